/*
 * Holds the ask input screen's typed text, attachment list and send button state in one StateFlow.
 * Files passed to enqueueFile show up at once as placeholder attachments keyed by a random
 * localId, and one coroutine drains a queue to upload them one at a time. Progress and results go
 * out through LiveData, with positions looked up by localId because the list can change during an
 * upload. removeFile and cancelUploads stop queued or running uploads. Voice events start and stop
 * a speech recognition manager, whose flows are collected by jobs launched in init.
 */
package app.chat3

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.PageViewModel as BaseViewModel
import com.bridevan.zentarex.common.bean.SendButtonState
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.common.bean.UploadProgress
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.ProgressRequestBody
import config.BuildFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import askstate.AskInputEvent
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.Logger2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import app.repo.calls.CalendarRepository
import app.speech.SpeechRecognitionManager
import app.remote.GlobalState as MultipartHelper
import app.speech.ResultMode
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * ViewModel for the Ask Input (Composing) screen.
 *
 * Manages user input: text field state, attachment list, and send button logic.
 */
class AskInputViewModel : BaseViewModel() {
    private val apiService: CalendarRepository = CalendarRepository()

    /**
     * Every change to text or attachments is followed by updateSendButtonState, so the button
     * state is worked out again from the new values.
     */
    val state: MutableStateFlow<AskInputUiState> = MutableStateFlow(AskInputUiState(SendButtonState.DISABLED, 4))
    val stateAdapter = state.asStateFlow()
    val uiState get() = stateAdapter
    /**
     * One Result per finished upload attempt; on success the server data also carries the local
     * path, localId and current index.
     */
    private val _events = MutableLiveData<Result<UploadFileResultData>>()
    val events: LiveData<Result<UploadFileResultData>> = _events

    // Real-time progress events
    private val _progressEvents = MutableLiveData<UploadProgress>()
    val progressEvents: LiveData<UploadProgress> = _progressEvents

    /**
     * FIFO of files waiting for upload; the drainer loop in enqueueFile takes tasks from the
     * front, and removeFile can take out tasks that have not started yet.
     */
    private val pendingUploads: ArrayDeque<UploadTask> = ArrayDeque<UploadTask>()
    /**
     * uploadJob runs the drainer loop, streamJob is the child running the current file, and
     * currentLocalId names that file so removeFile can cancel only that upload.
     */
    private var uploadJob: Job? = null
    private var streamJob: Job? = null
    private var currentLocalId: String? = null

    /**
     * evt starts and stops this manager, release frees it, and the collector jobs read its state,
     * error and level flows.
     */
    val uploadRepository = SpeechRecognitionManager.getInstance("", ResultMode.REALTIME)

    private var initJob: Job? = null

    init {
        // Keeps the launched startup job in viewModelScope, so it is cancelled together with the
        // view model.
        initJob = viewModelScope.launch(block = StartAskInputJobs(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Upload a file to the server with real-time progress tracking
     */
    private suspend fun uploadFile(task: UploadTask) {
        val sourceFile = File(task.filePath)
        // A missing or empty file is reported on events and returns before any progress event is
        // sent.
        if (!sourceFile.exists()) {
            _events.value = Result.failure(Throwable("文件不存在"))
            return
        }

        val fileSize = sourceFile.length()
        if (fileSize == 0L) {
            _events.value = Result.failure(Throwable("上传失败：文件大小为0"))
            return
        }

        // The type comes from the lowercased extension, so photo.JPG is looked up as jpg; unknown
        // extensions fall back to application/octet-stream.
        val mediaType = (MimeTypeMap.getSingleton().getMimeTypeFromExtension(sourceFile.extension.lowercase()) ?: "application/octet-stream").toMediaType()
        val requestBody = ProgressRequestBody(
            sourceFile.asRequestBody(mediaType),
            fileSize,
        ) { bytesRead, totalBytes ->
            val index = indexOfLocalId(task.localId)
            if (index >= 0) {
                _progressEvents.postValue(UploadProgress(index, bytesRead, totalBytes))
            }
        }
        val filePart = MultipartHelper.createFilePart(sourceFile.name, requestBody)

        // Send initial progress event
        val initIndex = indexOfLocalId(task.localId)
        if (initIndex >= 0) {
            _progressEvents.value = UploadProgress(initIndex, 0, fileSize)
        }

        try {
            val result = safeApiCall(false) { apiService.apiService.uploadChatAttachment(filePart) }
            when (result) {
                is ApiResult.Success -> {
                    if (BuildFlags.DEBUG) Logger2.get("AskInputViewModel").log("文件上传成功")
                    val data = result.data
                    data.localPath = task.filePath
                    data.localId = task.localId
                    // 用localId找正确的位置放回去
                    data.index = indexOfLocalId(task.localId).takeIf { it >= 0 } ?: 0
                    _events.value = Result.success(result.data)
                }

                is ApiResult.Error -> {
                    val errMsg = "文件上传失败: ${result.message}"
                    if (BuildFlags.DEBUG) Logger2.get("AskInputViewModel").error(null, errMsg)
                    _events.value = Result.failure(Throwable(result.message ?: "上传失败"))
                }

            }
        } catch (e: CancellationException) {
            if (BuildFlags.DEBUG) Logger2.get("AskInputViewModel").error(e, "上传已取消")
            _events.value = Result.failure(Throwable("上传已取消"))
        } catch (e: Exception) {
            val errMsg = "上传异常: ${e.message}"
            if (BuildFlags.DEBUG) Logger2.get("AskInputViewModel").error(e, errMsg)
            _events.value = Result.failure(Throwable(e.message ?: "上传异常"))
        }
    }

    /** Index of the attachment with the given [localId], or -1. */
    fun indexOfLocalId(localId: String): Int =
        state.value.attachments.indexOfFirst { it.localId == localId }

    /**
     * Only stops work: the queue is emptied and both jobs are cancelled, but the attachments
     * already in state stay as they are.
     */
    fun cancelUploads() {
        pendingUploads.clear()
        streamJob?.cancel()
        streamJob = null
        currentLocalId = null
        uploadJob?.cancel()
        uploadJob = null
    }

    fun enqueueFile(file: File, index: Int, id: String?) {
        val fileName = file.absolutePath
        val localId = UUID.randomUUID().toString()
        // The placeholder has isUploading = 0, which makes updateSendButtonState keep the button
        // disabled while it is in the list.
        val uploadingAttachment = UploadFileResultData(
            name = id ?: file.name,
            localPath = fileName,
            index = index,
            localId = localId,
            isUploading = 0
        )
        val attachments = state.value.attachments.toMutableList().apply { add(uploadingAttachment) }
        state.update { it.copy(attachments = attachments) }
        updateSendButtonState()

        val localPath = file.absolutePath
        pendingUploads.addLast(UploadTask(localId.ifBlank { UUID.randomUUID().toString() }, localPath))
        val existing = uploadJob
        // An active drainer will pick up the new task in its while loop, so a second loop is not
        // started.
        if (existing?.isActive == true) return
        // Work through the queue one upload at a time
        uploadJob = viewModelScope.launch {
            while (pendingUploads.isNotEmpty()) {
                val task = pendingUploads.removeFirst()
                currentLocalId = task.localId
                // Each file runs in its own child job so cancelling streamJob stops only that
                // file; join waits for it, and because uploadFile catches cancellation the loop
                // moves on to the next task.
                val job = launch { uploadFile(task) }
                streamJob = job
                job.join()
            }
            streamJob = null
            currentLocalId = null
        }
    }

    fun setText(text: String) {
        state.update { it.copy(inputText = text) }
        updateSendButtonState()
    }

    fun removeFile(index: Int) {
        val attachments = state.value.attachments.toMutableList()
        if (index !in attachments.indices) return
        val localId = attachments[index].localId
        attachments.removeAt(index)
        state.update { it.copy(attachments = attachments) }
        updateSendButtonState()

        // Drops the file from the queue if it has not started, or cancels it if it is the one
        // uploading now.
        if (localId.isNotBlank()) {
            pendingUploads.removeAll { it.localId == localId }
            if (currentLocalId == localId) {
                streamJob?.cancel()
            }
        }
    }

    fun replaceFile(index: Int, data: UploadFileResultData) {
        val attachments = state.value.attachments.toMutableList()
        // An index outside the list is ignored.
        if (index in attachments.indices) {
            attachments[index] = data
            state.update { it.copy(attachments = attachments) }
            updateSendButtonState()
        }
    }

    fun updateSendButtonState() {
        val text = state.value.inputText
        val attachments = state.value.attachments
        // allUploaded is false while any attachment has isUploading == 0. For example, text "hi"
        // with one such placeholder gives DISABLED, and with none it gives ENABLED.
        val allUploaded = attachments.any { it.isUploading == 0 }.not()

        // While a message is SENDING or STREAMING, input changes leave the button state as it is.
        if (state.value.sendButtonState == SendButtonState.SENDING
            || state.value.sendButtonState == SendButtonState.STREAMING
        ) return

        val isEnabled = text.isNotBlank() && allUploaded

        val newState = if (isEnabled) SendButtonState.ENABLED else SendButtonState.DISABLED
        state.update { it.copy(sendButtonState = newState) }
    }

    /**
     * With no collector the event is dropped; the extra buffer lets tryEmit succeed for up to 8
     * events that collectors have not taken yet.
     */
    private val _uiEvents = MutableSharedFlow<AskInputEvent>(extraBufferCapacity = 8)

    /** ClearInput and CollapseUpload for the view, which collects them while started. */
    val uiEvents: SharedFlow<AskInputEvent> = _uiEvents.asSharedFlow()

    /**
     * The voice button starts speech recognition and the pause button stops it; its text and
     * status reach the state through the collectors started in init. The loudness is shown by the
     * view's own wave, so it changes nothing here.
     */
    fun evt(event: AskInputEvent) {
        when (event) {
            AskInputEvent.VoiceInputClicked -> uploadRepository.start()
            AskInputEvent.VoiceCancelClicked -> uploadRepository.stop()
            is AskInputEvent.VoiceInputReceived -> Unit
            else -> _uiEvents.tryEmit(event)
        }
    }

    /** Called when the view is detached: stops the recorder and the recognition socket. */
    fun release() {
        uploadRepository.release()
    }
}

package app.chat3

import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.feed.ToggleCallback
import app.remote.GlobalState
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import app.viewmodel.ChatResultCallback
import com.bridevan.zentarex.common.bean.AgentConfigData
import com.bridevan.zentarex.common.bean.AgentParamsConfigData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.common.bean.UploadProgress
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.ProgressRequestBody
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The view model of the agent screens (image, PDF, podcast, image expand, redraw and recognition)
 * and of the chat history page. Uploads post their progress to progressEvents and their
 * Result<UploadFileResultData> to liveData; loadAgent posts the agent's parsed config
 * (Result<AgentConfigData>) to configResult. The screens observe these under their own names:
 * uploadResult and statusResult are liveData, uploadError is progressEvents, imageResult and
 * agentInfo are configResult.
 */
class AgentViewModel : PageViewModel() {
    @JvmField val repository = CalendarRepository()

    @JvmField val liveData = MutableLiveData<Result<UploadFileResultData>>()
    @JvmField val uploadResult = liveData
    @JvmField val statusResult = liveData

    @JvmField val progressEvents = MutableLiveData<UploadProgress>()
    @JvmField val uploadError = progressEvents

    @JvmField val configResult = MutableLiveData<Result<AgentConfigData>>()
    @JvmField val imageResult = configResult
    @JvmField val agentInfo = configResult

    @JvmField val historyUpdate = MutableLiveData<Any?>()
    @JvmField val pageInfo = PageInfoBean()

    /** The running upload; uploadFileTask clears it when the upload ends. */
    @JvmField var job: Job? = null
    var uploadJob: Job?
        get() = job
        set(value) {
            job = value
        }

    /** Uploads the file at path as the attachment at index, replacing an upload still running. */
    fun uploadFile(index: Int, path: String) {
        val file = File(path)
        if (!file.exists() || file.length() == 0L) {
            liveData.postValue(Result.failure(Throwable(if (file.exists()) "上传失败：文件大小为0" else "文件不存在")))
            return
        }
        val mediaType = (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/octet-stream").toMediaType()
        val onProgress = ToggleCallback(index, this)
        val body = ProgressRequestBody(file.asRequestBody(mediaType), file.length()) { written, total ->
            onProgress.invoke(written, total)
        }
        val part = GlobalState.createFilePart(file.name, body)
        // The redraw screen uploads its mask from an IO thread, so values are posted.
        progressEvents.postValue(UploadProgress(index, 0, file.length()))
        job?.cancel(null)
        job = viewModelScope.launch { uploadFileTask(this@AgentViewModel, part, path, index) }
    }

    fun uploadFiles(index: Int, path: String) = uploadFile(index, path)

    /** The redraw mask goes up as the single attachment. */
    fun uploadMask(file: File) = uploadFile(0, file.absolutePath)

    /** The PDF at path is the last entry of queue. */
    fun attachPdf(queue: List<Any?>, path: String) = uploadFile(maxOf(0, queue.size - 1), path)

    /** Fetches the params config of agentKey and posts it, parsed as config type type, to configResult. */
    fun loadAgent(type: Int, agentKey: String) {
        viewModelScope.launch {
            when (val result = fetchDataTask(this@AgentViewModel, agentKey)) {
                is ApiResult.Success<*> ->
                    ChatResultCallback(type, 4, this@AgentViewModel).invoke(result.data ?: ArrayList<AgentParamsConfigData>())
                is ApiResult.Error ->
                    configResult.postValue(Result.failure(Throwable(result.message ?: "请求失败")))
                else -> Unit
            }
        }
    }

    fun setup(type: Int, agentKey: String) = loadAgent(type, agentKey)

    /** The image agent screen's name for loadAgent. */
    fun fetchAgentOptions(type: Int, agentKey: String) = loadAgent(type, agentKey)

    /** The chat screen's names: its params panel observes agentParamsConfig and loads through selectAgentParams. */
    val agentParamsConfig get() = configResult

    fun selectAgentParams(type: Int, agentKey: String) = loadAgent(type, agentKey)

    /** Loads the params config of a media agent (the types selectAgentParams takes); other agents have none. */
    fun requestAgentParamsConfig(agentKey: String) {
        val type = listOf("podcast_agent", "image_agent", "translate_agent", "video_agent", "music_agent").indexOf(agentKey)
        if (type >= 0) loadAgent(type, agentKey)
    }

    /** Runs block in viewModelScope and hands a Success's data to onSuccess, anything else to onError. */
    // Own JVM name: PageViewModel.launchRequest(Function1, Function1, Function1) has this signature.
    @JvmName("launchSuspendRequest")
    fun launchRequest(block: suspend () -> ApiResult<*>?, onSuccess: (Any?) -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch {
            when (val result = block()) {
                is ApiResult.Success<*> -> onSuccess(result.data)
                is ApiResult.Error -> onError(result.message ?: "请求失败")
                else -> onError("请求失败")
            }
        }
    }
}

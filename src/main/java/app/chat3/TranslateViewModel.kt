package app.chat3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.GlobalState as MultipartHelper
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * View model of the translate camera: sends one picture to the image translation service and
 * posts the text blocks it finds, translated, to imageTranslateResult.
 */
class TranslateViewModel : PageViewModel() {
    private val repository = CalendarRepository()

    /** Success with the translated blocks, or failure with the server's message. */
    val imageTranslateResult = MutableLiveData<Result<ImageTranslateResultData>>()

    private var translateJob: Job? = null

    /** Translates the picture at path into targetLanguage; a running translation is replaced. */
    fun translateImage(path: String, targetLanguage: String) {
        translateJob?.cancel()
        translateJob = viewModelScope.launch {
            val file = File(path)
            val part = MultipartHelper.createFilePart(file.name, file.asRequestBody("image/*".toMediaType()))
            when (val result = safeApiCall(false) { repository.translateImageText(targetLanguage, part) }) {
                is ApiResult.Success -> imageTranslateResult.value = Result.success(result.data)
                is ApiResult.Error -> imageTranslateResult.value = Result.failure(Exception(result.message))
            }
        }
    }

    /** Drops the running translation; its result is never posted. */
    fun cancelTranslation() {
        translateJob?.cancel()
        translateJob = null
    }

    /** Back to the live camera: nothing is being translated any more. */
    fun reset() {
        cancelTranslation()
    }
}

package app.chat3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.network.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * View model of the translate camera: sends one picture to the image translation service and
 * posts the text blocks it finds, translated, to imageTranslateResult.
 */
class TranslateViewModel : PageViewModel() {
    val repository = CalendarRepository()

    /** Success with the translated blocks, or failure with the server's message. */
    val imageTranslateResult = MutableLiveData<Result<ImageTranslateResultData>>()

    private var translateJob: Job? = null

    /** Translates the picture at path into targetLanguage; a running translation is replaced. */
    fun translateImage(path: String, targetLanguage: String) {
        translateJob?.cancel()
        translateJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            when (val result = uploadImageTask(File(path), this@TranslateViewModel, targetLanguage) as ApiResult<ImageTranslateResultData>) {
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

package app.repo.calls

import com.bridevan.zentarex.common.bean.ImageTranslateResultData
import com.bridevan.zentarex.network.BaseResponse
import okhttp3.MultipartBody
import retrofit2.Response

/** The image translation request (picture part into targetLanguage), as the call safeApiCall runs. */
class TranslateImageTextContinuation(
    private val repository: CalendarRepository,
    private val targetLanguage: String,
    private val part: MultipartBody.Part,
) : suspend () -> Response<BaseResponse<ImageTranslateResultData>> {
    override suspend fun invoke() = repository.translateImageText(targetLanguage, part)
}

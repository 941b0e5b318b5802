package app.account

import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/**
 * Uploads the avatar part (POST api/upload) and posts the outcome to uploadStatus as a
 * kotlin.Result: the UploadFileResultData on success, a failure with the server message otherwise.
 */
class UploadResultCoroutine(
    private val viewModel: UserInfoViewModel,
    private val part: MultipartBody.Part,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = safeApiCall(false) { viewModel.uploader.apiService.uploadChatAttachment(part) }
        val value: Result<Any?> = when (result) {
            is ApiResult.Success -> Result.success(result.data)
            is ApiResult.Error -> Result.failure(Exception(result.message ?: "Upload failed"))
        }
        viewModel.uploadStatus.postValue(value)
    }
}

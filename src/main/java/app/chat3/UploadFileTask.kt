/*
 * Uploads one chat attachment and reports the outcome only through viewModel.liveData as a Result:
 * success carries the returned UploadFileResultData, while API errors, cancellation and other
 * exceptions each become a failure. The function returns nothing, so observers of liveData are the
 * only receivers. viewModel.uploadJob is reset to null when it ends, whatever the outcome.
 */
package app.chat3

import app.chat3.AgentViewModel as ChatViewModel
import config.BuildFlags
import app.util.Logger2
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import okhttp3.MultipartBody

suspend fun uploadFileTask(
    viewModel: ChatViewModel,
    file: MultipartBody.Part,
    localPath: String,
    index: Int
) {
    val liveData = viewModel.liveData
    try {
        val result = safeApiCall(
            false,
        ) { viewModel.repository.apiService.uploadChatAttachment(file) }
        when (result) {
            is ApiResult.Success -> {
                if (BuildFlags.DEBUG) {
                    Logger2.tag("ChatViewModel").debug("文件上传成功")
                }
                // The cast assumes the success payload is UploadFileResultData; localPath and
                // index are stamped on it so the posted result says which local file and position
                // it belongs to.
                val data = result.data as UploadFileResultData
                data.localPath = localPath
                data.index = index
                liveData.postValue(Result.success(data))
            }
            is ApiResult.Error -> {
                val errorMsg = "文件上传失败: ${result.message}"
                if (BuildFlags.DEBUG) {
                    Logger2.tag("ChatViewModel").error(null as java.lang.Exception?, errorMsg)
                }
                // Falls back to a fixed text when the error carries no message.
                val message = result.message ?: "Upload failed"
                liveData.postValue(Result.failure(Throwable(message)))
            }
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        if (BuildFlags.DEBUG) {
            Logger2.tag("ChatViewModel").error(e, "上传已取消")
        }
        e.printStackTrace()
        // Cancellation is turned into a posted failure and not rethrown, so the caller's coroutine
        // does not see it as cancelled here.
        liveData.postValue(Result.failure(Throwable("上传已取消")))
    } catch (e: Exception) {
        val errMsg = "上传异常: ${e.message}"
        if (BuildFlags.DEBUG) {
            Logger2.tag("ChatViewModel").error(e, errMsg)
        }
        e.printStackTrace()
        // The Throwable's message is null when the exception had none.
        liveData.postValue(Result.failure(Throwable(e.message)))
    } finally {
        // Runs on success, failure and cancellation alike, so uploadJob never keeps pointing at a
        // finished upload.
        viewModel.uploadJob = null
    }
}

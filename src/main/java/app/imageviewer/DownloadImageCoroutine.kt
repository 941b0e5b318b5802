package app.imageviewer

import app.repo.calls.SaveAttachmentCall
import com.bridevan.zentarex.common.bean.SaveAttachmentParams
import com.bridevan.zentarex.common.bean.SaveAttachmentResultData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/**
 * The request half of ImageViewerClickListener kind 1: saves the image at url as a chat
 * attachment through the view model's repository.
 */
class DownloadImageCoroutine(
    private val viewModel: ImageViewerViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> ApiResult<SaveAttachmentResultData> {
    override suspend fun invoke(): ApiResult<SaveAttachmentResultData> =
        safeApiCall(false, { SaveAttachmentCall(viewModel.repository, SaveAttachmentParams(url))() })
}

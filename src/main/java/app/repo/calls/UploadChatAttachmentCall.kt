package app.repo.calls

import okhttp3.MultipartBody.Part as ImageTextRequest

class UploadChatAttachmentCall(
    private val repository: CalendarRepository,
    private val cloudFileUploadParams: ImageTextRequest
) {
    /**
     * Uses apiServiceSecondary, not apiService; the response is returned untyped.
     */
    suspend operator fun invoke(): Any? = repository.apiServiceSecondary.uploadChatAttachment(cloudFileUploadParams)
}

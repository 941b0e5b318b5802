/*
 * Uploads one multipart chat attachment through the repository's secondary service, returning the
 * untyped result.
 */
package app.repo.calls

import okhttp3.MultipartBody

class UploadChatAttachmentCall(
    private val repository: CalendarRepository,
    private val cloudFileUploadParams: MultipartBody.Part
) {
    suspend operator fun invoke(): Any? = repository.apiServiceSecondary.uploadChatAttachment(cloudFileUploadParams)
}

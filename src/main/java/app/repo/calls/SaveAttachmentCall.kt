/*
 * Holds one SaveAttachmentParams object and hands it to apiService.saveAttachment each time
 * invoke() runs.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.SaveAttachmentParams

class SaveAttachmentCall(
    private val repository: CalendarRepository,
    private val attachmentParams: SaveAttachmentParams
) {
    suspend operator fun invoke() =
        repository.apiService.saveAttachment(attachmentParams)
}

package app.repo.calls

import com.bridevan.zentarex.common.bean.MarkEmailParams

suspend fun CalendarRepository.markNotImportant(emailId: Int): ZentarexRespose<Any> {
    // Mirrors markImportant, wrapping emailId in MarkEmailParams the same way.
    return apiService.markNotImportant(MarkEmailParams(emailId))
}

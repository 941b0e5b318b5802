/*
 * Forwards a clear-spam request to apiService and returns its response unchanged.
 */
package app.repo.calls

suspend fun CalendarRepository.clearSpam():ZentarexRespose<Any>{
    return apiService.clearSpam()
}

/*
 * Requests a video list, passing page and cursor unchanged to apiService.
 */
package app.repo.calls

suspend fun CalendarRepository.getVideoList(page: Int, cursor: String):ZentarexRespose<VideoListData>{
    return apiService.getVideoList(page, cursor)
}

package app.repo.calls

import com.bridevan.zentarex.network.BaseResponse
import com.google.gson.JsonObject
import retrofit2.Response

class DiscoverListToJsonContinuation(
    private val page: Int,
    private val repository: CalendarRepository,
    private val recommId: String?
) {
    /**
     * The home page's discover list as raw JSON; a missing recommId is sent empty.
     */
    suspend operator fun invoke(): Response<BaseResponse<JsonObject>> =
        repository.apiService.getDiscoverListToJson(page, "home", recommId.orEmpty())
}

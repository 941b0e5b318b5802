package app.repo.calls

import com.bridevan.zentarex.common.bean.CalendarEventUpsertResultData
import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.bridevan.zentarex.common.bean.LoginResultData
import com.bridevan.zentarex.network.BaseResponse
import com.google.gson.JsonElement
import retrofit2.Response

// Names the call extensions of this package give to ApiService's response types.
typealias ZentarexRespose<T> = Response<out BaseResponse<out T>>
typealias ApiLoginResponse = LoginResultData
typealias ScheduleData = CalendarEventUpsertResultData
typealias DeleteCalendarResponse = JsonElement
typealias VideoListData = ContentFeedPageData
typealias EmailSendData = JsonElement

/** The chat whose reply chatCancel stops: set by whoever opens that chat. */
object AppThemEntity {
    @JvmField
    var chatSessionId: String = ""
}

package app.chat3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridevan.zentarex.network.ApiResult
import kotlinx.coroutines.launch
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import com.bridevan.zentarex.common.bean.ReportTypeData

/**
 * The view model of ReportActivity: resultLiveData carries the report types to choose from,
 * errorLiveData (also named liveData, where submitReportTask posts) the outcome of sending the
 * report, as a Result of the server's message.
 */
class ReportViewModel : PageViewModel() {
    @JvmField val repository = CalendarRepository()
    @JvmField val resultLiveData = MutableLiveData<Result<List<ReportTypeData>>>()
    @JvmField val errorLiveData = MutableLiveData<Result<Any?>>()
    @JvmField val liveData = errorLiveData

    /** Runs block in viewModelScope and hands its data to onSuccess, or its message to onError. */
    // Own JVM name: PageViewModel.request(Function1, Function1, Function1) has this signature.
    @JvmName("requestSuspend")
    fun <T> request(block: suspend () -> ApiResult<T>, onSuccess: (T) -> Unit, onError: (String?) -> Unit) {
        viewModelScope.launch {
            when (val result = block()) {
                is ApiResult.Success -> onSuccess(result.data)
                is ApiResult.Error -> onError(result.message)
                else -> Unit
            }
        }
    }
}

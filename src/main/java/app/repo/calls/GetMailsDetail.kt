package app.repo.calls

import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** The full mail with id mailId; a failed call becomes a failure holding the server message. */
suspend fun CalendarRepository.getMailsDetail(mailId: Int): Result<EmailDetailData> =
    when (val result = safeApiCall(false) { apiService.getEmailDetail(mailId) }) {
        is ApiResult.Success -> Result.success(result.data)
        is ApiResult.Error -> Result.failure(Exception(result.message))
    }

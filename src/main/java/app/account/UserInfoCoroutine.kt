/*
 * After a login, fetches the user info, sets its VIP flag from the membership fields, saves it
 * through LoginNavigator and then posts a successful login result. UserInfoCoroutine runs this as
 * a block that takes a CoroutineScope and does not use it.
 */
package app.account

import app.speech.AppCoroutines
import app.repo.calls.UserInfoFetch
import app.user.LoginNavigator
import android.text.TextUtils
import com.bridevan.zentarex.common.bean.MembershipBean
import com.bridevan.zentarex.common.bean.UserInfoBean
import com.bridevan.zentarex.network.safeApiCall

suspend fun userInfoCoroutine(viewModel: AccountViewModel) {
    val result = safeApiCall<UserInfoBean>(
        false,
    ) { viewModel.requestRunner.apiService.getUserInfo() }
    if (result.isSuccess) {
        result.dataOrNull?.let {
            // 会员等级为空或会员状态不是 active 时，判定非 VIP
            it.membership?.let { membership: MembershipBean ->
                it.isVip = !TextUtils.isEmpty(membership.membershipLevel) &&
                        membership.membershipStatus == "active"
            }
            LoginNavigator.getInstance(AppCoroutines.getGlobalContext()).saveUserInfo(it)
        }
    }
    // This is posted even when the fetch fails or returns no data, so the login is still reported
    // as successful.
    viewModel.loginResult.postValue(Result.success("Login successful"))
}

/** Loads the user info after a login, as a coroutine block for launch. */
class UserInfoCoroutine(private val viewModel: AccountViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = userInfoCoroutine(viewModel)
}

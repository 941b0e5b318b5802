/*
 * Loads the user's info and posts it to mutablePosts, setting isVip when the membership has a
 * non-empty level and status "active". A 401 starts loginResult on the IO dispatcher to refresh
 * the tokens. Any other failure posts the error message. LoadUserInfoContinuation runs one load as
 * a scope-taking suspend lambda.
 */
package app.user

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// region  获取个人信息

private suspend fun loadUserInfo(viewModel: MinePostsViewModel) {
	val result = com.bridevan.zentarex.network.safeApiCall(false) {
		app.repo.calls.UserInfoFetch(viewModel.pageLoader)()
	}
	if (result.isSuccess) {
		// A success whose data is null posts nothing, so observers see no change.
		result.dataOrNull?.let { info ->
			info.membership?.let { m ->
				info.isVip =
					!TextUtils.isEmpty(m.membershipLevel) && m.membershipStatus.equals("active")
			}
			viewModel.mutablePosts.postValue(info)
		}
	} else {
		// The refresh is launched separately, and the user info is not fetched again afterwards.
		if (result.errorCode == 401) {
			// Token 过期，尝试刷新
			viewModel.viewModelScope.launch(Dispatchers.IO) {
				loginResult(viewModel)
			}
		} else {
			viewModel.mutableErrorMsg.postValue(result.errorMessage)
		}
	}
}

/** The coroutine that MinePostsViewModel.refreshPosts launches: one loadUserInfo call. */
class LoadUserInfoContinuation(
	private val viewModel: MinePostsViewModel,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/**
	 * The scope argument is not used, because the work runs in the caller's coroutine.
	 */
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadUserInfo(viewModel)
}

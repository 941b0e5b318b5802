/*
 * Refreshes the tokens. The stored refresh token is copied into AppSettings before the
 * refreshToken call. On success, both new tokens are saved to preferences and the access token is
 * mirrored into AppSettings. On failure, the user is logged out.
 */
package app.user

import app.core.PreferencesStore
import app.speech.AppCoroutines
import config.AppSettings

// region  登录结果处理

internal suspend fun loginResult(viewModel: MinePostsViewModel) {
	// 调用刷新Token接口
	AppSettings.refreshToken =
		PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).refreshToken
	val result = com.bridevan.zentarex.network.safeApiCall(false) {
		viewModel.pageLoader.apiService.refreshToken()
	}
	if (result.isSuccess) {
		// A success with null data saves nothing and leaves the old tokens in place.
		result.dataOrNull?.let { loginData ->
			PreferencesStore.getInstance(AppCoroutines.getGlobalContext())
				.saveAccessToken(loginData.authToken.accessToken)
			PreferencesStore.getInstance(AppCoroutines.getGlobalContext())
				.saveRefreshToken(loginData.authToken.refreshToken)
			AppSettings.accessToken = loginData.authToken.accessToken
		}
	} else {
		// 刷新Token失败，关闭页面
		LoginNavigator.getInstance(AppCoroutines.getGlobalContext()).logout()
	}
}

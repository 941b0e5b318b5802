package app.account

import app.repo.calls.GoogleLoginCall
import app.repo.calls.LoginCall
import app.repo.calls.UserRegisterCall
import app.util.Md5Utils
import com.bridevan.zentarex.common.bean.GoogleLoginParams
import com.bridevan.zentarex.common.bean.LoginParams
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

suspend fun loginCoroutine(
    type: Int,
    viewModel: AccountViewModel,
    token: String,
    account: String,
    password: String
): ApiResult<*>? {
    val repo = viewModel.requestRunner
    return when (type) {
        1 -> {
            safeApiCall(
                false,
                UserRegisterCall(
                    repo,
                    LoginParams().apply {
                        this.email = account
                        this.password = Md5Utils.getMD5(Md5Utils.getMD5(password))
                    }
                )
            )
        }

        2 -> {
            safeApiCall(
                false,
                LoginCall(
                    repo,
                    LoginParams().apply {
                        this.email = account
                        this.password = Md5Utils.getMD5(Md5Utils.getMD5(password))
                    }
                )
            )
        }

        3 -> {
            safeApiCall(
                false,
                GoogleLoginCall(
                    repo,
                    GoogleLoginParams(token)
                )
            )
        }

        else -> {
            throw IllegalArgumentException("Invalid login type")
        }
    }
}

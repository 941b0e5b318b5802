/*
 * Sends one of three account requests, chosen by type, through the view model's requestRunner API
 * service inside safeApiCall, and returns its ApiResult. LoginCoroutine holds the same arguments
 * so the call can run later as a parameterless suspend block.
 */
package app.account

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.GoogleLoginCall
import app.repo.calls.LoginCall
*/
import app.repo.calls.UserRegisterCall
import app.util.Md5Utils
import com.bridevan.zentarex.common.bean.GoogleLoginParams
import com.bridevan.zentarex.common.bean.LoginParams
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/**
 * Type 1 registers with email and password, 2 logs in with them, and 3 logs in with the Google
 * token; token is unused for 1 and 2, and account and password are unused for 3.
 */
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
                { repo.apiService.userRegister(
                    LoginParams().apply {
                        this.email = account
                        // The password is hashed twice with MD5, the MD5 of the first digest, and
                        // login below sends the same double hash, so the two must stay in step.
                        this.password = Md5Utils.getMD5(Md5Utils.getMD5(password))
                    }
                ) }
            )
        }

        2 -> {
            safeApiCall(
                false,
                { repo.apiService.loginRequest(
                    LoginParams().apply {
                        this.email = account
                        this.password = Md5Utils.getMD5(Md5Utils.getMD5(password))
                    }
                ) }
            )
        }

        3 -> {
            safeApiCall(
                false,
                { repo.apiService.googleLoginRequest(
                    GoogleLoginParams(token)
                ) }
            )
        }

        else -> {
            // Any type other than 1, 2 or 3 throws IllegalArgumentException instead of making a
            // request.
            throw IllegalArgumentException("Invalid login type")
        }
    }
}

/** The login request as a suspend block for LoginViewModel.launchSequence. */
class LoginCoroutine(
    private val type: Int,
    private val viewModel: AccountViewModel,
    private val token: String,
    private val account: String,
    private val password: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> ApiResult<*>? {
    override suspend fun invoke(): ApiResult<*>? = loginCoroutine(type, viewModel, token, account, password)
}

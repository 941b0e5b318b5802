/*
 * Sends a reset-password request for the given param through safeApiCall, and
 * ParamRequestCoroutine stores the view model and param so the same call runs later as a
 * parameterless suspend block.
 */
package app.account

import app.repo.calls.ResetPasswordCall
import com.bridevan.zentarex.network.safeApiCall

suspend fun paramRequestCoroutine(viewModel: AccountViewModel, param: String) =
    safeApiCall(
        false,
        { viewModel.requestRunner.apiService.resetPassword(
            param
        ) }
    )

/** The reset-password request as a suspend block for LoginViewModel.launchSequence. */
class ParamRequestCoroutine(private val viewModel: AccountViewModel, private val param: String, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = paramRequestCoroutine(viewModel, param)
}

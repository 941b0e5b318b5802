package app.account

import com.bridevan.zentarex.network.safeApiCall

suspend fun requestCoroutine(viewModel: AccountViewModel) =
    safeApiCall(false) { viewModel.requestRunner.apiService.deleteAccount() }

/** The delete-account request as a suspend block for LoginViewModel.launchSequence. */
class RequestCoroutine(private val viewModel: AccountViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = requestCoroutine(viewModel)
}

package app.account

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.repo.calls.DeleteAccountCall
*/
import com.bridevan.zentarex.network.safeApiCall

suspend fun requestCoroutine(viewModel: AccountViewModel) =
    safeApiCall(false) { viewModel.requestRunner.apiService.deleteAccount() }

/** The delete-account request as a suspend block for LoginViewModel.launchSequence. */
class RequestCoroutine(private val viewModel: AccountViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = requestCoroutine(viewModel)
}

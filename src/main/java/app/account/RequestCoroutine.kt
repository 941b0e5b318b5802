package app.account

import app.repo.calls.DeleteAccountCall
import com.bridevan.zentarex.network.safeApiCall

suspend fun requestCoroutine(viewModel: AccountViewModel) =
    safeApiCall(false, DeleteAccountCall(viewModel.requestRunner))

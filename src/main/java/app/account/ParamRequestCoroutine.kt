package app.account

import app.repo.calls.ResetPasswordCall
import com.bridevan.zentarex.network.safeApiCall

suspend fun paramRequestCoroutine(viewModel: AccountViewModel, param: String) =
    safeApiCall(
        false,
        ResetPasswordCall(
            viewModel.requestRunner,
            param
        )
    )

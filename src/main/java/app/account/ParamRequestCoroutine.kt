package app.account

import com.bridevan.zentarex.network.safeApiCall

suspend fun paramRequestCoroutine(viewModel: AccountViewModel, param: String) =
    safeApiCall(
        false,
        { viewModel.requestRunner.apiService.resetPassword(
            param
        ) }
    )

package app.account

import com.bridevan.zentarex.common.bean.UpDateUserInfoParamsData
import com.bridevan.zentarex.network.safeApiCall

/**
 * The user-info update (POST api/user/info) as a suspend block for launchSequence: a null name
 * or url leaves that field out of the change.
 */
class UpdateUserInfoCoroutine(
    private val viewModel: UserInfoViewModel,
    private val name: String?,
    private val url: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        safeApiCall(false) { viewModel.uploader.updateUserInfo(UpDateUserInfoParamsData(name, url)) }
}

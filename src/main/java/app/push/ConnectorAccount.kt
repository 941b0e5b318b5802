package app.push

import com.bridevan.zentarex.common.bean.UpdatePushTokenParamsData
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.CoroutineScope

/**
 * The upload started by TokenUploader.uploadToken, as a coroutine block for AppCoroutines.launch:
 * sends the FCM token through the uploader's repository. A failed request is dropped quietly.
 */
class ConnectorAccount(
    private val uploader: TokenUploader,
    private val params: UpdatePushTokenParamsData,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        safeApiCall(false) { uploader.store.apiServiceSecondary.updatePushToken(params) }
    }
}

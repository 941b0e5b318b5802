package com.bridevan.zentarex.ui.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.agent.ChatViewModel
import app.agent.SaveAgentListSuspend
import app.result.ApiResultCallbackJob
import app.result.PageViewModel
import app.speech.LocationFetcher
import app.ui2.MainViewModel
import app.ui2.SettingConfigHandler
import com.bridevan.zentarex.common.bean.DeviceLocationInfo
import com.bridevan.zentarex.common.bean.SettingConfigData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * What MainActivity asks of its view models: the one-time settings request, the location update
 * and the agent list.
 */

/** Set once the settings request has been started, so a later initViews does not repeat it. */
var MainViewModel.dataRequested: Boolean
    get() = dataLoaded
    set(value) {
        dataLoaded = value
    }

/** Runs [source] in viewModelScope and hands its data or its error message to the callbacks. */
fun <T> PageViewModel.launchRequest(
    source: suspend () -> ApiResult<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit
) {
    viewModelScope.launch(exceptionHandler) {
        ApiResultCallbackJob(source, onSuccess, onError, this@launchRequest)
    }
}

/** The app settings (terms and privacy links, coin task switch and interval). */
suspend fun MainViewModel.fetchData(): ApiResult<SettingConfigData> =
    safeApiCall(false) { liveEvent.getConfig() }

fun MainViewModel.onDataLoaded(data: SettingConfigData) {
    SettingConfigHandler(this, 0).invoke(data)
}

fun MainViewModel.onDataFailed(message: String) {
    SettingConfigHandler(this, 1).invoke(message)
}

/** Reads the device location and stores it in the settings and preferences. */
suspend fun MainViewModel.updateLocation(context: Context): DeviceLocationInfo? =
    LocationFetcher.getLastLocation(context)

/**
 * Loads every agent (caching the list globally and in preferences) and posts the result to
 * agentList: the list on success, an error when nothing came back.
 */
suspend fun ChatViewModel.fetchAgentList() {
    val list = suspendCancellableCoroutine<ArrayList<out Any?>?> { continuation ->
        viewModelScope.launch(Dispatchers.IO) {
            SaveAgentListSuspend(this@fetchAgentList, continuation).load()
        }
    }
    agentList.postValue(if (list != null) ApiResult.Success(ArrayList(list)) else ApiResult.Error("no data"))
}

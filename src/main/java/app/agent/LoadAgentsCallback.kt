/*
 * Publishes the agent list to loadingMutable. load suspends on a continuation, launches
 * FetchAgentListSuspend on Dispatchers.IO in viewModelScope to resume it, and then posts either
 * success or a "no data" error.
 */
package app.agent

import livedata.LiveDataPoster
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LoadAgentsCallback(private val viewModel: ChatViewModel) {
    suspend fun load() {
        val result = suspendCancellableCoroutine<ArrayList<out Any?>?> { c ->
            // LAUNCH IO COROUTINE
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                FetchAgentListSuspend(viewModel, c).fetch()
            }
        }

        // A null here covers both a failed request and a thrown error, because the fetcher resumes
        // with null in each case.
        if (result != null) {
            viewModel.loadingMutable.postValue(Result.success(result))
        } else {
            LiveDataPoster.post(LiveDataPoster.createError("no data"), viewModel.loadingMutable)
        }

    }
}

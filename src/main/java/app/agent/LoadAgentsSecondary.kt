package app.agent

import livedata.LiveDataPoster

class LoadAgentsSecondary(private val viewModel: ChatViewModel) {
    suspend fun load() {
        val result = viewModel.requestAndAwait()
        // A null result posts a "no data" error. Otherwise the result is sent as success without
        // copying.
        if (result != null) {
            viewModel.errorMutable.k(Result.success(result))
        } else {
            LiveDataPoster.post(LiveDataPoster.createError("no data"), viewModel.errorMutable)
        }
    }
}

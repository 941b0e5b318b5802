/*
 * Awaits requestAndAwait and posts one of two things to stateMutable: a new ArrayList copied from
 * the returned collection, or a "no data" error when the result is null.
 */
package app.agent

import livedata.LiveDataPoster

class LoadAgentsFlow(private val viewModel: ChatViewModel) {
    suspend fun load() {
        val result = viewModel.requestAndAwait()

        if (result != null) {
            viewModel.stateMutable.postValue(Result.success(ArrayList(result as Collection<*>)))
        } else {
            LiveDataPoster.post(LiveDataPoster.createError("no data"), viewModel.stateMutable)
        }

    }
}

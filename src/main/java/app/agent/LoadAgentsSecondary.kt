/*
 * Awaits requestAndAwait and posts the result to errorMutable unchanged, or posts a "no data"
 * error on null. The class is also a suspend function of CoroutineScope, so it can be passed
 * straight to launch, and invoke just calls load.
 */
package app.agent

import livedata.LiveDataPoster

class LoadAgentsSecondary(private val viewModel: ChatViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: ChatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val result = viewModel.requestAndAwait()
        if (result != null) {
            viewModel.errorMutable.postValue(Result.success(result))
        } else {
            LiveDataPoster.post(LiveDataPoster.createError("no data"), viewModel.errorMutable)
        }
    }
}

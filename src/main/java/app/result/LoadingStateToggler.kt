/*
 * When clear is true, sets a PageViewModel's loading flag to true while a suspend block runs and
 * false afterward. The class wraps this as a suspend function that takes a scope, ready to be
 * launched.
 */
package app.result

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LoadingStateToggler(
    clear: Boolean,
    extra: PageViewModel,
    block: suspend () -> Unit
) {
    try {
        if (clear) extra.loading.value = true
        block()
    } finally {
        // Because this is in finally, a block that throws or is cancelled still clears the flag.
        if (clear) extra.loading.value = false
    }
}

/** The coroutine PageViewModel.launchTask and launchCancellable launch: block with the loading flag around it. */
class LoadingStateToggler(
    private val clear: Boolean,
    private val extra: PageViewModel,
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.LoadingStateToggler(clear, extra, block)
}

package app.result

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LoadingStateToggler(
    clear: Boolean,
    extra: PageViewModel,
    block: suspend () -> Unit
) {
    // The finally block resets loading even if block throws or is cancelled.
    try {
        if (clear) extra.loading.j(true)
        block()
    } finally {
        if (clear) extra.loading.j(false)
    }
}

package app.speech

import kotlinx.coroutines.CoroutineScope

// Runs the wrapped suspend block with the receiving coroutine scope
class DelegatingSuspendLambda(
    private val block: suspend (CoroutineScope) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the caller's scope through unchanged to the wrapped block.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        block(coroutineScope)
    }
}

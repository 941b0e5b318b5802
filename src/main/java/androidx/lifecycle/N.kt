package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Lifecycle.N(
  scope: CoroutineScope,
  block: suspend CoroutineScope.() -> Unit,
) {
  // Observers are added and removed on the main thread; immediate skips a redispatch when already
  // there.
  withContext(Dispatchers.Main.immediate) {
    // The caller's scope is handed on, not the one of withContext.
    M_2(scope, block)
  }
}

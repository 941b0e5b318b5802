/*
 * Runs the block in its own coroutine scope while holding this mutex, and unlocks it even if the
 * block fails.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

internal suspend fun Mutex.K_2(block: suspend CoroutineScope.() -> Unit) {
  lock()
  try {
    coroutineScope {
      block()
    }
  } finally {
    unlock()
  }
}

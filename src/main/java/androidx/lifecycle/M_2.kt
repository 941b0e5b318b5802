/*
 * Suspends the caller and, while suspended, registers an observer on this lifecycle; the observer
 * is built by L_2 from ON_START, ON_STOP, the scope, the block, a fresh mutex, a job holder and
 * the continuation. The finally block undoes that setup.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

internal suspend fun Lifecycle.M_2(
  scope: CoroutineScope,
  block: suspend CoroutineScope.() -> Unit,
) {
  // If we're already destroyed, we don't even start the coroutine
  if (currentState == Lifecycle.State.DESTROYED) return

  val lifecycle = this
  // Ref holders let values assigned inside the suspend lambda be read in the finally block.
  val whenJob = Ref.ObjectRef<Job>()
  val controller = Ref.ObjectRef<LifecycleObserver>()

  try {
    suspendCancellableCoroutine<Unit> { cont ->
      val savedMutex = Mutex()
      val savedController = L_2(
        Lifecycle.Event.ON_START,
        whenJob,
        scope,
        Lifecycle.Event.ON_STOP,
        cont,
        savedMutex,
        block,
      )
      controller.element = savedController
      lifecycle.addObserver(savedController)
    }
  } finally {
    // Runs on return, failure or cancellation: it cancels any job stored in whenJob and detaches
    // the observer if one was registered.
    whenJob.element?.cancel()
    if (controller.element != null) {
      lifecycle.removeObserver(controller.element!!)
    }
  }
}

package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The observer M_2 registers: each startEvent launches block in scope (one run at a time, under
 * mutex) and keeps its job in whenJob; cancelEvent cancels that job; ON_DESTROY resumes cont, which
 * ends M_2's wait.
 */
internal class L_2(
  private val startEvent: Lifecycle.Event,
  private val whenJob: Ref.ObjectRef<Job>,
  private val scope: CoroutineScope,
  private val cancelEvent: Lifecycle.Event,
  private val cont: CancellableContinuation<Unit>,
  private val mutex: Mutex,
  private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == startEvent) {
      whenJob.element = scope.launch {
        mutex.withLock { coroutineScope { block() } }
      }
      return
    }
    if (event == cancelEvent) {
      whenJob.element?.cancel()
      whenJob.element = null
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      cont.resume(Unit)
    }
  }
}

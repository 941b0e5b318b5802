/*
 * Suspends for 5000 ms on the caller's context, then switches to the main dispatcher and runs
 * ShowToastCoroutine with this activity.
 */
package app.agent.callbacks

import com.bridevan.zentarex.ui.agent.ImageRedrawActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ImageRedrawActivity.imageRedrawDelayTask() {

    delay(5000)

    withContext(Dispatchers.Main) {
        ShowToastCoroutine(this@imageRedrawDelayTask, null).invokeSuspend(Unit)
    }
}

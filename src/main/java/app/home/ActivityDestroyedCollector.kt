/*
 * Reruns the home startup coroutine each time the activity reaches STARTED, and starts three event
 * collectors in a given scope.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridevan.zentarex.ui.home.HomeInputActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ActivityDestroyedCollector(activity: HomeInputActivity, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    activity.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        // Cancelled when the activity drops below STARTED, and run again when it returns.
        @Suppress("UNCHECKED_CAST")
        (HomeStartupCoroutine(activity, continuation) as suspend CoroutineScope.() -> Unit)(this)
    }
}

/** Starts the read, retry and save event collectors of the home input screen in [scope]. */
fun launchHomeInputCollectors(scope: CoroutineScope, activity: HomeInputActivity) {
    // Separate launches are needed because each collect suspends, so calling them in sequence
    // would hold up the next.
    scope.launch { HomeInputReadCollector(activity) }
    scope.launch { HomeInputRetryCollector(activity) }
    scope.launch { HomeInputSaveCollector(activity) }
}

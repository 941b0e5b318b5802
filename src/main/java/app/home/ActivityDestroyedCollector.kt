package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridevan.zentarex.ui.home.HomeInputActivity

/**
 * repeatOnLifecycle does not return until the lifecycle is destroyed, so the caller stays
 * suspended until then.
 */
private suspend fun ActivityDestroyedCollector(activity: HomeInputActivity) =
    activity.repeatOnLifecycle(
        Lifecycle.State.DESTROYED
    ) { HomeStartupCoroutine(activity) }

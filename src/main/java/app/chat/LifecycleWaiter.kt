/*
 * Restarts the state collection each time the activity reaches CREATED and cancels it when it
 * falls below.
 */
package app.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity

private suspend fun lifecycleWaiter(audioPlayerActivity: AudioPlayerActivity) {
    audioPlayerActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        activityFlowCollector(audioPlayerActivity)
    }
}

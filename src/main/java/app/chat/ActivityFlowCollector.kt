/*
 * Collects the activity view model's stateAdapter into a UiUpdateCollector built with 1 and the
 * activity, suspending while collection runs.
 */
package app.chat

import app.speech.UiUpdateCollector
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity

internal suspend fun activityFlowCollector(audioPlayerActivity: AudioPlayerActivity) {
    audioPlayerActivity.getViewModel().stateAdapter.collect(
        UiUpdateCollector(
            1,
            audioPlayerActivity
        )
    )
}

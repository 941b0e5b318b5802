/*
 * Suspends while collecting retry events into a WelcomeViewBinder with code 0.
 */
package app.home

import com.bridevan.zentarex.ui.home.HomeInputActivity

internal suspend fun HomeInputRetryCollector(activity: HomeInputActivity) {
    activity.superAgentViewModel.retryEventFlow.collect(WelcomeViewBinder(activity, 0))
}

/*
 * Suspends while collecting read events into a WelcomeViewBinder with code 1.
 */
package app.home

import com.bridevan.zentarex.ui.home.HomeInputActivity

internal suspend fun HomeInputReadCollector(activity: HomeInputActivity) {
    activity.superAgentViewModel.readEventFlow.collect(WelcomeViewBinder(activity, 1))
}

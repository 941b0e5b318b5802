/*
 * Suspends while collecting save events into a WelcomeViewBinder with code 2.
 */
package app.home

import com.bridevan.zentarex.ui.home.HomeInputActivity

internal suspend fun HomeInputSaveCollector(activity: HomeInputActivity) {
    activity.superAgentViewModel.saveEventFlow.collect(WelcomeViewBinder(activity, 2))
}

/*
 * Waits 800 ms, then closes the activity with no exit animation.
 */
package dataprovider

import com.bridevan.zentarex.provider.OPDataActivity
import kotlinx.coroutines.delay

suspend fun finishActivityTask(activity: OPDataActivity) {
    delay(800)
    activity.finish()
    activity.overridePendingTransition(0, 0)
}

package n7

import android.app.Activity

/**
 * Decides whether a back press may finish an activity straight away. An activity that is already
 * finishing is let go without any confirmation step.
 */
class ActivityStackManager private constructor() {

    fun shouldFinish(activity: Activity): Boolean = activity.isFinishing

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}

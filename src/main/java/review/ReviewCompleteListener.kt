package review

import android.app.Activity
import com.bridevan.zentarex.ui.settings.SettingsActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Settings "Rate us": when the review request succeeds the in-app review flow is launched;
 * if it fails, or the flow ends within a second (Play showed nothing), the store page opens.
 */
class ReviewCompleteListener(
    @JvmField val manager: ReviewManager,
    @JvmField val activity: Activity,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        val settings = target as SettingsActivity
        if (task.isSuccessful) {
            val startedAt = System.currentTimeMillis()
            manager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                if (System.currentTimeMillis() - startedAt < 1000) {
                    settings.openAppStore()
                }
            }
        } else {
            settings.openAppStore()
        }
    }
}

/*
 * One click listener serves two controls of the home input screen, chosen by type: 0 opens
 * AllAgentActivity, and any other value hides the keyboard and closes the activity.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bridevan.zentarex.ui.agent.AllAgentActivity
import com.bridevan.zentarex.ui.home.HomeInputActivity

class HomeInputClickListener(
    val activity: HomeInputActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            when (type) {
                0 -> {
                    Intent(activity, AllAgentActivity::class.java).also { startActivity(it) }
                }

                else -> {
                    // With nothing focused, a fresh unattached View stands in, and its window
                    // token is null.
                    val view = currentFocus ?: View(activity)
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            ).hideSoftInputFromWindow(view.windowToken, 0)
                    finish()
                    // Zero resources turn off the closing animation.
                    overridePendingTransition(0, 0)
                }
            }
        }
    }
}

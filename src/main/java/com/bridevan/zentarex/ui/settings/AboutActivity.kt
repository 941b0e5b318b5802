/*
 * Shows the app version and counts taps on the icon. Five taps, each within 1.5 seconds of the one
 * before, open DebugListActivity. A delayed Runnable posted on the icon view sets the count back
 * to zero after a pause, and onDestroy removes any reset still waiting.
 */
package com.bridevan.zentarex.ui.settings

import android.content.Intent
import android.view.View
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityAboutBinding
import config.AppSettings

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Taps since the last reset. It is set back to 0 when it reaches 5, so it never goes above 5.
     */
    var tapCount = 0

    private val resetTapsTask = Runnable {
        tapCount = 0
    }
    /**
     * Returns the same Runnable instance as resetTapsTask, so removing either one from the view
     * cancels the same pending reset.
     */
    val hideIconTask: Runnable get() = resetTapsTask

    override fun initViews(): Unit = Unit

    override fun initData() {
        binding.versionTextView.text = "v" + AppSettings.versionName
    }

    override fun initListeners(): Unit = Unit

    override fun initObservers() {
        // Several quick taps on the icon open the debug list
        binding.imageViewIcon.setOnClickListener {
            tapCount++
            binding.imageViewIcon.removeCallbacks(resetTapsTask)
            // Example: taps at 0, 1, 2, 3 and 4 seconds reach 5 on the last tap. A gap over 1500
            // ms lets the reset run, and counting restarts at 0.
            if (tapCount == 5) {
                tapCount = 0
                startActivity(Intent(this, DebugListActivity::class.java))
                // Skips posting a new reset, because the count is already 0.
                return@setOnClickListener
            }
            binding.imageViewIcon.postDelayed(resetTapsTask, 1500L)
        }
    }

    override fun loadData(): Unit = Unit

    override val insetsTarget: View? get() {
        return binding.root
    }

    override fun onDestroy() {
        binding.imageViewIcon.removeCallbacks(resetTapsTask)
        super.onDestroy()
    }
}

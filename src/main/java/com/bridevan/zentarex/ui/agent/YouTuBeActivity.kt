/*
 * Hosts only a YouTuBeDialog, shown from initData: dismissing it finishes this activity, and a
 * summarize string goes to ActionHandler built with 18 and this activity.
 */
package com.bridevan.zentarex.ui.agent

import android.widget.Toast
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityYouTuBeBinding

class YouTuBeActivity : BaseActivity<ActivityYouTuBeBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() = Unit

    override fun initData() {
        YouTuBeDialog(
            onDismissCallback = {
                finish()
            },
            onSummarizeCallback = {
                app.account.ActionHandler(18, this).invoke(it)
            },
        ).show(supportFragmentManager, "YouTuBeDialog")
    }

    override fun initListeners() = Unit

    override fun initObservers() = Unit

    override fun loadData() = Unit
}

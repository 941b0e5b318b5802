/*
 * Shows the text of one chat message, read from the "msg_text" intent extra, on a screen of its
 * own under a titled action bar whose left button is wired to ClickHandler. A missing extra leaves
 * the text view empty.
 */
package com.bridevan.zentarex.ui.chat

import android.os.Bundle
import android.view.View
import app.account.ClickHandler
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityCopyTextBinding

class CopyTextActivity : BaseActivity<ActivityCopyTextBinding>() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    var messageText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        messageText = intent.getStringExtra("msg_text") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {}

    override fun initData() {
        binding.actionBarCopyTextAct.setTitle(getString(2131886215))
        binding.msgTextTvCopyTextAct.text = messageText
    }

    override fun initListeners() {}

    override val insetsTarget: View
        get() = binding.root

    override fun initObservers() {
        binding.actionBarCopyTextAct.setLeftButtonClickListener(ClickHandler(26, this))
    }

    override fun loadData() {}
}

/*
 * A standalone screen that sets the history title and shows a ChatHistoryFragment, using the root
 * view as its insets target.
 */
package com.bridevan.zentarex.ui.chat

import android.view.View

import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityChatHistoryBinding

class ChatHistoryActivity :
    BaseActivity<ActivityChatHistoryBinding>() {
    override fun initViews() {}

    override fun initData() {
        setTitle(getString(R.string.activity_history))
        // Adds the fragment only while the container is empty, so a fragment restored after
        // recreation is not duplicated.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_chatHistory_act) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_chatHistory_act, ChatHistoryFragment())
                .commit()
        }
    }

    override fun initListeners() {}

    override val insetsTarget: View get() {
        return binding.root
    }

    override fun initObservers() {}

    override fun loadData() {}
}

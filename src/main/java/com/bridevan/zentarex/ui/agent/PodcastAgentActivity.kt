/*
 * Shows the podcast agent screen. It asks the AgentViewModel to load the "podcast_agent" agent and
 * observes agentInfo through PodcastAgentCallbacks. It fills the header icon and name from
 * GlobalState.agentList, and rebuilds that list from JSON in preferences when it is not in memory.
 * A chat-history fragment lives in a drawer. Clicks on the action bar and option panels go to
 * callback classes chosen by an integer index. Tapping a tab changes isSelect on selectedItems and
 * then redraws the whole tab adapter.
 */
package com.bridevan.zentarex.ui.agent

import app.ui.adapter.MultiTypeAdapter
import app.chat3.AgentViewModel
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import app.result.PageViewModel
import app.agent.callbacks.PodcastAgentCallbacks
import app.agent.callbacks.PodcastAgentClickListener
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.AgentData
import com.bridevan.zentarex.databinding.ActivityPodcastAgentBinding
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import app.core.PreferencesStore
import ext.setSingleClickListener
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import app.editor.image.MultiCallback as WindowInsetsHandler
import app.account.FunctionObserverAdapter
import app.remote.GlobalState
import app.speech.JsonUtils
import java.util.ArrayList

class PodcastAgentActivity : BaseActivity<ActivityPodcastAgentBinding>() {

    companion object {
        /**
         * Passed as the first argument of loadAgent.
         */
        const val DEFAULT_TAB_POSITION = 0
    }

    /**
     * Sent to loadAgent; initViews matches the list against the same text written as a literal.
     */
    @JvmField
    val agentKey = "podcast_agent"

    override val viewModel: AgentViewModel by viewModels()
/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): PageViewModel = viewModel
*/

    @JvmField
    val selectedItems = ArrayList<Any>()
    /**
     * Typed MutableList<*>, so code here can read elements as Any? but cannot add to the list
     * without a cast.
     */
    @JvmField
    var languageOptions: MutableList<*> = ArrayList<Any>()
    @JvmField
    var styleOptions: MutableList<*> = ArrayList<Any>()
    @JvmField
    var voiceOptions: MutableList<*> = ArrayList<Any>()
    /**
     * Stays empty until selectTab copies a tab's name into it.
     */
    @JvmField
    var selectedLanguage: String = ""
    @JvmField
    var selectedStyle: String = ""
    @JvmField
    var selectedVoice: String = ""
    /**
     * Set by initChatHistoryFragment, which initViews calls, so it is ready once the views are
     * built.
     */
    lateinit var chatHistoryFragment: ChatHistoryFragment
    @JvmField
    val tabAdapter = MultiTypeAdapter(3, 8, null)

    override fun initData() {
        // The loaded data comes back through agentInfo, which initObservers watches.
        viewModel.loadAgent(DEFAULT_TAB_POSITION, agentKey)
    }

    override fun initViews() {
        // Preferences are read only when no screen has filled the shared list yet.
        if (GlobalState.agentList == null) {
            val preferencesStore = PreferencesStore.getInstance(this)
            // A missing key yields the "" default, so the list stays null and the header keeps its
            // layout values.
            val storedJson = preferencesStore.preferences.getString("agent_list", "")!!
            GlobalState.agentList = if (storedJson.isNotEmpty()) {
                JsonUtils.fromJsonList(AgentData::class.java, storedJson)
            } else {
                null
            }
        }
        // The list's static element type is not AgentData, so each item and the result are cast. A
        // null list or no match gives null, and the let block is skipped.
        val selectedAgent = GlobalState.agentList?.find { agentData ->
            (agentData as AgentData).key == "podcast_agent"
        } as AgentData?

        selectedAgent?.let {
            binding.iconImgPodcastAgentAct.loadImage(it.icon)
            binding.podcastTvPodcastAgentAct.text = it.displayName
        }
        initChatHistoryFragment()

        // Insets on the history container go to the handler built with 18.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatHistoryFcvPodcastAgentAct, WindowInsetsHandler(18))

        binding.tabRlvPodcastAgentAct.apply {
            // Horizontal and not reversed, so the first tab sits at the start.
            layoutManager = LinearLayoutManager(this@PodcastAgentActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
    }

    override fun initObservers() {
        viewModel.agentInfo.observe(
            this,
            FunctionObserverAdapter(
                PodcastAgentCallbacks(this, 4), 16
            )
        )
    }

    override val insetsTarget: View get() = binding.mainClPodcastAgentAct

    override fun initListeners() {
        // The three action-bar buttons share one listener class, told apart by index 0, 1 or 2.
        binding.actionBarView.setLeftButtonClickListener(PodcastAgentClickListener(this, 0))
        binding.actionBarView.setMiddleButtonClickListener(PodcastAgentClickListener(this, 1))
        binding.actionBarView.setRightButtonClickListener(PodcastAgentClickListener(this, 2))

        // Debounced, so rapid repeat taps do not each call selectTab.
        tabAdapter.setOnDebouncedItemClick { _, _, position -> selectTab(position) }
        // Indexes 1 to 3 go to clicks here, and index 4 goes to the agentInfo observer.
        binding.languageClPodcastAgentAct.setSingleClickListener(PodcastAgentCallbacks(this, 1))
        binding.styleClPodcastAgentAct.setSingleClickListener(PodcastAgentCallbacks(this, 2))
        binding.startBtnPodcastAgentAct.setSingleClickListener(PodcastAgentCallbacks(this, 3))
    }

    override fun loadData() {
        // Do nothing
    }

    /** A tapped input-type tab becomes the only selected one; its name is the input type and its hint goes to the input field. */
    private fun selectTab(position: Int) {
        // A position outside the list, or an item that is not PodcastTabData, returns with nothing
        // changed. With 3 tabs, position 5 gives null from getOrNull.
        val tab = selectedItems.getOrNull(position) as? com.bridevan.zentarex.common.bean.PodcastTabData ?: return
        // With tabs 0 to 2, tapping 1 leaves only item 1 with isSelect true.
        selectedItems.forEachIndexed { index, item -> (item as com.bridevan.zentarex.common.bean.PodcastTabData).isSelect = index == position }
        selectedLanguage = tab.tabName
        binding.pasteEdtPodcastAgentAct.hint = tab.tabHint
        // Redraws everything, since both the old and the new selection changed.
        tabAdapter.notifyDataSetChanged()
    }

    /** The history drawer's fragment, made (or found again) on first use. */
    fun showChatHistoryFragment() = initChatHistoryFragment()

    fun initChatHistoryFragment() {
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than added twice.
        val existingFragment = supportFragmentManager.findFragmentById(R.id.chat_history_fcv_podcast_agent_act)
        if (existingFragment is ChatHistoryFragment) {
            chatHistoryFragment = existingFragment
        } else {
            chatHistoryFragment = ChatHistoryFragment().apply { arguments = Bundle() }
            supportFragmentManager.commit {
                replace(R.id.chat_history_fcv_podcast_agent_act, chatHistoryFragment)
            }
        }
    }

    override fun onBackPressed() {
        // When the drawer is open, back only closes it; a second press leaves the screen.
        if (binding.drawerLayoutPodcastAgentAct.isOpen) {
            binding.drawerLayoutPodcastAgentAct.close()
        } else {
            super.onBackPressed()
        }
    }
}

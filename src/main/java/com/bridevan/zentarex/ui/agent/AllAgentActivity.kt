/*
 * Loads the agent categories into a vertical list, lets a tapped agent start a chat of the
 * matching kind, hosts a chat history fragment in a drawer, and provides an input bar whose send
 * button starts a chat from the typed text and attachments. initViews starts the category fetch.
 * Its result reaches the screen only through the agentCategories observer, which passes each
 * non-null list to AllAgentCallback. Taps are routed by display name to startChatActivity, and all
 * other agents go to AllAgentCallback in its agent-picked mode. mediaChooserHelper and
 * categoryAdapter are lateinit and created in initData, so initData must run before initObservers
 * and before onDestroy.
 */
package com.bridevan.zentarex.ui.agent

import app.agent.ChatViewModel as AgentListViewModel
import app.agent.fetchAgentCategories
import app.agent.launchRequest
import app.agent.callbacks.AllAgentCallback
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import agentlist.AgentListAdapter as CategoryAdapter
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityAllAgentBinding
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import app.core.AppFlags as AppConfig
import input.InputConfig
import app.chat.AttachType as InputMode
import kotlinx.coroutines.launch
import app.speech.CompressionConfig as ImageOptions
import app.speech.UploadRequest as MediaChooserConfig
import app.speech.MediaChooserHelper
import app.speech.AppNavigator as MediaFiles
import app.chat3.AskInputViewModel

class AllAgentActivity : BaseActivity<ActivityAllAgentBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    // region View & ViewModel
    private val agentViewModel: AgentListViewModel by viewModels()

    /**
     * Scoped to this activity; in initData it is bound to the input bar together with the media
     * chooser.
     */
    private val askInputViewModel: AskInputViewModel by viewModels()

    /**
     * Assigned by showChatHistoryFragment, which reuses any fragment the fragment manager already
     * holds in the container, such as one restored after recreation.
     */
    lateinit var chatHistoryFragment: ChatHistoryFragment
    /**
     * Created in initData and passed to the input bar; onDestroy's reset throws if initData never
     * ran.
     */
    private lateinit var mediaChooserHelper: MediaChooserHelper
    /**
     * Created in initData; initObservers sets onAgentClick on it, so it must exist by then.
     */
    lateinit var categoryAdapter: CategoryAdapter
    // endregion

    // region Activity Lifecycle
    override fun onBackPressed() {
        // Back closes an open drawer first; only a press with the drawer closed leaves the
        // activity.
        if (binding.drawerLayoutAllAgentAct.isOpen) {
            binding.drawerLayoutAllAgentAct.close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the media chooser after the base teardown; it needs initData to have created
        // the helper.
        mediaChooserHelper.reset()
    }
    // endregion

    // region Base Methods Implementation
    override val viewModel get() = agentViewModel
    override fun initViews() {
        // launchRequest runs fetchAgentCategories. Both callbacks are empty, so this call handles
        // neither outcome itself, and the list reaches the screen only through the agentCategories
        // observer in initListeners.
        agentViewModel.launchRequest(
            block = { agentViewModel.fetchAgentCategories() },
            onSuccess = { success ->
            },
            onError = { error ->
            }
        )
    }

    override fun initData() {
        // The config is positional: upload folder, file size cap widened to Long, image options
        // built from 48 and the image size cap, the supported MIME types, and a FileProvider
        // authority such as "com.example.app.fileprovider".
        mediaChooserHelper = MediaChooserHelper(this, this).apply {
            init2(
                MediaChooserConfig(
                    MediaFiles.getUploadDir(
                        this@AllAgentActivity
                    ),
                    AppConfig.MAX_UPLOAD_FILE_SIZE.toLong(),
                    ImageOptions(48, AppConfig.MAX_UPLOAD_IMAGE_SIZE.toLong()),
                    AppConfig.SUPPORTED_FILE_MIME_TYPES,
                    "${packageName}.fileprovider"
                )
            )
        }

        // bind receives the helper, which is why the helper is built first in this method.
        binding.askInputViewAllAgentAct.bind(
            viewModel = askInputViewModel,
            lifecycleOwner = this,
            mediaPicker = mediaChooserHelper
        )

        // InputMode.ALL allows every attachment kind, unlike the image-only bar in
        // ImageAgentActivity; there is no header title, and the perception switch is shown.
        binding.askInputViewAllAgentAct.setInputConfig(
            InputConfig(
                inputMode = InputMode.ALL,
                headerTitle = null,
                showSwitchPerceptionButton = true
            )
        )

        categoryAdapter = CategoryAdapter()
        // A vertical, non-reversed list: categories appear top to bottom in the order the adapter
        // holds them.
        binding.agentRlvAllAgentAct.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.agentRlvAllAgentAct.adapter = categoryAdapter

        // post queues the layout request on the main thread's message queue, so it runs after the
        // setup above has finished.
        binding.main.post {
            binding.main.requestLayout()
        }

        // Attaches or reuses the history fragment before the inset listener is added to its
        // container.
        showChatHistoryFragment()
        // The container's top and bottom padding equal the system bar insets; for example, a 24px
        // status bar and a 48px navigation bar give padding (0, 24, 0, 48). Returning the insets
        // unconsumed lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatHistoryFcvAllAgentAct) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }

    override fun initListeners() {
        // A null emission is skipped by return@observe; each non-null list goes to a new
        // AllAgentCallback in mode 0.
        agentViewModel.agentCategories.observe(this) { agentList ->
            AllAgentCallback(this, 0).invoke(agentList ?: return@observe)
        }
    }

    /**
     * BaseActivity applies its window inset handling to the root view binding.main.
     */
    override val insetsTarget: View get() = binding.main

    // observer ui event
    override fun initObservers() {
        // The middle action bar button only opens the drawer; it does not touch the history
        // fragment.
        binding.actionBarView.setMiddleButtonClickListener {
            binding.drawerLayoutAllAgentAct.open()
        }

        binding.actionBarView.setRightButtonClickListener {
            showChatHistoryFragment()
            // The drawer slides in from the right: translationX animates from its current width to
            // 0 over 100 ms, e.g. 1080 → 0 on a 1080px-wide layout, while open runs at the same
            // time.
            val animator = ObjectAnimator.ofFloat(binding.drawerLayoutAllAgentAct, "translationX", binding.drawerLayoutAllAgentAct.width.toFloat(), 0f).apply {
                duration = 100
            }
            animator.start()
            binding.drawerLayoutAllAgentAct.open()
        }

        // Pull-to-refresh only asks the view model to refresh; the list is then updated through
        // the agentCategories observer.
        binding.swipeRefreshAllAgentAct.setOnRefreshListener { agentViewModel.refresh() }

        // Routing uses displayName, not key; key is read but not used, and an unmatched name
        // passes the whole item to the fallback below. The table matches AgentFragment's subName
        // routing, including its use of Locate.AGENT_FRAGMENT even though this is an activity.
        categoryAdapter.onAgentClick = { itemClick ->
            val currentAgent = itemClick.key
            val currentAgentSub = itemClick.displayName
            // TODO: route by currentAgent

            when(currentAgentSub) {
                "Recaption"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.PROMPT_RECAPTION)
                "Img2Text"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.IMAGE_TO_TEXT)
                "Quick Translate"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.QUICK_TRANSLATION)
                "Programmer"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.PROMPT_GEN_BY_CATEGORY)
                "Photographer"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.PROMPT_GEN_BY_CATEGORY)
                "Game Designer"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.PROMPT_GEN_BY_CATEGORY)
                "Architect"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.PROMPT_GEN_BY_CATEGORY)
                "Creator Prompts"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.CREATOR_PROMPTS)
                "Summarize"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_SUMMARIZE)
                "Q&A"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.SINGLE_DOCUMENT_QNA)
                "Proofreading"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.GRAMMAR_CHECK_REPLACE)
                "Polish"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_POLISH)
                "Change Tone"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.CHANGE_TEXT_TONE)
                "Rewritte"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_REWRITE)
                "Expand"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_EXPAND)
                "Paraphrase"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEWT_PARAPHRASE)
                "Shorten"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_SHORTEN)
                "Tiktok"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TIKTOK_VIEDEO_TEXT)
                "English to Chinese"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.QUICK_TRANSLATION)
                "English to Spanish"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.QUICK_TRANSLATION)
                "English to Japanese"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.QUICK_TRANSLATION)
                "Chinese to English"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.QUICK_TRANSLATION)
                "English Chat"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.SPOKEN_ENGLISH_CHAT)
                "AI Translate"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.AI_TRANSLATE)
                "Survey Help"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.SURVEY_HELP)
                "Invoice & Receipt"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.INVOICE_READER)
                "Resume Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.RESUME_HELP)
                "HR & Personnel"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.ANALYSIS_STATEMENT)
                "Professional Marketing Expert"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Family Asset Management"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Export English Name"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Social Living Guide"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Ultraman Evolution"-> startChatActivity(Locate.AGENT_FRAGMENT, "Ultraman",  Origin.CHAT_WITH_CHARACTER)
                "Tech Whiz"-> startChatActivity(Locate.AGENT_FRAGMENT, "Tech Whiz",  Origin.CHAT_WITH_CHARACTER)
                "Sherlock Holmes"-> startChatActivity(Locate.AGENT_FRAGMENT, "Sherlock Holmes",  Origin.CHAT_WITH_CHARACTER)
                "Amelia Earhart"-> startChatActivity(Locate.AGENT_FRAGMENT, "Amelia Earhart",  Origin.CHAT_WITH_CHARACTER)
                "Socrates"-> startChatActivity(Locate.AGENT_FRAGMENT, "Socrates",  Origin.CHAT_WITH_CHARACTER)
                "Compare Two Overviews"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Information Gathering"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Learning Deepening"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Critical Thinking"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Blank Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Taste Inspiration"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Basic Ingredients"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Dining Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Dietary Advisor"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Healthy Kitchen"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Algebra Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Calculus Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "K12 Math Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "K12 Chemistry Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "K12 Physics Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Speech Generator"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Rap Lyricist"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Interview Assistant"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.SPOKEN_ENGLISH_CHAT)
                "AI Outfit Styling"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Let's Talk About Haircuts"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Culinary Guide"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.CHAT_WITH_CHARACTER)
                "Interior Design"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.CHAT_WITH_CHARACTER)
                "Keto Life Insight"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.CHAT_WITH_CHARACTER)
                "Character Design"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "AI Go!"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "AI Chess!"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                /* Left out of the build: CrossWordActivity is not in this app.
                "Crossword Puzzle"-> startActivity(Intent(applicationContext, CrossWordActivity::class.java))
                */
                "Puzzle Solver"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                "Dungeon Master"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_RPG)
                "Word Cloud Beautifier"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                /* Left out of the build: HiddenGameActivity is not in this app.
                "HiddenWords"-> startActivity(Intent(applicationContext, HiddenGameActivity::class.java))
                */
                "Competition Writing"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.COMPETITION_WRITING)
                "AI Egyptian"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.AI_TRANSLATE)
                "Role Play"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_RPG)

                // Any other agent opens by its key (AllAgentCallback's "agent picked" case).
                else -> AllAgentCallback(this, 1).invoke(itemClick)

            }
        }

        // Launched in lifecycleScope, so the start is cancelled if the activity is destroyed
        // first. The typed text and its attachments are passed as-is with Origin.NONE.
        binding.askInputViewAllAgentAct.setOnSendClickListener(fun(text: String, attachments: List<com.bridevan.zentarex.common.bean.UploadFileResultData>) {
            lifecycleScope.launch {

                // Unlike the agent routes, this passes Locate.MAIN_ACTIVITY and the flag true
                // together with the attachments.
                startChatActivity(Locate.MAIN_ACTIVITY, text, Origin.NONE, true, attachments)

            }

        })
    }

    /**
     * Nothing loads here; the category fetch starts in initViews.
     */
    override fun loadData() {}
    // endregion

    // region Chat History
    fun showChatHistoryFragment() {
        // Reuses the ChatHistoryFragment already in the container. Otherwise it creates one with
        // an empty Bundle and commits a replace. commit runs asynchronously, so findFragmentById
        // finds the new fragment only after that transaction has executed.
        chatHistoryFragment = supportFragmentManager.findFragmentById(R.id.chatHistoryFcvAllAgentAct)
            .let { existing ->
                when (existing) {
                    is ChatHistoryFragment -> existing
                    else -> {
                        ChatHistoryFragment().apply {
                            arguments = Bundle()
                        }.also { newFragment ->
                            chatHistoryFragment = newFragment
                            supportFragmentManager.commit {
                                replace(R.id.chatHistoryFcvAllAgentAct, newFragment)
                            }
                        }
                    }
                }
            }
    }
    // endregion
}

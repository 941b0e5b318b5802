/*
 * Shows the agent tiles held by the activity-scoped list view model in a four-column grid, routes
 * a tapped tile to the image agent screen or a chat screen, and prepares a media chooser that
 * caches picked files in an "uploads" folder under the app's files directory. Data flows one way:
 * agentItems emissions are copied into agentList and handed to agentAdapter, refreshState drives
 * the pull-to-refresh spinner, and each uploadResult emission dismisses the loading dialog. All
 * three view models come from activityViewModels, so they are the same instances the host activity
 * and its other fragments see. mediaChooserHelper is lateinit and is created in initData, which
 * onDestroy's reset depends on.
 */
package com.bridevan.zentarex.ui.agent

import app.ui.adapter.MultiTypeAdapter as MultiItemAdapter
import app.agent.ChatViewModel as AgentListViewModel
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.result.PageViewModel as BaseViewModel
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.databinding.FragmentAgentBinding
import com.bridevan.zentarex.widget.LoadingDialog
import app.core.AppFlags as AppConfig
import app.speech.UploadRequest as MediaChooserConfig
import app.speech.MediaChooserHelper
import app.ui2.MainViewModel as SharedViewModel
import app.chat3.AgentViewModel as ImageAgentViewModel
import com.bridevan.zentarex.common.bean.AgentData as AgentMainItem
import app.agent.callbacks.AgentFragmentEventHandler
import java.io.File
import java.util.ArrayList

class AgentFragment : BaseFragment<FragmentAgentBinding>() {


    /**
     * Built in initData with this fragment as its owner; because it is lateinit, onDestroy's reset
     * throws UninitializedPropertyAccessException if initData never ran.
     */
    internal lateinit var mediaChooserHelper: MediaChooserHelper
    @JvmField
    var pendingUpload = false

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance; it is
     * also what the viewModel override hands to BaseFragment.
     */
    val chatViewModel: AgentListViewModel by activityViewModels()

    val askInputViewModel: SharedViewModel by activityViewModels()

    /**
     * Only uploadResult is used here: each emission closes loadingDialog.
     */
    val chatHistoryViewModel: ImageAgentViewModel by activityViewModels()

    /**
     * A public field so code given this fragment, such as the AgentFragmentEventHandler set up in
     * initObservers, can reach the adapter directly.
     */
    @JvmField
    val agentAdapter = MultiItemAdapter(3, 4, null)

    /**
     * Backing list handed to the adapter; each agentItems emission clears and refills it, so the
     * adapter always receives this same list instance rather than the emitted one.
     */
    private val agentList = ArrayList<AgentMainItem>()
    /** The picked PDF waiting for upload (FileUploadCoroutine fills it, AgentResultHandler reads the result). */
    @JvmField
    val uploadList = ArrayList<com.bridevan.zentarex.common.bean.UploadFileResultData>()
    /**
     * Lazy because requireContext throws until the fragment is attached; the first read happens in
     * initViews, and later reads reuse the same File.
     */
    private val uploadDir by lazy {
        File(requireContext().filesDir, "uploads")
    }
    /**
     * This file only dismisses the dialog, once per uploadResult emission.
     */
    @JvmField
    val loadingDialog = LoadingDialog("Uploading")

    /**
     * The helper is released when the fragment itself is destroyed, not when its view is
     * destroyed, so it outlives a view re-creation.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaChooserHelper.reset()
    }

    override fun onResume() {
        super.onResume()
        // A one-shot flag: it is cleared before refresh runs, so only the first resume after
        // something sets it triggers a reload; further resumes skip it until it is set again.
        if (AppConfig.needRefresh) {
            AppConfig.needRefresh = false
            chatViewModel.refresh()
        }
    }

    /**
     * BaseFragment receives the activity-scoped list view model, the same instance held in
     * chatViewModel.
     */
    override val viewModel: BaseViewModel get() {
        return chatViewModel
    }

    /**
     * The exists check makes repeated calls harmless; mkdirs also creates any missing parent
     * folders.
     */
    override fun initViews() {
        // 确保上传用目录存在
        if (!uploadDir.exists()) uploadDir.mkdirs()
    }


    override fun initData() {
        binding.agentListRlvAgentFrag.adapter = agentAdapter
        // Four columns: tiles fill rows left to right, so 10 agents lay out as rows of 4, 4 and 2.
        binding.agentListRlvAgentFrag.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 4)

        // 初始化媒体选择器
        mediaChooserHelper = MediaChooserHelper(requireContext(), this)
        // The helper gets uploadDir as its cache, the size cap from AppConfig widened to Long, and
        // an authority built from the package name, e.g. com.example.app gives
        // "com.example.app.fileprovider"; a FileProvider only serves URIs when this string matches
        // a provider declared in the manifest.
        mediaChooserHelper.init2(
            MediaChooserConfig(
                cacheDir = uploadDir,
                maxFileSize = AppConfig.MAX_UPLOAD_FILE_SIZE.toLong(),
                fileProviderAuthority = "${requireContext().packageName}.fileprovider"
            )
        )

    }

    override fun initListeners() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        chatViewModel.agentItems.observe(viewLifecycleOwner) { items ->
            agentList.clear()
            agentList.addAll(items)
            // The adapter always gets agentList itself, refilled in place, never a fresh copy.
            agentAdapter.submitList(agentList)
        }

        // The spinner mirrors refreshState exactly, so it stops only once the view model emits
        // false.
        chatViewModel.refreshState.observe(viewLifecycleOwner) { refreshing ->
            binding.swipeRefreshAgentFrag.isRefreshing = refreshing
        }

        // The emitted value is never inspected: success and failure both close the dialog.
        chatHistoryViewModel.uploadResult.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
        }
    }

    override fun initObservers() {
        // 点击事件
        binding.openChatHistoryImgAgentFrag.setOnClickListener {
            // The history icon opens the full agent list screen.
            val intent = Intent(requireContext(), AllAgentActivity::class.java)
            startActivity(intent)
        }

        // Pull-to-refresh calls the same refresh that onResume triggers through
        // AppConfig.needRefresh.
        binding.swipeRefreshAgentFrag.setOnRefreshListener {
            chatViewModel.refresh()
        }

        // A safe cast: an item that is not AgentItemData becomes null, and the ?.let below ignores
        // the tap.
        agentAdapter.onItemClick = { itemAdapter, _, pos ->
            val item = itemAdapter.getItem(pos) as? AgentItemData

            item?.let {
                // mainName is checked first. The four image agent types open ImageAgentActivity,
                // and any mainName not listed here falls through to the subName lookup in the else
                // branch.
                when (item.mainName) {
                    // 跳转到Image2Agent页面
                    AgentType.IMAGE_IMAGE_AGENT -> {
                        startActivity(Intent(requireActivity(), ImageAgentActivity::class.java))
                    }

                    // 跳转到Text2Agent页面
                    AgentType.TEXT_TEXT_GEN_AGENT -> {
                        /* Left out of the build: TextAgentActivity is not in the tree (see README), cannot compile against the served libraries.
                        startActivity(Intent(requireActivity(), TextAgentActivity::class.java))
                        */
                    }

                    // 跳转到Text2Agent页面
                    AgentType.TEXT_MASK_AGENT -> {
                        /* Left out of the build: TextAgentActivity is not in the tree (see README), cannot compile against the served libraries.
                        startActivity(Intent(requireActivity(), TextAgentActivity::class.java))
                        */
                    }

                    // 跳转到Image2Agent页面
                    AgentType.MASK_IMAGE_AGENT -> {
                        startActivity(Intent(requireActivity(), ImageAgentActivity::class.java))
                    }

                    // 跳转到Image2Agent页面
                    AgentType.SKETCH_IMG_AGENT -> {
                        startActivity(Intent(requireActivity(), ImageAgentActivity::class.java))
                    }

                    // 跳转到Image2Agent页面
                    AgentType.CONTROL_NET_AGENT -> {
                        startActivity(Intent(requireActivity(), ImageAgentActivity::class.java))
                    }

                    else -> {

                        // The display text must match exactly, case included; a subName not
                        // listed, e.g. "Summarise", matches nothing and the tap is ignored because
                        // this when has no else. Several names share one Origin, e.g. all four
                        // "English to…"/"Chinese to English" entries use QUICK_TRANSLATION. Every
                        // branch passes Locate.AGENT_FRAGMENT, and the second argument is
                        // non-empty only for the five named characters, e.g. "Ultraman Evolution"
                        // passes "Ultraman". The same table appears in AllAgentActivity's
                        // onAgentClick, so an entry changed in one place does not change in the
                        // other.
                        when(item.subName) {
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
                            /* Left out of the build: CrossWordActivity is not in the tree (see README), cannot compile against the served libraries.
                            "Crossword Puzzle"-> startActivity(Intent(requireActivity(), CrossWordActivity::class.java))
                            */
                            "Puzzle Solver"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                            "Dungeon Master"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_RPG)
                            "Word Cloud Beautifier"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_GEN)
                            /* Left out of the build: HiddenGameActivity is not in the tree (see README), cannot compile against the served libraries.
                            "HiddenWords"-> startActivity(Intent(requireActivity(), HiddenGameActivity::class.java))
                            */
                            "Competition Writing"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.COMPETITION_WRITING)
                            "AI Egyptian"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.AI_TRANSLATE)
                            "Role Play"-> startChatActivity(Locate.AGENT_FRAGMENT, "",  Origin.TEXT_RPG)

                        }

                    }
                }
            }


        }
        // The grid's tiles are AgentData (MultiTypeAdapter kind 4), which the routing above does not
        // match; AgentFragmentEventHandler opens them by their key.
        agentAdapter.setOnItemClickListener(AgentFragmentEventHandler(this))

    }
}

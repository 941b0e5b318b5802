/*
 * Shows image templates in a paged two-column staggered grid. Tapping a template sends its prompt
 * back to the caller or into a new ChatActivity. pageInfo holds the paging position:
 * refreshTemplates resets it and requests the first page, and the trailing load-more adapter asks
 * for later pages with the same pageInfo. Each templateList emission stops the swipe refresh and
 * goes to TemplatesLoadCallback. A side drawer holds a ChatHistoryFragment, which is reused when
 * the fragment manager already has one.
 */
package com.bridevan.zentarex.ui.agent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.agent.BaseStateViewModel
import app.agent.loadTemplates
import app.agent.templateList
import com.bridevan.zentarex.common.bean.ImageTemplates as AgentTemplatePayload
import app.agent.callbacks.TemplatesExtrasSupplier
import app.agent.callbacks.TemplatesLoadCallback
import adapter.LoadMoreAdapter
import app.ui.adapter.MultiTypeAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.ActivityImageTemplatesBinding
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import com.bridevan.zentarex.widget.WrappedStaggeredGridLayoutManager
import zentarex.util.dpToPx
import zentarex.util.makeVisible

class ImageTemplatesActivity : BaseActivity<ActivityImageTemplatesBinding>() {

    lateinit var quickAdapterHelper: QuickAdapterHelper
    lateinit var imageTemplatesAdapter: MultiTypeAdapter
    private var itemWidth = 0

    private val templatesViewModel by viewModels<BaseStateViewModel>()

    /**
     * The two extras here are read once, on first access; a missing extra becomes an empty string.
     */
    private val agentKey by lazy {
        intent.getStringExtra("agent_key").orEmpty()
    }

    private val askContent by lazy {
        intent.getStringExtra("ask_content").orEmpty()
    }

    /**
     * The supplier's result is cast to Int, and that cast throws if the value is anything else.
     * The value picks the chat agent in dispatchAsk and goes with every template request.
     */
    val agentType by lazy {
        TemplatesExtrasSupplier(this, 2).invoke() as Int
    }

    private val returnResultToCaller by lazy {
        TemplatesExtrasSupplier(this, 0).invoke() as Boolean
    }

    /**
     * Defaults to true when the caller does not pass the extra.
     */
    private val showEmptyPlaceholder by lazy {
        intent.getBooleanExtra("show_empty_placeholder", true)
    }

    /**
     * True only during the first refreshTemplates call from initViews, so only that request is
     * sent as a first load.
     */
    private var firstLoad = true

    /** The list's empty view (laout_empty), which TemplatesLoadCallback sets when a first page is empty or fails. */
    @JvmField
    val emptyStateLazy = lazy(TemplatesExtrasSupplier(this, 4))

    /**
     * One PageInfoBean is shared by refresh and load-more requests; refreshTemplates resets it
     * before each new first page.
     */
    val pageInfo by lazy {
        PageInfoBean()
    }

    lateinit var chatHistoryFragment: ChatHistoryFragment

    override val viewModel: BaseStateViewModel
        get() {
            return templatesViewModel
        }

    /**
     * An open drawer is closed first, and only a back press with the drawer closed leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.drawerLayoutImageTemplatesAct.isOpen) {
            binding.drawerLayoutImageTemplatesAct.close()
            return
        }
        super.onBackPressed()
    }

    /**
     * Detaching the layout manager and adapter and clearing the recycled pool lets go of the
     * grid's views when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.templateRlvImageTemplatesAct.stopScroll()
        (binding.templateRlvImageTemplatesAct.getLayoutManager() as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        binding.templateRlvImageTemplatesAct.setLayoutManager(null)
        binding.templateRlvImageTemplatesAct.setAdapter(null)
        binding.templateRlvImageTemplatesAct.getRecycledViewPool().clear()
    }

    override fun onPause() {
        super.onPause()
        binding.templateRlvImageTemplatesAct.stopScroll()
    }

    override fun initViews() {
        // Screen width minus two outer gaps and four item gaps of 5 dp each, halved per column. At
        // 1080 px and 3x density that gives (1080 − 30 − 60) / 2 = 495 px.
        itemWidth = (resources.displayMetrics.widthPixels - 5.0f.dpToPx(this) * 2 - 5.0f.dpToPx(
            this
        ) * 4) / 2
        // refreshTemplates uses quickAdapterHelper, so initData must have set it before this runs,
        // or the lateinit access throws.
        refreshTemplates()
        firstLoad = false
    }

    override fun initData() {
        ensureChatHistoryFragment()
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatHistoryFcvImageTemplatesAct) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The drawer's history pane is padded by the system bar insets at top and bottom.
            // Returning the insets unconsumed lets other views see them too.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }
        imageTemplatesAdapter = MultiTypeAdapter(7)
        val loadMoreAdapter = LoadMoreAdapter()
        // Loading more and retrying after a failure send the same request, a non-first load with
        // the current pageInfo.
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                templatesViewModel.loadTemplates(false, pageInfo, itemWidth, agentType)
            }

            override fun onFailRetry() {
                templatesViewModel.loadTemplates(false, pageInfo, itemWidth, agentType)
            }
        })
        quickAdapterHelper = QuickAdapterHelper.Builder(imageTemplatesAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        imageTemplatesAdapter.K()
*/
        imageTemplatesAdapter.isStateViewEnable = true
        val manager = WrappedStaggeredGridLayoutManager()
        // Gap handling is turned off so the staggered grid does not reorder items between columns
        // while scrolling.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        manager.invalidateSpanAssignments()
        binding.templateRlvImageTemplatesAct.setLayoutManager(manager)
        binding.templateRlvImageTemplatesAct.setAdapter(quickAdapterHelper.adapter)
        // With no item animator, the list changes without animation when pages are added or
        // replaced.
        binding.templateRlvImageTemplatesAct.setItemAnimator(null)
    }

    override fun initListeners() {
        templatesViewModel.templateList.observe(this) {
            binding.swipeRefreshImageTemplatesAct.setRefreshing(false)
            TemplatesLoadCallback(this, 0).invoke(it)
        }
    }

    override fun initObservers() {
        binding.actionBarView.setLeftButtonClickListener {
            onBackPressed()
        }
        binding.actionBarView.setMiddleButtonClickListener {
        }
        binding.actionBarView.setRightButtonClickListener {
            binding.drawerLayoutImageTemplatesAct.open()
        }
        binding.swipeRefreshImageTemplatesAct.setOnRefreshListener {
            refreshTemplates()
        }
        // Clicks are debounced, and only template items respond; a template without a prompt sends
        // an empty string.
        imageTemplatesAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = imageTemplatesAdapter.items[position]
            if (item is AgentTemplatePayload) {
                dispatchAsk(item.prompt.orEmpty())
            }
        }
    }

    override fun loadData() {
        // The base class's progressBar is filled from this screen's loading view only when it is
        // still unset, then shown.
        if (progressBar == null) {
            progressBar = binding.loadingImageTemplatesAct
        }
        progressBar?.makeVisible()
    }

    override val insetsTarget: View
        get() {
            return binding.mainClImageTemplatesAct
        }

    fun ensureChatHistoryFragment() {
        // After the activity is recreated, the fragment manager may already hold the history
        // fragment; reusing it avoids adding a second one.
        val existing = supportFragmentManager.findFragmentById(R.id.chat_history_fcv_image_templates_act)
        if (existing is ChatHistoryFragment) {
            chatHistoryFragment = existing
            return
        }

        chatHistoryFragment = ChatHistoryFragment()
        chatHistoryFragment.setArguments(Bundle())
        supportFragmentManager.beginTransaction().apply {
            this.replace(R.id.chat_history_fcv_image_templates_act, chatHistoryFragment);this.commit()
        }
    }

    fun refreshTemplates() {
        binding.templateRlvImageTemplatesAct.stopScroll()
        // Resetting the trailing load state to None lets the load-more footer start again after a
        // previous end or failure.
        quickAdapterHelper.trailingLoadState = LoadState.None
        (binding.templateRlvImageTemplatesAct.getLayoutManager() as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
        pageInfo.reset()
        templatesViewModel.loadTemplates(firstLoad, pageInfo, itemWidth, agentType)
    }

    fun dispatchAsk(content: String) {
        // When the caller asked for a result, the prompt goes back as ask_content and this screen
        // closes. Otherwise a ChatActivity opens and this screen stays in the back stack.
        if (returnResultToCaller) {
            val result = Intent()
            result.putExtra("ask_content", content)
            setResult(RESULT_OK, result)
            finish()
        } else {
            val intent = Intent(this, ChatActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "agent_key",
                if (agentType == 1) "podcast_agent" else "image_agent"
            )
            bundle.putString("ask_content", content)
            bundle.putBoolean("extra_unsend_msg", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    companion object {

        const val DEFAULT_CODE: Int = 0
    }
}

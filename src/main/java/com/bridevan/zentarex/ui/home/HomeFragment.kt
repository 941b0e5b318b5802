/*
 * Runs the home tab: a two-column staggered feed with a multi-type card adapter placed ahead of it
 * through QuickAdapterHelper, and a "second floor" agent panel whose CoordinatorLayout behavior
 * shows and hides a dismiss overlay. initViews builds the adapters, layout managers and pixel
 * sizes. initListeners wires LiveData observers that push view-model results into the adapters.
 * initObservers starts the view models' collectors and calls reloadContent, which resets paging
 * and asks every view model to load again. Scrolling recomputes scrollState, which together with
 * isInputBarVisible decides whether the bottom input bar shows. Many callbacks go to
 * HomeDataHandler2, HomeAdapterHandler, HomeItemClickListener or MultiCallback with an integer
 * kind selecting the action, so the fragment passes itself to them.
 */
package com.bridevan.zentarex.ui.home

import com.chad.library.adapter4.util.setOnDebouncedItemClick
import agentlist.AgentListAdapter
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.agent.ChatViewModel
import zentarex.util.setOnClick as onSingleClick
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.AgentCardItem
import com.bridevan.zentarex.common.bean.CategorizedAgentData
import com.bridevan.zentarex.common.bean.CommonCardData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.FragmentHomeBinding
import com.bridevan.zentarex.widget.WrappedStaggeredGridLayoutManager
import config.AppSettings
import config.BuildFlags as LogSwitch
import app.feed2.FeedResultDispatcher
import display.DisplayUtils
import app.feed2.FeedViewModel
import app.feed.FeedItemAdapter
import app.feed.SpacingItemDecoration
import app.core.AppFlags
import com.hjq.permissions.XXPermissions as PermissionRequest
import com.chad.library.adapter4.QuickAdapterHelper
import app.home.CardSpacingDecoration
import app.home.HomeAdapter
import app.home.HomeCardDelegate
import app.home.HomeViewModel
import java.util.ArrayList
import adapter.LoadMoreAdapter as HomeLoadMoreAdapter
import com.chad.library.adapter4.loadState.LoadState.None as LoadStateNone
import app.util.Logger2 as Logger
import app.ui2.MainViewModel
import com.hjq.permissions.permission.PermissionLists as PermissionItems
import app.home.HomeAdapterHandler
import app.home.HomeDataHandler2
import app.home.HomeItemClickListener
import app.email.reply.DispatchingCallback
import app.agent.callbacks.MultiCallback
import app.feed3.FollowActionHandler
import com.bridevan.zentarex.common.bean.AgentData
import refresh.HomeRefreshable
import app.media.session.ToastUtil
import app.statusbar.setStatusBarColor

/**
 * HomeRefreshable is met by scrollToTopAndRefresh, which scrolls the feed back to position 0 and
 * then reloads every data source.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeRefreshable {

    /**
     * Scoped to this fragment; it supplies the header info, weather and the card list for
     * multiTypeAdapter.
     */
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Kept as a public Lazy field so the activity-scoped MainViewModel can be reached through it;
     * the delegate on the next line reads the same instance.
     */
    @JvmField val agentListViewModelLazy = activityViewModels<MainViewModel>()
    private val agentListViewModel by agentListViewModelLazy
    /**
     * Activity-scoped, so the second-floor agent lists and history are shared with the host
     * activity.
     */
    private val secondFloorViewModel by activityViewModels<ChatViewModel>()
    /**
     * Fragment-scoped FeedViewModel that pages the staggered recommend feed shown by
     * contentAdapter.
     */
    val mainViewModel by viewModels<FeedViewModel>()
    private val secondFloorAdapter = AgentListAdapter()
    /**
     * Mirrors of the view model's recent and other agent lists; they are cleared and refilled on
     * each emission, then wrapped into two sections by updateAgentList.
     */
    @JvmField var recentAgents = ArrayList<AgentData>()
    @JvmField var otherAgents = ArrayList<AgentData>()
    /** Follow, like and favourite actions on the feed's items (HomeAdapterHandler kind 0). */
    lateinit var actionHandler: FollowActionHandler
    /**
     * Pixel width of one feed column, set in initViews and sent with every getMoreRecommendFeeds
     * call.
     */
    @JvmField var cardColumnWidth = 0
    @JvmField var isSecondFloorOpen = false
    /**
     * Together with isVisibleToUser, gates scheduleDelayedRefresh: both must be true for the
     * delayed rebuild to be posted.
     */
    @JvmField var isResumed = false
    @JvmField var isVisibleToUser = false
    /**
     * Paging cursor for the feed; reloadContent resets it and reads its page before requesting.
     */
    val pageInfo by lazy { PageInfoBean() }
    @JvmField var multiTypeAdapter: HomeAdapter? = null
    lateinit var contentAdapter: FeedItemAdapter
    lateinit var mQuickAdapterHelper: QuickAdapterHelper
    /**
     * Created once in initViews (kind 13) and reused for every paged feed result; a result
     * arriving while it is still null is dropped.
     */
    private var mainViewModelFeed: HomeDataHandler2? = null
    /**
     * -1 means "no height applied yet", so the first measured height always differs and is set;
     * onDestroyView resets it so a recreated view gets its height again.
     */
    private var lastSecondFloorHeight = -1
    /**
     * Snapshot of AppSettings.baseUrl; onStart compares it to the current setting and reloads
     * everything when it changed.
     */
    private var currentSource = AppSettings.baseUrl
    /**
     * The size fields from here to expandedTopMargin hold dp values converted to pixels in
     * initViews; applyCollapseProgress interpolates between them.
     */
    @JvmField var collapsedIconSize = 0
    private var expandedLogoWidth = 0
    private var collapsedLogoHeight = 0
    private var expandedLogoHeight = 0
    private var expandedLogoHeightMax = 0
    private var collapsedWeatherHeight = 0
    private var expandedWeatherHeight = 0
    private var collapsedHistoryWidth = 0
    private var collapsedHistoryHeight = 0
    private var expandedHistoryHeight = 0
    private var collapsedTopMargin = 0
    private var expandedTopMargin = 0
    /**
     * 1 when the feed is scrolled past scrollThreshold, otherwise 0; read by
     * applyBottomInputVisibility.
     */
    @JvmField var scrollState = 0
    @JvmField var isInputBarVisible = true
    /**
     * Extra bottom space in pixels, added to the feed's bottom padding and the input bar's margin
     * while the input bar is enabled.
     */
    @JvmField var bottomInputMargin = 0
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    @JvmField var actionBarHeight = 0
    /**
     * Added to the scroll offset in getScrollOffsetState once the first visible item is past the
     * top; with both this and scrollThreshold at 0, any positive offset gives state 1.
     */
    @JvmField var headerScrollOffset = 0
    @JvmField var scrollThreshold = 0
    /**
     * While true, scheduleDelayedRefresh does nothing.
     */
    @JvmField var isLoadingMore = false

    /**
     * Hands homeViewModel to BaseFragment as this screen's view model.
     */
    override val viewModel: HomeViewModel get() = homeViewModel

    override fun onStart() {
        super.onStart()
        // A present behavior that is not hidden means the second floor is showing, so the status
        // bar colour and dismiss overlay are set to match.
        val behavior = getSecondFloorBehavior()
        val isSecondFloorShown = behavior != null && !behavior.isHidden
        setStatusBarColor(isSecondFloorShown)
        setOverlayVisible(isSecondFloorShown)
        if (currentSource != AppSettings.baseUrl) {
            currentSource = AppSettings.baseUrl
            reloadContent()
        }
        // The one-shot flag is cleared before reloading so the reload runs only once per request.
        if (AppFlags.pendingContentReload) {
            AppFlags.pendingContentReload = false
            reloadContent()
        }
        loadPendingData()
        // Posted so the scroll offset is measured after the list has laid out.
        binding.contentRlvHomeFrag.post { refreshBottomInputState() }
    }

    /**
     * Reports collapsed when the panel is unmeasured or translated up by almost its full height;
     * e.g. height 600 with translationY -599.5 passes (≤ -599), -598 does not.
     */
    fun isSecondFloorCollapsed(): Boolean {
        val height = binding.secondFloorHomeFrag.height
        if (height <= 0) return true
        return binding.secondFloorHomeFrag.translationY <= -height + 1f
    }

    override fun onDestroyView() {
        // Detaches the layout listener and the adapter so the destroyed view no longer calls back
        // into this fragment or keeps the adapter attached; the height cache is reset for the next
        // view.
        layoutChangeListener?.let { binding.coordinatorHomeFrag.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null
        lastSecondFloorHeight = -1
        binding.contentRlvHomeFrag.stopScroll()
        binding.contentRlvHomeFrag.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops any fling so the list does not keep scrolling while the fragment is paused.
        binding.contentRlvHomeFrag.stopScroll()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initObservers() {
        homeViewModel.collectHomeEvents()
        homeViewModel.collectCardEvents()
        mainViewModel.collectFeedEvents()
        reloadContent()

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        val permissionRequest = PermissionRequest()
        permissionRequest.permissions = ArrayList()
        permissionRequest.fragment = this
        permissionRequest.activity = activity
*/
        val permissionRequest = PermissionRequest.with(this)
        // Asks for fine and coarse location together; the callback ignores both of its arguments,
        // so weather loads whatever the user grants.
        permissionRequest.permission(PermissionItems.getAccessFineLocationPermission())
        permissionRequest.permission(PermissionItems.getAccessCoarseLocationPermission())
        permissionRequest.request { _, _ ->
            homeViewModel.loadWeather()
        }
    }

    override fun initViews() {
        // Moves the status-bar inset into the root's top padding, keeps the other three paddings,
        // and returns the insets unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBarInsets.top, view.paddingRight, view.paddingBottom)
            windowInsets
        }
        DisplayUtils.dp2px(44f, context)
        actionBarHeight = resources.getDimensionPixelSize(2131165265)
        DisplayUtils.dp2px(55f, context)
        // Screen width minus six times one spacing dimension, split over two columns; e.g. a 1080
        // px screen with a 10 px spacing gives (1080 − 60) / 2 = 510.
        cardColumnWidth =
            (
                resources.displayMetrics.widthPixels -
                    resources.getDimensionPixelSize(2131165384) * 2 -
                    resources.getDimensionPixelSize(2131165384) * 4
                ) /
            2
        val context = requireContext()
        collapsedIconSize = DisplayUtils.dp2px(40f, context)
        expandedLogoWidth = DisplayUtils.dp2px(114f, context)
        collapsedLogoHeight = DisplayUtils.dp2px(34f, context)
        expandedLogoHeight = DisplayUtils.dp2px(100f, context)
        expandedLogoHeightMax = DisplayUtils.dp2px(29f, context)
        collapsedWeatherHeight = DisplayUtils.dp2px(40f, context)
        expandedWeatherHeight = DisplayUtils.dp2px(30f, context)
        collapsedHistoryWidth = DisplayUtils.dp2px(40f, context)
        collapsedHistoryHeight = DisplayUtils.dp2px(40f, context)
        expandedHistoryHeight = DisplayUtils.dp2px(30f, context)
        collapsedTopMargin = DisplayUtils.dp2px(8f, context)
        expandedTopMargin = DisplayUtils.dp2px(4f, context)
        // Before the first layout the second floor's height is 0, so isSecondFloorCollapsed
        // returns true and the header gets its progress-0 sizes.
        applyCollapseProgress(0f)

        contentAdapter = FeedItemAdapter(0)
        val loadMoreAdapter = HomeLoadMoreAdapter()
/* Left out of the build: BRVAH's load-more listener is an interface, OnTrailingListener (here MultiCallback kind 24) (see README), cannot compile against the served libraries.
        loadMoreAdapter.onLoadMoreListener = {
            mainViewModel.getMoreRecommendFeeds(pageInfo.page, cardColumnWidth)
        }
*/
        loadMoreAdapter.setOnLoadMoreListener(MultiCallback(24, this))
        // The trailing load-state adapter follows contentAdapter, and its load-more trigger goes
        // to MultiCallback kind 24 with this fragment.
        mQuickAdapterHelper = QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        val manager = WrappedStaggeredGridLayoutManager()
        // Two spans give the two feed columns whose width cardColumnWidth was computed for.
        manager.spanCount = 2
        manager.requestLayout()
        binding.contentRlvHomeFrag.layoutManager = manager
        binding.contentRlvHomeFrag.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // Item animations are off for the feed.
        binding.contentRlvHomeFrag.itemAnimator = null
        // The helper's combined adapter is attached, not contentAdapter itself, so the cards, the
        // feed and the load-more footer share one list.
        binding.contentRlvHomeFrag.adapter = mQuickAdapterHelper.adapter
        binding.agentListRlvSecondFloor.layoutManager = LinearLayoutManager(requireContext())
        binding.agentListRlvSecondFloor.adapter = secondFloorAdapter
        binding.agentListRlvSecondFloor.isNestedScrollingEnabled = true
        // Each behavior call is null-safe; when the second floor has no HomeSecondFloorBehavior,
        // none of these callbacks is set and the overlay is never toggled by it.
        getSecondFloorBehavior()?.showStartCallback = {
            setOverlayVisible(true)
        }
        getSecondFloorBehavior()?.hideStartCallback = {
            setOverlayVisible(false)
        }
        getSecondFloorBehavior()?.shownCallback = {}
        getSecondFloorBehavior()?.hiddenCallback = {}
        getSecondFloorBehavior()?.checkRecyclerTop = false
        // Every coordinator layout pass recalculates the second floor's height, and the post
        // covers the first pass after attachment.
        layoutChangeListener =
            View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateSecondFloorHeight()
            }
        binding.coordinatorHomeFrag.addOnLayoutChangeListener(layoutChangeListener)
        binding.coordinatorHomeFrag.post { updateSecondFloorHeight() }

        // A click on a second-floor row only rebuilds the section list.
        secondFloorAdapter.setOnItemClick {
            updateAgentList()
        }

        // 按条目类型注册卡片
        val adapter = HomeAdapter()
        val itemTypeListeners = adapter
        // Registers a HomeCardDelegate for each view type 0–18; the second argument is not the
        // same number as the view type, so keep both columns in step when adding a type.
        itemTypeListeners.put(1, HomeCardDelegate(adapter, 10))
        itemTypeListeners.put(2, HomeCardDelegate(adapter, 11))
        itemTypeListeners.put(3, HomeCardDelegate(adapter, 12))
        itemTypeListeners.put(4, HomeCardDelegate(adapter, 13))
        itemTypeListeners.put(5, HomeCardDelegate(adapter, 14))
        itemTypeListeners.put(6, HomeCardDelegate(adapter, 15))
        itemTypeListeners.put(7, HomeCardDelegate(adapter, 16))
        itemTypeListeners.put(8, HomeCardDelegate(adapter, 17))
        itemTypeListeners.put(9, HomeCardDelegate(adapter, 18))
        itemTypeListeners.put(10, HomeCardDelegate(adapter, 0))
        itemTypeListeners.put(11, HomeCardDelegate(adapter, 1))
        itemTypeListeners.put(12, HomeCardDelegate(adapter, 2))
        itemTypeListeners.put(13, HomeCardDelegate(adapter, 3))
        itemTypeListeners.put(14, HomeCardDelegate(adapter, 4))
        itemTypeListeners.put(15, HomeCardDelegate(adapter, 5))
        itemTypeListeners.put(16, HomeCardDelegate(adapter, 6))
        itemTypeListeners.put(17, HomeCardDelegate(adapter, 7))
        itemTypeListeners.put(18, HomeCardDelegate(adapter, 8))
        itemTypeListeners.put(0, HomeCardDelegate(adapter, 9))
        // The view type is the item's cardType; any list item that is not an AgentCardItem throws
        // ClassCastException here.
        adapter.onItemViewType { position, list -> (list[position] as AgentCardItem).cardType }
        multiTypeAdapter = adapter

        // Places the card adapter before the feed inside the helper's combined adapter.
        mQuickAdapterHelper.addBeforeAdapter(adapter)
        // Two placeholder cards (types 1 and 0) show until homeViewModel.cardList emits and
        // replaces the list.
        multiTypeAdapter?.submitList(
            listOf(
                AgentCardItem(
                    agent = "work_for_you",
                    data = CommonCardData(title = getString(2131886602)),
                    isFill = true,
                    cardType = 1
                ),
                AgentCardItem(
                    agent = "end_marker",
                    data = CommonCardData(title = getString(2131886602)),
                    isFill = true,
                    cardType = 0
                )
            )
        )
        binding.contentRlvHomeFrag.addItemDecoration(
            SpacingItemDecoration(requireContext(), contentAdapter)
        )
        multiTypeAdapter?.let {
            binding.contentRlvHomeFrag.addItemDecoration(
                CardSpacingDecoration(requireContext(), it)
            )
        }

        binding.contentRlvHomeFrag.post { refreshBottomInputState() }
        applyBottomMargins()
        mainViewModelFeed = HomeDataHandler2(this, 13)
        actionHandler = FollowActionHandler(mainViewModel, this)
    }

    override fun initListeners() {
        // A failed Result gives null and the emission is skipped, leaving the previous list in
        // place.
        secondFloorViewModel.recentAgentList.observe(viewLifecycleOwner) { result -> val list = result.getOrNull() ?: return@observe
            recentAgents.clear()
            recentAgents.addAll(list)
            updateAgentList()
        }
        secondFloorViewModel.otherAgentList.observe(viewLifecycleOwner) { result -> val list = result.getOrNull() ?: return@observe
            otherAgents.clear()
            otherAgents.addAll(list)
            updateAgentList()
        }
        // A fresh HomeDataHandler2 is built for each emission, unlike the shared one used for
        // paged feed results.
        homeViewModel.headerData.observe(viewLifecycleOwner) { data ->
            HomeDataHandler2(this, 1).invoke(data)
        }
        homeViewModel.weatherData.observe(viewLifecycleOwner) { HomeDataHandler2(this, 9).invoke(it) }
        secondFloorViewModel.state.observe(viewLifecycleOwner) {
            updateAgentList()
        }
        secondFloorViewModel.result.observe(viewLifecycleOwner) {
            updateAgentList()
        }
        mainViewModel.getMoreRecommendFeedsResult.observe(viewLifecycleOwner) { result ->
            mainViewModelFeed?.invoke(result)
        }
        mainViewModel.getPopularRecommendFeedsResult.observe(viewLifecycleOwner) { result ->
            HomeDataHandler2(this, 12).invoke(result)
        }
        homeViewModel.cardList.observe(viewLifecycleOwner) { list ->
            multiTypeAdapter?.submitList(list)
        }
        // Margins are applied before visibility so the list padding matches the bar's new state.
        agentListViewModel.inputBarVisible.observe(viewLifecycleOwner) { visible ->
            isInputBarVisible = visible
            applyBottomMargins()
            applyBottomInputVisibility()
        }
        // Click wiring is done from here, after the observers.
        initClickListeners()
    }

    // Everything the home tab shows is loaded by initObservers (reloadContent).
    override fun initData() = Unit

    override fun initClickListeners() {
        binding.openHistoryImgHomeFrag.onSingleClick { HomeDataHandler2(this, 2).invoke(it) }
        binding.weatherLlHomeFrag.onSingleClick { HomeDataHandler2(this, 3).invoke(it) }
        secondFloorAdapter.onAgentClick = { HomeDataHandler2(this, 4).invoke(it) }
        val adapter = multiTypeAdapter
        adapter?.actionListener = HomeDataHandler2(this, 5)
        adapter?.bindingAdapterHelper = HomeAdapterHandler(this, 1)
        // Child-view clicks on the cards are routed by view id to HomeItemClickListener kinds 0, 1
        // and 2.
        adapter?.addOnItemChildClickListener(2131362641, HomeItemClickListener(this, 0))
        multiTypeAdapter?.addOnItemChildClickListener(2131361956, HomeItemClickListener(this, 1))
        multiTypeAdapter?.addOnItemChildClickListener(2131363778, HomeItemClickListener(this, 2))
        // Tapping the bottom input bar opens the input screen with jump type 0.
        binding.bottomInputView.setOnClickListener { navigateToInput(0) }
        contentAdapter.setOnDebouncedItemClick(block = DispatchingCallback(2, this))
        contentAdapter.toggleListener = HomeAdapterHandler(this, 0)
        // Every scroll step recomputes scrollState so the bottom input bar appears and disappears
        // with the offset.
        binding.contentRlvHomeFrag.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                refreshBottomInputState()
            }
        })
        binding.secondFloorDismissOverlay.setOnClickListener { setOverlayVisible(false) }
        // Returning false leaves touches unconsumed, so the click listener above still fires.
        binding.secondFloorDismissOverlay.setOnTouchListener { _, _ -> false }
    }

    /**
     * Sizes the second floor to 700/820 of the coordinator's height; e.g. 1640 px gives 1400 px.
     * The product is taken as Long so it cannot overflow Int before dividing.
     */
    fun updateSecondFloorHeight() {
        if (_binding == null) return
        val parentHeight = binding.coordinatorHomeFrag.height
        if (parentHeight <= 0) return

        val newHeight = (parentHeight.toLong() * 700 / 820).toInt().coerceAtLeast(0)
        // After a change is applied, another pass is posted; it sees the same height and stops.
        // When the panel's params are not CoordinatorLayout params, the height is cached but never
        // applied.
        if (newHeight != lastSecondFloorHeight) {
            lastSecondFloorHeight = newHeight
            val params = binding.secondFloorHomeFrag.layoutParams as? CoordinatorLayout.LayoutParams
            if (params != null) {
                params.height = newHeight
                binding.secondFloorHomeFrag.layoutParams = params
                binding.secondFloorHomeFrag.post {
                    updateSecondFloorHeight()
                }
                return
            }
        }
	}

	/**
	 * Runs only while the second floor is collapsed; progress is clamped to 0..1 and each size is
	 * interpolated linearly between its two fields.
	 */
	fun applyCollapseProgress(progress: Float) {
		if (!isSecondFloorCollapsed()) return
		val p = progress.coerceIn(0f, 1f)

		// Action Bar 上边距：从 collapsedTopMargin 过渡到 expandedTopMargin
		val abParams = binding.actionBarViewHomeFrag.layoutParams as? ViewGroup.MarginLayoutParams
		if (abParams != null) {
			// E.g. with 8 dp = 24 px and 4 dp = 12 px at density 3, progress 0.5 gives 24 + (12 −
			// 24) × 0.5 = 18 px.
			val newTopMargin = (collapsedTopMargin + (expandedTopMargin - collapsedTopMargin) * p).toInt()
			if (abParams.topMargin != newTopMargin) {
				abParams.topMargin = newTopMargin
				binding.actionBarViewHomeFrag.layoutParams = abParams
			}
		}

		// Logo 尺寸：从 114x34 过渡到 100x29
		val logoView = binding.homeLogoImgHomeFrag
		val newLogoWidth = (expandedLogoWidth + (expandedLogoHeight - expandedLogoWidth) * p).toInt()
		val newLogoHeight = (collapsedLogoHeight + (expandedLogoHeightMax - collapsedLogoHeight) * p).toInt()
		val logoLp = logoView.layoutParams
		if (logoLp != null) {
			// Layout params are reassigned only when a value changed, since reassigning them
			// requests a new layout.
			if (logoLp.width != newLogoWidth || logoLp.height != newLogoHeight) {
				logoLp.width = newLogoWidth
				logoLp.height = newLogoHeight
				logoView.layoutParams = logoLp
			}
		}

		// 天气容器高度：从 40dp 过渡到 30dp
		val weatherLl = binding.weatherLlHomeFrag
		// With 40 dp = 120 px and 30 dp = 90 px, progress 1 gives 90 px and progress 0 gives 120
		// px.
		val newWeatherHeight = (collapsedWeatherHeight + (expandedWeatherHeight - collapsedWeatherHeight) * p).toInt()
		val weatherLp = weatherLl.layoutParams
		if (weatherLp != null && weatherLp.height != newWeatherHeight) {
			weatherLp.height = newWeatherHeight
			weatherLl.layoutParams = weatherLp
		}

		// 历史按钮：宽度保持 40dp，高度从 40dp 过渡到 30dp
		val historyLl = binding.openHistoryLlHomeFrag
		val newHistoryWidth = (collapsedHistoryWidth + (collapsedHistoryWidth - collapsedHistoryWidth) * p).toInt()
		val newHistoryHeight = (collapsedHistoryHeight + (expandedHistoryHeight - collapsedHistoryHeight) * p).toInt()
		val historyLp = historyLl.layoutParams
		if (historyLp != null && (historyLp.width != newHistoryWidth || historyLp.height != newHistoryHeight)) {
			historyLp.width = newHistoryWidth
			historyLp.height = newHistoryHeight
			historyLl.layoutParams = historyLp
        }
    }

    override fun scrollToTopAndRefresh() {
        if (_binding == null) return
        // The scroll starts before the reload, which resets paging and the load-more state.
        binding.contentRlvHomeFrag.smoothScrollToPosition(0)
        reloadContent()
        binding.contentRlvHomeFrag.post {
            refreshBottomInputState()
        }
    }

    /**
     * Returns 1 once the feed is scrolled past scrollThreshold, else 0; a layout manager that is
     * not staggered gives 0.
     */
    fun getScrollOffsetState(): Int {
        val recyclerView = binding.contentRlvHomeFrag
        val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return 0

        // The smallest first-visible position over all spans; passing null lets the layout manager
        // allocate the array.
        val firstPosition = layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: -1
        var effectiveScrollY = recyclerView.computeVerticalScrollOffset()

        // 首个可见项不在顶部时，补上 header 偏移量
        if (firstPosition > 0 && headerScrollOffset > 0) {
            effectiveScrollY += headerScrollOffset
        }

        return if (effectiveScrollY > scrollThreshold) 1 else 0
    }

    fun loadPendingData() {
        // The flag is consumed only while the fragment is attached with a live view; otherwise it
        // stays set for a later onStart.
        if (AppFlags.pendingHeaderReload && isAdded && _binding != null) {
            AppFlags.pendingHeaderReload = false
            homeViewModel.loadWeather()
            homeViewModel.loadHeaderInfo()
        }
    }

    /**
     * Opens HomeInputActivity with no transition; when the header's input area is bound, its
     * screen position and size are passed so the new screen can start from that rectangle.
     */
    fun navigateToInput(jumpType: Int) {
        val headerBinding = multiTypeAdapter?.headerHolder?.binding
        val inputAreaView = headerBinding?.inputAreaViewHomeHeader
        val context = requireActivity()
        // Any failure while building or starting the intent is caught; it is logged only when the
        // build flag is on and otherwise ignored.
        runCatching {
            val intent = Intent(context, HomeInputActivity::class.java).apply {
                putExtra("jump_type", jumpType)
            }
            if (inputAreaView != null) {
                val location = IntArray(2)
                inputAreaView.getLocationOnScreen(location)
                val startX = location[0]
                val startY = location[1]
                val width = inputAreaView.width
                val height = inputAreaView.height

                intent.putExtra("extra_start_x", startX)
                intent.putExtra("extra_start_y", startY)
                intent.putExtra("extra_start_width", width)
                intent.putExtra("extra_start_height", height)
            }

            val options = ActivityOptions.makeCustomAnimation(
                context,
                0, // 无进入动画
                0  // 无退出动画
            )
            context.startActivity(intent, options.toBundle())
        }.onFailure { e ->
            val message = e.message ?: "toHomeInput error"
            if (LogSwitch.enabled) {
                Logger.error(null, message)
            }
        }
    }

    fun scheduleDelayedRefresh() {
        if (isLoadingMore) return
        if (!isResumed || !isVisibleToUser) return
        // The rebuild of the second-floor list waits 120 ms.
        binding.contentRlvHomeFrag.postDelayed({
            updateAgentList()
        }, 120L)
    }

    fun reloadContent() {
        // The page is reset first so the page read below is the reset value, and the load-more
        // footer is cleared before new requests go out.
        pageInfo.reset()
        binding.contentRlvHomeFrag.stopScroll()
        mQuickAdapterHelper.trailingLoadState = LoadStateNone
        homeViewModel.loadHomeCards()
        homeViewModel.loadWeather()
        homeViewModel.loadHeaderInfo()
        val page = pageInfo.page
        // On page 1 the stored first-page recommend id is cleared before the request.
        if (page == 1) {
            mainViewModel.firstPageRecommendId = null
        }
        mainViewModel.getMoreRecommendFeeds(page, cardColumnWidth)
        homeViewModel.refresh()
        secondFloorViewModel.refresh()
        secondFloorViewModel.loadHistory()
    }

    /**
     * Null when the second floor's params are not CoordinatorLayout params or hold another
     * behavior type.
     */
    fun getSecondFloorBehavior(): HomeSecondFloorBehavior? {
        val params = binding.secondFloorHomeFrag.layoutParams as? CoordinatorLayout.LayoutParams
        return params?.behavior as? HomeSecondFloorBehavior
    }

    /**
     * Builds a new two-section list, "recent" then "other", on every call, so the adapter always
     * receives a fresh list instance.
     */
    fun updateAgentList() {
        val categorizedData = mutableListOf<CategorizedAgentData>()
        categorizedData.add(CategorizedAgentData("recent", getString(2131886597), recentAgents))
        categorizedData.add(CategorizedAgentData("other", getString(2131886560), otherAgents))
        secondFloorAdapter.submitList(categorizedData)
    }

    fun refreshBottomInputState() {
        if (_binding == null) return
        scrollState = getScrollOffsetState()
        applyBottomInputVisibility()
    }

    /**
     * The input bar stays invisible whenever it is disabled; when it is enabled, it shows only in
     * scroll state 1. INVISIBLE keeps the bar's layout space.
     */
    fun applyBottomInputVisibility() {
        if (!isInputBarVisible) {
            binding.bottomInputView.visibility = View.INVISIBLE
            return
        }
        binding.bottomInputView.visibility = if (scrollState == 1) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Forces the coordinator's bottom margin to 0, then pads the list and lifts the input bar by
     * bottomInputMargin while the bar is enabled.
     */
    fun applyBottomMargins() {
        val params = binding.coordinatorHomeFrag.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.bottomMargin != 0) {
            params.setMargins(0, 0, 0, 0)
            binding.coordinatorHomeFrag.layoutParams = params
        }
        // 底部输入栏显示时保留 paddingBottom，防止列表内容被遮挡
        val rv = binding.contentRlvHomeFrag
        val paddingBottom = if (isInputBarVisible) bottomInputMargin else 0
        if (rv.paddingBottom != paddingBottom) {
            rv.setPadding(rv.paddingLeft, rv.paddingTop, rv.paddingRight, paddingBottom)
            // The extra layout request is posted so it runs after the padding change has been
            // applied.
            rv.post { rv.requestLayout() }
        }
        val inputParams = binding.bottomInputView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val bottomMargin = if (isInputBarVisible) bottomInputMargin else 0
        // The input bar's margin is a fixed dimension plus bottomInputMargin when the bar is
        // enabled.
        val newMargin = resources.getDimensionPixelSize(2131165398) + bottomMargin
        if (inputParams.bottomMargin != newMargin) {
            inputParams.bottomMargin = newMargin
            binding.bottomInputView.layoutParams = inputParams
        }
    }

    fun setOverlayVisible(visible: Boolean) {
        // GONE removes the overlay from layout, so it cannot catch touches while hidden.
        binding.secondFloorDismissOverlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses an app colour for true and transparent for false; does nothing once the fragment is
     * detached.
     */
    fun setStatusBarColor(isHome: Boolean) {
        val activity = activity ?: return
        val color = activity.getColor(if (isHome) 2131099718 else android.R.color.transparent)
        activity.setStatusBarColor(color)
    }

}

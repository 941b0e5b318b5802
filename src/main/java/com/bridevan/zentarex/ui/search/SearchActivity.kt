/*
 * Runs a search screen. performSearch trims the typed query and rejects a blank one. It then
 * stores the query in SearchViewModel through StoreValueCoroutine, resets paging, and calls
 * loadPage with the query, page bean, keyword and a computed item width. The companion's loadMore
 * reuses the stored query for later pages through the load-more footer. A FeedViewModel from the
 * same store backs a FollowActionHandler, and the searchHistory and pageInfo LiveData are observed
 * with SearchActionHandler tags 1 and 2. On pause and destroy, scrolling is stopped, and on
 * destroy the list is stripped of its layout manager, adapter and recycled views.
 */
package com.bridevan.zentarex.ui.search

import app.feed.prepare
import adapter.LoadMoreAdapter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.account.ClickHandler
import app.account.ObserverHolder
import app.account.SwitchingTextWatcher
import app.account.UiActionLambda
import loader.LoaderHandler
import app.dispatch.DispatchRunnable
import app.dispatch.TypedHolder
import app.feed.FeedItemAdapter
import app.feed2.FeedViewModel
import app.feed3.FollowActionHandler
import app.search.handlers.ActivityValueProvider
import app.search.handlers.ScrollListener
import app.search.handlers.SearchActionHandler
import app.search.handlers.SearchEditorActionListener
import app.search.handlers.ViewActionHandler
import app.suppliers.ObjectSupplier
import app.ui.DispatchHandler
import app.viewmodel.SearchViewModel
import app.viewmodel.StoreValueCoroutine
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.ActivitySearchBinding
import com.bridevan.zentarex.widget.WrappedStaggeredGridLayoutManager
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelLazy
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import zentarex.util.SideSheetHelper
import com.chad.library.adapter4.QuickAdapterHelper

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * Requests the next page for the last submitted query, unless that query is blank.
         */
        @JvmStatic
        fun loadMore(activity: SearchActivity) {
            // The query stored by performSearch, already trimmed, so a whitespace-only query is never sent.
            val text = activity.submittedQuery
            if (!text.isBlank()) {
                // The keyword goes along as it stands. performSearch sets it to empty right before
                // the first page, and nothing in this class changes it after that.
                activity.viewModel.loadPage(text, activity.getPageInfo(), activity.keyword, activity.itemWidth)
            }
        }
    }

    private val viewModelDelegate = ViewModelLazy(
        SearchViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Both view models come from this activity's store. They are keyed by class, so this is a
     * separate instance from the SearchViewModel.
     */
    private val historyViewModelDelegate = ViewModelLazy(
        FeedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField
    var keyword: String = ""

    /**
     * Only performSearch assigns this, after rejecting blank text, so it is either empty or a
     * trimmed non-blank query.
     */
    private var submittedQuery: String = ""

    val resultAdapterLazy = lazy(UiActionLambda(1, this))
    private val pageInfoLazy = lazy(ObjectSupplier(2))

    /**
     * Stays 0 until initData computes it from the screen width.
     */
    var itemWidth = 0
    lateinit var mLocalAdapter: FeedItemAdapter
    lateinit var mQuickAdapterHelper: QuickAdapterHelper
    lateinit var actionHandler: FollowActionHandler


    override val insetsTarget: View get() = binding.root

    override fun onDestroy() {
        // Scrolling is stopped first so that no fling is running while the layout manager is
        // removed. Cached span assignments are dropped before the list lets go of its layout
        // manager, adapter and pooled item views.
        binding.searchResultRvSearchAct.stopScroll()
        val layoutManager = binding.searchResultRvSearchAct.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            layoutManager.invalidateSpanAssignments()
        }
        binding.searchResultRvSearchAct.setLayoutManager(null)
        binding.searchResultRvSearchAct.setAdapter(null)
        binding.searchResultRvSearchAct.getRecycledViewPool().clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.searchResultRvSearchAct.stopScroll()
    }

    override fun initViews() {
        // post queues DispatchRunnable(7) on the root view, so it runs after initViews returns
        // rather than during it.
        binding.root.post(DispatchRunnable(7, this))
    }

    override fun initData() {
        // 3 is EditorInfo.IME_ACTION_SEARCH. The keyboard's action key then sends the search
        // action that the listener set in initObservers receives.
        binding.inputEdtSearchAct.imeOptions = 3


        val c = FeedItemAdapter(4)
        mLocalAdapter = c

        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(LoaderHandler(13, this))

        // The list is given helper.adapter, which places the LoadMoreAdapter footer after the
        // FeedItemAdapter items. Its load-more events go to LoaderHandler tag 13.
        val helper = QuickAdapterHelper.Builder(c).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        mQuickAdapterHelper = helper
        mLocalAdapter.prepare()
        // The state view (empty or error) is on, as on the other feed lists.
        mLocalAdapter.isStateViewEnable = true

        binding.searchResultRvSearchAct.apply {
            layoutManager = WrappedStaggeredGridLayoutManager().apply {
                // GAP_HANDLING_NONE keeps the grid from moving items to fill gaps. The span
                // assignments are then cleared so none are reused.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                invalidateSpanAssignments()
            }
            adapter = helper.adapter
            // Removing the item animator turns off change and move animations on the grid.
            itemAnimator = null
        }

        actionHandler = FollowActionHandler(historyViewModelDelegate.value, this)

        val screenWidthPx = resources.displayMetrics.widthPixels

        val side = SideSheetHelper.dpToPx(5f, this)

        // The calculation is the screen width minus two 5dp margins and four 5dp gaps, halved with
        // integer division. For example, a 1080 px screen at 3x density has 5dp = 15 px, so (1080
        // - 30 - 60) / 2 = 495.
        itemWidth = (screenWidthPx - SideSheetHelper.dpToPx(
            5f,
            this
        ) * 2 - side * 4) / 2
    }

    override fun initObservers() {
        SideSheetHelper.setOnClick(binding.backImgSearchAct, SearchActionHandler(this, 3))


        binding.main.setOnClickListener(ClickHandler(3, this))

        SideSheetHelper.setOnClick(binding.searchTvSearchAct, SearchActionHandler(this, 4))


        binding.inputEdtSearchAct.setOnEditorActionListener(SearchEditorActionListener(0, this))

        binding.inputEdtSearchAct.addTextChangedListener(SwitchingTextWatcher(1, this))

        SideSheetHelper.setOnClick(binding.delFlSearchAct, SearchActionHandler(this, 5))


        mLocalAdapter.setOnDebouncedItemClick(block = DispatchHandler(7, this))

        binding.searchResultRvSearchAct.addOnScrollListener(ScrollListener(0, this))

        mLocalAdapter.toggleListener = ViewActionHandler(0, this)

    }

    override fun initListeners() {
        viewModelDelegate.value.searchHistory.observe(
            this,
            ObserverHolder(SearchActionHandler(this, 1), 2)
        )
        viewModelDelegate.value.pageInfo.observe(
            this,
            ObserverHolder(SearchActionHandler(this, 2), 2)
        )
    }

    override fun loadData() {
    }

    /**
     * Obtain the bound ViewModel instance.
     */
    override val viewModel: SearchViewModel get() {
        return viewModelDelegate.value
    }

    /** The notice the result list shows when a search finds nothing or fails. */
    val mNoticeHeader: View by lazy {
        // Inflated against the result list so it gets that parent's layout params. It is not
        // attached, and it is created only on first access.
        layoutInflater.inflate(com.bridevan.zentarex.R.layout.laout_empty, binding.searchResultRvSearchAct, false)
    }

    fun getPageInfo(): PageInfoBean {
        return pageInfoLazy.value as PageInfoBean
    }

    fun performSearch() {
        // Null text counts as empty. Trimming here means a whitespace-only query stops at the
        // blank check.
        val text = binding.inputEdtSearchAct.text?.toString()?.trim() ?: ""
        if (text.isBlank()) return

        val viewModel = this.viewModel
        // The query is stored in a coroutine on viewModelScope. Nothing waits for it, so loadPage
        // below may run before the store finishes.
        viewModel.viewModelScope.launch(block = StoreValueCoroutine(viewModel, text, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

        val statusView = binding.root
        val context = statusView.context
        // "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is hidden using the root
        // view's window token.
        val imm = context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(statusView.windowToken, 0)

        // The loading view is shown and the result list hidden while the new query loads.
        SideSheetHelper.makeVisible(binding.searchClSearchAct)
        SideSheetHelper.makeVisible(binding.searchLoadingSearchAct)
        SideSheetHelper.hide(binding.searchResultRvSearchAct)

        binding.searchResultRvSearchAct.stopScroll()

        val loadMoreModule = mQuickAdapterHelper.trailingLoadStateAdapter
        // NotLoading(false) means the end of paging has not been reached. This clears any end or
        // error state a previous query left on the footer.
        loadMoreModule?.loadState = LoadState.NotLoading(false)

        val layoutManager = binding.searchResultRvSearchAct.layoutManager
        (layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()

        // Paging is reset and submittedQuery is set before loadPage. That way both this first page
        // and later loadMore calls use the same query from the first page onward.
        getPageInfo().reset()

        keyword = ""
        submittedQuery = text
        viewModel.loadPage(text, getPageInfo(), keyword, itemWidth)
    }

}

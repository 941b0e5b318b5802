/*
 * Shows one author's page: a profile header above a two-column staggered list of the author's
 * posts, loaded page by page. onCreate takes the ContentFeedData passed under "intent_local_data"
 * and keeps its authorId. initData builds the adapters and layout manager and works out the sizes;
 * initViews then calls refreshFeed, which asks the view model for the profile and the first page.
 * Results come back through the authorFeed and avatarInfo LiveData observed in initListeners,
 * which fill the list, move pageInfo on for load-more and set the header's item. Scrolling past
 * the header height switches the action bar from transparent to white.
 */
package com.bridevan.zentarex.ui.trending

import app.feed.FeedItemAdapter as AuthorFeedAdapter
import app.feed.AuthorHeadDelegate as AuthorHeaderAdapter
import app.feed.SpacingItemDecoration as FeedItemDecoration

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.feed.prepare
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.AvatarInfoData
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.databinding.ActivityAuthorBinding
import com.bridevan.zentarex.widget.WrappedStaggeredGridLayoutManager

import display.DisplayUtils as DensityUtil

import exposure.ExposureHelper

import adapter.AuthorLoadMoreAdapter

import statusbar.StatusBarUtil

import app.feed2.FeedViewModel as TrendingViewModel
import app.feed3.FollowActionHandler
import app.detail.listeners.AuthorActionHandler

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState

/**
 * DESC：作者主页
 */
class AuthorActivity : BaseActivity<ActivityAuthorBinding>() {

    /**
     * The paging cursor is passed by reference to every loadAuthorFeed call. refreshFeed resets
     * it, and each result that is not the last page moves it on with nextPage.
     */
    val pageInfo by lazy { PageInfoBean() }
    val author by lazy { AuthorUtil(this).get() }

    @JvmField
    var contentFeedData: ContentFeedData? = null
    var exposureHelper: ExposureHelper? = null
    lateinit var actionHandler: FollowActionHandler
    lateinit var mAdapter: AuthorFeedAdapter
    lateinit var headerAdapter: AuthorHeaderAdapter
    lateinit var mQuickAdapterHelper: QuickAdapterHelper

    /**
     * Column width in pixels, sent with each feed request. It stays 0 until initData computes it.
     */
    var itemWidth = 0
    @JvmField
    var pageIndex = DEFAULT_INDEX
    @JvmField
    var headerHeight = 0
    @JvmField
    var avatarInfo = AvatarInfoData()
    @JvmField
    var firstLoad = true

    /** contentFeedData's getter, which Java (TypedHolder) calls; the Author* listeners read the field. */
    fun getContentFeedData(): ContentFeedData? = contentFeedData

    /** The list's empty view, made on first use; AuthorStateCallback (Java) shows it for an empty first page. */
    @JvmField val authorLazy: Lazy<android.view.View> = lazy {
        layoutInflater.inflate(R.layout.laout_empty, binding.contentRlvAuthorAct, false)
    }


    override val viewModel: TrendingViewModel by viewModels()

    /**
     * refreshFeed reads mQuickAdapterHelper and itemWidth, which initData sets. initData must
     * therefore run before this, or the lateinit access throws.
     */
    override fun initViews() {
        refreshFeed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate, so contentFeedData and avatarInfo.avatarId are
        // already set for anything the base class runs during creation. API 33 and up use the
        // typed getter; older versions use the untyped one with an as? cast, so an extra of
        // another type gives null.
        contentFeedData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("intent_local_data", ContentFeedData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("intent_local_data") as? ContentFeedData
        }
        contentFeedData?.let { avatarInfo.avatarId = it.authorId }

        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // setActionBarStyle(true) at the end of initData overrides this light mode, so the page
        // starts with a transparent bar and light mode off.
        StatusBarUtil.setLightMode(
            this,
            true
        )
        // Pads the action bar's top by the status bar height. Returning the insets unconsumed lets
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.actionBarView) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }

        mAdapter = AuthorFeedAdapter(5)
        mQuickAdapterHelper = QuickAdapterHelper.Builder(
            mAdapter).setTrailingLoadStateAdapter(AuthorLoadMoreAdapter().apply {
                // Load-more requests whatever page pageInfo currently points to. Without
                // contentFeedData nothing is requested.
                setOnLoadMoreListener(onLoadMore {
                    contentFeedData?.let {
                        viewModel.loadAuthorFeed(it.authorId, pageInfo, itemWidth)
                    }
                })
            }
        ).build()
        mAdapter.prepare()
        mAdapter.isStateViewEnable = true

        // GAP_HANDLING_NONE keeps the staggered grid from moving items between columns to close
        // gaps. invalidateSpanAssignments drops any cached column choices.
        binding.contentRlvAuthorAct.layoutManager =
            WrappedStaggeredGridLayoutManager().apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                invalidateSpanAssignments()
            } // 错位不同高的GridLayoutManager
        headerAdapter = AuthorHeaderAdapter()
        // Placed before the feed adapter in the helper's combined adapter, so the header is the
        // list's first row.
        mQuickAdapterHelper.addBeforeAdapter(headerAdapter)
        binding.contentRlvAuthorAct.addItemDecoration(FeedItemDecoration(this, null))
        binding.contentRlvAuthorAct.adapter = mQuickAdapterHelper.adapter
        // With no item animator, appended or replaced pages appear without change animations.
        binding.contentRlvAuthorAct.itemAnimator = null
        exposureHelper = ExposureHelper(viewModel, this)
        actionHandler = FollowActionHandler(viewModel, this)
        //计算列表项宽度与Header高度
        val width = resources.displayMetrics.widthPixels
        val itemSpacing = DensityUtil.dp2px(5f, this)
        val itemPadding = DensityUtil.dp2px(5f, this)
        // Two columns share the width left after two paddings and four spacings, using integer
        // division. For example, at 1080px wide with 5dp = 15px, (1080 - 30 - 60) / 2 = 495.
        itemWidth = (width - itemPadding * 2 - itemSpacing * 4) / 2
        headerHeight = DensityUtil.dp2px(
            60f,
            this
        )

        setActionBarStyle(true)
    }

    /**
     * 设置标题栏左侧按钮以及颜色
     * 本页面使用
     * */
    fun setActionBarStyle(isTransparent: Boolean) {
        // Transparent mode clears the status bar colour, turns light mode off and shows a white
        // arrow over the header. Otherwise the status bar is white with light mode on, and the bar
        // gets the default colour and a black arrow.
        if (isTransparent) {
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
            StatusBarUtil.setLightMode(this, false)

            binding.actionBarView.background = null
            binding.actionBarView.setLeftButtonImageResource(R.drawable.ic_circle_arrow_left_white)
        } else {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE)
            StatusBarUtil.setLightMode(this, true)

            binding.actionBarView.setBackgroundColor(getColor(R.color.actionBarDefaultBg1))
            binding.actionBarView.setLeftButtonImageResource(R.drawable.ic_arrow_left_black)
        }

    }

    override fun initListeners() {
        // Both outcomes stop the spinner and clear firstLoad. Only a success advances pageIndex
        // and hands the page to setContentFeed; a failure shows the helper's load-error view.
        viewModel.authorFeed.observe(this) { result ->
            binding.swipeRefreshAuthorAct.isRefreshing = false
            firstLoad = false
            //成功：pageInfo + pageData
            if (result.isSuccess) {
                pageIndex++
                //设置当前页数据,有加载更多且已加载完毕
                setContentFeed(result.data.feeds.orEmpty().toMutableList(), result.data.isLast, binding.contentRlvAuthorAct,
                    mQuickAdapterHelper,
                    mAdapter, 0, pageIndex
                ) { feed, position ->
                    feed.exposureReportData = exposureHelper?.onReceiveData(
                        feed.authorId, feed, position
                    )
                }
                // Load-more asks for the page after the one received, until the last one.
                if (!result.data.isLast) pageInfo.nextPage()
            } else {
                mQuickAdapterHelper.onLoadErrorDefView(binding.contentRlvAuthorAct,
                    mQuickAdapterHelper)
            }
        }

        // Each profile result replaces avatarInfo and rebinds the header row through its item.
        viewModel.avatarInfo.observe(this) {
            avatarInfo = it
            headerAdapter.item = it
        }
    }

    /**
     * Each header child click builds a new AuthorActionHandler from this activity and a kind code
     * from 0 to 4, then passes it the adapter, view and position.
     */
    override fun initObservers() {
/* Left out of the build: LiveClickUtil is not in the tree; the header's child views act through AuthorActionHandler kinds 0 to 4 below (follow, following list, fans list, likes, search) (see README), cannot compile against the served libraries.
        //查看订阅者
        headerAdapter.y(2131362478) { _, _, _ ->
            if (author) LiveClickUtil.toAuthorSubscribe(this, avatarInfo)
            else LiveClickUtil.toUserSubscribe(this, avatarInfo)
        }
        //查看收入
        headerAdapter.y(2131362465) { _, _, _ ->
            LiveClickUtil.toIncome(this)
        }
        //跳转个人主页
        headerAdapter.y(2131362474) { _, _, _ ->
            if (author) LiveClickUtil.toMine(this)
            else LiveClickUtil.toIndividuals(this, avatarInfo)
        }
        //作者关注
        headerAdapter.y(2131362695) { _, _, _ ->
            viewModel.follow(avatarInfo)
        }
        //作者取消关注
        headerAdapter.y(2131363257) { _, _, _ ->
            viewModel.unfollow(avatarInfo)
        }
*/
        //关注按钮
        headerAdapter.addOnItemChildClickListener(2131362478) { adapter, view, position ->
            AuthorActionHandler(this, 0).onItemClick(adapter, view, position)
        }
        //查看关注列表
        headerAdapter.addOnItemChildClickListener(2131362465) { adapter, view, position ->
            AuthorActionHandler(this, 1).onItemClick(adapter, view, position)
        }
        //查看粉丝列表
        headerAdapter.addOnItemChildClickListener(2131362474) { adapter, view, position ->
            AuthorActionHandler(this, 2).onItemClick(adapter, view, position)
        }
        //获赞数
        headerAdapter.addOnItemChildClickListener(2131362695) { adapter, view, position ->
            AuthorActionHandler(this, 3).onItemClick(adapter, view, position)
        }
        //搜索
        headerAdapter.addOnItemChildClickListener(2131363257) { adapter, view, position ->
            AuthorActionHandler(this, 4).onItemClick(adapter, view, position)
        }

        binding.swipeRefreshAuthorAct.setOnRefreshListener {
            refreshFeed()
        }
        // The state view's retry reruns refreshFeed, which restarts paging from the first page.
        retryOnStateView(mAdapter) { refreshFeed() }

        binding.contentRlvAuthorAct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step. With headerHeight at 180px, an offset of 100 keeps the
            // bar transparent and an offset of 200 turns it white.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //监听header滚动
                setActionBarStyle(recyclerView.computeVerticalScrollOffset() < headerHeight)
            }
        })
        binding.contentRlvAuthorAct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Exposure is evaluated only when scrolling comes to rest, not on every scroll
                // step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureHelper?.onScrollIdle(recyclerView)
                }
            }
        })

        // getOrNull ignores a position outside the current items. The tapped item goes to
        // AudioDetailActivity under "intent_data".
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.items.getOrNull(position)?.let { item ->
                val intent = Intent(this, AudioDetailActivity::class.java)
                intent.putExtra("intent_data", item as ContentFeedData)
                startActivity(intent)
            }
        }
        // A post's like toggle goes to the screen's own like handler, as on the search and home lists.
        mAdapter.toggleListener = app.search.handlers.ViewActionHandler(3, this)

    }

    /**
     * Nothing is loaded here; the first request comes from initViews through refreshFeed.
     */
    override fun loadData() {}


    /**
     * 重置数据并刷新请求作者信息及第一页作品列表
     */
    fun refreshFeed() {
        // A running fling is halted first, and the trailing load-more state left over from the
        // previous paging is cleared before the list starts again.
        binding.contentRlvAuthorAct.stopScroll()

        mQuickAdapterHelper.trailingLoadStateAdapter?.loadState = LoadState.None
        (binding.contentRlvAuthorAct.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()

        pageInfo.reset()
        // The received-page count starts again too, so the next page replaces the list.
        pageIndex = DEFAULT_INDEX

        // The profile and the first page are requested together, and only when an author was
        // passed in.
        contentFeedData?.let { data ->
            viewModel.loadAvatarInfo(data.authorId)
            viewModel.loadAuthorFeed(data.authorId, pageInfo, itemWidth)
        }
    }

    private companion object{
        const val DEFAULT_INDEX = 0
    }
}

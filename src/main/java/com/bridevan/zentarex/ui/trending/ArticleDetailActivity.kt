/*
 * Shows one feed article: an image pager with a tab indicator, the author row, title, markdown
 * body and a social action bar, all filled from a ContentFeedData passed in the launching intent.
 * onCreate reads the intent extras before calling super.onCreate, so contentFeedData and moduleId
 * are already set when the base class's setup runs. initViews submits pages to imagePageAdapter,
 * which only initData assigns, so initData must run before it. Visible time is summed across
 * onResume/onPause pairs in startTimeMs and accMs, and reported once with scroll depth through
 * ScreenTracker in onDestroy. While the screen is resumed and AppFlags.coinEnabled is set, the
 * coin progress view is bound to RewardRoundManager; pause and destroy stop it and disable rounds.
 */
package com.bridevan.zentarex.ui.trending

import app.account.UiActionLambda
import app.detail.listeners.ActionClickHandler
import app.ui.adapter.MultiTypeAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.common.bean.FeedImage
import com.bridevan.zentarex.databinding.ActivityArticleDetailBinding
import action.ArticleViewHolder
import app.core.AppFlags
import json.BillingBundle
import extensions.centerInHost
import extensions.dp2px
import zentarex.util.makeInvisible
import zentarex.util.makeVisible
import app.feed2.FeedViewModel
import app.feed3.FollowActionHandler
import io.noties.markwon.Markwon as MarkdownRenderer
import app.speech.AppNavigator
import app.work.RewardRoundManager
import com.google.android.material.tabs.TabLayout.Tab as IndicatorTab
import app.tracking.ScreenTracker
import app.detail.listeners.PageChangeCallback
import app.detail.listeners.ArticleImageListener
import com.google.android.material.tabs.TabLayoutMediator
import app.result.PageViewModel
import app.search.handlers.ViewActionHandler

class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>() {

    companion object {
        /** The module id a screen opened without one reports. */
        @JvmField
        val DEFAULT_MODULE_ID = 1
    }

    /**
     * Creates the FeedViewModel lazily from this activity's store, factory and creation extras;
     * the same instance serves the viewModel override and the FollowActionHandler built in
     * initData.
     */
    private val viewModelDelegate = ViewModelLazy(
        FeedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * A single instance is kept so the object unregistered in onDestroy is the same one initData
     * registered.
     */
    private val pageChangeCallback = PageChangeCallback()
    @JvmField var contentFeedData: ContentFeedData? = null
    lateinit var actionHandler: FollowActionHandler
    /**
     * Assigned only in initData; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePageAdapter: MultiTypeAdapter

    /**
     * A non-zero value marks an open visible span that started at that wall-clock time; zero means
     * no span is open.
     */
    private var startTimeMs: Long = 0L
    /**
     * Sum in milliseconds of all closed visible spans; onDestroy turns it into whole seconds for
     * the report.
     */
    private var accMs: Long = 0L
    /**
     * Sent to ScreenTracker with the reading event in onDestroy.
     */
    @JvmField var moduleId: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 33 on, the typed getParcelableExtra is used; older releases use the deprecated
        // untyped call with a safe cast, so an extra of another type yields null rather than a
        // ClassCastException.
        contentFeedData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("intent_data", ContentFeedData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("intent_data") as? ContentFeedData
        }
        // A missing extra leaves moduleId at DEFAULT_MODULE_ID.
        moduleId = intent.getIntExtra("intent_module", DEFAULT_MODULE_ID)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Closes a span that onPause did not already close. Example: resumed at 10,000 ms and
        // destroyed at 25,500 ms adds 15,500 to accMs.
        if (startTimeMs > 0L) {
            val now = System.currentTimeMillis()
            accMs += (now - startTimeMs)
            startTimeMs = 0L
        }

        contentFeedData?.let { content ->
            val contentId = content.id.toString()
            val recommId = content.recommId
            // Integer division truncates: 15,500 ms gives 15 s, and anything under 1,000 ms gives
            // 0, so no event is sent.
            val durSec = accMs / 1000L

            if (durSec > 0) {
                val nsv = binding.nslvArticleDetailAct
                val scrollY = nsv.scrollY
                val contentHeight = nsv.getChildAt(0)?.height ?: 0
                val viewportHeight = nsv.height
                // Scrollable distance is the content height minus the viewport; zero or less means
                // the content fits and depth reports 0.
                val scrollable = contentHeight - viewportHeight
                // Integer percentage of the scrollable distance covered. Example: content 3,000
                // px, viewport 1,000 px, scrollY 500 gives 500 * 100 / 2,000 = 25.
                val percent = if (scrollable <= 0) 0 else (scrollY * 100 / scrollable)
                    .coerceIn(0, 100)

                // Sends contentId, recommId and moduleId with the constant 3 and a bundle holding
                // the duration in seconds and the clamped percentage.
                ScreenTracker.getInstance(this)
                    .addEvent(
                        contentId,
                        recommId,
                        moduleId,
                        3,
                        BillingBundle().apply {
                            putLong("dur", durSec)
                            putInt(percent.coerceIn(0, 100), "percent")
                        }
                    )
            }
        }

        // Releases the coin view and disables reward rounds before unregistering the pager
        // callback and handing over to super.onDestroy.
        binding.coinProgressViewArticleDetailAct.stopCircleAnimation()
        RewardRoundManager.unbindView(binding.coinProgressViewArticleDetailAct)
        RewardRoundManager.setEnabledAndRefresh(false)
        binding.viewPagerArticleDetailAct.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.coinProgressViewArticleDetailAct.stopCircleAnimation()
        RewardRoundManager.setEnabledAndRefresh(false)
        // 暂停时也落账
        if (startTimeMs > 0L) {
            // Folding the span here keeps background time out of accMs; onResume opens a fresh
            // span when the screen returns.
            val now = System.currentTimeMillis()
            accMs += (now - startTimeMs)
            startTimeMs = 0L
        }
    }

    override fun onResume() {
        super.onResume()
        // With coins off, the view is hidden and rounds stay disabled; otherwise the view is
        // shown, timed from AppFlags.circleDurationMs, bound, given a click handler and enabled.
        if (!AppFlags.coinEnabled) {
            binding.coinProgressViewArticleDetailAct.stopCircleAnimation()
            binding.coinProgressViewArticleDetailAct.visibility = View.GONE
            RewardRoundManager.setEnabledAndRefresh(false)
        } else {
            binding.coinProgressViewArticleDetailAct.visibility = View.VISIBLE
            binding.coinProgressViewArticleDetailAct.setCircleDurationMs(AppFlags.circleDurationMs)
            RewardRoundManager.bindView(binding.coinProgressViewArticleDetailAct)
            binding.coinProgressViewArticleDetailAct.setOnCoinClickListener {
                RewardRoundManager.requestRound("coin_case_by_article")
                UiActionLambda(8, this).invoke()
            }
            // Enabling comes after bindView and the click listener are in place, and the current
            // article is reported after that.
            RewardRoundManager.setEnabledAndRefresh(true)
            // 绑定当前文章
            contentFeedData?.let { RewardRoundManager.onContentChanged(it) }
        }
        // Opens a new span on every resume, the first one included, so each onPause or onDestroy
        // has a start time to measure from.
        startTimeMs = System.currentTimeMillis()
    }

    /**
     * Each read goes through the lazy delegate; the first read creates the FeedViewModel.
     */
    override val viewModel: PageViewModel get() {
        return viewModelDelegate.value
    }

    override val insetsTarget: View get() = binding.root

    /**
     * Without content the method returns before binding anything, and RewardRoundManager is not
     * told about any article.
     */
    override fun initViews() {
        val content = contentFeedData ?: return

        // 如果图片列表为空，就用封面图兜底
        if (content.imagesList.isNullOrEmpty()) {
            // After this branch the pager never gets an empty list, so the item-count check below
            // sees at least 1.
            imagePageAdapter.submitList(
                listOf(
                    FeedImage(imageUrl = content.coverImage)
                )
            )
        } else {
            imagePageAdapter.submitList(content.imagesList)
        }

        // A single page hides the indicator; two or more show it.
        if (imagePageAdapter.getItemCount() < 2) {
            binding.indicatorTabLayoutArticleDetailAct.makeInvisible()
        } else {
            binding.indicatorTabLayoutArticleDetailAct.makeVisible()
        }

        binding.avatarImgArticleDetailAct.loadImage(content.authorAvatarUrl, R.drawable.ic_avatar, null)
        binding.nameTvArticleDetailAct.text = content.authorName
        binding.followTvArticleDetailAct.setCheckedSilently(content.isFollowingAuthor)

        binding.titleTvArticleDetailAct.text = content.title
        binding.markDownTvArticleDetailAct.setMarkDownString(content.body)

        binding.socialActionBarArticleDetailAct.setLikeCount(content.likeCount)
        binding.socialActionBarArticleDetailAct.setLikeSelected(content.isLike)
        binding.socialActionBarArticleDetailAct.setCollectionCount(content.favoriteCount)
        binding.socialActionBarArticleDetailAct.setCollectionSelected(content.isFavorite)
        binding.socialActionBarArticleDetailAct.setShareCount(content.shareCount)

        // Posting defers the relayout until after this method returns and the list just submitted
        // can be reflected in the tabs.
        binding.indicatorTabLayoutArticleDetailAct.post {
            binding.indicatorTabLayoutArticleDetailAct.requestLayout()
        }

        // Posted so root, header, anchor and card are laid out before the avatar is placed; the
        // overlap is 25 dp converted to pixels.
        binding.root.post {
            binding.avatarImgArticleDetailAct.centerInHost(
                root = binding.root,
                header = binding.oosclViewArticleDetailAct,
                anchor = binding.mainClArticleDetailAct,
                card = binding.cvArticleDetailAct,
                overlap = 25f.dp2px(this)
            )
        }

        // Binds the article to the reward rounds even when coins are off; onResume repeats this
        // only when they are on.
        RewardRoundManager.onContentChanged(content)
    }

    /**
     * Order matters: the adapter must exist before initViews submits to it, and the pager needs it
     * before the TabLayoutMediator below attaches the indicator to the pages.
     */
    override fun initData() {
        imagePageAdapter = MultiTypeAdapter(3)
        binding.viewPagerArticleDetailAct.adapter = imagePageAdapter
        binding.viewPagerArticleDetailAct.registerOnPageChangeCallback(pageChangeCallback)

/* Left out of the build: MarkdownRenderer is R8's merged class (Material's TabLayoutMediator among others) and has no image click listener type; the TabLayoutMediator below takes ArticleImageListener as its tab strategy (see README), cannot compile against the served libraries.
        MarkdownRenderer(
            tabLayout = binding.indicatorTabLayoutArticleDetailAct,
            viewPager = binding.viewPagerArticleDetailAct,
            imageClickListener = object : MarkdownRenderer.OnImageClickListener {
                override fun onMarkdownImageClick(imageUrl: String) {
                    AppNavigator.openImagePreview(this@ArticleDetailActivity, imageUrl)
                }
            }
        ).attach()
*/
        TabLayoutMediator(
            binding.indicatorTabLayoutArticleDetailAct,
            binding.viewPagerArticleDetailAct,
            ArticleImageListener(this)
        ).attach()

        // Shares the activity's FeedViewModel instance with the handler.
        actionHandler = FollowActionHandler(viewModelDelegate.value, this)
    }

    override fun initListeners() {}

    /**
     * Back closes the screen; the follow switch is handed to ViewActionHandler with 1; avatar and
     * name both open AuthorActivity with the whole ContentFeedData under "intent_local_data"; page
     * clicks go to ArticleImageListener.
     */
    override fun initObservers() {
        //返回箭头
        binding.backImgArticleDetailAct.setOnClickListener {
            finish()
        }
        //关注switch
        binding.followTvArticleDetailAct.setOnCheckedChangeListener { _, isChecked ->
/* Left out of the build: FollowActionHandler has no setAction; ViewActionHandler kind 1 below follows or unfollows (see README), cannot compile against the served libraries.
            presenter.setAction(isChecked)
*/
            ViewActionHandler(1, this).invoke(binding.followTvArticleDetailAct, isChecked)
        }
        //跳转发布者个人主页
        binding.avatarImgArticleDetailAct.setOnClickListener {
/* Left out of the build: AppNavigator has no openUserProfile; the line below opens the author's page (see README), cannot compile against the served libraries.
            contentFeedData?.let { AppNavigator.openUserProfile(it.authorUid, this) }
*/
            contentFeedData?.let { startActivity(Intent(this, AuthorActivity::class.java).putExtra("intent_local_data", it)) }
        }
        //跳转发布者个人主页
        binding.nameTvArticleDetailAct.setOnClickListener {
/* Left out of the build: AppNavigator has no openUserProfile; the line below opens the author's page (see README), cannot compile against the served libraries.
            contentFeedData?.let { AppNavigator.openUserProfile(it.authorUid, this) }
*/
            contentFeedData?.let { startActivity(Intent(this, AuthorActivity::class.java).putExtra("intent_local_data", it)) }
        }
        //获取图片并跳转
/* Left out of the build: the pager's adapter takes an item click listener (ArticleImageListener below opens the image viewer), not MarkdownRenderer's image click listener (see README), cannot compile against the served libraries.
        imagePageAdapter.imageClickListener = object : MarkdownRenderer.OnImageClickListener {
            override fun onMarkdownImageClick(imageUrl: String) {
                AppNavigator.openImagePreview(this@ArticleDetailActivity, imageUrl)
            }
        }
*/
        imagePageAdapter.setOnItemClickListener(ArticleImageListener(this))
        //action
        binding.socialActionBarArticleDetailAct.setOnActionListener(object :
            ArticleViewHolder {
            // These toast handlers are only attached until the ActionClickHandler call at the end
            // of this method.
            override fun onLikeClicked(newSelected: Boolean) {
                //赞
                Toast.makeText(this@ArticleDetailActivity, "like=$newSelected", Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onCollectClicked(newSelected: Boolean) {
                //收藏
                Toast.makeText(
                    this@ArticleDetailActivity,
                    "collect=$newSelected",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onShareClicked() {
                //分享
                Toast.makeText(this@ArticleDetailActivity, "分享", Toast.LENGTH_SHORT).show()
            }

        })
        // The bar reports to ActionClickHandler, which likes, saves and shares for real; it replaces the listener above.
        binding.socialActionBarArticleDetailAct.setOnActionListener(ActionClickHandler(0, this))
    }

    /**
     * Left empty: everything shown comes from the intent, not from a load here.
     */
    override fun loadData() {
    }

    // Styles a tab of the indicator as a small dot
    fun IndicatorTab.styleIndicatorDot() {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { param ->
            val side = 2f.dp2px(this@ArticleDetailActivity)
            // The tab view becomes a 5 dp square with 2 dp side margins and no padding.
            param.height = 5f.dp2px(this@ArticleDetailActivity)
            // Copying the height makes width and height equal, so the tab is a square.
            param.width = param.height
            param.rightMargin = side
            param.leftMargin = side
            (param as ViewGroup.MarginLayoutParams).also {
                view.setPadding(0, 0, 0, 0)
                view.layoutParams = it
            }
        }
    }
}

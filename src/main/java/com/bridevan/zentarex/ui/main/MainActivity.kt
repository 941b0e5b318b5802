/*
 * Runs the app's main screen: a bottom tab bar driving a ViewPager2 that the user cannot swipe, a
 * drawer, and a chat-history fragment, plus the agent list, posts, main data and location that the
 * screen loads at start-up. The base class's init hooks set up data, LiveData observers and views,
 * and route the launching intent to AppNavigator; onNewIntent does the same for later intents. A
 * tab selection flows through applyStatusBarForTab, then applyStatusBarStyle, then
 * updateTabStyles, which records the chosen StatusBarType and restyles each tab held in
 * tabBindings. setTabBarVisible slides the bar in or out and keeps viewModel.tabData equal to the
 * bar's visible height through updateBottomInset.
 */
package com.bridevan.zentarex.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.agent.ChatViewModel
import app.core.AppFlags
import app.core.PreferencesStore
import app.hooks.CallbackHandler
import app.remote.GlobalState
import app.speech.AppCoroutines
import app.speech.AppNavigator
import app.speech.JsonUtils
import app.speech.LocationFetcher as PermissionUtils
import com.bridevan.zentarex.network.ApiResult.Success as Result
import app.statusbar.setLightStatusBar
import app.statusbar.setStatusBarColor
import app.tracking.ScreenTracker
import app.ui2.MainEventHandler
import app.ui2.MainPagerAdapter
import app.ui2.MainTabsListener
import app.ui2.MainViewModel
import app.user.MinePostsViewModel
import app.util2.PermissionHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.AgentData
import com.bridevan.zentarex.common.bean.StatusBarConfig
import com.bridevan.zentarex.common.bean.StatusBarType
import com.bridevan.zentarex.common.event.LoginRefreshEvent
import com.bridevan.zentarex.databinding.ActivityMainBinding
import com.bridevan.zentarex.databinding.TabMainLayoutBinding
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import com.bridevan.zentarex.ui.home.HomeFragment
import com.bridevan.zentarex.ui.mine.MineFragment
import com.bridevan.zentarex.ui.trending.TrendingFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.bridevan.zentarex.ui.main.launchRequest as launchApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override val viewModel: MainViewModel by viewModels()
    private val agentViewModel: ChatViewModel by viewModels()
    private val chatViewModel: MinePostsViewModel by viewModels()
    /**
     * Assigned in initData; it is a lateinit, so reading it before then throws.
     */
    private lateinit var viewPagerAdapter: MainPagerAdapter
    /**
     * Assigned in initData, either to the fragment the manager restored or to a new one. The
     * LiveData observer and loginSuccessEvent both call into it, so they must not fire before
     * initData has run.
     */
    lateinit var chatHistoryFragment: ChatHistoryFragment
    @JvmField var trendingFragment: TrendingFragment? = null
    @JvmField var mineFragment: MineFragment? = null
    @JvmField val homeFragment = HomeFragment()

    /**
     * The last type handed to updateTabStyles, starting at HOME.
     */
    private var statusBarType = StatusBarType.HOME
    /** statusBarType for TabSelectionListener kind 2 (Java), which restyles the tabs with it. */
    val currentStatusBarType: StatusBarType get() = statusBarType
    /**
     * Tab views keyed by tab position. updateTabStyles skips any position that has no entry, and
     * so does the deferred icon setup in initData.
     */
    val tabBindings = mutableMapOf<Int, TabMainLayoutBinding>()
    /**
     * The visibility most recently requested through setTabBarVisible, not the animation's
     * progress. The layout listener recomputes the inset only while this is true.
     */
    private var tabLayoutShown = true

    override fun initViews() {
        val context = AppCoroutines.getGlobalContext()
        // 优先使用缓存的智能体列表
        if (GlobalState.agentList == null) {
            // The saved copy is read only when no list is held in memory. A missing or empty
            // preference leaves agentList null, which leads to the network fetch below.
            val string = PreferencesStore.getInstance(context).preferences.getString("agent_list", "")
            GlobalState.agentList = if (!string.isNullOrEmpty()) {
                JsonUtils.fromJsonList(AgentData::class.java, string)
            } else {
                null
            }
        }
        val agents = GlobalState.agentList
        if (agents != null) {
            // Publishes a copy of the cached list wrapped as a success result, so no request is
            // made.
            agentViewModel.agentList.value = Result(ArrayList(agents))
        } else {
            // Runs on the IO dispatcher in the view model's own scope, so the fetch is not tied to
            // the activity's lifecycle.
            agentViewModel.viewModelScope.launch(Dispatchers.IO) {
                agentViewModel.fetchAgentList()
            }
        }
        chatViewModel.refreshPosts()

        val mainViewModel = viewModel
        // Should initViews run again, this flag keeps the main data request to
        // one per view model.
        if (!mainViewModel.dataRequested) {
            mainViewModel.dataRequested = true
            mainViewModel.launchApi(
                { mainViewModel.fetchData() },
                { mainViewModel.onDataLoaded(it) },
                { mainViewModel.onDataFailed(it) }
            )
        }

        // Without location permission the method returns before the location update. No permission
        // is requested from here.
        if (!PermissionHelper.hasPermissions(this, PermissionUtils.LOCATION_PERMISSIONS.asList())) {
            return
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.updateLocation(this@MainActivity)
        }
    }

    override fun initListeners() {
        // Each observer is bound to this activity's lifecycle, so updates stop after onDestroy.
        viewModel.loginDataAlias.observe(this) {
            MainEventHandler(this, 0).invoke(it)
        }
        viewModel.refreshDataAlias.observe(this) {
            chatHistoryFragment.refreshHistory(true)
        }
        chatViewModel.posts.observe(this) {
            MainEventHandler(this, 2).invoke(it)
        }
        viewModel.updateDataAlias.observe(this) {
            MainEventHandler(this, 3).invoke(it)
        }
        viewModel.resultDataAlias.observe(this) { CallbackHandler(25).invoke(it) }
    }

    override fun initData() {
        // Paired with the unregister call in onDestroy. A second register without it would throw
        // in EventBus.
        EventBus.getDefault().register(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainTabsListener(this))
        // The bar's height can change after layout, so the published inset is recomputed each
        // time, but only while the bar is meant to be shown.
        binding.tabLayoutMainAct.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (tabLayoutShown) updateBottomInset()
        }
        viewPagerAdapter = MainPagerAdapter(this, this)
        binding.viewPager2MainAct.adapter = viewPagerAdapter
        // 禁止手动滑动切换页面
        binding.viewPager2MainAct.isUserInputEnabled = false
        // MainTabsListener serves both as the insets listener above and as the mediator's tab
        // configuration strategy.
        TabLayoutMediator(binding.tabLayoutMainAct, binding.viewPager2MainAct, MainTabsListener(this)).attach()
        binding.tabLayoutMainAct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyStatusBarForTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // 初始化标签样式
        applyStatusBarForTab(0)
        // post defers this until after layout, when the tab views and the bar height exist. At
        // that point the home icon is set and the first inset is published.
        binding.tabLayoutMainAct.post {
            binding.tabLayoutMainAct.getTabAt(0)?.let {
                tabBindings[0]?.iconImgMainTab?.setImageResource(R.drawable.icon_index)
            }
            updateBottomInset()
        }

        // 初始化聊天记录Fragment
        supportFragmentManager.findFragmentById(R.id.fragment_nav_content_main)?.let { existing ->
            chatHistoryFragment = existing as ChatHistoryFragment
        } ?: run {
            // After the activity is recreated, the fragment manager restores the old fragment,
            // which is reused above. A new one is added only when none exists, so no duplicate is
            // stacked. commit() applies the change asynchronously.
            chatHistoryFragment = ChatHistoryFragment().apply {
                arguments = Bundle()
            }
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_nav_content_main, chatHistoryFragment)
                commit()
            }
        }
    }

    override fun loadData() {
        // Handles the intent that started the activity. Later intents arrive through onNewIntent.
        handleDeepLink(intent)
    }

    override fun initObservers() {}

    /**
     * Computes the bar's visible height as height minus translationY, clamped to the range 0 to
     * height, then minus paddingBottom, and never below 0. For example, height 160, translationY
     * 40 and padding 20 give 100. When fully hidden, 0 − 20 clamps to 0. Before layout the height
     * is 0, so the result is 0.
     */
    fun updateBottomInset() {
        val tabLayout = binding.tabLayoutMainAct
        val totalHeight = tabLayout.height
        val adjusted = if (totalHeight <= 0) {
            0
        } else {
            val height = totalHeight.toFloat()
            val extra = (height - tabLayout.translationY).coerceIn(0f, height) -
                tabLayout.paddingBottom
            (if (extra < 0f) 0f else extra).roundToInt()
        }
        // 仅在数值变化时更新
        val tabData = viewModel.tabData
        val current = tabData.value
        // Called on every animation frame, so skipping equal values avoids firing tabData
        // observers redundantly.
        if (current == null || current != adjusted) {
            tabData.value = adjusted
        }
    }

    fun applyStatusBarStyle(type: StatusBarType) {
        // Only DISCOVER uses dark status-bar icons and its own colours. HOME, FOLLOWING, LOCAL and
        // MINE share one light configuration.
        val config = when (type) {
            StatusBarType.HOME -> StatusBarConfig(
                statusBarColor = getColor(android.R.color.transparent),
                isLightMode = true,
                tabLayoutBackgroundColor = getColor(R.color.background_home_statusbar),
                navigationBarColor = getColor(R.color.background_home_statusbar)
            )

            StatusBarType.DISCOVER -> StatusBarConfig(
                statusBarColor = getColor(android.R.color.transparent),
                isLightMode = false,
                tabLayoutBackgroundColor = getColor(R.color.background_discover),
                navigationBarColor = getColor(R.color.background_discover)
            )

            StatusBarType.FOLLOWING, StatusBarType.LOCAL, StatusBarType.MINE -> StatusBarConfig(
                statusBarColor = getColor(android.R.color.transparent),
                isLightMode = true,
                tabLayoutBackgroundColor = getColor(R.color.background_home_statusbar),
                navigationBarColor = getColor(R.color.background_home_statusbar)
            )
        }

        config.apply {
            this@MainActivity.setStatusBarColor(statusBarColor)
            this@MainActivity.setLightStatusBar(isLightMode)

            // 设置底部导航栏背景色
            val barColor = navigationBarColor
            this@MainActivity.window.apply {
                // Android applies navigationBarColor only when the window draws the system bar
                // backgrounds, so the flag is set first.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                navigationBarColor = barColor
            }

            // 设置TabLayout的背景色
            this@MainActivity.binding.tabLayoutMainAct.setBackgroundColor(tabLayoutBackgroundColor)
        }

        // Tab restyling comes last and also stores the type in statusBarType.
        updateTabStyles(type)
    }

    fun applyStatusBarForTab(position: Int) {
        // Any tab other than 0 forces the bar back into view. Tab 0 leaves its visibility as it
        // was.
        if (position != 0) {
            setTabBarVisible(true)
        }
        val targetType = when (position) {
            0 -> StatusBarType.HOME
            1 -> {
                // The inner tab decides the style only while the fragment under tag "f1" is both
                // added and resumed. For example, a resumed fragment at inner position 2 gives
                // LOCAL. If it is not resumed, the style falls back to DISCOVER.
                val currentTrendingFragment = supportFragmentManager.findFragmentByTag("f1") as? TrendingFragment
                if (currentTrendingFragment?.isAdded == true && currentTrendingFragment.isResumed) {
                    when (currentTrendingFragment.getCurrentPosition()) {
                        0 -> StatusBarType.FOLLOWING
                        1 -> StatusBarType.DISCOVER
                        2 -> StatusBarType.LOCAL
                        else -> StatusBarType.FOLLOWING
                    }
                } else {
                    StatusBarType.DISCOVER  // 默认使用DISCOVER
                }
            }
            2 -> StatusBarType.MINE
            else -> return
        }

        applyStatusBarStyle(targetType)
    }

    /**
     * Each branch clears what the other one sets: DISCOVER nulls the background and sets an image,
     * while other types null the image and set a background. This keeps icons from two modes from
     * stacking on the same view.
     */
    fun updateTabStyles(type: StatusBarType) {
        // 保存当前状态
        statusBarType = type

        // 修改底部标签栏样式
        for (i in 0 until binding.tabLayoutMainAct.tabCount) {
            val tab = binding.tabLayoutMainAct.getTabAt(i) ?: continue
            val tabBinding = tabBindings[i] ?: continue

            // 获取当前选中状态
            val isSelected = tab.isSelected

            tabBinding.apply {

                when (type) {
                    StatusBarType.DISCOVER -> {
                        iconImgMainTab.background = null
                        when (i) {
                            0 -> { // 首页
                                iconImgMainTab.setImageResource(R.mipmap.icon_index_dark)
                                nameTvMainTab.setTextColor(getColor(R.color.colorPrimary))
                            }

                            1 -> { // 推荐
                                // In DISCOVER mode, only tab 1's icon and colour depend on whether
                                // it is selected. Tabs 0 and 2 look the same either way.
                                if (isSelected) {
                                    iconImgMainTab.setImageResource(R.mipmap.icon_trending_dark)
                                    nameTvMainTab.setTextColor(getColor(R.color.colorTheme))
                                } else {
                                    iconImgMainTab.setImageResource(R.mipmap.icon_trending_dark_unselect)
                                    nameTvMainTab.setTextColor(getColor(R.color.colorPrimary))
                                }
                            }

                            2 -> { // 我的
                                iconImgMainTab.setImageResource(R.mipmap.icon_me_dark)
                                nameTvMainTab.setTextColor(getColor(R.color.colorPrimary))
                            }
                        }
                    }

                    else -> { // 对于其他状态，使用相同的切换逻辑
                        // 切换图标
                        when (i) {
                            0 -> { // 首页
                                iconImgMainTab.setImageDrawable(null)
                                iconImgMainTab.setBackgroundResource(R.drawable.icon_index)
                            }

                            1 -> { // 推荐
                                iconImgMainTab.setImageDrawable(null)
                                iconImgMainTab.setBackgroundResource(R.drawable.icon_trending)
                            }

                            2 -> { // 我的
                                iconImgMainTab.setImageDrawable(null)
                                iconImgMainTab.setBackgroundResource(R.drawable.icon_me)
                            }
                        }
                        nameTvMainTab.setTextColor(
                            ContextCompat.getColor(
                                this@MainActivity,
                                R.color.appbarTextPrimary
                            )
                        )
                    }
                }
            }
        }
    }

    @Subscribe
    fun loginSuccessEvent(event: LoginRefreshEvent) {
        chatHistoryFragment.refreshHistory(true)
    }

    override fun onDestroy() {
        //关闭计时器
        val timer = ScreenTracker.getInstance(applicationContext).timer
        if (timer != null) {
            synchronized(timer) {
                timer.stopTimer()
                val service = timer.executor
                if (service != null && !service.isShutdown) {
                    service.shutdown()
                    try {
                        // Pending tasks get up to 5 seconds, and this call blocks the calling
                        // thread while it waits. On timeout the executor is forced down. On
                        // interrupt it is also forced down, and the thread's interrupt flag is
                        // restored.
                        if (!service.awaitTermination(5L, TimeUnit.SECONDS)) {
                            service.shutdownNow()
                        }
                    } catch (e: InterruptedException) {
                        service.shutdownNow()
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the drawer is open, Back only closes it and is consumed. Otherwise the key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.drawerLayoutMainAct.isOpen) {
            if (binding.drawerLayoutMainAct.isOpen) {
                binding.drawerLayoutMainAct.close()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later calls to getIntent() return this one rather than
        // the launching intent.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        if (AppFlags.needsRefresh) {
            // The flag is cleared before refreshing, so each time it is set triggers only one jump
            // to tab 0 (without animation) and one reload of agents and posts.
            AppFlags.needsRefresh = false
            binding.viewPager2MainAct.setCurrentItem(0, false)
            agentViewModel.refresh()
            chatViewModel.refreshPosts()
        }
    }

    fun setTabBarVisible(visible: Boolean) {
        // Repeated calls for the same state return early, so a running animation is not restarted.
        if (tabLayoutShown == visible) return
        tabLayoutShown = visible

        val tabLayout = binding.tabLayoutMainAct
        val divider = binding.tabDividerMainAct
        val params = tabLayout.layoutParams as? ViewGroup.MarginLayoutParams
        // Sliding down by the height plus the bottom margin moves the bar fully off screen. For
        // example, 160 + 16 gives 176 px.
        val hiddenOffset = tabLayout.height + (params?.bottomMargin ?: 0)
        val translation = if (visible) 0f else hiddenOffset.toFloat()
        // The divider is made visible before it fades in, and set to GONE only after it has faded
        // out, so it never vanishes mid-fade.
        if (visible) {
            divider.visibility = View.VISIBLE
        }
        divider.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(180L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                if (!visible) {
                    divider.visibility = View.GONE
                }
            }
            .start()

        // The inset is recomputed on every frame and once more at the end, so that tabData follows
        // the bar as it moves.
        tabLayout.animate()
            .translationY(translation)
            .setDuration(220L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setUpdateListener { updateBottomInset() }
            .withEndAction { updateBottomInset() }
            .start()
    }

    fun handleDeepLink(intent: Intent) {
        // "url" takes priority over "link", then the intent's data (a zentarex:// link Android delivers).
        val bundle = intent.extras ?: Bundle.EMPTY
        var link = bundle.getString("url")
        if (TextUtils.isEmpty(link)) {
            link = bundle.getString("link")
        }
        if (TextUtils.isEmpty(link)) link = intent.dataString
        // A link that is null, empty or only whitespace after all three sources is ignored.
        if (!link.isNullOrBlank()) {
            AppNavigator.handleAction(this, link)
        }
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }
}

/*
 * Hosts three swipeable pages, Following at index 0, Discover at 1 and Local at 2, in a ViewPager2
 * tied to a tab bar, and opens on Discover. initData builds the pages, the adapter, the tab
 * mediator and a page callback. Each page change, and each resume, reports the current index to
 * pageSelectListener and repaints the tabs and action-bar icons: white for Discover, dark for the
 * other two. refreshList finds the visible child fragment by its ViewPager2 tag and forwards the
 * refresh to it when that child is Refreshable.
 */
package com.bridevan.zentarex.ui.trending

import androidx.lifecycle.ViewModelLazy
import androidx.core.view.ViewCompat
import adapter.TrendingPagerAdapter
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.InstantScrollTabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.databinding.FragmentTrendingBinding
import config.BuildFlags
import app.util.Logger2
import app.ui2.MainViewModel
import app.ui2.MainEventHandler as OnSelectPage
import refresh.Refreshable
import app.detail.listeners.TrendingClickListener
import java.util.ArrayList

/**
 * 动态页面，包含关注、发现、本地三个子页面
 */
class TrendingFragment : BaseFragment<FragmentTrendingBinding>(),
    Refreshable {

    /**
     * The view model is scoped to the host activity's store, so this fragment gets the same
     * MainViewModel instance as the activity and any other fragment that asks for it the same way.
     */
    private val viewModelLazy = ViewModelLazy(
                                              MainViewModel::class,
                                              {requireActivity().viewModelStore},
                                              {requireActivity().defaultViewModelProviderFactory},
                                              {requireActivity().defaultViewModelCreationExtras}
    )
    /** The activity's MainViewModel, which TrendingClickListener (Java) asks for a login. */
    val mainViewModelLazy: Lazy<MainViewModel> get() = viewModelLazy

    lateinit var viewPagerAdapter: TrendingPagerAdapter
    /**
     * This field is optional. When it is null, page changes only repaint the tabs.
     */
    @JvmField var pageSelectListener : OnSelectPage?= null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The list order fixes the page indices that tabTitles, updateTabColors and the reselect rule
     * all rely on.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initViews() {

    }

    override fun initData() {
        // 设置窗口Insets监听器
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system-bar insets and returns CONSUMED, so child views are not
            // given the same insets again.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        
        fragments.add(FollowingFragment())  //我关注的
        fragments.add(DiscoverFragment())   //发现
        fragments.add(LocalFragment())      //本地热门

        viewPagerAdapter = TrendingPagerAdapter(this, requireActivity(), fragments)
        // 设置 ViewPager 的适配器
        binding.viewPagerTrendingFrag.adapter = viewPagerAdapter

        // 绑定 TabLayout 和 ViewPager
        InstantScrollTabLayoutMediator(binding.topTabTrendingFrag, binding.viewPagerTrendingFrag) { tab, position ->
            val tabTitles = listOf(
                getString(R.string.following),  // 关注
                getString(R.string.discover),   // 发现
                getString(R.string.popular)      // 本地热门
            )
            // position is the same index as in fragments, so the titles must stay in the same
            // order as the pages.
            tab.text = tabTitles[position]
            // 设置字体大小，索引 1 为文字视图
            val textView = (tab.view.getChildAt(1) as? TextView)
            // The safe cast leaves the text size unchanged if the tab's child view at index 1 is
            // not a TextView.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }.attach()
        // 添加选中监听器
        binding.topTabTrendingFrag.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the already selected Discover tab again jumps to Local with animation.
            // Reselecting tab 0 or 2 does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
                // 如果当前页面是发现页面，切换到本地页面
                if (tab.position == 1) { // 发现页面索引为1
                    binding.viewPagerTrendingFrag.setCurrentItem(2, true) // 切换到本地页面，索引为2
                }
            }
        })

        // Keeps one page on each side of the current page alive, so from Discover both neighbours
        // stay created.
        binding.viewPagerTrendingFrag.setOffscreenPageLimit(1)
        // The start page is set before the callback is registered. For that reason its tab colours
        // are applied by hand below.
        binding.viewPagerTrendingFrag.setCurrentItem(1, false)

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSelectListener?.onSelectPage(position)
                updateTabColors(position)
            }
        }
        // The callback is kept in a field so onDestroyView can unregister that same instance.
        binding.viewPagerTrendingFrag.registerOnPageChangeCallback(pageChangeCallback!!)
        
        // 初始化顶部栏颜色为默认状态（发现页面是默认页面）
        updateTabColors(1)  // 1 是发现页面的索引
        
        // 显示发布按钮
        binding.actionBarViewTrendingFrag.rightButton?.let {
            // updateTitleLayout runs only when a right button exists, after it has been made
            // visible.
            it.visibility = View.VISIBLE
            binding.actionBarViewTrendingFrag.updateTitleLayout()
        }
    }

    override fun initListeners() {
        // 设置左侧按钮点击事件
        binding.actionBarViewTrendingFrag.setLeftButtonClickListener {
            // Both buttons use the same listener class. The second argument, 0 for left and 1 for
            // right, selects the action.
            TrendingClickListener(this, 0).onClick(it)
        }

        // 设置右侧按钮点击事件
        binding.actionBarViewTrendingFrag.setRightButtonClickListener {
            TrendingClickListener(this, 1).onClick(it)
        }
    }

    override fun onDestroyView() {
        // Unregistering before super.onDestroyView stops a destroyed view from still receiving
        // page callbacks. The field is cleared so a later view gets a fresh callback.
        pageChangeCallback?.let { callback ->
            binding.viewPagerTrendingFrag?.unregisterOnPageChangeCallback(callback)
        }
        pageChangeCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // 检查Fragment是否已完全初始化
        if (view == null || !isAdded) {
            return
        }

        val index = binding.viewPagerTrendingFrag.currentItem
        // The listener is told the page again on every resume, even when the page has not changed
        // since it was last selected.
        pageSelectListener?.onSelectPage(index)

        // 设置顶部栏颜色
        updateTabColors(index)
    }

    override fun initObservers() {
    }

    /**
     * 获取指定页的子 Fragment
     * @param position 页数
     * @return 对应的 Fragment，获取失败时为 null
     */
    fun getPageFragment(position: Int): Fragment? {
        return try {
            // This lookup uses the child fragment manager when the adapter holds a fragment, and
            // otherwise the activity's manager. The tag matches only while the adapter's item id
            // equals its position, for example page 2 has the tag "f2".
            val fragmentManager = viewPagerAdapter.fragment?.childFragmentManager
                ?: viewPagerAdapter.activity!!.supportFragmentManager
            // ViewPager2 子页面的 tag 为 "f" + itemId
            fragmentManager.findFragmentByTag("f" + position.toLong())
        } catch (e: Exception) {
            val message = "\u83b7\u53d6\u5b50 Fragment \u5931\u8d25: ${e.message}"
            if (BuildFlags.isDebug) Logger2.d(message)
            null
        }
    }

    /**
     * 获取当前页面的页数
     * @return 当前页页数
     */
    fun getCurrentPosition(): Int {
        // 检查Fragment是否已完全初始化
        if (view == null || !isAdded) {
            // Falls back to 1, the Discover page, when the view is missing, and also when reading
            // the pager throws.
            return 1
        }

        return try {
            binding.viewPagerTrendingFrag.currentItem
        } catch (e: Exception) {
            // 处理任何可能的异常，返回默认值
            1
        }
    }

    /**
     * 刷新列表
     */
    override fun refreshList() {
        // Nothing happens when the child at that position has not been created yet or is not
        // Refreshable.
        val position = getCurrentPosition()
        val f = getPageFragment(position)
        if (f is Refreshable) {
            (f as Refreshable).refreshList()
        }
    }

    /** The tab colours for [position], posted by DeferredTaskRunnable kind 0 (Java). */
    fun applyTabColors(position: Int) = updateTabColors(position)

    /**
     * 更新顶部页面颜色
     */
    private fun updateTabColors(position: Int) {

        // Only positions 0, 1 and 2 are handled. Any other value leaves the current colours and
        // icons as they are.
        when (position) {
            1 -> {
                // 发现页面 - 使用白色文字
                binding.topTabTrendingFrag.setTabTextColors(
                    requireContext().getColor(R.color.white70),  // 半透明白色
                    requireContext().getColor(android.R.color.white)    // 白色
                )

                binding.topTabTrendingFrag.setSelectedTabIndicatorColor(
                    requireContext().getColor(android.R.color.white)
                )

                binding.topTabTrendingFrag.setSelectedTabIndicator(
                    requireContext().getDrawable(R.drawable.tab_selector_indicator_white)
                )

                binding.actionBarViewTrendingFrag.setLeftButtonImageResource(R.mipmap.search_btn_img)
                binding.actionBarViewTrendingFrag.setRightButtonImageResource(R.mipmap.trending_upload_video_white)
            }
            // The Following and Local pages share the dark text, the dark indicator and the dark
            // search and plus icons.
            0, 2 -> {  // 关注和本地页面-使用黑色文字
                binding.topTabTrendingFrag.setTabTextColors(
                    requireContext().getColor(R.color.black70),     // 半透明黑色
                    requireContext().getColor(R.color.black)        // 深黑色
                )

                binding.topTabTrendingFrag.setSelectedTabIndicatorColor(
                    requireContext().getColor(R.color.value_000000)
                )

                binding.topTabTrendingFrag.setSelectedTabIndicator(
                    requireContext().getDrawable(R.drawable.tab_selector_indicator)
                )

                binding.actionBarViewTrendingFrag.setLeftButtonImageResource(R.mipmap.ic_search_dark)
                binding.actionBarViewTrendingFrag.setRightButtonImageResource(R.mipmap.trending_plus)
            }
        }
    }
    
}

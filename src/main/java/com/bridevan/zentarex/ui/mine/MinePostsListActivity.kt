/*
 * Hosts a ViewPager2 of three MinePostsListFragment tabs (videos, images, drafts, in that order)
 * with a tab strip bound by InstantScrollTabLayoutMediator, and opens on the tab the caller asked
 * for. start packs the tab index into the intent. onCreate reads it before super.onCreate, so it
 * is set before any setup the base class runs there. initData builds the fragments, adapter and
 * tabs, then selects that tab.
 */
package com.bridevan.zentarex.ui.mine

import adapter.TrendingPagerAdapter as ViewPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.InstantScrollTabLayoutMediator
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityMinePostsListBinding
import java.util.ArrayList
import app.email.reply.DispatchingCallback as TabTitleStrategy

class MinePostsListActivity : BaseActivity<ActivityMinePostsListBinding>() {

    /**
     * Position in fragments: 0 video, 1 image, 2 drafts.
     */
    var tabIndex = DEFAULT_TAB_INDEX
    val fragments: ArrayList<Fragment> = ArrayList()
    lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        tabIndex = intent.getIntExtra("intent_tab_index", DEFAULT_TAB_INDEX)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {

    }

    override fun initData() {
        // Cleared first, so running initData again does not append a second set of three tabs.
        fragments.clear()

        MinePostsListFragment().apply {
            arguments = Bundle().apply {
                putInt(MinePostsListFragment.ARG_CREATE_TYPE, MinePostsListFragment.CREATE_TYPE_VIDEO)
            }
            fragments.add(this)
        }
        MinePostsListFragment().apply {
            arguments = Bundle().apply {
                putInt(MinePostsListFragment.ARG_CREATE_TYPE, MinePostsListFragment.CREATE_TYPE_IMAGE)
            }
            fragments.add(this)
        }
        MinePostsListFragment().apply {
            arguments = Bundle().apply {
                putInt(MinePostsListFragment.ARG_CREATE_TYPE, MinePostsListFragment.CREATE_TYPE_DRAFTS)
            }
            fragments.add(this)
        }

        // The adapter and the tab strip share this list, so tab positions follow the fragment
        // order above.
        viewPagerAdapter = ViewPagerAdapter(this, fragments)
        binding.viewPager2MinePostsListAct.adapter = viewPagerAdapter

        InstantScrollTabLayoutMediator(
            binding.tabLayoutMinePostsListAct,
            binding.viewPager2MinePostsListAct,
            TabTitleStrategy(29, this)
        ).attach()

        // Deferred to the view's message queue, so the adapter and mediator set above are in place
        // before the page changes.
        binding.viewPager2MinePostsListAct.post {
            binding.viewPager2MinePostsListAct.currentItem = tabIndex
        }
    }

    override fun initListeners() {

    }

    override val insetsTarget: View get() = binding.root

    override fun initObservers() {
        binding.actionBarMinePostsListAct.setLeftButtonClickListener { finish() }
    }

    override fun loadData() {

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * The key must match the one onCreate reads. DEFAULT_TAB_INDEX is used when it is absent.
         */
        fun start(context: Context, tabIndex: Int) {
            val intent = Intent(context, MinePostsListActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("intent_tab_index", tabIndex)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows an author's lists as two swipeable pages, each a FollowListFragment, with tabs kept in
 * step with the pages by TabLayoutMediator. The launch extras are written by startActivity and
 * read in onCreate under the same keys. initData picks which pair of create_type values the two
 * pages get from the list type, so DEFAULT_LIST_TYPE gives 0 and 1 and any other value gives 2 and
 * 3. Each page also receives the author id.
 */
package com.bridevan.zentarex.ui.trending

import app.account.ClickHandler
import adapter.TrendingPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityFollowAndFansListBinding
import app.ui.DispatchHandler

class FollowAndFansListActivity : BaseActivity<ActivityFollowAndFansListBinding>() {

    private val fragments = ArrayList<Fragment>()
    private lateinit var viewPagerAdapter: TrendingPagerAdapter

    /**
     * Only DEFAULT_LIST_TYPE counts as the default case; any other number, for example 5, falls
     * into the else branch of initData.
     */
    private var listType = DEFAULT_LIST_TYPE
    private var initialTabIndex = 0
    private var authorId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so these fields already hold the launch
        // values when base-class setup runs.
        listType = intent.getIntExtra("intent_follow_fans_list_act_type", DEFAULT_LIST_TYPE)
        initialTabIndex = intent.getIntExtra("intent_tab_index", 0)
        // A missing or null author id becomes "", so the pages always receive a non-null string.
        authorId = intent.getStringExtra("intent_author_id") ?: ""
        intent.getStringExtra("intent_author_name")
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
    }

    override fun initData() {
        // Clearing first means a second call of initData rebuilds the two pages instead of
        // appending a third and fourth.
        fragments.clear()
        if (listType == DEFAULT_LIST_TYPE) {
            // The local copy is needed because inside FollowListFragment().apply a bare authorId
            // would resolve to the new fragment's own field, which is still "", rather than to
            // this activity's value.
            val authorId = authorId
            fragments.add(FollowListFragment().apply {
                arguments = Bundle().apply {
                    putInt("create_type", 0)
                    putString("author_id", authorId)
                }
            })
            fragments.add(FollowListFragment().apply {
                arguments = Bundle().apply {
                    putInt("create_type", 1)
                    putString("author_id", authorId)
                }
            })
        } else {
            val authorId = authorId
            fragments.add(FollowListFragment().apply {
                arguments = Bundle().apply {
                    putInt("create_type", 2)
                    putString("author_id", authorId)
                }
            })
            fragments.add(FollowListFragment().apply {
                arguments = Bundle().apply {
                    putInt("create_type", 3)
                    putString("author_id", authorId)
                }
            })
        }
        viewPagerAdapter = TrendingPagerAdapter(this, fragments)
        binding.viewPager2FollowAndFansListAct.adapter = viewPagerAdapter

        TabLayoutMediator(
            binding.tabLayoutFollowAndFansListAct,
            binding.viewPager2FollowAndFansListAct,
            DispatchHandler(13, this)
        ).attach()

        // This runs after the adapter and the mediator are attached, so the tab follows the page.
        // Passing false jumps without a scroll animation, and ViewPager2 clamps an index outside
        // 0..1 to the nearest page.
        binding.viewPager2FollowAndFansListAct.setCurrentItem(initialTabIndex, false)
    }

    override fun initListeners() {
    }

    override val insetsTarget: View? get() {
        return binding.root
    }

    override fun initObservers() {
        binding.actionBarFollowAndFansListAct.setLeftButtonClickListener(ClickHandler(10, this))
    }

    override fun loadData() {
    }

    companion object {
        const val DEFAULT_LIST_TYPE = 0

        /** Opens the following/fans lists of an author, on tab tabIndex (0 following, 1 fans). */
        fun startActivity(context: android.content.Context, listType: Int, tabIndex: Int, authorId: String?, authorName: String?) {
            val intent = android.content.Intent(context, FollowAndFansListActivity::class.java)
            intent.putExtra("intent_follow_fans_list_act_type", listType)
            intent.putExtra("intent_tab_index", tabIndex)
            // A null authorId is stored as a null extra and turns into "" in onCreate.
            intent.putExtra("intent_author_id", authorId)
            intent.putExtra("intent_author_name", authorName)
            context.startActivity(intent)
        }
    }
}

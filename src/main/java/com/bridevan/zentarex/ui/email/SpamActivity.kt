package com.bridevan.zentarex.ui.email

import app.chat2.ChatWelcomeAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivitySpamBinding
import zentarex.util.makeVisible
import app.email.reply.DispatchingCallback
import app.email.reply.EmailInBoxViewModel
import app.email.reply.SpamEventHandler
import app.agent.callbacks.MultiCallback
import com.bridevan.zentarex.ui.trending.loadMoreListener
import adapter.LoadMoreAdapter
import popup.ClosePopupListener
import popup.PopupFactory
import com.chad.library.adapter4.QuickAdapterHelper

class SpamActivity : BaseActivity<ActivitySpamBinding>() {

    /**
     * This uses the same view model type as the inbox, but viewModels() gives this activity its
     * own instance.
     */
    override val viewModel: EmailInBoxViewModel by viewModels()
    lateinit var adapter: ChatWelcomeAdapter
    lateinit var quickAdapterHelper: QuickAdapterHelper
    /**
     * The popup is built on first access, not when the activity is created.
     */
    @JvmField val lazyFactory: Lazy<View> = lazy(PopupFactory(2, this))


    override fun initViews() {
        // The loading view is shown before the page load starts. loadData stays empty because
        // loading begins here.
        binding.loadingView.makeVisible()
        viewModel.loadPageData()
    }

    override fun initData() {
        binding.actionBarView.setTitle(getString(R.string.spam))

        adapter = ChatWelcomeAdapter().apply {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
            setupItems()
*/
            // Loading is switched on so the adapter can show its loading state while pages arrive.
            isEmptyViewEnable = true
        }
        val loadMoreAdapter = LoadMoreAdapter()
        loadMoreAdapter.loadMoreListener = MultiCallback(23, this)
        quickAdapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()

        binding.rvSpam.layoutManager = LinearLayoutManager(this)
        binding.rvSpam.adapter = quickAdapterHelper.adapter

        adapter.onDismissClick = SpamEventHandler(this, 0)
    }

    override fun initListeners() {
        viewModel.spamEvents.observe(this) { SpamEventHandler(this, 1).invoke(it) }

        viewModel.spamList.observe(this) { SpamEventHandler(this, 2).invoke(it) }

        viewModel.errorState.observe(this) { SpamEventHandler(this, 3).invoke(it) }

        viewModel.emptyState.observe(this) { SpamEventHandler(this, 4).invoke(it) }
    }

    override val insetsTarget: View get() = binding.root

    override fun initObservers() {
        binding.clearImgSpam.setOnClickListener(ClosePopupListener(this, 7))

        // Pull-to-refresh is wired here and is separate from the load-more listener on the list.
        binding.swipeRefreshSpam.setOnRefreshListener(DispatchingCallback(1, this))
    }

    override fun loadData() {
    }

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): EmailInBoxViewModel = viewModel
*/
    companion object {
        /** Read by the listeners before they run; hold no state. */
        @JvmField val initialFlag = 0
    }
}

/*
 * Shows a points wallet: a summary and a paged list of point details. The list is a RecyclerView
 * fed by a QuickAdapterHelper, which wraps contentAdapter with a LoadMoreAdapter footer. initViews
 * resets the page bean, clears the footer state and starts two cancellable view-model requests,
 * one for the summary and one for a details page. Results come back through the view model's
 * summary, details, ticket and loadingState LiveData, and each has its own PointsWalletHandler
 * tag. initViews reads the lateinit quickAdapterHelper, so initData must run before it or the read
 * throws.
 */
package com.bridevan.zentarex.ui.mine.wallet

import adapter.LoadMoreAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ClickHandler
import app.account.ObserverHolder
import app.suppliers.ObjectSupplier
import app.suppliers.PointsDetailsRequest
import app.suppliers.PointsSummaryRequest
import app.suppliers.PointsWalletHandler
import app.suppliers.PointsWalletHeaderAdapter
import app.suppliers.PointsWalletSupplier
import app.suppliers.PointsWalletViewModel
import app.suppliers.PointsWalletViewModelCallback
import app.ui.adapter.MultiTypeAdapter
import app.dispatch2.TaggedDispatcher
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.common.bean.UserPointsSummaryData
import com.bridevan.zentarex.databinding.ActivityPointsWalletBinding
import androidx.lifecycle.ViewModelLazy
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.QuickAdapterHelper

class PointsWalletActivity : BaseActivity<ActivityPointsWalletBinding>() {

    /**
     * The view model is scoped to this activity's own ViewModelStore and uses the default factory
     * and creation extras.
     */
    private val viewModelDelegate: Lazy<PointsWalletViewModel> = ViewModelLazy(
        PointsWalletViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField val pageLoader = PointsWalletHeaderAdapter()
    @JvmField val contentAdapter = MultiTypeAdapter(3, 1, null)
    /**
     * The value is built lazily by ObjectSupplier(0). getPageInfo casts it to PageInfoBean, so any
     * other type throws ClassCastException on first use.
     */
    private val pageInfoLazy = lazy(ObjectSupplier(0))


    override val insetsTarget: View? get() = binding.root
    @JvmField var pointsSummary: UserPointsSummaryData? = null

    lateinit var quickAdapterHelper: QuickAdapterHelper
    @JvmField var cursor: String? = null

    override fun initViews() {
        // The page bean is reset before either request starts, so the details request below reads
        // the reset state.
        getPageInfo().reset()

        val loadMoreModule = quickAdapterHelper.trailingLoadStateAdapter
        // The safe call allows for a helper with no trailing adapter. With LoadState.None, the
        // footer starts in no load state.
        loadMoreModule?.loadState = LoadState.None

        val viewModel = this.viewModel
        // The summary request always passes false as its first argument. Callbacks 0 and 1 are
        // paired with this request, and 2 and 3 with the details request.
        viewModel.launchCancellable(
            false,
            PointsSummaryRequest(viewModel, null) as (Any?) -> Any?,
            PointsWalletViewModelCallback(viewModel, 0),
            PointsWalletViewModelCallback(viewModel, 1)
        )
        val bean = getPageInfo()
        // Unlike the summary request, the first argument here follows the page bean, so it reports
        // whether the bean is on its first page after the reset.
        viewModel.launchCancellable(
            bean.isFirstPage(),
            PointsDetailsRequest(viewModel, bean, null) as (Any?) -> Any?,
            PointsWalletViewModelCallback(viewModel, 2),
            PointsWalletViewModelCallback(viewModel, 3)
        )
    }

    override fun initData() {
        binding.actionBarView.setTitle(getString(R.string.points_wallet_title2))

        pageLoader.handler = PointsWalletHandler(
            this,
            0
        )

        val loadMoreAdapter = LoadMoreAdapter()
        // Load-more events from the footer go to a TaggedDispatcher with tag 10 and this activity.
        loadMoreAdapter.setOnLoadMoreListener(TaggedDispatcher(
            10,
            this
        ))

        // The helper joins contentAdapter and the footer. helper.adapter, not contentAdapter, is
        // what the list gets, so the footer follows the items.
        val helper = QuickAdapterHelper.Builder(contentAdapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()
        quickAdapterHelper = helper

        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the layout unreversed.
        binding.rlvPointsWallet.layoutManager = LinearLayoutManager(
            binding.rlvPointsWallet.context, 1, false
        )
        binding.rlvPointsWallet.adapter = helper.adapter


    }

    override fun initObservers() {
        binding.tvPointsWalletDetailsNav.setOnClickListener(
            ClickHandler(
                1,
                this
            )
        )
    }

    override fun initListeners() {
        // All four streams use ObserverHolder with the same second argument, 1. Only the
        // PointsWalletHandler tag (1 to 4) tells them apart.
        viewModel.summary.observe(
            this,
            ObserverHolder(
                PointsWalletHandler(
                    this,
                    1
                ),
                1
            )
        )
        viewModel.details.observe(
            this,
            ObserverHolder(
                PointsWalletHandler(
                    this,
                    2
                ),
                1
            )
        )
        viewModel.ticket.observe(
            this,
            ObserverHolder(
                PointsWalletHandler(
                    this,
                    3
                ),
                1
            )
        )
        viewModel.loadingState.observe(
            this,
            ObserverHolder(
                PointsWalletHandler(
                    this,
                    4
                ),
                1
            )
        )
    }

    override fun loadData() {

    }

    /**
     * Obtain the bound ViewModel instance.
     */
    override val viewModel: PointsWalletViewModel get() = viewModelDelegate.value
    fun getPageInfo(): PageInfoBean = pageInfoLazy.value as PageInfoBean

    companion object {
        const val INITIAL_VALUE = 0
    }
}

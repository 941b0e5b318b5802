/*
 * Shows the email inbox as a paged list with a bottom section label that fades in or out.
 * initViews marks the swipe refresh as running and asks the view model for cached data and then
 * remote data. initData builds two ConstraintSets, the list adapter with a trailing load-more
 * footer, and the click handlers. initListeners forwards each view-model LiveData to an
 * EmailInboxEventHandler. refreshSectionLabel decides whether the label shows and calls
 * updateSectionVisibility, which animates between the two prebuilt sets, so initData must run
 * before either is called.
 */
package com.bridevan.zentarex.ui.email

import androidx.activity.result.contract.ActivityResultContracts
import app.chat2.ChatWelcomeAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.bridevan.zentarex.ui.home.onLoadMore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import androidx.transition.TransitionManager
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityEmailInBoxBinding
import app.search.handlers.ScrollListener
import app.search.handlers.ViewActionHandler
import app.email.reply.EmailInBoxListener
import app.email.reply.EmailInBoxViewModel
import app.email.reply.EmailInboxEventHandler
import app.email.reply.ImportantHeaderItem
import app.email.reply.InboxClickHandler
import app.email.reply.MonthHeaderItem
import app.email.reply.UpdatesHeaderItem
import adapter.LoadMoreAdapter
import com.chad.library.adapter4.QuickAdapterHelper

class EmailInBoxActivity : BaseActivity<ActivityEmailInBoxBinding>() {

    override val viewModel: EmailInBoxViewModel by viewModels()
    lateinit var adapter: ChatWelcomeAdapter
    lateinit var quickAdapterHelper: QuickAdapterHelper
    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the Activity Result API requires. Results go to an EmailInBoxListener bound to
     * this activity.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EmailInBoxListener(this))


    // ConstraintSets for animating section visibility
    val inboxConstraintsShown = ConstraintSet()
    val inboxConstraintsHidden = ConstraintSet()


    override fun initViews() {
        // Set before the load call so the refresh indicator is already showing while cached and
        // remote data are requested.
        binding.swipeRefreshEmailInbox.isRefreshing = true

        // Load cached data first, then call API
        viewModel.loadCachedInboxThenApi()
    }

    override fun initData() {
        binding.actionBarView.setTitle(getString(R.string.email_in_box))

        // Pre-build ConstraintSets for section show/hide animation
        inboxConstraintsShown.apply {
            // Both sets clone binding.main as it is laid out at this moment, so constraint changes
            // made later are not carried into them. The two sets differ only in
            // section_label_bottom's visibility, and the list stays visible in each.
            clone(binding.main)
            getConstraint(R.id.section_label_bottom).propertySet.visibility =
                0 // VISIBLE
            getParameters(R.id.rv_email_inbox).propertySet.visibility = 0
        }
        inboxConstraintsHidden.apply {
            clone(binding.main)
            getConstraint(R.id.section_label_bottom).propertySet.visibility =
                8 // GONE
            getParameters(R.id.rv_email_inbox).propertySet.visibility = 0
        }

        adapter = ChatWelcomeAdapter()
        val loadMoreAdapter = LoadMoreAdapter()
        // Each load-more request reloads with the view model's current pageInfo and false as the
        // second argument.
        loadMoreAdapter.setOnLoadMoreListener(onLoadMore { viewModel.loadPage(viewModel.pageInfo, false) })
        quickAdapterHelper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(loadMoreAdapter).build()

        binding.rvEmailInbox.layoutManager = LinearLayoutManager(this)
        // The RecyclerView gets the helper's combined adapter rather than the raw one, so the
        // load-more footer appears after the items.
        binding.rvEmailInbox.adapter = quickAdapterHelper.adapter
        binding.rvEmailInbox.addOnScrollListener(ScrollListener(8, this))

        binding.sectionLabelBottom.setOnClickListener(InboxClickHandler(this, 2))

        adapter.onItemClick = ViewActionHandler(11, this)
        // Action and dismiss taps on items go to EmailInboxEventHandler instances that differ only
        // in their second argument.
        adapter.onActionClick = EmailInboxEventHandler(this, 0)
        adapter.onDismissClick = EmailInboxEventHandler(this, 1)
    }

    override val insetsTarget: View get() = binding.root

    override fun initObservers() {
        binding.spamImgEmailInbox.setOnClickListener(InboxClickHandler(this, 0))
        binding.fabMailAgent.setOnClickListener(InboxClickHandler(this, 1))

        binding.swipeRefreshEmailInbox.setOnRefreshListener(EmailInBoxListener(this))
    }

    override fun initListeners() {
        // Every emission builds a new EmailInboxEventHandler with its own number and invokes it
        // with the value. Observing with this activity as owner stops delivery once the activity
        // is destroyed.
        viewModel.refreshEvents.observe(this) { EmailInboxEventHandler(this, 2).invoke(it) }

        viewModel.emailList.observe(this) { EmailInboxEventHandler(this, 3).invoke(it) }

        viewModel.inboxPageResult.observe(this) { EmailInboxEventHandler(this, 4).invoke(it) }

        viewModel.sectionLabelState.observe(this) { EmailInboxEventHandler(this, 5).invoke(it) }

        viewModel.markResult.observe(this) { EmailInboxEventHandler(this, 6).invoke(it) }
    }

    override fun loadData() {
    }

    fun updateSectionVisibility(showSection: Boolean) {
        val targetVisibility = if (showSection) View.VISIBLE else View.GONE
        // Returns early when the label already has the target visibility, so repeated calls do not
        // start a new 200 ms transition each time.
        if (binding.sectionLabelBottom.visibility == targetVisibility) return

        // The delayed transition must begin before applyTo so the constraint change is animated
        // with a fade plus a bounds change rather than applied at once.
        TransitionManager.beginDelayedTransition(binding.main, TransitionSet().apply {
            addTransition(Fade(Fade.IN or Fade.OUT))
            addTransition(ChangeBounds())
            setDuration(200)
        })

        if (showSection) {
            inboxConstraintsShown.applyTo(binding.main)
        } else {
            inboxConstraintsHidden.applyTo(binding.main)
        }
    }

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): EmailInBoxViewModel = viewModel
*/

    fun refreshSectionLabel() {
        val items = adapter.items
        // An empty list hides the label straight away.
        if (items.isEmpty()) {
            updateSectionVisibility(false)
            return
        }

        // Condition 1: at least 5 items of type 1
        val totalEmails = items.count { (it as app.email.reply.EmailHeaderItem).viewType == 1 }
        // Counts items whose viewType is 1, after casting each item to EmailHeaderItem. With 4
        // such items the label is hidden; with 5 the checks go on.
        if (totalEmails < 5) {
            updateSectionVisibility(false)
            return
        }

        // This return and the one below leave the label as it is, unlike the other exits, which
        // hide it. A position of -1 means no row is visible yet.
        val lm = binding.rvEmailInbox.layoutManager as? LinearLayoutManager ?: return

        var firstVisiblePosition = lm.findFirstVisibleItemPosition()
        if (firstVisiblePosition < 0) return

        // Condition 2: the nearest header above the first visible row is a month header
        var isOnDateCategory = false
        // Walks up from the first visible row to the nearest header. For example, if row 7 is
        // visible, rows 6 and 5 are plain and row 4 is a MonthHeaderItem, the check passes. An
        // Updates or Important header stops the walk with false, and reaching -1 without finding a
        // header also gives false.
        while (firstVisiblePosition > -1) {
            val visibleItem = items.getOrNull(firstVisiblePosition)
            if (visibleItem is MonthHeaderItem) {
                isOnDateCategory = true
                break
            }
            if (visibleItem is UpdatesHeaderItem || visibleItem is ImportantHeaderItem) {
                break
            }
            firstVisiblePosition--
        }

        if (!isOnDateCategory) {
            updateSectionVisibility(false)
            return
        }

        // Condition 3: the list contains an Updates header, whose title feeds the subtitle
        val firstUpdatesIndex = items.indexOfFirst { it is UpdatesHeaderItem }
        if (firstUpdatesIndex < 0) {
            updateSectionVisibility(false)
            return
        }

        val firstHeaderItem =
            items.getOrNull(firstUpdatesIndex) as? UpdatesHeaderItem
        val title = firstHeaderItem?.title

        binding.tvSectionTitle.text =
            getString(R.string.updates_count_title)
        binding.tvSectionSubtitle.text = title ?: ""
        binding.tvSectionSubtitle.visibility =
            if (title != null && !title.isBlank()) View.VISIBLE else View.GONE
        updateSectionVisibility(true)
    }

    companion object {
        /** Read by the listeners before they run; hold no state. */
        @JvmField val initialFlag = 0
        @JvmField val FLAGS = 0
    }
}

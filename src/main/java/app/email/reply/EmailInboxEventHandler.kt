/*
 * Handles inbox screen events in one callback, where the mode chooses the action: open a reply
 * sheet, open an email's detail, show a new item list, report failed page loads, decide whether
 * updates paging goes on, stop the refresh spinner, or remove a row after a mark result. The
 * activity supplies the view model, adapter, paging helper and binding that each branch uses. In
 * mode 1, the view model's cached inbox and important pages are edited before the detail screen is
 * launched. Every branch returns Unit.
 */
package app.email.reply

import android.content.Intent
import android.os.Bundle
import app.core.AppFlags
import com.chad.library.adapter4.loadState.LoadState
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.common.bean.EmailListItemData
import com.bridevan.zentarex.common.bean.EmailListPageData
import com.bridevan.zentarex.common.bean.MarkEmailResultData
import com.bridevan.zentarex.ui.email.EmailDetailActivity
import com.bridevan.zentarex.ui.email.EmailInBoxActivity
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment

/**
 * The mode is fixed when the object is built and selects one branch of invoke, and each branch
 * casts p1 to the type it expects.
 */
internal class EmailInboxEventHandler(
    val activity: EmailInBoxActivity,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val itemData = p1 as EmailListItemData
                // Copies the list item into a detail object, turning each null text field into an
                // empty string so the sheet gets non-null values.
                val detail = EmailDetailData(
                    id = itemData.id,
                    messageId = itemData.messageId.orEmpty(),
                    subject = itemData.subject.orEmpty(),
                    fromAddr = itemData.fromAddr.orEmpty(),
                    fromAvatar = itemData.fromAvatar.orEmpty(),
                    toAddrs = itemData.toAddrs.orEmpty(),
                    date = itemData.date.orEmpty(),
                    timestamp = itemData.timestamp,
                    snippet = itemData.snippet.orEmpty(),
                    isRead = itemData.isRead,
                    isImportant = itemData.isImportant,
                    isSpam = itemData.isSpam,
                    provider = itemData.provider.orEmpty()
                )
                val fm = activity.supportFragmentManager
                // The detail goes under the key email_detail_data with compose_mode 0, and this
                // handler attaches nothing to the sheet's dismissal.
                val sheet = ReplyEmailBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("email_detail_data", detail)
                        putInt("compose_mode", 0)
                    }
                    dismissCallback = null
                }
                sheet.show(fm, "ReplyEmailPopup")
            }

            1 -> {
                val itemData = p1 as EmailListItemData
                // An email that is already read skips the cache edit and goes straight to the
                // detail screen.
                if (!itemData.isRead) {
                    val vm = activity.viewModel
                    val id = itemData.id
                    var changed = false

                    // Marks the opened email as read; once anything changed, every cached page is replaced
                    fun markReadInPage(page: EmailListPageData?): EmailListPageData? {
                        if (page == null) return null
                        val updated = page.items.map { item ->
                            if (item.id == id && !item.isRead) {
                                changed = true
                                item.copy(isRead = true)
                            } else {
                                item
                            }
                        }.toMutableList()
                        return if (changed) page.copy(items = updated) else page
                    }

                    vm.inboxPage = markReadInPage(vm.inboxPage)
                    vm.importantPage = markReadInPage(vm.importantPage)

                    // The list is rebuilt only when an unread entry with this id was found in one
                    // of the cached pages; otherwise both pages stay as they were.
                    if (changed) {
                        vm.rebuildItems()
                    }
                }

                // The detail screen receives the id and the important flag as it was in the list
                // item, and its result returns through the activity's launcher.
                val intent = Intent(activity, EmailDetailActivity::class.java).apply {
                    putExtra("email_id", itemData.id)
                    putExtra("initial_is_important", itemData.isImportant)
                }
                activity.launcher.launch(intent)
            }

            2 -> {
                val items = p1 as List<Any?>
                // The section label is refreshed only after the new list has been submitted.
                activity.adapter.submitList(items)
                activity.refreshSectionLabel()
            }

            3 -> {
                val result = p1 as Result<EmailListPageData>
                // Only a failure shows a toast, with fallback text when the exception has no
                // message; a success is ignored here.
                result.exceptionOrNull()?.let { activity.showToast(it.message ?: "Important load failed") }
            }

            4 -> {
                val result = p1 as Result<EmailListPageData>
                result.exceptionOrNull()?.let { activity.showToast(it.message ?: "Updates load failed") }
                // Paging continues only on success, and is judged from the updates loaded so far.
                if (result.getOrNull() != null) {
                    val vm = activity.viewModel
                    val importantPage = vm.inboxPage
                    // hasMore is judged from the view model's inbox page. With a total of 45 and
                    // 20 items loaded, more remain. When the total is 0, a returned page of
                    // pageSize items, for example 20 of 20, counts as having more, while a shorter
                    // page ends paging. With no inbox page cached, paging stops.
                    val hasMore = if (importantPage != null) {
                        if (importantPage.total > 0) {
                            importantPage.items.size < importantPage.total
                        } else {
                            result.getOrThrow().items.size >= vm.paginator.pageSize
                        }
                    } else {
                        false
                    }
                    // NotLoading receives !hasMore, so the footer is marked finished exactly when
                    // no next page is requested.
                    activity.quickAdapterHelper.trailingLoadState = LoadState.NotLoading(!hasMore)
                    if (hasMore) {
                        activity.viewModel.paginator.nextPage()
                    }
                } else {
                    // A failed load sets the trailing state the same way as when nothing remains.
                    activity.quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                }
            }

            5 -> {
                // Ends the pull-to-refresh indicator; this branch does not use p1.
                activity.binding.swipeRefreshEmailInbox.isRefreshing = false
            }

            else -> {
                // Every mode other than 0 to 5 treats p1 as a mark result.
                val result = p1 as Result<MarkEmailResultData>
                if (result.isSuccess) {
                    // Any success sets the shared reload flag, even when no row is removed.
                    AppFlags.needsReload = true
                    val data = result.getOrThrow()
                    // A negative position means there is no row to remove.
                    if (data.position >= 0) {
                        val adapter = activity.adapter
                        val pos = data.position
                        // A position past the end throws instead of removing; for example,
                        // position 3 with 3 items fails.
                        if (pos >= adapter.items.size) {
                            throw IndexOutOfBoundsException("position: $pos. size:${adapter.items.size}")
                        }
                        (adapter.items as MutableList<*>).removeAt(pos)
                        adapter.notifyItemRemoved(pos)
                        // When the list is now empty, row 0 is refreshed so the adapter's empty
                        // view shows there.
                        if (adapter.displayEmptyView(adapter.items)) {
                            adapter.notifyItemChanged(0)
                        }
                    }
                }
                // Any failure message is shown as a toast; a failure without a message shows
                // nothing.
                result.exceptionOrNull()?.message?.let { activity.showToast(it) }
            }
        }
        return Unit
    }
}

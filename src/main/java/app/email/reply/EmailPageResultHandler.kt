/*
 * Applies finished page loads to the inbox view model. Modes 0 and 2 store an inbox or important
 * page, either replacing the cached one or appending to it, and mode 1 and every other mode record
 * a failure message. An inbox success also regroups all cached inbox items into month headers and
 * cards for _items, while an important success leaves the rebuild to rebuildItems. The replace
 * flag marks a fresh load, and only then are the refresh-done or loading-finished signals raised.
 */
package app.email.reply

import app.speech.AppNavigator
import com.bridevan.zentarex.common.bean.EmailListItemData
import com.bridevan.zentarex.common.bean.EmailListPageData

internal class EmailPageResultHandler(
    val viewModel: EmailInBoxViewModel,
    val replace: Boolean,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the same fields with the first two arguments in swapped order.
     */
    constructor(replace: Boolean, viewModel: EmailInBoxViewModel, mode: Int) : this(viewModel, replace, mode)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val data = p1 as EmailListPageData
                if (replace) {
                    viewModel.inboxPage = data
                } else {
                    // Appending keeps the older items first and takes the other fields, such as
                    // total, from the newest page.
                    val existing = viewModel.inboxPage?.items?.toMutableList() ?: mutableListOf()
                    existing.addAll(data.items)
                    viewModel.inboxPage = data.copy(items = existing)
                }
                // The published result carries only the newly fetched page, not the merged one.
                viewModel.inboxPageResult.value = Result.success(data)
                val items = viewModel.inboxPage?.items ?: emptyList()
                val groups = linkedMapOf<String, MutableList<EmailListItemData>>()
                for (item in items) {
                    // Items whose month label is blank are grouped under Other.
                    val key = AppNavigator.formatMonthYear(item.date)
                        .ifBlank { "Other" }
                    groups.getOrPut(key) { mutableListOf() }.add(item)
                }
                val rendered = mutableListOf<Any>()
                // Groups sort by the year read from the label's last four characters, then by the
                // index in MONTH_NAMES of the text before the last five characters. For example,
                // "March 2024" sorts by 2024 and then March. Other has no number, so it gets year
                // 0 and index -1 and falls after any group with a positive year.
                val comparing = compareByDescending<Pair<String, MutableList<EmailListItemData>>> { it.first.takeLast(4).toIntOrNull() ?: 0 }
                    .thenByDescending { pair ->
                        val monthDesc = pair.first.dropLast(5).trim()
                        val idx = EmailInBoxViewModel.MONTH_NAMES
                            .indexOfFirst { it.equals(monthDesc, ignoreCase = true) }
                        if (idx >= 0) idx else -1
                    }
                for ((label, itemsInGroup) in groups.toList().sortedWith(comparing)) {
                    rendered.add(MonthHeaderItem(label))
                    // Within a group, the newest timestamp comes first, and a higher id breaks
                    // ties.
                    val sorted = itemsInGroup.sortedWith(compareByDescending<EmailListItemData> { it.timestamp }.thenByDescending { it.id })
                    for (item in sorted) {
                        rendered.add(UpdatesCardItem(item))
                    }
                }
                viewModel._items.value = rendered
                if (replace) {
                    viewModel._refreshDone.value = Unit
                }
            }

            1 -> {
                val message = p1 as String
                viewModel.inboxPageResult.postFailure(message)
                if (replace) {
                    viewModel._refreshDone.value = Unit
                }
            }

            2 -> {
                val data = p1 as EmailListPageData
                if (replace) {
                    viewModel.importantPage = data
                } else {
                    val existing = viewModel.importantPage?.items?.toMutableList() ?: mutableListOf()
                    existing.addAll(data.items)
                    viewModel.importantPage = data.copy(items = existing)
                }
                viewModel.importantPageResult.value = Result.success(data)
                viewModel.rebuildItems()
                if (replace) {
                    viewModel.loadFinished = true
                    viewModel.finishLoading()
                }
            }

            else -> {
                val message = p1 as String
                viewModel.importantPageResult.postFailure(message)
                if (replace) {
                    viewModel.loadFinished = true
                    viewModel.finishLoading()
                }
            }
        }
        return Unit
    }
}

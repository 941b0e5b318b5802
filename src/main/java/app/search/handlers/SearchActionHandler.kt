/*
 * Routes one callback per action id into the search screen. Id 0 refreshes one result item, 1
 * rebuilds the history chips, 2 applies a page of search results, 3 hides the keyboard and closes
 * the screen, 4 runs a search, and any other id clears the stored history. Each instance is bound
 * to one activity and one id, and invoke casts param to the type that id expects. Paging state is
 * read from the activity through the extension properties below, and history clearing goes through
 * the small store wrapper at the end.
 */
package app.search.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.google.android.material.chip.Chip
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.ContentFeedPageData
import com.bridevan.zentarex.ui.search.SearchActivity
import kotlinx.coroutines.launch
import recommend.reportVisibleRecommendations
import app.core.PreferencesStore
import app.viewmodel.SearchViewModel
import com.bridevan.zentarex.common.bean.PageInfoBean
import zentarex.util.hide
import zentarex.util.makeVisible

class SearchActionHandler(
    val activity: SearchActivity,
    val actionId: Int
) : Function1<Any?, Any?> {
    /**
     * The param must match the id's expected type (Int, List of String, Result or View), or the
     * cast throws ClassCastException; every branch returns Unit.
     */
    override fun invoke(param: Any?): Any {
        when (actionId) {
            0 -> {
                val position = param as Int
                with(activity) { mLocalAdapter.notifyItemChanged(position) }
                return Unit
            }
            1 -> {
                val histories = param as List<String>
                with(activity) {
                    // Old chips are removed first so each new history list replaces the shown
                    // chips instead of appending to them.
                    binding.searchHistoryChipGroup.removeAllViews()
                    histories.forEach { keyword ->
                        val chip =
                            LayoutInflater.from(this).inflate(
                                R.layout.item_search_history_chip,
                                binding.searchHistoryChipGroup,
                                false
                            ) as Chip
                        chip.text = keyword
                        // Tapping a chip puts its keyword into the input and searches at once.
                        chip.setOnClickListener {
                            binding.inputEdtSearchAct.setText(keyword)
                            performSearch()
                        }
                        binding.searchHistoryChipGroup.addView(chip)
                    }
                    // An empty history hides the header and delete button along with leaving the
                    // group empty.
                    if (histories.isEmpty()) {
                        binding.recentTvSearchAct.hide()
                        binding.delFlSearchAct.hide()
                    } else {
                        binding.recentTvSearchAct.makeVisible()
                        binding.delFlSearchAct.makeVisible()
                    }
                }
                return Unit
            }
            2 -> {
                val result = param as Result<ContentFeedPageData>
                with(activity) {
                    // Scrolling stops and the loader hides before any list change, on both success
                    // and failure.
                    binding.searchResultRvSearchAct.stopScroll()
                    binding.searchLoadingSearchAct.hide()
                    result.onSuccess { newsData ->
                        newsData.recommId?.let { if (!it.isBlank()) keyword = it }
                        // Only an empty first page goes to the notice view; an empty later page
                        // still takes this path and appends nothing.
                        if (!newsData.pageList.isNullOrEmpty() || !pageInfo.isFirstPage) {
                            if (pageInfo.isFirstPage) {
                                (binding.searchResultRvSearchAct.layoutManager as? StaggeredGridLayoutManager)?.invalidateSpanAssignments()
                                mLocalAdapter.submitList(newsData.pageList)
                            } else {
                                mLocalAdapter.addAll(newsData.pageList)
                            }
                            binding.searchResultRvSearchAct.makeVisible()
                            // A full page means more may follow: with pageSize 20, 20 items keeps
                            // trailing loading open and advances the page, while 12 items marks
                            // the end with NotLoading(true).
                            val hasMoreData = newsData.pageList.size >= pageInfo.pageSize
                            mQuickAdapterHelper.trailingLoadState = LoadState.NotLoading(!hasMoreData)
                            binding.searchResultRvSearchAct.reportVisibleRecommendations(this)
                            // The page counter advances only after a full page, so the next load
                            // requests the following page.
                            if (hasMoreData) pageInfo.nextPage()
                        } else {
                            mLocalAdapter.submitList(emptyList<Any>())
                            mLocalAdapter.stateView = mNoticeHeader
                            mQuickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                            binding.searchResultRvSearchAct.makeVisible()
                        }
                    }
                    // A failed first page shows the notice view over an empty list; a failed later
                    // page keeps the loaded items. Either way, trailing loading is marked
                    // finished.
                    result.onFailure {
                        if (pageInfo.isFirstPage) {
                            mLocalAdapter.submitList(emptyList<Any>())
                            mLocalAdapter.stateView = mNoticeHeader
                        }
                        mQuickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                        binding.searchResultRvSearchAct.makeVisible()
                    }
                }
                return Unit
            }
            3 -> {
                val it = param as View
                with(activity) {
                    val imm = binding.root.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden from the root's window before the activity finishes.
                    imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                    finish()
                }
                return Unit
            }
            4 -> {
                val it = param as View
                with(activity) {
                    performSearch()
                }
                return Unit
            }
            else -> {
                val it = param as View
                with(activity) {
                    with(viewModel) {
                        // Deletion runs in the view model's scope, not in the click handler.
                        viewModelScope.launch {
                            searchHistoryDao.deleteAll()
                        }
                    }
                }
                return Unit
            }
        }
    }
}

/** The search screen's page info, as a property. */
private val SearchActivity.pageInfo: PageInfoBean
    get() = getPageInfo()

private val PageInfoBean.isFirstPage: Boolean
    get() = isFirstPage()

/** The search history kept in PreferencesStore under "search_history". */
private val SearchViewModel.searchHistoryDao: SearchHistoryStore
    get() = SearchHistoryStore(this)

/**
 * Clears history in two steps: it removes the preference key, then publishes an empty list so
 * observers update.
 */
private class SearchHistoryStore(private val viewModel: SearchViewModel) {
    /** Removes every entry; the history shown becomes empty. */
    fun deleteAll() {
        (viewModel.repository.value as PreferencesStore).preferences.edit().remove("search_history").commit()
        // commit writes synchronously, and postValue can be called from the coroutine's thread.
        viewModel.searchHistoryData.postValue(emptyList<String>())
    }
}

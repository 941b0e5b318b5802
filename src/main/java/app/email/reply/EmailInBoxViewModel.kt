package app.email.reply

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repo.calls.CalendarRepository
import app.result.PageViewModel
import app.core.PreferencesStore
import app.speech.AppCoroutines
import app.speech.AppNavigator
import app.speech.JsonUtils
import com.bridevan.zentarex.common.bean.EmailInboxFirstPageCache
import com.bridevan.zentarex.common.bean.EmailListItemData
import com.bridevan.zentarex.common.bean.EmailListPageData
import com.bridevan.zentarex.common.bean.MarkEmailResultData
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model of the email inbox and spam screens. The inbox shows the important emails
 * (importantPage) above the other emails (inboxPage, grouped by month under an updates header);
 * both pages load through EmailPageResultHandler, which posts the page results, _items (the updates
 * part: month headers and their cards) and _refreshDone. The spam list pages through spamPageInfo.
 * The screens observe several of these under other names: refreshEvents is the whole list, the
 * important part followed by _items, emailList is importantPageResult, sectionLabelState
 * is _refreshDone, paginator is pageInfo and pager is spamPageInfo. The detail screen's
 * requests post to emailDetailLiveData, deleteLiveData, importantLiveData and errorLiveData.
 */
class EmailInBoxViewModel : PageViewModel() {
    @JvmField val repository = CalendarRepository()

    @JvmField val pageInfo = PageInfoBean(1, PAGE_SIZE)
    @JvmField val paginator = pageInfo
    @JvmField var loadingMore = false
    @JvmField var noMoreData = false
    @JvmField var loadFinished = false

    @JvmField var inboxPage: EmailListPageData? = null
    @JvmField var importantPage: EmailListPageData? = null
    @JvmField val inboxPageResult = MutableLiveData<Result<EmailListPageData>>()
    @JvmField val importantPageResult = MutableLiveData<Result<EmailListPageData>>()
    @JvmField val emailList = importantPageResult
    @JvmField val _items = MutableLiveData<List<Any>>()
    /**
     * The whole list, built again whenever the updates part changes. The two pages load side by side
     * and either may land first; each shows the other's current part, so neither drops the other.
     */
    @JvmField val refreshEvents = MediatorLiveData<List<Any>>().apply { addSource(_items) { value = withImportant(it) } }
    @JvmField val _refreshDone = MutableLiveData<Unit>()
    @JvmField val sectionLabelState = _refreshDone
    @JvmField val markResult = MutableLiveData<Result<MarkEmailResultData>>()

    /** The first page pair read from the cache by loadInboxCache. */
    @JvmField var mImportantPageData: EmailListPageData? = null
    @JvmField var mNormalPageData: EmailListPageData? = null

    @JvmField val spamPageInfo = PageInfoBean(1, PAGE_SIZE)
    @JvmField val pager = spamPageInfo
    @JvmField var pageData: EmailListPageData? = null
    @JvmField val spamList = MutableLiveData<Result<EmailListPageData>>()
    @JvmField val spamEvents = MutableLiveData<List<EmailHeaderItem>>()
    @JvmField val emptyState = MutableLiveData<Result<Any?>>()

    /** The detail screen's results: the email, its deletion, the important mark and the read mark. */
    @JvmField val emailDetailLiveData = MutableLiveData<Result<Any?>>()
    @JvmField val deleteLiveData = MutableLiveData<Result<Any?>>()
    @JvmField val importantLiveData = MutableLiveData<Result<Any?>>()
    @JvmField val errorLiveData = MutableLiveData<Result<Any?>>()

    /** Shows the cached first pages at once, then loads both lists from the server. */
    fun loadCachedInboxThenApi() {
        viewModelScope.launch {
            loadInboxCache(this@EmailInBoxViewModel)
            refresh()
        }
    }

    /** Shows the cached pages as if they had just been loaded. */
    fun onPageDataLoaded() {
        mNormalPageData?.let { EmailPageResultHandler(this, true, 0).invoke(it) }
        mImportantPageData?.let { EmailPageResultHandler(this, true, 2).invoke(it) }
    }

    private fun refresh() {
        loadingMore = false
        noMoreData = false
        loadFinished = false
        pageInfo.reset()
        loadImportant()
        loadPage(pageInfo, true)
    }

    /** Loads the important emails, the first part of the inbox. */
    fun loadImportant() {
        viewModelScope.launch {
            val handlers = Pair(EmailPageResultHandler(this@EmailInBoxViewModel, true, 2), EmailPageResultHandler(this@EmailInBoxViewModel, true, 3))
            deliver(importantEmailsApiCallCoroutine(this@EmailInBoxViewModel), handlers, true)
        }
    }

    fun loadPage(page: PageInfoBean, replace: Boolean) = loadPage(page.page, replace)

    /** Loads page of the other emails; replace starts the list over, else the page is appended. */
    fun loadPage(page: Int, replace: Boolean) {
        viewModelScope.launch {
            val handlers = Pair(EmailPageResultHandler(this@EmailInBoxViewModel, replace, 0), EmailPageResultHandler(this@EmailInBoxViewModel, replace, 1))
            deliver(fetchPage(this@EmailInBoxViewModel, PageInfoBean(page, pageInfo.pageSize)), handlers, replace && page == 1)
        }
    }

    /** Shows both pages again: the updates part is regrouped, and refreshEvents adds the important part. */
    fun rebuildItems() {
        _items.value = groupByMonth(inboxPage?.items.orEmpty())
    }

    /** The whole inbox: the important header and cards, then the updates header and the months. */
    private fun withImportant(updates: List<Any>): List<Any> {
        val rendered = mutableListOf<Any>()
        val important = importantPage?.items.orEmpty()
        if (important.isNotEmpty()) {
            rendered.add(ImportantHeaderItem(importantPage?.total?.takeIf { it > 0 } ?: important.size))
            important.forEach { rendered.add(ImportantCardItem(it)) }
        }
        if (updates.isNotEmpty()) {
            val others = inboxPage?.items.orEmpty()
            rendered.add(UpdatesHeaderItem((inboxPage?.total?.takeIf { it > 0 } ?: others.size).toString(), ""))
            rendered.addAll(updates)
        }
        return rendered
    }

    fun finishLoading() {
        loading.value = false
    }

    /** Starts the spam list over from its first page. */
    fun loadPageData() {
        spamPageInfo.reset()
        loadSpamPage(spamPageInfo.page, true)
    }

    fun loadSpamPage(page: Int, replace: Boolean) {
        viewModelScope.launch {
            when (val result = fetchSpamPage(this@EmailInBoxViewModel, page)) {
                is ApiResult.Success<*> -> {
                    val data = result.data as EmailListPageData
                    val previous = pageData
                    pageData = if (replace || previous == null) data
                        else data.copy(items = (previous.items + data.items).toMutableList())
                    spamList.value = Result.success(data)
                    spamEvents.value = groupByMonth(pageData?.items.orEmpty())
                }
                is ApiResult.Error -> spamList.value = Result.failure(Throwable(result.message ?: "Spam load failed"))
                else -> Unit
            }
            errorState.value = ""
        }
    }

    /** Runs one request of the detail screen and posts its outcome to target as a Result. */
    fun request(target: MutableLiveData<Result<Any?>>, call: suspend () -> Any?) {
        viewModelScope.launch {
            when (val result = call()) {
                is ApiResult.Success<*> -> target.value = Result.success(result.data)
                is ApiResult.Error -> target.value = Result.failure(Throwable(result.message ?: "请求失败"))
                else -> Unit
            }
        }
    }

    /** Takes an email off the important list; on success position is the inbox row to remove. */
    fun markNotImportant(id: Int, position: Int) {
        viewModelScope.launch {
            when (val result = fetchItemAlt(this@EmailInBoxViewModel, id)) {
                is ApiResult.Success<*> -> {
                    val data = result.data as MarkEmailResultData
                    data.position = position
                    markResult.value = Result.success(data)
                }
                is ApiResult.Error -> markResult.value = Result.failure(Throwable(result.message ?: "请求失败"))
                else -> Unit
            }
        }
    }

    /** Empties the spam folder on the server; the outcome is posted to emptyState. */
    fun clearSpam() {
        viewModelScope.launch {
            when (val result = emailApiCallCoroutine(this@EmailInBoxViewModel)) {
                is ApiResult.Success<*> -> {
                    pageData = null
                    emptyState.value = Result.success(result.data)
                }
                is ApiResult.Error -> emptyState.value = Result.failure(Throwable(result.message ?: "Clear failed"))
            }
        }
    }

    /** Hands result to the success or failure handler; a first page also refreshes the cache. */
    private fun deliver(result: Any?, handlers: Pair<EmailPageResultHandler, EmailPageResultHandler>, firstPage: Boolean) {
        when (result) {
            is ApiResult.Success<*> -> {
                handlers.first.invoke(result.data)
                if (firstPage) saveInboxCache()
            }
            is ApiResult.Error -> handlers.second.invoke(result.message ?: "请求失败")
            else -> Unit
        }
    }

    /** Keeps the first pages of both lists for loadInboxCache, once both have loaded. */
    private fun saveInboxCache() {
        val important = importantPage ?: return
        val normal = inboxPage ?: return
        val json = JsonUtils.toJson(EmailInboxFirstPageCache(important, normal)) ?: return
        viewModelScope.launch(Dispatchers.IO) {
            PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).preferences.edit()
                .putString(INBOX_CACHE_KEY, json).apply()
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        const val INBOX_CACHE_KEY = "email_inbox_first_page"

        /** English month names, for ordering the month groups ("March 2024"). */
        @JvmField
        val MONTH_NAMES = listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )

        /** Month headers, newest month first, each followed by its emails newest first. */
        @JvmStatic
        fun groupByMonth(items: List<EmailListItemData>): List<EmailHeaderItem> {
            val groups = linkedMapOf<String, MutableList<EmailListItemData>>()
            for (item in items) {
                val key = AppNavigator.formatMonthYear(item.date).ifBlank { "Other" }
                groups.getOrPut(key) { mutableListOf() }.add(item)
            }
            val ordered = groups.toList().sortedWith(
                compareByDescending<Pair<String, MutableList<EmailListItemData>>> { it.first.takeLast(4).toIntOrNull() ?: 0 }
                    .thenByDescending { pair -> MONTH_NAMES.indexOfFirst { it.equals(pair.first.dropLast(5).trim(), ignoreCase = true) } }
            )
            val rendered = mutableListOf<EmailHeaderItem>()
            for ((label, group) in ordered) {
                rendered.add(MonthHeaderItem(label))
                group.sortedWith(compareByDescending<EmailListItemData> { it.timestamp }.thenByDescending { it.id })
                    .forEach { rendered.add(UpdatesCardItem(it)) }
            }
            return rendered
        }
    }
}

/** Posts a failed Result carrying message. */
internal fun <T> MutableLiveData<Result<T>>.postFailure(message: String) {
    postValue(Result.failure(Throwable(message)))
}

/** The block loadInboxCache runs on the IO dispatcher: the cached first pages, or null if none were saved. */
internal class InboxCacheCoroutine(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val json = PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).preferences
            .getString(EmailInBoxViewModel.INBOX_CACHE_KEY, null)
        return if (json.isNullOrBlank()) null else JsonUtils.fromJson(EmailInboxFirstPageCache::class.java, json)
    }
}

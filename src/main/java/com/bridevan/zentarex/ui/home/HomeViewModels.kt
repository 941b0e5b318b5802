package com.bridevan.zentarex.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.agent.ChatViewModel
import app.agent.LoadAgentsCallback
import app.feed2.FeedResultDispatcher
import app.feed2.FeedViewModel
import app.feed2.FetchHomeFeed
import app.feed2.FirstPageCacheCallback
import app.feed2.FirstPageRestoreCoroutine
import app.home.HomeAdapter
import app.home.HomeCardDelegate
import app.home.HomeDataHandler
import app.home.HomeViewModel
import app.home.HomeWeatherDataSource
import app.home.LoadCachedAgentCardsJob
import app.home.LoadCachedWeatherJob
import app.repo.calls.AgentCardsRedDotCall
import app.ui2.MainViewModel
import com.bridevan.zentarex.common.bean.AgentCardItem
import com.bridevan.zentarex.common.bean.AgentData
import com.bridevan.zentarex.network.safeApiCall
import com.bridevan.zentarex.ui.main.launchRequest as launchApi
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What HomeFragment asks of its view models: the home cards, weather, header red dot and tools
 * (HomeViewModel), the home feed (FeedViewModel) and the second-floor agent lists (ChatViewModel).
 */

@Suppress("UNCHECKED_CAST")
private fun job(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private fun fn(block: Any): Function1<Any?, Any?> = block as Function1<Any?, Any?>

/** Shows the weather cached under "local_weather" while the request runs. */
fun HomeViewModel.collectHomeEvents() {
    viewModelScope.launch(Dispatchers.IO, block = job(LoadCachedWeatherJob(this, null)))
}

/** Shows the agent cards cached under "home_agent_cards" while the request runs. */
fun HomeViewModel.collectCardEvents() {
    viewModelScope.launch(Dispatchers.IO, block = job(LoadCachedAgentCardsJob(this, null)))
}

/** GET api/home/agent_cards; HomeDataHandler(1) posts the cards and caches them. A failure keeps the shown cards. */
fun HomeViewModel.loadHomeCards() {
    launchApi({ safeApiCall(false) { loader.apiService.getAgentCards() } }, { HomeDataHandler(this, 1).invoke(it) }, { })
}

/** GET api/weather/data; HomeDataHandler(4) posts and caches the weather, (5) the error. */
fun HomeViewModel.loadWeather() {
    launchSequence(fn(HomeWeatherDataSource(this, null)), HomeDataHandler(this, 4), HomeDataHandler(this, 5))
}

/** The header's red dot of the agent cards. */
fun HomeViewModel.loadHeaderInfo() {
    launchApi({ safeApiCall(false) { AgentCardsRedDotCall(loader)() } }, { HomeDataHandler(this, 2).invoke(it) }, { HomeDataHandler(this, 3).invoke(it) })
}

/** The server tools list (cached under "server_tools"). */
fun HomeViewModel.refresh() = loadServerTools()

@Suppress("UNCHECKED_CAST")
val HomeViewModel.cardList: LiveData<List<AgentCardItem>> get() = feedData as LiveData<List<AgentCardItem>>

@Suppress("UNCHECKED_CAST")
val HomeViewModel.headerData: LiveData<Boolean> get() = pageData as LiveData<Boolean>

/** False while the second floor is open (HomeStateSupplier posts drawerData): the bottom input bar then hides. */
@Suppress("UNCHECKED_CAST")
val MainViewModel.inputBarVisible: LiveData<Boolean> get() = drawerData as LiveData<Boolean>

var FeedViewModel.firstPageRecommendId: String?
    get() = firstPageRecommId
    set(value) {
        firstPageRecommId = value
    }

/** GET api/content/discover_list?pageSource=home; the first page is cached under "home_discover_first_page". */
fun FeedViewModel.getMoreRecommendFeeds(page: Int, itemWidth: Int) {
    launchRequest(fn(FetchHomeFeed(this, page, null)), FirstPageCacheCallback(this, page, itemWidth), FeedResultDispatcher(this, 1))
}

/** Shows the first feed page cached under "home_discover_first_page". */
fun FeedViewModel.collectFeedEvents() {
    viewModelScope.launch(Dispatchers.IO, block = job(FirstPageRestoreCoroutine(this, null)))
}

@Suppress("UNCHECKED_CAST")
val FeedViewModel.getMoreRecommendFeedsResult: LiveData<Result<Any?>> get() = firstPage as LiveData<Result<Any?>>

@Suppress("UNCHECKED_CAST")
val FeedViewModel.getPopularRecommendFeedsResult: LiveData<Result<Any?>> get() = cachedFirstPage as LiveData<Result<Any?>>

/** api/agents/recent, posted by loadHistory. */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.recentAgentList: LiveData<Result<List<AgentData>>> get() = loading2 as LiveData<Result<List<AgentData>>>

/** Every agent, posted by refresh. */
@Suppress("UNCHECKED_CAST")
val ChatViewModel.otherAgentList: LiveData<Result<List<AgentData>>> get() = error as LiveData<Result<List<AgentData>>>

fun ChatViewModel.loadHistory() {
    viewModelScope.launch { LoadAgentsCallback(this@loadHistory).load() }
}

/** Registers the delegate of one card type. */
fun HomeAdapter.put(type: Int, delegate: HomeCardDelegate) {
    addItemType<RecyclerView.ViewHolder>(type, delegate)
}

/** A footer listener that runs [block] to load the next page and to retry a failed one. */
fun onLoadMore(block: () -> Unit) = object : TrailingLoadStateAdapter.OnTrailingListener {
    override fun onLoad() = block()

    override fun onFailRetry() = block()
}

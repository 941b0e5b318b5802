/*
 * Drives the app on Robolectric against the local backend that TestBackend starts, covering: the
 * home screen's cards, weather and feed; Discover and the other trending tabs; post, author and
 * list screens; like, save, share and follow; search, reports and reward rounds; and the widget's
 * content provider and entry screen. Tests build MainActivity or post screens and reach fragments
 * nested inside pagers through find. They poll with waitFor, which idles the main looper and
 * counts a throwing check as not yet true. Server state is confirmed by reloading feeds until they
 * show it. Tests that need an account call signIn themselves.
 */
package com.bridevan.zentarex

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.LoginViewModel
import app.feed2.FeedViewModel
import app.feed3.FollowActionHandler
import app.home.HomeCardClickListener
import com.bridevan.zentarex.common.bean.AgentCardItem
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.provider.OPDataActivity
import com.bridevan.zentarex.provider.OPDataProvider
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity
import com.bridevan.zentarex.ui.email.EmailInBoxActivity
import com.bridevan.zentarex.ui.home.HomeFragment
import com.bridevan.zentarex.ui.home.HomeInputActivity
import com.bridevan.zentarex.ui.main.MainActivity
import com.bridevan.zentarex.ui.trending.DiscoverFragment
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity
import com.bridevan.zentarex.widget.ToggleActionView
import app.core.PreferencesStore
import config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.speech.AppNavigator
import com.bridevan.zentarex.common.bean.FollowInfoData
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity
import com.bridevan.zentarex.ui.trending.AudioDetailActivity
import com.bridevan.zentarex.ui.trending.FollowingFragment
import com.bridevan.zentarex.ui.trending.LocalFragment
import com.bridevan.zentarex.ui.trending.TrendingFragment
import com.bridevan.zentarex.ui.trending.VideoDetailActivity
import com.bridevan.zentarex.ui.trending.AuthorActivity
import com.bridevan.zentarex.ui.trending.FollowAndFansListActivity
import com.bridevan.zentarex.ui.trending.FollowListFragment
import com.bridevan.zentarex.ui.mine.MinePostsListActivity
import com.bridevan.zentarex.ui.search.SearchActivity
import com.bridevan.zentarex.ui.trending.ShareActivity
import com.bridevan.zentarex.ui.chat.ReportActivity
import app.core.AppFlags
import app.work.RewardRoundManager
import com.bridevan.zentarex.ui.mine.MinePostsListFragment

/** Home cards, weather and feed, the Discover feed, like/save/follow and the widget provider/entry. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobsTest {
    /**
     * Only starts the backend; nothing signs up here, so each test that needs an account calls
     * signIn itself.
     */
    @Before
    fun backend() = TestBackend.ensureStarted()

    /**
     * Up to 80 tries 100 ms apart, about 8 s in all.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(80) {
            ShadowLooper.idleMainLooper()
            // runCatching turns a throwing check into false, so a check may dereference views or
            // items that do not exist yet. The non-null asserts, casts and first calls inside
            // waits rely on this.
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The app's own preferences store (a process-wide singleton, as the app keeps it). */
    private fun prefs() = PreferencesStore.getInstance(RuntimeEnvironment.getApplication()).preferences

    /**
     * Builds the main screen and idles so its fragments attach. It returns the first HomeFragment
     * among the top-level fragments, and first throws if none has attached.
     */
    private fun home(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        return activity to home
    }

    /**
     * Only the feed posts of the home list's content adapter; items of other types are filtered
     * out.
     */
    private fun feedItems(home: HomeFragment) = home.contentAdapter.items.filterIsInstance<ContentFeedData>()

    /** Registers a fresh account through the app's own login view model (type 1 = sign up). */
    private fun signIn() {
        // Cleared so the wait ends only on the token this sign-up sets.
        AppSettings.accessToken = ""
        // nanoTime makes the address differ between sign-ups in one run.
        LoginViewModel().login(1, "c${System.nanoTime()}@mail.example", "secret12", "")
        waitFor("sign-in") { !AppSettings.accessToken.isNullOrBlank() }
    }

    /**
     * Searches depth-first through each fragment's child manager, so fragments inside other
     * fragments' pagers are found. Returns the first match in list order, or null.
     */
    private fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T? {
        fun walk(fs: List<Fragment>): T? = fs.firstNotNullOfOrNull { f ->
            if (type.isInstance(f)) type.cast(f) else walk(f.childFragmentManager.fragments)
        }
        return walk(activity.supportFragmentManager.fragments)
    }

    @Test
    fun h1_homeShowsServerCardsAndCachesThem() {
        signIn()
        val (activity, home) = home()
        waitFor("server cards") {
            // The cast throws for an item of another type, which waitFor counts as not yet.
            home.multiTypeAdapter!!.items.any { (it as AgentCardItem).agent == "email_agent" }
        }
        val agents = home.multiTypeAdapter!!.items.map { (it as AgentCardItem).agent }
        // The three agents the backend serves must all be present; on failure the message prints
        // the list.
        assertTrue(agents.toString(), agents.containsAll(listOf("email_agent", "calendar_agent", "translate_agent")))
        // Once loaded, the cards are cached in the app's preferences under home_agent_cards.
        waitFor("cards cached") { prefs().getString("home_agent_cards", "")!!.contains("calendar_agent") }
        // Tapping the Inbox card (signed in) follows its action to the inbox screen.
        val inbox = home.multiTypeAdapter!!.items.map { it as AgentCardItem }.first { it.agent == "email_agent" }
        // Runs the card's own click listener as a tap would, with the fragment's root as the
        // clicked view.
        HomeCardClickListener(home.multiTypeAdapter!!, inbox, 1).onClick(home.binding.root)
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(activity)
        // Drains every started intent until the shadow returns null, keeping class names, so the
        // inbox is found even if the tap starts more than one screen.
        val started = generateSequence { shadow.nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), EmailInBoxActivity::class.java.name in started)
    }

    @Test
    fun h2_homeHeaderShowsWeatherAndOpensWeatherAgent() {
        val (activity, home) = home()
        val info = home.binding.weatherInfoTvHomeFrag
        // Once weather has arrived, the header text holds a degree mark followed by a middle dot.
        waitFor("weather text") { info.text.contains("°·") }
        // The weather answer is cached under local_weather.
        waitFor("weather cached") { prefs().getString("local_weather", "")!!.contains("temperature") }
        home.binding.weatherLlHomeFrag.performClick()
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(activity)
        // Drains the started intents as in the card test.
        val started = generateSequence { shadow.nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), WeatherAgentActivity::class.java.name in started)
    }

    @Test
    fun h3_homeFeedShowsRecommendedPosts() {
        val (_, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        // The seeded post must be among the recommended posts.
        assertTrue(feedItems(home).any { it.title == "Five easy breads" })
        // The first page is cached under home_discover_first_page.
        waitFor("feed cached") { prefs().getString("home_discover_first_page", "")!!.contains("Five easy breads") }
    }

    @Test
    fun h1_homeAtStartShowsCardsUnderTheBarWithTheAgentListHidden() {
        val (_, home) = home()
        val b = home.binding
        // Waits until cards are bound and the second floor has a height, since offsets read
        // earlier mean nothing.
        waitFor("cards drawn") { b.contentRlvHomeFrag.childCount > 0 && b.secondFloorHomeFrag.height > 0 }
        // The second floor (Recent, Other agents) waits above the list until pulled down.
        assertTrue(home.isSecondFloorCollapsed())
        // Reads a view's top in window coordinates. For example, a bar at y 63 that is 147 px
        // tall, with spacing_16 at 42 px, puts the list's top at 252.
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // The list starts the behavior's content offset (spacing_16) under the bar.
        assertEquals(y(b.actionBarViewHomeFrag) + b.actionBarViewHomeFrag.height + home.resources.getDimensionPixelSize(R.dimen.spacing_16), y(b.contentRlvHomeFrag))
    }

    @Test
    fun h1_pullingTheHomeListDownRevealsTheAgentList() {
        val (_, home) = home()
        val b = home.binding
        waitFor("cards drawn") { b.contentRlvHomeFrag.childCount > 0 && b.secondFloorHomeFrag.height > 0 }
        // A finger drags the list down from its top; the second floor follows and stays open.
        val t = android.os.SystemClock.uptimeMillis()
        // Dispatched to the list itself at x 200, not through the root view.
        val touch = { action: Int, y: Float -> b.contentRlvHomeFrag.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 200f, y, 0)) }
        touch(android.view.MotionEvent.ACTION_DOWN, 100f)
        // Twenty-four moves from 150 to 1300 px in 50 px steps, after a down at 100: a drag of
        // 1200 px.
        for (y in 150..1300 step 50) touch(android.view.MotionEvent.ACTION_MOVE, y.toFloat())
        touch(android.view.MotionEvent.ACTION_UP, 1300f)
        // translationY back at 0 means the second floor sits in its open place.
        waitFor("second floor shown") { b.secondFloorHomeFrag.translationY == 0f }
        assertFalse(home.getSecondFloorBehavior()!!.isHidden)
    }

    @Test
    fun h1_headerAskBoxOpensTheInput() {
        val (activity, home) = home()
        // The header view holder exists only after the header row is bound.
        waitFor("header drawn") { home.multiTypeAdapter!!.headerHolder != null }
        home.multiTypeAdapter!!.headerHolder!!.binding.inputAreaViewHomeHeader.performClick()
        // The ask box must start HomeInputActivity as the next started screen.
        assertEquals(HomeInputActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun h3_tappingAHomePostOpensIt() {
        val (activity, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        val list = home.binding.contentRlvHomeFrag
        // Scrolls to the end, past the cards, so rows of the feed adapter get bound.
        list.scrollToPosition(home.multiTypeAdapter!!.itemCount)
        // The home list combines adapters, and a row belongs to the feed when its holder's
        // bindingAdapter is contentAdapter.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it).bindingAdapter === home.contentAdapter } }
        waitFor("a post's row") { row() != null }
        // bindingAdapterPosition is the position inside contentAdapter, so it indexes that
        // adapter's items rather than the combined list.
        val post = home.contentAdapter.items[list.getChildViewHolder(row()!!).bindingAdapterPosition] as ContentFeedData
        row()!!.performClick()
        // The post screen gets the post under intent_data, and its id must match.
        assertEquals(post.id, shadowOf(activity).nextStartedActivity.getParcelableExtra<ContentFeedData>("intent_data")!!.id)
    }

    @Test
    fun f12_trendingSearchButtonOpensSearch() {
        val activity = trending(1)
        // The right button in the trending fragment's bar opens search.
        find(activity, TrendingFragment::class.java)!!.binding.actionBarViewTrendingFrag.rightButton.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun f1_discoverTabShowsFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Page 1 of the main pager holds the trending tab; false switches without smooth
        // scrolling.
        activity.binding.viewPager2MainAct.setCurrentItem(1, false)
        waitFor("discover fragment") { find(activity, DiscoverFragment::class.java) != null }
        val discover = find(activity, DiscoverFragment::class.java)!!
        waitFor("discover feed") { discover.mDiscoverAdapter.items.isNotEmpty() }
        val titles = discover.mDiscoverAdapter.items.filterIsInstance<ContentFeedData>().map { it.title }
        assertTrue(titles.toString(), "Five easy breads" in titles)
        // Each post is a page as tall as the list.
        val list = discover.binding.contentRlvDiscoverFrag
        waitFor("first page drawn") { list.childCount > 0 && list.getChildAt(0).height > 0 }
        assertEquals(list.height, list.getChildAt(0).height)
    }

    @Test
    fun f1_discoverPageThatFailsToLoadShowsTheRetryFooter() {
        val activity = trending(1)
        waitFor("discover fragment") { find(activity, DiscoverFragment::class.java) != null }
        val discover = find(activity, DiscoverFragment::class.java)!!
        waitFor("discover feed") { discover.mDiscoverAdapter.items.isNotEmpty() }
        // A later page fails as a failed request reports it; the list keeps its posts.
        app.feed2.FeedResultDispatcher(discover.viewModel, 6).invoke("load failed")
        ShadowLooper.idleMainLooper()
        val list = discover.binding.contentRlvDiscoverFrag
        // The last position of the helper's combined adapter, where the trailing load-state footer
        // sits.
        val last = discover.mQuickAdapterHelper.adapter.itemCount - 1
        list.scrollToPosition(last)
        // Measures and lays out again at the list's own size, so the row scrolled to is bound
        // before it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        val footer = list.findViewHolderForAdapterPosition(last)!!.itemView
        // The footer must show its load-failed view.
        assertEquals(View.VISIBLE, footer.findViewById<View>(R.id.loadMoreLoadFailView)!!.visibility)
    }

    @Test
    fun f1_discoverPageTabsAuthorAndTitleAreLightOnItsBlackPage() {
        val activity = trending(1)
        waitFor("discover fragment") { find(activity, DiscoverFragment::class.java) != null }
        val discover = find(activity, DiscoverFragment::class.java)!!
        val list = discover.binding.contentRlvDiscoverFrag
        waitFor("first page drawn") { list.findViewHolderForAdapterPosition(0) != null }
        val page = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The tab bar of the trending fragment that holds Discover.
        val tabs = find(activity, TrendingFragment::class.java)!!.binding.topTabTrendingFrag
        // The tab bar has no background of its own: it lies over the page, whose black shows through.
        assertEquals(null, tabs.background)
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        // The Discover page's top is at or above the tabs' top, so the page runs under them.
        assertTrue(top(discover.binding.root) <= top(tabs))
        // The page's background colour, the black every text is measured against; the cast needs a
        // ColorDrawable.
        val black = (discover.binding.root.background as android.graphics.drawable.ColorDrawable).color
        // The second child of each tab view is taken as its label.
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.getChildAt(1) as TextView }
        // The selected and unselected tab labels must differ in colour.
        assertTrue(labels[1].currentTextColor != labels[0].currentTextColor)
        // The tab labels plus the first page's author name and title.
        for (v in labels + listOf(page.findViewById<TextView>(R.id.nameTvCommonItem)!!, page.findViewById<TextView>(R.id.titleTvCommonItem)!!)) {
            assertTrue(v.text.isNotBlank() && v.textSize > 0)
            // A contrast ratio of at least 4.5 to 1 against the black; the message is the failing
            // text.
            assertTrue(v.text.toString(), androidx.core.graphics.ColorUtils.calculateContrast(v.currentTextColor, black) >= 4.5)
        }
    }

    @Test
    fun f7_likeAndSaveAPostThenUndo() {
        signIn()
        val (activity, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        // A standalone toggle view handed to collect, which takes one.
        val toggle = ToggleActionView(activity)
        val post = feedItems(home).first()
        val id = post.id
        // Sends a like and a save for the first feed post; the final lambda ignores the like's
        // answer.
        FollowActionHandler.like(home.actionHandler, 0, post, 0) { }
        FollowActionHandler.collect(home.actionHandler, post, toggle, 0)
        // pendingResults empties once the handler's requests have answered.
        waitFor("like and save answered") { home.actionHandler.pendingResults.isEmpty() }
        // Reloads the feed from the server, so the flags checked come from the server and not from
        // local toggles.
        home.reloadContent()
        waitFor("liked and saved on the server") {
            feedItems(home).first { it.id == id }.let { it.isLike && it.isFavorite }
        }
        val again = feedItems(home).first { it.id == id }
        // The same calls on the reloaded copy, now liked and saved, must undo both.
        FollowActionHandler.like(home.actionHandler, 0, again, 0) { }
        FollowActionHandler.collect(home.actionHandler, again, toggle, 0)
        waitFor("unlike answered") { home.actionHandler.pendingResults.isEmpty() }
        home.reloadContent()
        waitFor("unliked on the server") {
            feedItems(home).first { it.id == id }.let { !it.isLike && !it.isFavorite }
        }
    }

    @Test
    fun f8_followAndUnfollowAnAuthor() {
        signIn()
        val (_, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        val author = feedItems(home).first().authorId
        var followed: Any? = null
        // The callback stores the answer, and a non-null answer ends the wait.
        FollowActionHandler.follow(home.actionHandler, author, true, false, 0, null, "", 0, { followed = it }, null, null, 0)
        waitFor("follow answered") { followed != null }
        // A separate view model asks the server for the author's info, apart from the home
        // screen's state.
        val check = FeedViewModel()
        check.loadAvatarInfo(author)
        waitFor("author followed") { check.avatarInfo.value?.isFollowing == true }
        var unfollowed: Any? = null
        // The flag pair is reversed to false, true and the next argument is 1, undoing the follow.
        FollowActionHandler.follow(home.actionHandler, author, false, true, 1, null, "", 0, { unfollowed = it }, null, null, 0)
        waitFor("unfollow answered") { unfollowed != null }
        // Cleared so only the answer to the new load can end the wait.
        check.avatarInfo.value = null
        check.loadAvatarInfo(author)
        waitFor("author unfollowed") { check.avatarInfo.value?.isFollowing == false }
    }

    @Test
    fun x1_providerAnswersInTwoSteps() {
        // Robolectric creates the provider under this authority, so the resolver below reaches it.
        val provider = Robolectric.setupContentProvider(OPDataProvider::class.java, "com.bridevan.zentarex.provider")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Three paths, each paired with a word its content must contain.
        for ((path, expected) in listOf("agent_cards" to "calendar_agent", "weather" to "temperature", "discover?page=1" to "Five easy breads")) {
            val uri = Uri.parse("content://com.bridevan.zentarex.provider/$path")
            resolver.query(uri, null, null, null, null)!!.use { c ->
                assertTrue(c.moveToFirst())
                // The first query answers at once with 1 in column 0.
                assertEquals(1, c.getInt(0))
            }
            var content = ""
            // Queries again until column 0 reads 0, at which point column 1 holds the fetched
            // content.
            waitFor("second answer of /$path") {
                resolver.query(uri, null, null, null, null)!!.use { c ->
                    c.moveToFirst()
                    content = c.getString(1)
                    c.getInt(0) == 0
                }
            }
            assertTrue(content, content.contains(expected))
        }
        // heart_beat answers with 200 in column 0.
        resolver.query(Uri.parse("content://com.bridevan.zentarex.provider/heart_beat"), null, null, null, null)!!.use { c ->
            assertTrue(c.moveToFirst())
            assertEquals(200, c.getInt(0))
        }
        // A further onCreate call returns true.
        assertTrue(provider.onCreate())
    }

    @Test
    fun x2_widgetTapOpensDestinationAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OPDataActivity::class.java)
            .putExtra("action", "zentarex://calendar?date=2026-12-24")
        // The widget's entry screen reads the action extra, an in-app deep link with a date
        // parameter.
        val activity = Robolectric.buildActivity(OPDataActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        // It must start the calendar screen and pass the link's date value as
        // extra_schedule_calendar_date.
        assertEquals(ScheduleCalendarActivity::class.java.name, next.component!!.className)
        assertEquals("2026-12-24", next.getStringExtra("extra_schedule_calendar_date"))
        // One second of main-looper time lets the screen's delayed finish run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        // The link is handled in-app, so no url extra goes to the calendar.
        assertFalse(next.hasExtra("url"))
    }

    /** Every text shown under a view, in order. */
    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /** The trending tab (tab 1 of the main screen) turned to its page [page]. */
    private fun trending(page: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Page 1 of the main pager holds the trending fragment, whose own pager is then turned.
        activity.binding.viewPager2MainAct.setCurrentItem(1, false)
        waitFor("trending fragment") { find(activity, TrendingFragment::class.java) != null }
        // Page 0 is Following, 1 is Discover and 2 is Local, as the tests here use them.
        find(activity, TrendingFragment::class.java)!!.binding.viewPagerTrendingFrag.setCurrentItem(page, false)
        return activity
    }

    /** Taps the home feed's post [title] the way the feed does (AppNavigator.openContentFeed) and builds the screen it starts. */
    private fun <T : android.app.Activity> open(title: String, type: Class<T>): T {
        val (activity, home) = home()
        waitFor("home feed") { feedItems(home).any { it.title == title } }
        // Runs the feed's own navigation for the post found by title; the screen it starts depends
        // on the post.
        AppNavigator.openContentFeed(activity, feedItems(home).first { it.title == title }, 1)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Builds the started screen from that exact intent, so it opens the same post.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun f2_followingTabRecommendsAuthorsThenShowsFollowedPosts() {
        signIn()
        val activity = trending(0)
        waitFor("following fragment") { find(activity, FollowingFragment::class.java) != null }
        val following = find(activity, FollowingFragment::class.java)!!
        // Recommended authors show before anything is followed.
        waitFor("recommended authors") { following.recommendAdapter.items.isNotEmpty() }
        val names = following.recommendAdapter.items.filterIsInstance<FollowInfoData>().map { it.nickname }
        assertTrue(names.toString(), names.containsAll(listOf("Ada Field", "Ben Moor")))
        var followed: Any? = null
        // Follows author 1 through the Following tab's own handler.
        FollowActionHandler.follow(following.actionHandler, "1", true, false, 0, null, "", 0, { followed = it }, null, null, 0)
        waitFor("follow answered") { followed != null }
        // refresh reloads the tab, which must now show the followed author's posts in a visible
        // list.
        following.refresh()
        waitFor("followed author's posts") { following.followingAdapter!!.items.isNotEmpty() }
        val titles = following.followingAdapter!!.items.filterIsInstance<ContentFeedData>().map { it.title }
        // Exactly that author's two posts, in any order.
        assertEquals(setOf("Five easy breads", "A walk by the river"), titles.toSet())
        assertEquals(View.VISIBLE, following.binding.contentRlvFollowingFrag.visibility)
    }

    @Test
    fun f2_followButtonOfARecommendedAuthor() {
        signIn()
        val activity = trending(0)
        waitFor("following fragment") { find(activity, FollowingFragment::class.java) != null }
        val following = find(activity, FollowingFragment::class.java)!!
        val list = following.binding.recommendRlvFollowingFrag
        waitFor("an author's row") { list.findViewById<View>(R.id.followTv_follow_list_item) != null }
        val button = list.findViewById<View>(R.id.followTv_follow_list_item)!!
        // The button's parent is the row view, whose holder gives the author's position in the
        // adapter.
        val author = following.recommendAdapter.items[list.getChildViewHolder(button.parent as View).bindingAdapterPosition] as FollowInfoData
        button.performClick()
        val check = FeedViewModel()
        waitFor("author followed") {
            // Reloads on each poll, since the answer to one load sent before the follow landed
            // would never change.
            check.loadAvatarInfo(author.id); ShadowLooper.idleMainLooper(); Thread.sleep(100)
            check.avatarInfo.value?.isFollowing == true
        }
    }

    @Test
    fun f3_localTabShowsPostsOfTheCityFirst() {
        val activity = trending(2)
        waitFor("local fragment") { find(activity, LocalFragment::class.java) != null }
        val local = find(activity, LocalFragment::class.java)!!
        // At least five posts, with no refresh left showing after the load.
        waitFor("local feed") { local.localAdapter!!.items.size >= 5 }
        assertFalse(local.binding.swipeRefreshLocalFrag.isRefreshing)
    }

    @Test
    fun f2_followingAndLocalListsLieInTheirPullToRefreshWithinTheWindow() {
        signIn()
        val activity = trending(0)
        // Height of the whole window.
        val window = activity.window.decorView.height
        // For each list: rows bound, a visible part ending within the window, and the given
        // swipe-refresh layout among its ancestors.
        val shown = { list: androidx.recyclerview.widget.RecyclerView, swipe: ViewGroup ->
            waitFor("rows drawn") { list.childCount > 0 && list.getChildAt(0).height > 0 }
            val r = android.graphics.Rect()
            assertTrue("$r in $window", list.getGlobalVisibleRect(r) && r.height() > 0 && r.bottom <= window)
            assertTrue(generateSequence(list.parent) { it.parent }.contains(swipe))
        }
        waitFor("following fragment") { find(activity, FollowingFragment::class.java) != null }
        val following = find(activity, FollowingFragment::class.java)!!
        waitFor("recommended authors") { following.recommendAdapter.items.isNotEmpty() }
        shown(following.binding.recommendRlvFollowingFrag, following.binding.swipeRefreshFollowingFrag)
        // Turns the trending pager to Local.
        find(activity, TrendingFragment::class.java)!!.binding.viewPagerTrendingFrag.setCurrentItem(2, false)
        waitFor("local feed") { find(activity, LocalFragment::class.java)!!.localAdapter!!.items.isNotEmpty() }
        val local = find(activity, LocalFragment::class.java)!!
        shown(local.binding.contentRlvLocalFrag, local.binding.swipeRefreshLocalFrag)
        // The loading view is gone once posts show.
        assertEquals(View.GONE, local.binding.loadingLocalFrag.visibility)
    }

    /** The shown [views] of a card cover none of one another on the screen. */
    private fun assertApart(views: List<View>) {
        // Only shown views count, and each must have a visible rect or the assert names it.
        val rects = views.filter { it.isShown }.map { v -> android.graphics.Rect().also { assertTrue("$v", v.getGlobalVisibleRect(it)) } }
        // Compares every pair once. Rect.intersects needs overlapping area, so views that only
        // share an edge pass.
        rects.forEachIndexed { i, a -> rects.drop(i + 1).forEach { b -> assertFalse("$a covers $b", android.graphics.Rect.intersects(a, b)) } }
    }

    /**
     * A fixed 411 by 869 dp screen at 420 dpi, so cards are measured at one known size.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun h3_homeAndFollowingCardsShowTheirViewsApart() {
        signIn()
        val (_, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        val list = home.binding.contentRlvHomeFrag
        // Scrolls past the cards to reach the feed posts.
        list.scrollToPosition(home.multiTypeAdapter!!.itemCount)
        // The first bound holder that is a local or a follow card.
        val card = { l: androidx.recyclerview.widget.RecyclerView -> (0 until l.childCount).map { l.getChildViewHolder(l.getChildAt(it)) }.firstOrNull { it is app.feed.LocalViewHolder || it is app.feed.FollowViewHolder } }
        // Waits for a local card whose description text is set.
        waitFor("a post's card") { (card(list) as? app.feed.LocalViewHolder)?.binding?.desTvLocalItem?.text?.isNotEmpty() == true }
        (card(list) as app.feed.LocalViewHolder).binding.run { assertApart(listOf(authorIconImgLocalItem, authorNameTvLocalItem, coverImgLocalItem, desTvLocalItem, likeToggleActionLocalItem)) }
        // A new main screen turned to Following.
        val following = trending(0).let { a -> waitFor("following fragment") { find(a, FollowingFragment::class.java) != null }; find(a, FollowingFragment::class.java)!! }
        val authors = following.binding.recommendRlvFollowingFrag
        waitFor("an author's row") { authors.findViewById<View>(R.id.followTv_follow_list_item) != null }
        // Follows the first recommended author so Following has posts to show.
        authors.findViewById<View>(R.id.followTv_follow_list_item)!!.performClick()
        waitFor("author followed") { following.recommendAdapter.items.any { (it as? FollowInfoData)?.isFollowing == true } }
        // After refresh the list must bind a follow card, whose parts are then checked apart.
        following.refresh()
        waitFor("a followed post's card") { card(following.binding.contentRlvFollowingFrag) != null }
        (card(following.binding.contentRlvFollowingFrag) as app.feed.FollowViewHolder).binding.run { assertApart(listOf(authorImgFollowItem, nameTvFollowItem, titleTvFollowItem, coverImgFollowItem, followToggleActionFollowItem)) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun h1_homeCardsShowTheirViewsApartInTheWindow() {
        signIn()
        val (_, home) = home()
        val cards = home.multiTypeAdapter!!
        // The shopping agent card must be among the items before the cards are checked.
        waitFor("server cards") { cards.items.any { (it as AgentCardItem).agent == "shopping_agent" } }
        val list = home.binding.contentRlvHomeFrag
        // What a card shows: its pictures and its non-blank texts (the play mark lies on the cover on purpose).
        fun shownParts(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { shownParts(v.getChildAt(it)) }
            else listOf(v).filter { (it is android.widget.ImageView && it.drawable != null || it is TextView && it.text.isNotBlank()) && it.id != R.id.richMediaPlayIconImgHomeHeaderItem }
        // Checks each card in turn: scrolled to the top of the grid, laid out, then its shown
        // parts kept apart.
        for (i in 0 until cards.itemCount) {
            (list.layoutManager as androidx.recyclerview.widget.StaggeredGridLayoutManager).scrollToPositionWithOffset(i, 0)
            // isLaidOut turns true after the card's first layout pass.
            waitFor("card $i drawn") { list.findViewHolderForAdapterPosition(i)?.itemView?.isLaidOut == true }
            assertApart(shownParts(list.findViewHolderForAdapterPosition(i)!!.itemView))
        }
    }

    @Test
    fun f4_articleScrollsItsImagesAuthorAndBodyAboveTheBar() {
        val b = open("Five easy breads", ArticleDetailActivity::class.java).binding
        // The markdown body is rendered once its text holds the seeded phrase.
        waitFor("markdown body") { texts(b.markDownTvArticleDetailAct).contains("simple loaf") }
        // Each part can be brought whole into the window; the social bar stays at the bottom.
        for (v in listOf(b.viewPagerArticleDetailAct, b.nameTvArticleDetailAct, b.titleTvArticleDetailAct, b.markDownTvArticleDetailAct, b.socialActionBarArticleDetailAct)) {
            // With immediate set to true, the scrolling parents bring the whole view into view
            // without animation.
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            val r = android.graphics.Rect()
            // A visible height equal to the full height means the view fits whole; the resource
            // name labels a failure.
            assertTrue(v.resources.getResourceEntryName(v.id), v.height > 0 && v.getGlobalVisibleRect(r) && r.height() == v.height)
        }
    }

    @Test
    fun f4_articleShowsTitleAuthorAndBody() {
        val article = open("Five easy breads", ArticleDetailActivity::class.java)
        ShadowLooper.idleMainLooper()
        assertEquals("Five easy breads", article.binding.titleTvArticleDetailAct.text.toString())
        // The author name shown is the post's author.
        assertEquals("Ada Field", article.binding.nameTvArticleDetailAct.text.toString())
        waitFor("markdown body") { texts(article.binding.markDownTvArticleDetailAct).contains("simple loaf") }
        // Tapping the author name must open the author screen.
        article.binding.nameTvArticleDetailAct.performClick()
        val author = shadowOf(article).nextStartedActivity
        assertEquals(com.bridevan.zentarex.ui.trending.AuthorActivity::class.java.name, author.component!!.className)
    }

    @Test
    fun f5_videoScreenListsVideosAndPlaysTheOpenedOne() {
        val video = open("Folding a paper boat", VideoDetailActivity::class.java)
        waitFor("video list") { video.discoverAdapter!!.items.isNotEmpty() }
        // The opened video comes first in the list.
        assertEquals("Folding a paper boat", (video.discoverAdapter!!.items.first() as ContentFeedData).title)
        // Its pages are the Discover page's, with white author and title: the screen is black as that page.
        val title = video.binding.contentRlvVideoDetailAct.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleTvCommonItem)!!
        // The screen's background colour; the cast needs a ColorDrawable.
        val black = (video.binding.main.background as android.graphics.drawable.ColorDrawable).color
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.currentTextColor, black) >= 4.5)
        // More posts load after the opened one.
        waitFor("video page") { video.discoverAdapter!!.items.size > 1 }
        // The play state names the opened post's video url.
        waitFor("playing") { video.videoViewModel.playState.value.currentVideoUrl?.endsWith("boat.mp4") == true }
        // The post's video is served by the backend: the player fetches and opens it without a source error.
        val player = video.videoViewModel.getPlayer()!!
        // Ends on an error or on the ready or ended state, whichever comes first.
        waitFor("video opened") { player.playerError != null || player.playbackState == androidx.media3.common.Player.STATE_READY || player.playbackState == androidx.media3.common.Player.STATE_ENDED }
        // A failure shows its stack trace, cut to 1500 characters, in the assertion.
        assertEquals(null, player.playerError?.stackTraceToString()?.take(1500))
    }

    /** Pulls down on the view from near its top as a finger would; true when the pull starts the refresh. */
    private fun pulled(v: View, refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout): Boolean {
        // The view's visible rect in screen coordinates, whose centre the touches use.
        val r = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        // Every event has a down time and event time of 0 and goes through the root view.
        fun touch(action: Int, y: Int) = v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, r.exactCenterX(), y.toFloat(), 0))
        touch(android.view.MotionEvent.ACTION_DOWN, r.top + 10)
        // Moves from 30 to 400 px below the top in 20 px steps, after a down 10 px below it.
        for (y in r.top + 30..r.top + 400 step 20) touch(android.view.MotionEvent.ACTION_MOVE, y)
        touch(android.view.MotionEvent.ACTION_UP, r.top + 400)
        // Whether the given refresh layout shows refreshing once the touch is up.
        return refresh.isRefreshing
    }

    @Test
    fun f5_videoPageFillsTheScreenBelowTheBarAndPullsToRefresh() {
        val video = open("Folding a paper boat", VideoDetailActivity::class.java)
        val list = video.binding.contentRlvVideoDetailAct
        waitFor("video page") { list.childCount > 0 }
        // The video list is taller than half the window.
        assertTrue(list.height > video.window.decorView.height / 2)
        assertTrue(pulled(list, video.binding.swipeRefreshVideoDetailAct))
    }

    @Test
    fun f6_audioScreenPlaysTheAudioPost() {
        val audio = open("Rain sounds", AudioDetailActivity::class.java)
        assertEquals("Rain sounds", audio.binding.titleTvDiscoverAudioItem.text.toString())
        // The player held by the screen's player manager.
        val player = audio.playerManager.s()!!
        var failure: Any? = null
        // Records any playback error's stack trace, cut to 1500 characters.
        player.addListener(object : androidx.media3.common.Player.Listener {
            override fun onPlayerError(error: androidx.media3.common.PlaybackException) { failure = error.stackTraceToString().take(1500) }
        })
        // The media item points at the backend's rain audio path.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/api/audio/rain"))
        // The served audio is fetched and parsed: its length is known (Robolectric has no audio output to reach READY).
        waitFor("audio duration") { player.duration > 0 && player.duration != androidx.media3.common.C.TIME_UNSET }
        assertEquals(null, failure)
    }

    @Test
    fun f6_audioTimesKeepShowingAfterTheFifteenSecondButton() {
        val audio = open("Rain sounds", AudioDetailActivity::class.java)
        val player = audio.playerManager.s()!!
        waitFor("audio duration") { player.duration > 0 && player.duration != androidx.media3.common.C.TIME_UNSET }
        // Rewinds fifteen seconds, then taps play.
        audio.binding.exoRewAudioDetailAct.performClick()
        audio.binding.playLlAudioDetailAct.performClick()
        // Half a second of main-looper time lets the time views update.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The total time must still show the duration, formatted by the screen's own formatTime.
        assertEquals(AudioDetailActivity.formatTime(player.duration), audio.binding.tvTotalTimeAudioDetailAct.text.toString())
    }

    /** Follows [authorId] through the app's follow action, as a feed's follow button does. */
    private fun follow(handler: FollowActionHandler, authorId: String) {
        var done: Any? = null
        // The same call the feed's follow button makes; the callback stores the answer.
        FollowActionHandler.follow(handler, authorId, true, false, 0, null, "", 0, { done = it }, null, null, 0)
        waitFor("follow answered") { done != null }
    }

    private fun <T : android.app.Activity> started(from: android.app.Activity, type: Class<T>): T {
        // The intent the given screen started; its class must match before the screen is built
        // from it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun f9_authorScreenShowsProfileAndPostsAndFollows() {
        signIn()
        val article = open("Five easy breads", ArticleDetailActivity::class.java)
        // The avatar on the article opens the author screen.
        article.binding.avatarImgArticleDetailAct.performClick()
        val author = started(article, AuthorActivity::class.java)
        // The header adapter's item, or null until author info of that type arrives.
        val info = { author.headerAdapter.item as? com.bridevan.zentarex.common.bean.AvatarInfoData }
        waitFor("author info") { info()?.nickname == "Ada Field" }
        // The author has two posts, and the list must show both.
        assertEquals(2, info()!!.contentCount)
        waitFor("author posts") { author.mAdapter.items.size == 2 }
        val titles = author.mAdapter.items.filterIsInstance<ContentFeedData>().map { it.title }.toSet()
        assertEquals(setOf("Five easy breads", "A walk by the river"), titles)
        // The header's own controls: the followers count opens that list, the follow button follows.
        val list = author.binding.contentRlvAuthorAct
        waitFor("header drawn") { list.findViewHolderForAdapterPosition(0) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The followers count opens the follow list at tab index 1.
        header.findViewById<View>(R.id.followers_ll_author_head_item)!!.performClick()
        assertEquals(1, shadowOf(author).nextStartedActivity.getIntExtra("intent_tab_index", -1))
        // The likes count shows the received likes and saves; Confirm closes it.
        header.findViewById<View>(2131362695)!!.performClick()
        ShadowLooper.idleMainLooper()
        // The most recently shown dialog, the likes popup.
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The popup's text is the author's receivedLikeCount.
        assertEquals(info()!!.receivedLikeCount.toString(), popup.findViewById<android.widget.TextView>(R.id.likesText)!!.text.toString())
        popup.findViewById<View>(R.id.confirmButton)!!.performClick()
        // A second of looper time lets the dismissal finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(!popup.isShowing)
        // The header's follow button; the server is then polled for author 1, the author of the
        // opened article.
        header.findViewById<View>(R.id.following_btn_author_head_item)!!.performClick()
        val check = FeedViewModel()
        waitFor("author followed") {
            check.loadAvatarInfo("1"); ShadowLooper.idleMainLooper(); Thread.sleep(100)
            check.avatarInfo.value?.isFollowing == true
        }
    }

    @Test
    fun f9_tappingAnAuthorsPostOpensIt() {
        val audio = open("Rain sounds", AudioDetailActivity::class.java)
        audio.binding.nameTvAudioDetailAct.performClick()
        val author = started(audio, AuthorActivity::class.java)
        val posts = { author.mAdapter.items.filterIsInstance<ContentFeedData>().map { it.title } }
        waitFor("the author's posts") { "Rain sounds" in posts() }
        // A tap on the post's row as the list draws it (the header is row 0).
        val list = author.binding.contentRlvAuthorAct
        // Row 0 is the header, so the post sits at 1 plus its index among the posts: at index 2 it
        // is row 3. A missing holder reads as height 0.
        waitFor("the post's row drawn") { list.findViewHolderForAdapterPosition(1 + posts().indexOf("Rain sounds"))?.itemView?.height ?: 0 > 0 }
        list.findViewHolderForAdapterPosition(1 + posts().indexOf("Rain sounds"))!!.itemView.performClick()
        val opened = started(author, AudioDetailActivity::class.java)
        // The audio screen opened from the author's list shows that post.
        assertEquals("Rain sounds", opened.binding.titleTvDiscoverAudioItem.text.toString())
    }

    @Test
    fun f7_articleScreenBarLikesSavesAndShares() {
        signIn()
        val article = open("A walk by the river", ArticleDetailActivity::class.java)
        // The post the screen holds; the bar's taps update this object.
        val post = article.contentFeedData!!
        val bar = article.binding.socialActionBarArticleDetailAct
        bar.getLikeView().performClick()
        bar.getCollectionView().performClick()
        // Both requests have answered.
        waitFor("like and save answered") { article.actionHandler.pendingResults.isEmpty() }
        // The screen's own post object must now be liked and saved.
        assertTrue(post.isLike && post.isFavorite)
        assertTrue(bar.getLikeView().isSelected && bar.getCollectionView().isSelected)
        // The like view shows the post's like count.
        assertEquals(post.likeCount, bar.getLikeView().getCount())
        bar.getShareView().performClick()
        // Share starts the share screen; the server's share count is checked below.
        started(article, ShareActivity::class.java)
        // A new home screen, used to read the server's state.
        val (_, home) = home()
        var polls = 0
        waitFor("liked, saved and shared on the server") {
            // Reloads on the first poll and every tenth after, about once a second, until the
            // server shows all three changes.
            if (polls++ % 10 == 0) home.reloadContent()
            feedItems(home).first { it.id == post.id }.let { it.isLike && it.isFavorite && it.shareCount == post.shareCount + 1 }
        }
    }

    @Test
    fun f7_discoverPageBarSavesSharesAndOpensItsAgent() {
        signIn()
        val activity = trending(1)
        waitFor("discover fragment") { find(activity, DiscoverFragment::class.java) != null }
        val discover = find(activity, DiscoverFragment::class.java)!!
        val list = discover.binding.contentRlvDiscoverFrag
        waitFor("first page drawn") { list.findViewHolderForAdapterPosition(0) != null }
        val post = discover.mDiscoverAdapter.items[0] as ContentFeedData
        val page = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Clears the started intents recorded earlier, so the reads below see only the screens
        // these taps start.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        page.findViewById<View>(R.id.collectionToggleActionCommonItem)!!.performClick()
        page.findViewById<View>(R.id.shareToggleActionCommonItem)!!.performClick()
        // Save starts no screen, so the first started one is share's.
        assertEquals(ShareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.toChatToggleActionCommonItem)!!.performClick()
        // "To chat" opens the agent of the post's kind: image, video, podcast, or the super agent.
        val opened = shadowOf(activity).nextStartedActivity
        // cardType 0 opens the image agent screen; otherwise the agent_key extra names the agent.
        // Type 1 gives video_agent, 2 gives podcast_agent, and any other gives super_agent.
        when (post.cardType) {
            0 -> assertEquals(com.bridevan.zentarex.ui.agent.ImageAgentActivity::class.java.name, opened.component!!.className)
            else -> assertEquals(mapOf(1 to "video_agent", 2 to "podcast_agent")[post.cardType] ?: "super_agent", opened.getStringExtra("agent_key"))
        }
        // The save must reach the server.
        onServer("saved on the server") { it.id == post.id && it.isFavorite }
    }

    /** Waits until the home feed, as the server sends it again, holds a post that [cond] accepts. */
    private fun onServer(what: String, cond: (ContentFeedData) -> Boolean) {
        // A new home screen on each call.
        val (_, home) = home()
        var polls = 0
        // Reloads on the first poll and every tenth after; any post the condition accepts ends the
        // wait.
        waitFor(what) { if (polls++ % 10 == 0) home.reloadContent(); feedItems(home).any(cond) }
    }

    @Test
    fun f9_likingAPostOnTheAuthorScreen() {
        signIn()
        val article = open("Five easy breads", ArticleDetailActivity::class.java)
        article.binding.avatarImgArticleDetailAct.performClick()
        val author = started(article, AuthorActivity::class.java)
        val list = author.binding.contentRlvAuthorAct
        // Position 1 is the first post, under the header at 0.
        waitFor("a post's row drawn") { list.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0 > 0 }
        // Item 0 of the posts adapter is the post shown in row 1.
        val post = author.mAdapter.items[0] as ContentFeedData
        // The like toggle of that row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.like_toggle_action_local_item)!!.performClick()
        onServer("liked on the server") { it.id == post.id && it.isLike }
    }

    @Test
    fun f10_followingAndFollowerLists() {
        signIn()
        val (_, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        // Follows author 3 first, so the following list has one entry.
        follow(home.actionHandler, "3")
        val app = home.requireActivity()
        // The list fragment with the given createType, or null before it attaches.
        val listFragment = { a: FollowAndFansListActivity, type: Int ->
            a.supportFragmentManager.fragments.filterIsInstance<FollowListFragment>().firstOrNull { it.createType == type }
        }
        // Mine: the authors I follow (list type 0, tab 0), as the Mine screen opens it.
        FollowAndFansListActivity.startActivity(app, 0, 0, "", "")
        // Built from the intent that startActivity issued.
        val mine = Robolectric.buildActivity(FollowAndFansListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("my following list") { listFragment(mine, 0)!!.adapter!!.items.isNotEmpty() }
        // Only the author just followed.
        assertEquals(listOf("Cai Stone"), listFragment(mine, 0)!!.adapter!!.items.map { (it as FollowInfoData).nickname })
        // An author's followers (list type 1, tab 1), as the author header opens it.
        FollowAndFansListActivity.startActivity(app, 1, 1, "3", "Cai Stone")
        // List type 1 on tab 1 shows up as the fragment with createType 3.
        val theirs = Robolectric.buildActivity(FollowAndFansListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        waitFor("author's followers") { listFragment(theirs, 3)!!.adapter!!.items.isNotEmpty() }
        // Every row is a user, and none of them is the author.
        assertTrue(listFragment(theirs, 3)!!.adapter!!.items.all { it is FollowInfoData && it.nickname != "Cai Stone" })
    }

    @Test
    fun f10_followAndLikesListsFillTheirPagesAndPullToRefresh() {
        signIn()
        val (activity, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        // The follow and the like give the two lists their rows.
        follow(home.actionHandler, "3")
        FollowActionHandler.like(home.actionHandler, 0, feedItems(home).first(), 0) { }
        waitFor("like answered") { home.actionHandler.pendingResults.isEmpty() }
        FollowAndFansListActivity.startActivity(activity, 0, 0, "", "")
        val follows = Robolectric.buildActivity(FollowAndFansListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The Mine posts screen, turned below to page 1, the tab that lists liked posts.
        MinePostsListActivity.start(activity, 1)
        val mine = Robolectric.buildActivity(MinePostsListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        mine.binding.viewPager2MinePostsListAct.setCurrentItem(1, false)
        // The lambdas fetch the list and its refresh layout again on each call, since the
        // fragments and bindings may not exist yet when the wait starts.
        val lists = listOf({ follows.supportFragmentManager.fragments.filterIsInstance<FollowListFragment>().first { it.createType == 0 }.binding.let { it.contentRlvFollowListFrag to it.swipeRefreshFollowListFrag } },
            { (mine.fragments[1] as MinePostsListFragment).binding.let { it.contentRlvMinePostsListFrag to it.swipeRefreshMinePostsListFrag } })
        for (parts in lists) {
            // The first row is drawn in the window; a finger pulling the list down refreshes it.
            waitFor("first row shown") { !parts().second.isRefreshing && parts().first.getChildAt(0).let { it.isShown && it.height > 0 && it.getGlobalVisibleRect(android.graphics.Rect()) } }
            val (list, refresh) = parts()
            val at = IntArray(2).also { list.getLocationInWindow(it) }
            val t = android.os.SystemClock.uptimeMillis()
            // Down, then twenty 20 px moves to 400 px, then up, starting 10 px below the list's
            // top at its centre.
            for ((action, dy) in listOf(0 to 0) + (20..400 step 20).map { 2 to it } + listOf(1 to 400))
                list.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + list.width / 2f, at[1] + 10f + dy, 0))
            // The pull must have started a refresh.
            assertTrue(refresh.isRefreshing)
        }
    }

    @Test
    fun f10_aRefusedFollowInAFollowListKeepsTheRowsFollowerCount() {
        // Signs out so that the server refuses the follow.
        app.user.LoginNavigator.from(RuntimeEnvironment.getApplication()).logout()
        val (activity, _) = home()
        // An author's following list (list type 1, tab 0): Ada Field follows Ben Moor.
        FollowAndFansListActivity.startActivity(activity, 1, 0, "1", "Ada Field")
        val follows = Robolectric.buildActivity(FollowAndFansListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // List type 1 on tab 0 shows up as createType 2.
        val fragment = follows.supportFragmentManager.fragments.filterIsInstance<FollowListFragment>().first { it.createType == 2 }
        val list = fragment.binding.contentRlvFollowListFrag
        waitFor("first row drawn") { list.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0 > 0 }
        val fans = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.fansTv_follow_list_item)!!.text.toString() }
        // The first row's follower count before the tap.
        val before = fans()
        // Signed out, the server refuses the follow.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.followTv_follow_list_item)!!.performClick()
        // The handler's request has answered, here with a refusal.
        waitFor("follow refused") { fragment.actionHandler.pendingResults.isEmpty() }
        ShadowLooper.idleMainLooper()
        // A refused follow must leave the shown count as it was.
        assertEquals(before, fans())
    }

    @Test
    fun f11_myLikesAndSavesTabs() {
        signIn()
        val (activity, home) = home()
        // At least five posts, so both chosen titles are present.
        waitFor("home feed") { feedItems(home).size >= 5 }
        val liked = feedItems(home).first { it.title == "Tide tables explained" }
        val saved = feedItems(home).first { it.title == "Rain sounds" }
        FollowActionHandler.like(home.actionHandler, 0, liked, 0) { }
        FollowActionHandler.collect(home.actionHandler, saved, ToggleActionView(activity), 0)
        waitFor("like and save answered") { home.actionHandler.pendingResults.isEmpty() }
        home.reloadContent()
        waitFor("liked and saved on the server") {
            feedItems(home).let { f -> f.first { it.id == liked.id }.isLike && f.first { it.id == saved.id }.isFavorite }
        }
        val app = activity
        MinePostsListActivity.start(app, 1)
        val mine = Robolectric.buildActivity(MinePostsListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The Mine screen's fragments: index 0 is my posts, 1 likes and 2 saves.
        val tab = { i: Int -> mine.fragments[i] as MinePostsListFragment }
        // Titles of a tab's posts; an adapter that is not there yet counts as empty.
        val titles = { i: Int -> tab(i).localAdapter?.items.orEmpty().filterIsInstance<ContentFeedData>().map { it.title } }
        // A timeout is swallowed, so the assert below fails instead, with the other tabs' titles
        // in its message.
        runCatching { waitFor("likes tab") { titles(1) == listOf("Tide tables explained") } }
        assertEquals("tabs ${titles(0)} ${titles(2)}", listOf("Tide tables explained"), titles(1))
        mine.binding.viewPager2MinePostsListAct.setCurrentItem(2, false)
        waitFor("saves tab") { titles(2) == listOf("Rain sounds") }
        ShadowLooper.idleMainLooper()
        // Loading the saves tab must leave the likes tab unchanged.
        assertEquals(listOf("Tide tables explained"), titles(1))
        mine.binding.viewPager2MinePostsListAct.setCurrentItem(0, false)
        // Waits for the my-posts tab to attach and finish its refresh.
        waitFor("my posts tab loaded") { tab(0).isAdded && !tab(0).binding.swipeRefreshMinePostsListFrag.isRefreshing }
        // The new account has no posts of its own.
        assertEquals(emptyList<String>(), titles(0))
    }

    @Test
    fun f12_searchFindsPostsAndKeepsHistoryChips() {
        // From the video screen's search button, as drawn in its bar.
        val video = open("Folding a paper boat", VideoDetailActivity::class.java)
        // The search button must be shown with a width before it is tapped.
        video.binding.actionBarViewVideoDetailAct.rightButton.let { assertTrue(it.isShown && it.width > 0); it.performClick() }
        val search = started(video, SearchActivity::class.java)
        search.binding.inputEdtSearchAct.setText("bread")
        // The search action needs a width too.
        search.binding.searchTvSearchAct.let { assertTrue(it.width > 0); it.performClick() }
        val titles = { a: SearchActivity -> a.mLocalAdapter.items.filterIsInstance<ContentFeedData>().map { it.title } }
        waitFor("search results") { titles(search).isNotEmpty() }
        // Only the bread post matches.
        assertEquals(listOf("Five easy breads"), titles(search))
        // The query is kept; a new search screen shows it as a chip that searches again.
        val again = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // A new search screen draws chips from the stored query.
        waitFor("history chip") { again.binding.searchHistoryChipGroup.childCount > 0 }
        val chip = again.binding.searchHistoryChipGroup.getChildAt(0) as TextView
        assertEquals("bread", chip.text.toString())
        // Tapping the chip runs the search again.
        chip.performClick()
        waitFor("chip search results") { titles(again) == listOf("Five easy breads") }
    }

    @Test
    fun f13_shareAPostCountsTheShare() {
        val (activity, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        val post = feedItems(home).first { it.title == "Tide tables explained" }
        // Starts sharing with the post's link, title, id and recommendation id.
        AppNavigator.startShareActivity(activity, post.frontendUrl, post.title, post.id.toString(), post.recommId, 1, 32)
        val share = started(activity, ShareActivity::class.java)
        // The share screen launches the system chooser for a result.
        val chooser = shadowOf(share).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped intent must carry the link as its text and the title as its subject.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(post.frontendUrl, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Tide tables explained", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The share is counted by a request of its own, which a reload made at once can overtake: reload until it shows.
        var polls = 0
        // Reloads on the first poll and every tenth after, until the share count is one above the
        // post's.
        waitFor("share counted on the server") { if (polls++ % 10 == 0) home.reloadContent(); feedItems(home).first { it.id == post.id }.shareCount == post.shareCount + 1 }
    }

    @Test
    fun f14_reportAPost() {
        // The image viewer as a chat image answer opens it: its More button, then the menu's Report row.
        val intent = Intent(RuntimeEnvironment.getApplication(), com.bridevan.zentarex.ui.settings.ImageViewerActivity::class.java)
            .putStringArrayListExtra("pictures", arrayListOf("x.png")).putExtra("chat_msg_id", "3").putExtra("chat_msg_type", "message")
        // The viewer opened as for a chat image answer, with the message id and type extras.
        val viewer = Robolectric.buildActivity(com.bridevan.zentarex.ui.settings.ImageViewerActivity::class.java, intent).setup().get()
        // More must be laid out with a width before it is tapped.
        viewer.binding.moreLlImageViewerAct.let { assertTrue(it.width > 0); it.performClick() }
        ShadowLooper.idleMainLooper()
        fun row(v: View): View? = if (v is TextView && v.text.toString() == "Report") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        // Searches the last shown dialog's window for the Report text.
        var tap = row(org.robolectric.shadows.ShadowDialog.getShownDialogs().last().window!!.decorView)
        // Climbs to the first ancestor with a click listener, since the label itself has none.
        while (!tap!!.hasOnClickListeners()) tap = tap.parent as View
        tap.performClick()
        val report = started(viewer, ReportActivity::class.java)
        // The report screen's dialog holds the form.
        val dialog = report.reportDialog!!
        waitFor("report types") { dialog.reportTypeAdapter.items.isNotEmpty() }
        // Picks the first report type through the adapter's click callback.
        dialog.reportTypeAdapter.onItemClick!!.invoke(dialog.reportTypeAdapter, dialog.binding!!.root, 0)
        dialog.binding!!.reportContentEdtReportDialog.setText("Copied text")
        dialog.binding!!.submitBtnReportDialog.performClick()
        // Submitting must send the report and finish the screen.
        waitFor("report sent") { report.isFinishing }
    }

    @Test
    fun f15_eachArticleViewedEarnsItsRound() {
        // As in a fresh process: the manager's static round state is left over from earlier tests' screens.
        RewardRoundManager.settling = false
        // Resets the manager's static state, which is shared by all tests in the process.
        RewardRoundManager.roundId = null
        signIn()
        val (activity, home) = home()
        // Rewards run only once the server's flags enable them.
        waitFor("server flags") { AppFlags.rewardsEnabled }
        waitFor("home feed") { feedItems(home).any { it.title == "Tide tables explained" } }
        val post = feedItems(home).first { it.title == "Tide tables explained" }
        AppNavigator.openContentFeed(activity, post, 1)
        val article = started(activity, ArticleDetailActivity::class.java)
        // The article shows the coin progress ring.
        assertEquals(View.VISIBLE, article.binding.coinProgressViewArticleDetailAct.visibility)
        // Reads the manager's static fields by reflection into one string, printed if a round
        // check fails.
        val state = { val r = RewardRoundManager::class.java; listOf("roundId", "animating", "requested", "settling", "limitReached", "enabled", "contentId", "contentType", "coinView", "pointsByRound").joinToString { "$it=${r.getField(it).get(null)}" } }
        // A timeout is swallowed, so the assert below fails instead, with the state dump.
        runCatching { waitFor("round settled") {
            // Advances main-looper time by a second per poll, so the ring's timers run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            RewardRoundManager.pointsByRound[post.id] == 1
        } }
        assertEquals(state(), 1, RewardRoundManager.pointsByRound[post.id])
        // A single-image post allows one round only.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // Six more seconds bring no second round: nothing animates and the points stay at 1.
        assertFalse(RewardRoundManager.animating)
        assertEquals(1, RewardRoundManager.pointsByRound[post.id])
        // The next article earns its round too, on the round that the settle answered with.
        val next = feedItems(home).first { it.title == "Five easy breads" }
        // The second article, opened from the same home screen.
        AppNavigator.openContentFeed(activity, next, 1)
        started(activity, ArticleDetailActivity::class.java)
        runCatching { waitFor("second round settled") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            RewardRoundManager.pointsByRound[next.id] == 1
        } }
        // The second article earns its own point.
        assertEquals(state(), 1, RewardRoundManager.pointsByRound[next.id])
    }

    @Test
    fun f15_aRoundSettledAfterMovingOnCountsForItsOwnArticle() {
        // As in a fresh process: the manager's static round state is left over from earlier tests' screens.
        RewardRoundManager.settling = false
        RewardRoundManager.roundId = null
        // The points map is cleared too, so the exact-map assert below sees only this test's
        // rounds.
        RewardRoundManager.pointsByRound.clear()
        signIn()
        val (activity, home) = home()
        waitFor("server flags") { AppFlags.rewardsEnabled }
        waitFor("home feed") { feedItems(home).any { it.title == "Tide tables explained" } }
        // The two articles, found by title.
        val (post, next) = listOf("Tide tables explained", "Five easy breads").map { t -> feedItems(home).first { it.title == t } }
        AppNavigator.openContentFeed(activity, post, 1)
        // Half-second steps follow until settling turns true, meaning the settle request has gone
        // out; then the next article opens before that answer arrives.
        started(activity, ArticleDetailActivity::class.java)
        // The ring fills and its settle request leaves; the user opens the next article before the answer is in.
        waitFor("ring full") { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); RewardRoundManager.settling }
        // Opened while the first settle is still in flight.
        AppNavigator.openContentFeed(activity, next, 1)
        started(activity, ArticleDetailActivity::class.java)
        // Waits for the first settle's point.
        waitFor("round settled") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); RewardRoundManager.pointsByRound.isNotEmpty() }
        // The point goes to the first article and to no other.
        assertEquals(mapOf(post.id to 1), RewardRoundManager.pointsByRound)
        // The next article still earns its own round.
        waitFor("next round settled") { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); RewardRoundManager.pointsByRound[next.id] == 1 }
    }
}

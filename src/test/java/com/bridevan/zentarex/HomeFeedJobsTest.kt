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

/** Home cards, weather and feed, the Discover feed, like/save/follow and the widget provider/entry. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobsTest {
    @Before
    fun backend() = TestBackend.ensureStarted()

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(80) {
            ShadowLooper.idleMainLooper()
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The app's own preferences store (a process-wide singleton, as the app keeps it). */
    private fun prefs() = PreferencesStore.getInstance(RuntimeEnvironment.getApplication()).preferences

    private fun home(): Pair<MainActivity, HomeFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        return activity to home
    }

    private fun feedItems(home: HomeFragment) = home.contentAdapter.items.filterIsInstance<ContentFeedData>()

    /** Registers a fresh account through the app's own login view model (type 1 = sign up). */
    private fun signIn() {
        AppSettings.accessToken = ""
        LoginViewModel().login(1, "c${System.nanoTime()}@mail.example", "secret12", "")
        waitFor("sign-in") { !AppSettings.accessToken.isNullOrBlank() }
    }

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
            home.multiTypeAdapter!!.items.any { (it as AgentCardItem).agent == "email_agent" }
        }
        val agents = home.multiTypeAdapter!!.items.map { (it as AgentCardItem).agent }
        assertTrue(agents.toString(), agents.containsAll(listOf("email_agent", "calendar_agent", "translate_agent")))
        waitFor("cards cached") { prefs().getString("home_agent_cards", "")!!.contains("calendar_agent") }
        // Tapping the Inbox card (signed in) follows its action to the inbox screen.
        val inbox = home.multiTypeAdapter!!.items.map { it as AgentCardItem }.first { it.agent == "email_agent" }
        HomeCardClickListener(home.multiTypeAdapter!!, inbox, 1).onClick(home.binding.root)
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(activity)
        val started = generateSequence { shadow.nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), EmailInBoxActivity::class.java.name in started)
    }

    @Test
    fun h2_homeHeaderShowsWeatherAndOpensWeatherAgent() {
        val (activity, home) = home()
        val info = home.binding.weatherInfoTvHomeFrag
        waitFor("weather text") { info.text.contains("°·") }
        waitFor("weather cached") { prefs().getString("local_weather", "")!!.contains("temperature") }
        home.binding.weatherLlHomeFrag.performClick()
        ShadowLooper.idleMainLooper()
        val shadow = shadowOf(activity)
        val started = generateSequence { shadow.nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), WeatherAgentActivity::class.java.name in started)
    }

    @Test
    fun h3_homeFeedShowsRecommendedPosts() {
        val (_, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        assertTrue(feedItems(home).any { it.title == "Five easy breads" })
        waitFor("feed cached") { prefs().getString("home_discover_first_page", "")!!.contains("Five easy breads") }
    }

    @Test
    fun f1_discoverTabShowsFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.binding.viewPager2MainAct.setCurrentItem(1, false)
        waitFor("discover fragment") { find(activity, DiscoverFragment::class.java) != null }
        val discover = find(activity, DiscoverFragment::class.java)!!
        waitFor("discover feed") { discover.mDiscoverAdapter.items.isNotEmpty() }
        val titles = discover.mDiscoverAdapter.items.filterIsInstance<ContentFeedData>().map { it.title }
        assertTrue(titles.toString(), "Five easy breads" in titles)
    }

    @Test
    fun f7_likeAndSaveAPostThenUndo() {
        signIn()
        val (activity, home) = home()
        waitFor("home feed") { feedItems(home).isNotEmpty() }
        val toggle = ToggleActionView(activity)
        val post = feedItems(home).first()
        val id = post.id
        FollowActionHandler.like(home.actionHandler, 0, post, 0) { }
        FollowActionHandler.collect(home.actionHandler, post, toggle, 0)
        waitFor("like and save answered") { home.actionHandler.pendingResults.isEmpty() }
        home.reloadContent()
        waitFor("liked and saved on the server") {
            feedItems(home).first { it.id == id }.let { it.isLike && it.isFavorite }
        }
        val again = feedItems(home).first { it.id == id }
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
        FollowActionHandler.follow(home.actionHandler, author, true, false, 0, null, "", 0, { followed = it }, null, null, 0)
        waitFor("follow answered") { followed != null }
        val check = FeedViewModel()
        check.loadAvatarInfo(author)
        waitFor("author followed") { check.avatarInfo.value?.isFollowing == true }
        var unfollowed: Any? = null
        FollowActionHandler.follow(home.actionHandler, author, false, true, 1, null, "", 0, { unfollowed = it }, null, null, 0)
        waitFor("unfollow answered") { unfollowed != null }
        check.avatarInfo.value = null
        check.loadAvatarInfo(author)
        waitFor("author unfollowed") { check.avatarInfo.value?.isFollowing == false }
    }

    @Test
    fun x1_providerAnswersInTwoSteps() {
        val provider = Robolectric.setupContentProvider(OPDataProvider::class.java, "com.bridevan.zentarex.provider")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        for ((path, expected) in listOf("agent_cards" to "calendar_agent", "weather" to "temperature", "discover?page=1" to "Five easy breads")) {
            val uri = Uri.parse("content://com.bridevan.zentarex.provider/$path")
            resolver.query(uri, null, null, null, null)!!.use { c ->
                assertTrue(c.moveToFirst())
                assertEquals(1, c.getInt(0))
            }
            var content = ""
            waitFor("second answer of /$path") {
                resolver.query(uri, null, null, null, null)!!.use { c ->
                    c.moveToFirst()
                    content = c.getString(1)
                    c.getInt(0) == 0
                }
            }
            assertTrue(content, content.contains(expected))
        }
        resolver.query(Uri.parse("content://com.bridevan.zentarex.provider/heart_beat"), null, null, null, null)!!.use { c ->
            assertTrue(c.moveToFirst())
            assertEquals(200, c.getInt(0))
        }
        assertTrue(provider.onCreate())
    }

    @Test
    fun x2_widgetTapOpensDestinationAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OPDataActivity::class.java)
            .putExtra("action", "zentarex://calendar?date=2026-12-24")
        val activity = Robolectric.buildActivity(OPDataActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ScheduleCalendarActivity::class.java.name, next.component!!.className)
        assertEquals("2026-12-24", next.getStringExtra("extra_schedule_calendar_date"))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(activity.isFinishing)
        assertFalse(next.hasExtra("url"))
    }
}

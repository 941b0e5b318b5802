/*
 * Drives the app's agent screens under Robolectric against a local test backend, one test per
 * agent job, and checks what the user sees and which intents each screen starts. Every test begins
 * with the sign-in in signIn, which waits until WebUrls reports loaded, so screens are built after
 * the login flow has finished. Backend answers come back on other threads, so the helpers advance
 * the paused main looper and poll through waitFor instead of asserting at once. Flows across
 * screens take the started intent via nextStarted and build the next screen from it, and pickers
 * are answered through pick. One test changes the default time zone and restores it in finally,
 * and another clears a stored tool list before it runs.
 */
package com.bridevan.zentarex

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.account.LoginViewModel
import app.chat.ChatSendCallback
import app.core.WebUrls
import app.widget.YogaWidgetNodeParser
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity
import com.bridevan.zentarex.ui.agent.PdfAgentActivity
import com.bridevan.zentarex.widget.LoadingDialog
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity
import com.bridevan.zentarex.ui.agent.YouTuBeActivity
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity
import com.bridevan.zentarex.ui.chat.TranslateTextActivity
import com.bridevan.zentarex.ui.agent.AllAgentActivity
import app.core.PreferencesStore
import android.graphics.Bitmap
import com.bridevan.zentarex.common.bean.extractPrileLinJson
import com.bridevan.zentarex.common.bean.parseOptionsData
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Agent jobs C5-C7, C15-C19 and X3 (../shared/design/jobs.md) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AgentJobsTest {
    /**
     * A getter with no backing field, so each access returns the application Robolectric has set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each one starts signed in as its own user.
     */
    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        // Under Robolectric this makes bindService to the audio player service return false, so
        // chat screens run without a bound player.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, AudioPlayerService::class.java))
        // Cleared first so the wait below sees the load caused by this login and not a flag left
        // over from an earlier test.
        WebUrls.loaded = false
        // nanoTime makes the address differ from call to call, so each test signs in with an
        // account address not used earlier in the run.
        LoginViewModel().login(1, "agent" + System.nanoTime() + "@mail.example", "secret1", "")
        // Blocks through waitFor until the login flow sets WebUrls.loaded, failing the test after
        // the usual polling limit.
        waitFor { WebUrls.loaded }
    }

    /**
     * Polls cond up to 100 times, and what is only evaluated for the failure message, so it may
     * build an expensive dump of the screen.
     */
    private fun waitFor(what: () -> String = { "" }, cond: () -> Boolean) {
        repeat(100) {
            // Runs queued main-thread work and advances the shadow clock by 100 ms, so posted
            // callbacks and delayed tasks fire.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (cond()) return
            // A real sleep gives background threads, such as backend calls, time to post their
            // results, so the worst case is about 10 s of real waiting.
            Thread.sleep(100)
        }
        // Checked once more after the last sleep, so a condition met during that sleep still
        // passes.
        assertTrue("condition not met in time " + what(), cond())
    }

    /**
     * Depth-first walk in child order; isShown drops views hidden by themselves or by any
     * ancestor, and EditTexts and Buttons count because they are TextViews.
     */
    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank() && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    /**
     * Joins all shown texts of the window with newlines, so tests can look for a string anywhere
     * on screen.
     */
    private fun shown(activity: AppCompatActivity) = texts(activity.window.decorView).joinToString("\n")

    /**
     * setup() takes the activity through create, start, resume and visible; the cast throws if the
     * container holds no ChatFragment.
     */
    private fun chat(intent: Intent): ChatFragment {
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as ChatFragment
    }

    /**
     * The agent key extra selects which agent the chat screen opens with.
     */
    private fun agentChat(agent: String) = chat(Intent(app, ChatActivity::class.java).putExtra("agent_key", agent))

    /**
     * Only the welcome list's texts, so the checks ignore the rest of the chat screen.
     */
    private fun welcome(f: ChatFragment) = texts(f.binding.welcomeRecyclerViewChatAct).joinToString("\n")

    /**
     * Newest assistant message that has finished streaming, its content parts joined with missing
     * text read as empty; null until one finishes, which is why callers compare with == true
     * inside waitFor.
     */
    private fun answerOf(fragment: ChatFragment): String? =
        (fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>()
            .lastOrNull { it.messageType == "assistant_message" && it.isStreamComplete })
            ?.messageContent?.joinToString("") { it.text ?: "" }

    /**
     * One line per adapter item with type, status, card type and text parts, used only in failure
     * messages.
     */
    private fun dump(f: ChatFragment) = f.chatMessageAdapter.items.joinToString("\n") {
        if (it is ChatMessage) "${it.messageType}/${it.status}/${it.cardType}: ${it.messageContent.map { c -> c.text }}" else it.toString() }

    /** A picker result for the activity's last started picker. */
    private fun pick(activity: Activity, file: File) {
        // Takes the recorded start-for-result request, so pick must follow the click or screen
        // start that opened the picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Delivers RESULT_OK with the file's Uri as data to the request that matches the picker
        // intent, as a real picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The next screen the activity starts (pickers, which have no component, are passed over). */
    private fun nextStarted(activity: Activity): Intent {
        // Kept outside the wait so an intent popped in one round is not lost before the next.
        var next: Intent? = null
        // Pops started intents, discarding implicit ones without a component, until an explicit
        // one turns up or the queue is empty; waitFor repeats this because screens may start the
        // next one only after background work.
        waitFor { while (next?.component == null) { next = shadowOf(activity).nextStartedActivity ?: break }; next?.component != null }
        // Cannot be null here, since waitFor asserted the condition.
        return next!!
    }

    /**
     * Runs on a phone-sized configuration of 411 by 869 dp at 420 dpi, as do the other tests
     * carrying the same qualifiers.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c5_agentWelcomeShowsMessageAndQuestions() {
        val fragment = agentChat("translate_agent")
        // Waits for the greeting, then checks the agent's name appears in the same welcome list.
        waitFor({ welcome(fragment) }) { welcome(fragment).contains("Hi, I'm") }
        assertTrue(welcome(fragment), welcome(fragment).contains("Translate"))
    }

    @Test
    fun c15_weatherAgentStreamsWeatherAndTips() {
        val activity = Robolectric.buildActivity(WeatherAgentActivity::class.java).setup().get()
        // The tip text is typed in as it streams, so the wait holds until the tip appears, after
        // which the degree mark must be on screen.
        waitFor({ shown(activity) }) { shown(activity).contains("Stand-in tip") }
        assertTrue(shown(activity), shown(activity).contains("˚"))
    }

    @Test
    fun c15_weatherTipsBoxAndStatesCanBeSeen() {
        val b = Robolectric.buildActivity(WeatherAgentActivity::class.java).setup().get().binding
        val tips = b.tipsContentTvWeatherAgentAct
        // Height and isShown are checked too, because the visible-rectangle check below needs the
        // tips box laid out.
        waitFor { tips.printerView.text.contains("Stand-in tip") && tips.isShown && tips.height > 0 }
        // The pressure value is shown with its unit and no space in between.
        assertEquals("1013hPa", b.pressureLayoutWeatherAgentAct.valueTvWeatherStateLayout.text.toString())
        // The scroll view brings the tips box into the window.
        tips.requestRectangleOnScreen(android.graphics.Rect(0, 0, tips.width, tips.height), true)
        // True only if some part of the tips box now lies inside the window.
        assertTrue(tips.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun c15_weatherScreenStopsWaitingForAFixThatNeverComes() {
        // Location allowed and GPS on, but no provider holds a fix and none arrives (indoors).
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // GPS is enabled but no location is set, so the screen has no last known fix to use.
        val gps = android.location.LocationManager.GPS_PROVIDER
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        locations.setProviderEnabled(gps, true)
        Robolectric.buildActivity(WeatherAgentActivity::class.java).setup()
        // Waits until the screen has registered for GPS updates, so the removal checked below is
        // its own doing.
        waitFor { locations.getLocationUpdateListeners(gps).isNotEmpty() }
        // Advances 31 s of main-looper time without any fix arriving.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        // No listener remains, so the screen gave up waiting within those 31 seconds.
        assertTrue(locations.getLocationUpdateListeners(gps).isEmpty())
    }

    /** The weather screen where it is [hour] o'clock now (the backend replacement's sunrise and sunset are in the device's zone). */
    private fun weatherAt(hour: Int): WeatherAgentActivity {
        // The zone offset that makes local time read hour, kept in the range -12..11; the added 36
        // keeps the operand positive because Kotlin's % keeps the sign. Example: hour 1 at UTC
        // hour 20 gives (-19 % 24 + 36) % 24 - 12 = 5, and 20 + 5 is 1 o'clock next day.
        val offset = ((hour - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour) % 24 + 36) % 24 - 12
        // Changes the JVM-wide default zone, so callers must restore it afterwards.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)))
        val activity = Robolectric.buildActivity(WeatherAgentActivity::class.java).setup().get()
        // Waits for the tip so the screen has applied the backend's sunrise and sunset before its
        // colours are read.
        waitFor({ shown(activity) }) { shown(activity).contains("Stand-in tip") }
        return activity
    }

    /** The colour a view lies on: the nearest solid background, a translucent one laid over what is below it. */
    private fun under(v: View): Int {
        // Recurses up the parents, so the result includes every background between the view and
        // the window root.
        val d = v.background
        // Only ColorDrawable and the default colour of a GradientDrawable are read; any other
        // drawable, or none, gives null and counts as see-through.
        val c = if (d is android.graphics.drawable.ColorDrawable) d.color else (d as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor
        // Lazy, so the parent chain is only walked when needed; a view whose parent is not a View
        // lies on white.
        val below = { (v.parent as? View)?.let { under(it) } ?: android.graphics.Color.WHITE }
        // An opaque colour composited over itself stays itself; a translucent one is laid over
        // what is below, so 50% black over white comes out a mid grey near 0xFF7F7F7F.
        return if (c == null) below() else androidx.core.graphics.ColorUtils.compositeColors(c, if (android.graphics.Color.alpha(c) < 255) below() else c)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c15_weatherScreenReadsAfterSunset() {
        // Saved before weatherAt changes the zone, and put back in finally even when an assertion
        // fails.
        val zone = java.util.TimeZone.getDefault()
        try {
            // A night screen at 1 o'clock and a day screen at noon, built one after the other in
            // the same test.
            val screens = listOf(weatherAt(1), weatherAt(12))
            // The colour under the temperature is compared, so the two times of day must give
            // different backgrounds.
            val (night, day) = screens.map { under(it.binding.temperatureTvWeatherAgentAct) }
            assertTrue(night != day)
            for (screen in screens) {
                val all = mutableListOf<TextView>()
                // Like texts, but it keeps the views so their colours can be read.
                fun collect(v: View) { if (v is TextView && v.text.isNotBlank() && v.isShown) all += v; if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
                collect(screen.window.decorView)
                // Every shown text but the tips box's button, which lies on its own button shape.
                for (t in all.filter { it.background == null }) assertTrue(t.text.toString() + " on " + Integer.toHexString(under(t)),
                    androidx.core.graphics.ColorUtils.calculateContrast(t.currentTextColor, under(t)) >= 3.0)
            }
        } finally { java.util.TimeZone.setDefault(zone) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c15_weatherScreenShowsADayRowForEachDay() {
        val activity = Robolectric.buildActivity(WeatherAgentActivity::class.java).setup().get()
        // Waits for the forecast rows, which carry "Today" once the data has arrived.
        waitFor({ shown(activity) }) { shown(activity).contains("Today") }
        val list = activity.binding.dailyTempRlvWeatherAgentAct
        val days = mutableSetOf<String>()
        // The days side by side in the window, first at the start of the list, then scrolled to its end.
        for (scroll in listOf(0, list.width * 7)) {
            list.scrollBy(scroll, 0)
            // Keeps only rows whose visible rectangle covers their full size, so half-cut rows at
            // the edges are not counted.
            val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
                .filter { val r = android.graphics.Rect(); it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height }.sortedBy { it.left }
            // Sorted by left edge, adjacent rows must not overlap.
            rows.zipWithNext { a, b -> assertTrue(a.right <= b.left) }
            // Each row shows exactly four texts, the last taken as its day label; the set merges
            // rows seen in both passes.
            for (row in rows) { assertEquals(texts(row).toString(), 4, texts(row).size); days += texts(row).last() }
        }
        // Seven distinct day labels across both passes means one row for each day.
        assertEquals(days.toString(), 7, days.size)
    }

    @Test
    fun c16_pdfIsUploadedAndAskedAbout() {
        // The file starts with a PDF header, and its length in bytes is checked against the answer
        // later.
        val pdf = File(app.cacheDir, "notes.pdf").apply { writeBytes("%PDF-1.4 stand-in body".toByteArray()) }
        val activity = Robolectric.buildActivity(PdfAgentActivity::class.java).setup().get()
        pick(activity, pdf)
        val next = nextStarted(activity)
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals("chat_pdf_agent", next.getStringExtra("agent_key"))
        @Suppress("DEPRECATION")
        val att = next.getParcelableArrayListExtra<UploadFileResultData>("chat_attachment")!!.single()
        assertTrue(att.url, att.url.isNotBlank())
        val fragment = chat(next)
        waitFor({ dump(fragment) }) { answerOf(fragment)?.contains("Attachments received") == true }
        // The answer must quote the file's byte count, which ties it to the uploaded file.
        assertTrue(answerOf(fragment)!!, answerOf(fragment)!!.contains("(" + pdf.length() + " bytes"))
    }

    @Test
    fun c16_cancelledPickerClosesThePdfScreen() {
        val activity = Robolectric.buildActivity(PdfAgentActivity::class.java).setup().get()
        // The screen opened its picker on creation, so the request is already recorded.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A cancel carries no data intent, just as a real picker sends.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun c16_uploadDialogDoesNotStayBlankAfterARotation() {
        // Same content as the other PDF test, under a different name.
        val pdf = File(app.cacheDir, "memo.pdf").apply { writeBytes("%PDF-1.4 stand-in body".toByteArray()) }
        val controller = Robolectric.buildActivity(PdfAgentActivity::class.java).setup()
        pick(controller.get(), pdf)
        // One main-thread task at a time, so the screen is rebuilt while the upload still runs.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Up to 500 rounds: runs one queued task, or sleeps 20 ms when the queue is empty so
        // background work can post, and does nothing once an upload is in progress.
        repeat(500) { if (!controller.get().uploadInProgress) { if (looper.isIdle) Thread.sleep(20) else looper.runOneTask() } }
        // Fails if the upload never started within those rounds, which would make the rotation
        // below test nothing.
        assertTrue(controller.get().uploadInProgress)
        // A rotation mid-upload rebuilds the screen; a rebuilt dialog would have lost its text and Cancel.
        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        // After the rebuild no LoadingDialog remains among the new activity's fragments.
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialog })
    }

    @Test
    fun c17_pickedPhotoIsRecognised() {
        val photo = File(app.cacheDir, "cat.jpg")
        // A 30 by 30 JPEG, so the picked file is a real decodable image.
        photo.outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = Robolectric.buildActivity(ImageRecognitionActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The screen shows its sheet under this tag once the looper has run.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ImageRecognitionDialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.gallery_ll_image_recognition_dialog)!!.performClick()
        pick(activity, photo)
        val next = nextStarted(activity)
        assertEquals("image_recognition_agent", next.getStringExtra("agent_key"))
        val fragment = chat(next)
        // Waits until the backend confirms it received the attachment.
        waitFor({ dump(fragment) }) { answerOf(fragment)?.contains("Attachments received") == true }
    }

    @Test
    fun c17_photoSheetStillPicksAfterARotation() {
        val photo = File(app.cacheDir, "cup.jpg")
        photo.outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val controller = Robolectric.buildActivity(ImageRecognitionActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // A rotation makes the system rebuild the screen and its sheet.
        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        // Exactly one DialogFragment after the rebuild, not the restored sheet beside a new one.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().size)
        val dialog = activity.supportFragmentManager.findFragmentByTag("ImageRecognitionDialog") as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.gallery_ll_image_recognition_dialog)!!.performClick()
        pick(activity, photo)
        // The picker result reaches the rebuilt activity and still starts the chat with the
        // recognition agent.
        assertEquals("image_recognition_agent", nextStarted(activity).getStringExtra("agent_key"))
    }

    @Test
    fun c18_youtubeLinkIsSummarisedInChat() {
        val activity = Robolectric.buildActivity(YouTuBeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("YouTuBeDialog") as DialogFragment
        val root = dialog.dialog!!
        // Spaces around the link check that it is trimmed before being handed on.
        root.findViewById<TextView>(R.id.pasteEdtYouTuBeDialog)!!.text = "  https://youtu.be/abc123  "
        root.findViewById<View>(R.id.summarizeBtnYouTuBeDialog)!!.performClick()
        val next = nextStarted(activity)
        assertEquals("youtube_summary_agent", next.getStringExtra("agent_key"))
        // The trimmed link becomes the question the chat asks first.
        assertEquals("https://youtu.be/abc123", next.getStringExtra("ask_content"))
        // The sheet's screen closes itself after starting the chat.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun c18_linkSheetStillSummarisesAfterARotation() {
        val controller = Robolectric.buildActivity(YouTuBeActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // A rotation makes the system rebuild the screen and its sheet.
        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        // One sheet is shown, not the rebuilt one beside a new one.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().size)
        val dialog = activity.supportFragmentManager.findFragmentByTag("YouTuBeDialog") as DialogFragment
        val root = dialog.dialog!!
        root.findViewById<TextView>(R.id.pasteEdtYouTuBeDialog)!!.text = "https://youtu.be/abc123"
        root.findViewById<View>(R.id.summarizeBtnYouTuBeDialog)!!.performClick()
        val next = nextStarted(activity)
        assertEquals("youtube_summary_agent", next.getStringExtra("agent_key"))
        assertEquals("https://youtu.be/abc123", next.getStringExtra("ask_content"))
    }

    private fun send(fragment: ChatFragment, question: String) {
        // About half a second of looper time and real sleep lets the chat screen finish its
        // startup work before the question is typed.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        fragment.binding.askInputViewChatAct.inputText = question
        // Only sends; callers wait for the answer themselves.
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
    }

    @Test
    fun c18_blankLinkIsRefused() {
        val activity = Robolectric.buildActivity(YouTuBeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("YouTuBeDialog") as DialogFragment
        // Tapped with nothing pasted in the field.
        dialog.dialog!!.findViewById<View>(R.id.summarizeBtnYouTuBeDialog)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please paste a YouTube URL", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // No screen was started for the empty link.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun c6_agentParamsComeFromTheServerAndAreStored() {
        val fragment = agentChat("translate_agent")
        // Options come from the server, so this waits until the list holds one of the expected
        // languages.
        waitFor({ fragment.targetLanguageOptions.toString() }) { fragment.targetLanguageOptions.contains("French") }
        // Read from the same preferences the screen writes its agent settings to.
        val stored = PreferencesStore.getInstance(app).preferences.getString("translate_config_data", "")!!
        assertTrue(stored, stored.contains("German"))
        // The language list is also on screen, not only in memory.
        assertTrue(shown(fragment.requireActivity() as AppCompatActivity), shown(fragment.requireActivity() as AppCompatActivity).contains("French"))
    }

    @Test
    fun c6_tappedImageStyleIsSelected() {
        val fragment = agentChat("image_agent")
        val params = fragment.imageAgentParamsView!!
        // Waits for both styles from the server before touching the list.
        waitFor { params.imageStyleList.size == 2 }
        val rv = params.binding.imageStyleRlvImageAgentParamsView
        rv.scrollToPosition(1)
        // The list is measured and laid out by hand at 1080 by up to 400 px so a view holder
        // exists for position 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 400)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The style the next message carries.
        assertEquals("Sketch", params.getSelectedStyle())
        // The fragment holds the same style as the params view.
        assertEquals("Sketch", fragment.style)
    }

    @Test
    fun c7_serverToolsNameTheToolCards() {
        // Both the stored and in-memory tool lists are cleared, so the chat must fetch the tools
        // from the backend.
        PreferencesStore.getInstance(app).editor.remove("server_tools").commit()
        cache.ToolsCache.serverTools = null
        val fragment = agentChat("super_agent")
        // Waits until the fetched tools include the weather tool.
        waitFor { fragment.viewModel.serverTools.any { it.name == "get_weather" } }
        send(fragment, "weather for the picnic")
        // Completed messages of card type 6, re-read on each poll.
        val cards = { fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>().filter { it.cardType == 6 && it.status == "completed" } }
        waitFor({ dump(fragment) }) { cards().isNotEmpty() }
        val card = cards().single()
        // The card's title comes from the server's tool list.
        assertEquals("Weather", card.toolsArguments.toolsCardTitle)
    }

    @Test
    fun c19_pickedImageTextIsTranslated() {
        val image = File(app.cacheDir, "sign.png")
        // A 40 by 20 PNG whose byte count the backend echoes back in its translation.
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // In the translate agent's chat, the input's gallery option picks the photo for the translate camera.
        val fragment = agentChat("translate_agent")
        waitFor { fragment.targetLanguageOptions.contains("German") }
        val input = fragment.binding.askInputViewChatAct
        // Opens the attach menu, whose gallery option then starts the picker.
        input.findViewById<View>(R.id.attach_img_ask_frag)!!.performClick()
        input.findViewById<View>(R.id.open_gallery_ll_ask_frag)!!.performClick()
        pick(fragment.requireActivity(), image)
        val intent = nextStarted(fragment.requireActivity())
        assertEquals(TranslateCameraActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(TranslateCameraActivity::class.java, intent).setup().get()
        // Waits for a translation and for the button that opens it to be shown.
        waitFor { activity.translateResult != null && activity.binding.checkTranslationTranslateCameraAct.isShown }
        activity.binding.checkTranslationTranslateCameraAct.performClick()
        val next = nextStarted(activity)
        assertEquals(TranslateTextActivity::class.java.name, next.component!!.className)
        // Built from the intent the camera screen started, so it gets the translation as handed
        // over.
        val text = Robolectric.buildActivity(TranslateTextActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        // The text must name the chosen language and the image's byte count.
        assertTrue(shown(text), shown(text).contains("[" + activity.selectedLanguage + "] image of " + image.length() + " bytes"))
    }

    @Test
    fun c19_backFromATranslatedImageReturnsToTheCamera() {
        val image = File(app.cacheDir, "menu.png")
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image and target language are passed directly, skipping the chat.
        val intent = Intent(app, TranslateCameraActivity::class.java).putExtra("extra_initial_image_path", image.path)
            .putStringArrayListExtra("extra_target_language_list", arrayListOf("German"))
        val activity = Robolectric.buildActivity(TranslateCameraActivity::class.java, intent).setup().get()
        waitFor { activity.translateResult != null && activity.binding.checkTranslationTranslateCameraAct.isShown }
        // Back on the translated image: the preview goes and the capture controls come back instead of the result's.
        activity.onBackPressedDispatcher.onBackPressed()
        // The screen stays open, and the preview and scan line are both hidden.
        assertTrue(!activity.isFinishing && !activity.binding.previewFlTranslateCameraAct.isShown && !activity.binding.scanLineTranslateCameraAct.isShown)
        assertEquals(View.VISIBLE, activity.binding.translateBeforeGroupTranslateCameraAct.visibility)
        assertTrue(activity.binding.translateAfterGroupTranslateCameraAct.visibility != View.VISIBLE)
    }

    @Test
    fun x3_serverWidgetCardIsStreamedAndReplaced() {
        val intent = Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as ChatFragment
        ShadowLooper.idleMainLooper()
        // Sends through the chat's send callback with no attachments.
        ChatSendCallback(fragment).send("make a card about tides", emptyList())
        // First message of card type 17, re-read on each poll.
        val widget = { fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>().firstOrNull { it.cardType == 17 } }
        // Waits until the streamed card's JSON holds its final button text.
        waitFor({ dump(fragment) }) { widget()?.toolsOutputArguments?.widgetJson?.contains("Ask again") == true }
        val root = YogaWidgetNodeParser.parseRoot(widget()!!.toolsOutputArguments.extractPrileLinJson()!!)
        // The card JSON must parse to a CardNode as its root.
        assertTrue(root.toString(), root is ui.node.CardNode)
        // The card's text repeats the question's words in reverse order, which must appear along
        // with the button.
        waitFor({ shown(activity) }) { shown(activity).contains("Ask again") && shown(activity).contains("tides about card a make") }
        // The card's button acts: send.message asks its payload as the user's next question.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // First shown text that reads "Ask again" anywhere in the window.
        var button = views(activity.window.decorView).first { it is TextView && it.text.toString() == "Ask again" && it.isShown }
        // Climbs the parents until one has a click listener, since the text itself may sit inside
        // the clickable container.
        while (!button.hasOnClickListeners()) button = button.parent as View
        // Counted before and after the tap, so only a new user message passes.
        val asked = { fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>().count { it.messageType == "user_message" } }
        val before = asked()
        button.performClick()
        waitFor({ dump(fragment) }) { asked() > before }
    }

    @Test
    fun optionWithNullImageCountKeepsTheOptions() {
        // The second option has null flags and a null image count.
        val config = com.bridevan.zentarex.common.bean.AgentParamsConfigData(configName = "style", configOptions = com.google.gson.JsonParser.parseString(
            """[{"code":"oil","title":"Oil","need_input_text":true,"need_image_nums":1},{"code":"ink","title":"Ink","need_input_text":null,"need_image_nums":null}]"""))
        config.parseOptionsData()
        // Both options survive parsing, in order.
        assertEquals(listOf("oil", "ink"), config.optionsList?.map { it.code })
        // The null image count stays null.
        assertEquals(null, config.optionsList!![1].needImageNums)
    }

    @Test
    fun allAgentsSendTakesTheAttachedPhotoToTheChat() {
        val photo = File(app.cacheDir, "dog.jpg")
        photo.outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = Robolectric.buildActivity(AllAgentActivity::class.java).setup().get()
        val input = activity.binding.askInputViewAllAgentAct
        input.findViewById<View>(R.id.attach_img_ask_frag)!!.performClick()
        input.findViewById<View>(R.id.open_gallery_ll_ask_frag)!!.performClick()
        pick(activity, photo)
        input.inputText = "what is this"
        val state = input.getViewModel()!!.state
        // Waits until the input's state holds one attachment and the send button is enabled, since
        // the picked photo is added asynchronously.
        waitFor({ "" + state.value }) { state.value.attachments.size == 1 && state.value.sendButtonState == com.bridevan.zentarex.common.bean.SendButtonState.ENABLED }
        input.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        // The question waits in the chat's input; sent from there, the photo goes with it.
        val fragment = chat(nextStarted(activity))
        send(fragment, "what is this")
        // The answer confirms the photo went along with the question.
        waitFor({ dump(fragment) }) { answerOf(fragment)?.contains("Attachments received") == true }
    }

    @Test
    fun allAgentsTapOpensTheAgent() {
        val activity = Robolectric.buildActivity(AllAgentActivity::class.java).setup().get()
        // Waits until the categories have loaded from the backend.
        waitFor { activity.categoryAdapter.items.isNotEmpty() }
        // Agents are searched across all categories for the translate agent.
        val agent = activity.categoryAdapter.items.flatMap { it.agents }.first { it.key == "translate_agent" }
        // Calls the click callback directly instead of tapping a row.
        activity.categoryAdapter.onAgentClick!!.invoke(agent)
        val next = nextStarted(activity)
        assertEquals("translate_agent", next.getStringExtra("agent_key"))
    }
}

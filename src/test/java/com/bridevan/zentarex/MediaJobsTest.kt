/*
 * Drives the app's image, podcast, video and media-player flows end to end under Robolectric,
 * against the server that TestBackend starts, with each test signed in by the app's own login
 * first. Most tests open a screen from an Intent, type into its ask input, press its send button
 * and wait for the tool card of an expected card type to finish. They then bind that card's row,
 * click it, take the started Intent from the activity's shadow and build the next screen from it.
 * Outcomes are read from player state, started Intents, toasts and the MediaStore inserts recorded
 * by the content resolver's shadow. Process-wide state (Glide, FileProvider's root cache,
 * WebUrls.loaded) is reset before each sign-in, and a player service is bound before each test and
 * destroyed after it. Waiting is done by idling the main looper in short steps while real threads
 * reach the server.
 */
package com.bridevan.zentarex

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.media3.session.MediaSessionService
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginViewModel
import app.core.WebUrls
import app.speech.AppNavigator
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.ui.agent.ImageAgentActivity
import com.bridevan.zentarex.ui.agent.ImageExpandActivity
import com.bridevan.zentarex.ui.agent.ImageRecognitionDialog
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity
import com.bridevan.zentarex.ui.agent.SelectImageActivity
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity
import com.bridevan.zentarex.ui.agent.PodcastAgentActivity
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity
import com.bridevan.zentarex.ui.settings.ImageViewerActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Image, podcast and media-player jobs I1-I6, P1-P3 (../shared/design/jobs.md) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val base get() = System.getProperty("zentarex.baseUrl")!!.trimEnd('/') + "/"

    /**
     * Runs before every test, in this order: server, then the resets of shared caches, then
     * sign-in and the wait for the loaded URLs, and the service binding last, so every screen a
     * test builds finds a signed-in app and a bindable player service.
     */
    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        // Glide is a process-wide singleton; each test's app gets its own cache directory.
        com.bumptech.glide.Glide.tearDown()
        // FileProvider keeps each authority's roots in a static map; each test's app has its own data dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Cleared before signing in, so the wait below can only pass once this sign-in's loading
        // has set it again.
        WebUrls.loaded = false
        // The app's own email sign-up (login type 1) stores the tokens and sets the login flag.
        LoginViewModel().login(1, "media" + System.nanoTime() + "@mail.example", "secret1", "")
        // Uses waitFor's empty default description; the test fails here if the flag is still false
        // after about 100 rounds.
        waitFor { WebUrls.loaded }
        // The media session service, bound in-process as Android binds it for the app's controllers.
        val serviceIntent = Intent(MediaSessionService.SERVICE_INTERFACE)
        // create() runs the service's onCreate, so its session exists before onBind is asked for a
        // binder on the next line.
        playerService = Robolectric.buildService(AudioPlayerService::class.java, serviceIntent).create()
        // Any bindService from the app to this component now gets this binder, so the controllers
        // the activities create connect to this very service instance; p1 later reads
        // service.player from it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), playerService.get().onBind(serviceIntent))
    }

    /**
     * Set in signIn and used by stopService, so every test has its own service instance.
     */
    private lateinit var playerService: org.robolectric.android.controller.ServiceController<AudioPlayerService>

    @After
    fun stopService() = playerService.destroy().let { }

    /**
     * Polls up to 100 rounds; each round runs main-looper work for 100 ms of looper time, then
     * sleeps 100 ms of real time so background threads can reach the server. That gives roughly
     * ten seconds before the final check, which evaluates cond once more and only then builds the
     * what() text for the failure message.
     */
    private fun waitFor(what: () -> String = { "" }, cond: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(100)
        }
        assertTrue("condition not met in time " + what(), cond())
    }

    /**
     * A fixed pause of five rounds (about half a second) for steps that have no condition to wait
     * on, such as a freshly opened chat loading its agent.
     */
    private fun settle() = repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }

    /**
     * One line per adapter item, with the message type, name, status, card type and tool output,
     * used only as the failure text of cardOf's wait; items that are not ChatMessage print through
     * toString.
     */
    private fun dump(f: ChatFragment) = f.chatMessageAdapter.items.joinToString("\n") {
        if (it is ChatMessage) "${it.messageType}/${it.name}/${it.status}/${it.cardType}: ${it.toolsOutputArguments}" else it.toString() }

    /**
     * setup() takes the activity through create, start, resume and visible; the cast fails if
     * anything but a ChatFragment sits in the chat container.
     */
    private fun chatOpened(intent: Intent): ChatFragment {
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as ChatFragment
    }

    /** Opens the agent's chat, sends the question as the user would and waits for the finished tool card. */
    private fun askAgent(agent: String, question: String, cardType: Int): Pair<ChatFragment, Int> {
        // The agent_key extra picks which agent the chat opens on.
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", agent))
        settle()
        // Text is set on the app's input view and its own send button is clicked, so the message
        // takes the same path as a typed one.
        fragment.binding.askInputViewChatAct.inputText = question
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        return fragment to cardOf(fragment, cardType)
    }

    /**
     * Returns the adapter position of the card with the given card type once it has finished.
     */
    private fun cardOf(fragment: ChatFragment, cardType: Int): Int {
        val items = { fragment.chatMessageAdapter.items }
        // A card counts as finished when its statusCode is 2 or its stream is complete; on timeout
        // the whole adapter list is printed.
        waitFor({ dump(fragment) }) { items().any { it is ChatMessage && it.cardType == cardType && (it.statusCode == 2 || it.isStreamComplete) } }
        // Returns the first item of that card type, and the wait above guarantees one exists, so
        // -1 is not returned here.
        return items().indexOfFirst { it is ChatMessage && it.cardType == cardType }
    }

    /** The row the chat list shows for a position, bound by the app's own adapter. */
    private fun row(fragment: ChatFragment, position: Int): RecyclerView.ViewHolder {
        // The holder is created and bound through the adapter directly, not taken from the
        // laid-out list, so a row works even when it is off screen; the holder is never attached
        // to the RecyclerView.
        val rv = fragment.binding.chatRecyclerView
        val adapter = fragment.chatMessageAdapter
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    /**
     * Writes a solid 40x30 PNG into the cache dir. The width of 40 is what the redraw and expand
     * tests wait for and what the mask must match. Calling it again with the same name rewrites
     * the same bytes, which lets the upload tests compare served sizes with
     * pngFile(name).length().
     */
    private fun pngFile(name: String): File {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0xFF3366CC.toInt())
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** What the app saved into the shared media collections (audio, video or images). */
    private fun inserted(kind: String) = shadowOf(app.contentResolver).insertStatements.filter { it.uri.toString().contains("/$kind/") }

    /**
     * Podcast card to background player to download: the card opens AudioPlayerActivity, the
     * service's player takes the served audio, and the action bar's right button saves it to the
     * audio collection.
     */
    @Test
    fun p1_podcastCardPlaysInTheBackgroundPlayerAndDownloads() {
        val service = playerService.get()
        // Card type 9 is the podcast card this test waits for.
        val (fragment, position) = askAgent("podcast_agent", "tides of the north sea", 9)
        row(fragment, position).itemView.findViewById<View>(R.id.audio_cl_tools_generate_podcast_audio_item)!!.performClick()
        // The player screen is started by the chat's activity, so the Intent is taken from that
        // activity's shadow and then built as its own activity.
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(AudioPlayerActivity::class.java.name, next.component!!.className)
        val player = Robolectric.buildActivity(AudioPlayerActivity::class.java, next).setup().get()
        assertEquals("tides of the north sea", player.binding.titleTvAudioPlayerAct.text.toString())
        // The controller connects to the session and the service's player takes the served audio.
        waitFor({ "" + service.player?.currentMediaItem }) { service.player?.currentMediaItem?.localConfiguration != null }
        val uri = service.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(uri, uri.startsWith(base + "api/audio/"))
        // 1000 ms is the length of the served audio; reaching it means the player actually read
        // the stream.
        waitFor({ "" + service.player!!.duration }) { service.player!!.duration == 1000L }

        player.binding.actionBarAudioPlayerAct.rightButton.performClick()
        // On timeout, the message shows the latest toast and every URI inserted so far;
        // inserted("audio") matches only inserts whose URI contains "/audio/".
        waitFor({ toastText() + shadowOf(app.contentResolver).insertStatements.map { it.uri } }) { inserted("audio").isNotEmpty() }
        // The saved display name is the podcast title plus ".wav".
        assertEquals("tides of the north sea.wav",
            inserted("audio")[0].contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    /**
     * Checks the card and the player screen as the user sees them: both are laid out with real
     * sizes, not only bound.
     */
    @Test
    fun p1_podcastCardAndPlayerShowTheirContent() {
        val (fragment, position) = askAgent("podcast_agent", "tides of the north sea", 9)
        val list = fragment.binding.chatRecyclerView
        // The list must be scrolled to the card and then given time to lay out, or findViewById on
        // the list finds no card row.
        list.scrollToPosition(position)
        settle()
        // The card the user taps holds the poster, title and length.
        val card = list.findViewById<View>(R.id.audio_cl_tools_generate_podcast_audio_item)!!
        val title = card.findViewById<android.widget.TextView>(R.id.title_tv_tools_generate_podcast_audio_item)
        // A height above zero shows the row was measured and laid out.
        assertTrue(card.height > 0 && title?.text.toString() == "tides of the north sea")
        card.performClick()
        val b = Robolectric.buildActivity(AudioPlayerActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get().binding
        settle()
        // The player's title, time bar and play button can all be brought into the window.
        for (v in listOf(b.titleTvAudioPlayerAct, b.timeBarAudioPlayerAct, b.playLlAudioPlayerAct)) {
            // requestRectangleOnScreen asks any scrolling parent to bring the whole view into the
            // window; the check below then needs a visible rectangle of the full height, so a view
            // that cannot be scrolled fully into view fails under its own resource name.
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            val r = android.graphics.Rect()
            assertTrue(app.resources.getResourceEntryName(v.id), v.height > 0 && v.getGlobalVisibleRect(r) && r.height() == v.height)
        }
    }

    /**
     * The speak action on a text answer plays it in the chat's own engine, without opening a
     * player screen.
     */
    @Test
    fun p2_speakButtonPlaysTheAnswerInline() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        settle()
        fragment.binding.askInputViewChatAct.inputText = "read this aloud"
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        // Waits for the finished item of card type 1, which is read as the answer message.
        val position = cardOf(fragment, 1)
        val answer = fragment.chatMessageAdapter.items[position] as ChatMessage
        row(fragment, position).itemView.findViewById<View>(R.id.speak_cl_text_msg_item)!!.performClick()
        // The engine is created by the speak click; the URI it takes is built from the answer's
        // message id.
        val engine = fragment.speechHelper!!.engine!!
        assertEquals(base + "api/audio/" + answer.id, engine.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The served speech (one second of audio) is read by the chat's own player.
        waitFor({ "" + engine.duration }) { engine.duration == 1000L }
    }

    /**
     * A video card (card type 12) opens the preview with the video URL as an extra, and the
     * preview's download saves it to the video collection.
     */
    @Test
    fun p3_videoCardOpensThePreviewWhichDownloads() {
        val (fragment, position) = askAgent("video_agent", "paper boat on a pond", 12)
        row(fragment, position).itemView.findViewById<View>(R.id.placeholderClToolsVideoGenerationItem)!!.performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ChatVideoPreviewActivity::class.java.name, next.component!!.className)
        val videoUrl = next.getStringExtra("intent_video_url")!!
        // The URL must point into the server's api/video/ path and end in .mp4.
        assertTrue(videoUrl, videoUrl.startsWith(base + "api/video/") && videoUrl.endsWith(".mp4"))
        val preview = Robolectric.buildActivity(ChatVideoPreviewActivity::class.java, next).setup().get()
        preview.binding.downloadTvChatVideoPreviewAct.performClick()
        waitFor({ toastText() + shadowOf(app.contentResolver).insertStatements.map { it.uri } }) { inserted("video").isNotEmpty() }
        val name = inserted("video")[0].contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The saved name must start with "video_" and end with ".mp4".
        assertTrue(name, name.startsWith("video_") && name.endsWith(".mp4"))
    }

    /**
     * With no intent_video_url extra, the download shows the app's toast for this case and writes
     * nothing.
     */
    @Test
    fun p3_previewWithoutAVideoUrlDownloadsNothing() {
        val preview = Robolectric.buildActivity(ChatVideoPreviewActivity::class.java, Intent(app, ChatVideoPreviewActivity::class.java)).setup().get()
        preview.binding.downloadTvChatVideoPreviewAct.performClick()
        settle()
        // Compared with the app's exact wording, so changing that string in the app breaks this
        // assertion.
        assertEquals("无法获取视频下载地址", toastText())
        assertTrue(inserted("video").isEmpty())
    }

    /**
     * The image agent screen hands the prompt to the image chat, which sends it and gets an image
     * card whose picture opens in the viewer.
     */
    @Test
    fun i1_imageAgentGeneratesAnImageThatOpensInTheViewer() {
        val agent = Robolectric.buildActivity(ImageAgentActivity::class.java).setup().get()
        // The image agent screen shows the styles of the agent's params config on the backend.
        waitFor { agent.imageStyleAdapter.items.isNotEmpty() }
        // Two is the number of styles the server's params config for the image agent serves.
        assertEquals(2, agent.imageStyleAdapter.items.size)
        // The screen's own send hands the prompt to the image agent's chat, where it waits in the input box.
        agent.binding.askInputViewImageAgentAct.inputText = "a red kite over hills"
        agent.binding.askInputViewImageAgentAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        // The start may be posted, so this waits with peek, which leaves the Intent queued for the
        // next line to take.
        waitFor { shadowOf(agent).peekNextStartedActivity() != null }
        val next = shadowOf(agent).nextStartedActivity
        assertEquals("image_agent", next.getStringExtra("agent_key"))
        val fragment = chatOpened(next)
        settle()
        // The prompt is only filled into the chat's input, not sent, until the send button is
        // clicked below.
        assertEquals("a red kite over hills", fragment.binding.askInputViewChatAct.inputText)
        // Sent from there, the prompt goes out and the image comes back.
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        // Card type 10 is the generated-image card.
        val position = cardOf(fragment, 10)
        val url = (fragment.chatMessageAdapter.items[position] as ChatMessage).toolsOutputArguments.imageUrl
        assertTrue(url, url.startsWith(base + "img/"))
        // The picture loads from the backend; tapping it opens the viewer on it.
        val image = row(fragment, position).itemView.findViewById<View>(R.id.icon_img_tools_generate_image_item)!!
        // The picture view only becomes visible and clickable once its image has loaded, which
        // happens off the main thread.
        waitFor { image.visibility == View.VISIBLE && image.hasOnClickListeners() }
        image.performClick()
        val viewer = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        // The viewer receives a list holding only this picture's URL.
        assertEquals(listOf(url), viewer.getStringArrayListExtra("pictures"))
    }

    /**
     * Attaching from the gallery: the picker result is delivered by hand, then the send goes
     * through once the input's state shows one attachment and an enabled send button.
     */
    @Test
    fun i1_imageAgentSendTakesTheImageToEditToTheChat() {
        val agent = Robolectric.buildActivity(ImageAgentActivity::class.java).setup().get()
        val input = agent.binding.askInputViewImageAgentAct
        input.findViewById<View>(R.id.attach_img_ask_frag)!!.performClick()
        input.findViewById<View>(R.id.open_gallery_ll_ask_frag)!!.performClick()
        val picker = shadowOf(agent).nextStartedActivityForResult
        // receiveResult delivers RESULT_OK with the PNG's file URI to the picker request, as a
        // gallery app would.
        shadowOf(agent).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pngFile("edit.png"))))
        input.inputText = "make the sky pink"
        val state = input.getViewModel()!!.state
        // Attaching is asynchronous; sending before the attachment is recorded would send the
        // prompt alone.
        waitFor({ "" + state.value }) { state.value.attachments.size == 1 && state.value.sendButtonState == com.bridevan.zentarex.common.bean.SendButtonState.ENABLED }
        input.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        waitFor { shadowOf(agent).peekNextStartedActivity() != null }
        // The prompt waits in the chat's input; sent from there, the image to edit goes with it.
        val fragment = chatOpened(shadowOf(agent).nextStartedActivity)
        settle()
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        cardOf(fragment, 10)
        // Taken from the adapter's data: the last user message must carry exactly the one
        // attachment.
        val sent = fragment.chatMessageAdapter.data.last { it.messageType == "user_message" }
        assertEquals(1, sent.attachmentList?.size)
    }

    /**
     * On the home feed, the article titled "Five easy breads" (served by the server) offers a
     * make-similar action that opens the image agent.
     */
    @Test
    fun i1_articleMakeSimilarOpensTheImageAgent() {
        val main = Robolectric.buildActivity(com.bridevan.zentarex.ui.main.MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.bridevan.zentarex.ui.home.HomeFragment>().first()
        val post = { home.contentAdapter.items.filterIsInstance<com.bridevan.zentarex.common.bean.ContentFeedData>().firstOrNull { it.title == "Five easy breads" } }
        waitFor { post() != null }
        // Opens the post through the app's own navigator, with the same arguments a tap on the
        // feed would use; the article screen is then built from the Intent it starts.
        AppNavigator.openContentFeed(main, post()!!, 1)
        val article = Robolectric.buildActivity(com.bridevan.zentarex.ui.trending.ArticleDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The action bar's last action, after like, collect and share.
        val bar = article.binding.socialActionBarArticleDetailAct
        // The last child of the bar is the action under test.
        bar.getChildAt(bar.childCount - 1).performClick()
        assertEquals(ImageAgentActivity::class.java.name, shadowOf(article).nextStartedActivity.component!!.className)
    }

    /**
     * A style tile in the chat opens a preview popup; its more button opens the templates screen
     * for a result, and the picked template's prompt fills the chat's input.
     */
    @Test
    fun i2_templatePickedFromTheChatFillsItsInput() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent"))
        val params = fragment.imageAgentParamsView!!
        waitFor { params.imageStyleList.isNotEmpty() }
        laidOut(params.binding.imageStyleRlvImageAgentParamsView, 0).findViewById<View>(R.id.tvStyleUserAgentImageStylesAdapter)!!.performClick()
        settle()
        // The preview is a dialog, so its views are found through the latest dialog, not the
        // fragment.
        popupView(R.id.view_more_btn_image_style_preview_popup)!!.performClick()
        val request = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(ImageTemplatesActivity::class.java, request.intent).setup().get()
        waitFor { activity.imageTemplatesAdapter.items.isNotEmpty() }
        laidOut(activity.binding.templateRlvImageTemplatesAct, 0).performClick()
        // Lets the click's posted work, which sets the result and finishes, run before the checks.
        ShadowLooper.idleMainLooper()
        // The picked prompt goes back to the chat it came from, into its input box.
        assertTrue(activity.isFinishing)
        // The two activities are built separately, so the templates screen's result is handed to
        // the chat's activity by hand, through the same request Intent.
        shadowOf(fragment.requireActivity()).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals("Paint this as a watercolour", fragment.binding.askInputViewChatAct.inputText)
    }

    /** The list's row at a position, as the laid-out list shows it. */
    private fun laidOut(rv: RecyclerView, position: Int): View {
        // Lays the list out at 1080 px wide and up to 1920 px high, so holders exist for the rows
        // in that window; findViewHolderForAdapterPosition fails with a null error if the position
        // still lies outside it after the scroll.
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The shown text view reading text under root. */
    private fun shownText(root: View, text: String): View? =
        if (root is android.widget.TextView && root.isShown && root.text.toString() == text) root
        else (root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shownText(g.getChildAt(it), text) } }

    /**
     * Looks only in the most recent dialog; returns null if no dialog has been shown or it lacks
     * the id.
     */
    private fun popupView(id: Int): View? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById(id)

    /**
     * The phone-sized screen gives the welcome list room to show its tiles above the input.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun i2_welcomeTemplatePreviewOffersUseAndMoreTemplates() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent"))
        val welcome = fragment.binding.welcomeRecyclerViewChatAct
        waitFor { shownText(welcome, "Watercolour") != null }
        var row = shownText(welcome, "Watercolour")!!
        // Climbs from the tile's text up to the nearest ancestor with a click listener, the view a
        // tap on the text would reach.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertEquals("Use", (popupView(R.id.recreate_btn_image_style_preview_popup) as android.widget.TextView).text.toString())
        val more = popupView(R.id.view_more_btn_image_style_preview_popup) as android.widget.TextView
        assertTrue(more.isShown && more.text.toString() == "More templates")
        more.performClick()
        assertEquals(ImageTemplatesActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    /**
     * Opening the chat with name, prompt and coverImage extras shows the template preview at once;
     * closing it must start no activity.
     */
    @Test
    fun i2_closingTheTemplatePreviewOfALinkOpensNothing() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent")
            .putExtra("name", "Poster").putExtra("prompt", "A bold poster").putExtra("coverImage", base + "img/FFAB91.png"))
        waitFor { popupView(R.id.close_btn_image_style_preview_popup) != null }
        popupView(R.id.close_btn_image_style_preview_popup)!!.performClick()
        settle()
        assertEquals(null, shadowOf(fragment.requireActivity()).nextStartedActivity)
    }

    /**
     * Runs the open-check-close cycle twice to show the tile still opens the preview after it has
     * been closed.
     */
    @Test
    fun i2_styleTilePreviewOffersUseAndMoreTemplatesAndOpensAgain() {
        val params = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent")).imageAgentParamsView!!
        waitFor { params.imageStyleList.isNotEmpty() }
        val rv = params.binding.imageStyleRlvImageAgentParamsView
        // Measured 400 px high, enough for the first tile to get a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 400)
        repeat(2) {
            rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvStyleUserAgentImageStylesAdapter)!!.performClick()
            settle()
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing)
            assertEquals("Use", (popupView(R.id.recreate_btn_image_style_preview_popup) as android.widget.TextView).text.toString())
            assertTrue((popupView(R.id.view_more_btn_image_style_preview_popup) as android.widget.TextView).isShown)
            popupView(R.id.close_btn_image_style_preview_popup)!!.performClick()
            settle()
            // Passes when there is no dialog at all or the latest one is no longer showing.
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true)
        }
    }

    /**
     * Opens the templates screen and checks, through the server's call log, which pages it asks
     * for: page 1 only on open, page 1 again on pull-to-refresh, and page 2 only after scrolling
     * to the end.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h760dp")
    fun i2_templatesScreenShowsItsListAndAsksOnlyForThePagesShown() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent"))
        waitFor { shownText(fragment.binding.welcomeRecyclerViewChatAct, "Templates") != null }
        shownText(fragment.binding.welcomeRecyclerViewChatAct, "Templates")!!.performClick()
        // Cleared after the welcome tile's click and before the templates screen is built, so the
        // lists below hold only that screen's requests.
        val calls = stubs.server.BackendServer.calls.apply { clear() }
        // Keeps the calls that mention photo_template and reads the text after "page=" up to the
        // next comma, so a call reading "photo_template page=2,size=10" yields "2".
        val pages = { calls.filter { it.contains("photo_template") }.map { it.substringAfter("page=").substringBefore(',') } }
        // The chat's welcome list needs the taller screen (above the input); the templates screen opens on the small one, which its first page fills.
        org.robolectric.RuntimeEnvironment.setQualifiers("h470dp")
        val activity = Robolectric.buildActivity(ImageTemplatesActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        val list = activity.binding.templateRlvImageTemplatesAct
        waitFor { list.childCount > 0 }
        settle()
        // The first page of 10 fills the screen, so the next page waits for a scroll.
        assertTrue(list.isShown && list.height > 0 && list.getGlobalVisibleRect(android.graphics.Rect()))
        // The first page fills the short screen, so no scroll-driven request for page 2 may have
        // been made.
        assertEquals(listOf("1"), pages())
        calls.clear()
        // A pull down on the list refreshes it from page 1.
        val root = activity.window.decorView
        // Each event is sent to the window's root view at x = 200, so it reaches the swipe-refresh
        // layout the same way a finger would.
        fun touch(action: Int, y: Float) = root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 200f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 100f)
        // Eighteen moves from y 120 to 460 make a 340 px downward drag after the press at 100.
        for (y in 120..460 step 20) touch(android.view.MotionEvent.ACTION_MOVE, y.toFloat())
        touch(android.view.MotionEvent.ACTION_UP, 460f)
        val srl = activity.binding.swipeRefreshImageTemplatesAct
        assertTrue(srl.isRefreshing)
        // Robolectric draws no frames, so the spinner's end of animation, which starts the refresh, is called as drawing would.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke((0 until srl.childCount).map { srl.getChildAt(it) }.first { it !== list })
        // The refresh started by the animation end reaches the server off the main thread.
        waitFor { pages().isNotEmpty() }
        settle()
        // A refresh asks for page 1 alone.
        assertEquals(listOf("1"), pages())
        // Scrolled to its end, the list asks for the next page only.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { pages().size > 1 }
        settle()
        // Page 2 must be asked for exactly once, after page 1.
        assertEquals(listOf("1", "2"), pages())
    }

    /** The card shows its cover and name, and none of its shown views covers another but a mark lying on the cover. */
    private fun assertSideBySide(card: View, cover: Int, name: Int, vararg marks: Int) {
        // Collects the leaf views under v; a ViewGroup with no children adds nothing, and a
        // non-group view is its own leaf.
        fun leaves(v: View): List<View> = (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { leaves(g.getChildAt(it)) } } ?: listOf(v)
        // Keeps only shown leaves whose visible rectangle in the window is non-empty, keyed to
        // that rectangle.
        val shown = leaves(card).filter { it.isShown }.associateWith { android.graphics.Rect().apply { it.getGlobalVisibleRect(this) } }.filterValues { !it.isEmpty }
        assertTrue("cover and name shown", shown.keys.map { it.id }.containsAll(listOf(cover, name)))
        // Each pair is compared once, ordered by id; views sharing an id, such as two with no id,
        // are never compared with each other.
        for (a in shown.keys) for (b in shown.keys) if (a.id < b.id && android.graphics.Rect.intersects(shown[a]!!, shown[b]!!))
            // An overlap is allowed only when one view of the pair is the cover and the other is
            // one of the marks; anything else fails, naming both views.
            assertTrue(app.resources.getResourceEntryName(a.id) + " covers " + app.resources.getResourceEntryName(b.id), cover in setOf(a.id, b.id) && (a.id in marks || b.id in marks))
    }

    /**
     * Template cards and the video and music agents' effect cards must each show their cover and
     * name with nothing overlapping, except marks lying on the cover, and each settings panel must
     * fit the chat.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun i2_templateAndEffectCardsLayTheirViewsSideBySide() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent"))
        waitFor { shownText(fragment.binding.welcomeRecyclerViewChatAct, "Templates") != null }
        shownText(fragment.binding.welcomeRecyclerViewChatAct, "Templates")!!.performClick()
        val templates = Robolectric.buildActivity(ImageTemplatesActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        waitFor { templates.binding.templateRlvImageTemplatesAct.childCount > 0 }
        settle()
        assertSideBySide(templates.binding.templateRlvImageTemplatesAct.getChildAt(0), R.id.cover_img_template_item, R.id.name_tv_template_item, R.id.audio_tag_img_template_item, R.id.time_tv_template_item)
        // The video and music agents' effect lists: each card its picture, with the play mark on it, and its title below.
        val v = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "video_agent")).videoAgentParamsView!!.binding
        val m = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "music_agent")).musicAgentParamsView!!.binding
        val (video, music) = v.videoEffectRlvVideoAgentParamsView to m.musicStyleRlvMusicAgentParamsView
        // Two effects per list is what the server serves for each agent.
        waitFor { video.adapter!!.itemCount == 2 && music.adapter!!.itemCount == 2 }
        settle()
        for (i in 0 until video.childCount) assertSideBySide(video.getChildAt(i), R.id.thumbnailImgVideoEffectItem, R.id.titleTvVideoEffectItem, R.id.playIconImgVideoEffectItem)
        for (i in 0 until music.childCount) assertSideBySide(music.getChildAt(i), R.id.icon_img_music_effect_item, R.id.name_tv_music_effect_item, R.id.play_icon_img_music_effect_item)
        // Both effects of each list are in the window, the play mark shown on the one with a video.
        assertTrue(video.childCount == 2 && music.childCount == 2 && video.getChildAt(1).findViewById<View>(R.id.playIconImgVideoEffectItem)!!.isShown && music.getChildAt(0).findViewById<View>(R.id.play_icon_img_music_effect_item)!!.isShown)
        // Each settings panel fills the chat's width, no view over another; each row (ratio, duration; vocals, scene) in the window holds its title and value.
        fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        // Each panel must be exactly as wide as the chat content area it sits in.
        for (panel in listOf(v.root, m.root)) assertEquals(panel.rootView.findViewById<View>(R.id.chatContentCl)!!.width, panel.width)
        assertSideBySide(v.root, R.id.thumbnailImgVideoEffectItem, R.id.ratioTvVideoAgentParamsView, R.id.playIconImgVideoEffectItem)
        assertSideBySide(m.root, R.id.icon_img_music_effect_item, R.id.vocalsTvMusicAgentParamsView, R.id.play_icon_img_music_effect_item)
        for (row in listOf(listOf(v.ratioLlVideoAgentParamsView, v.ratioTitleTvVideoAgentParamsView, v.ratioTvVideoAgentParamsView), listOf(v.durationLlVideoAgentParamsView, v.durationTitleTvVideoAgentParamsView, v.durationTvVideoAgentParamsView),
                listOf(m.vocalsLlMusicAgentParamsView, m.vocalsTitleTvMusicAgentParamsView, m.vocalsTvMusicAgentParamsView), listOf(m.sceneLlMusicAgentParamsView, m.sceneTitleTvMusicAgentParamsView, m.sceneTvMusicAgentParamsView)))
            // For each row: all three views shown, the row's container inside the window's bounds,
            // and its title and value inside the container.
            assertTrue(row.all { it.isShown } && android.graphics.Rect(0, 0, row[0].rootView.width, row[0].rootView.height).contains(box(row[0])) && row.drop(1).all { box(row[0]).contains(box(it)) })
    }

    /**
     * The podcast agent screen passes the text, the host it shows and the selected input type to
     * the podcast chat, then finishes; the chat sends at once and a podcast card returns audio.
     */
    @Test
    fun i5_podcastAgentHandsTheTextToThePodcastChat() {
        val activity = Robolectric.buildActivity(PodcastAgentActivity::class.java).setup().get()
        // The input-type tabs come from the podcast agent's params config.
        waitFor { activity.selectedItems.isNotEmpty() }
        activity.binding.pasteEdtPodcastAgentAct.setText("Why the sea is salty")
        activity.binding.startBtnPodcastAgentAct.performClick()
        // Runs the click's posted work so the start and finish have happened before the checks.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("podcast_agent", next.getStringExtra("agent_key"))
        assertEquals("Why the sea is salty", next.getStringExtra("ask_content"))
        // The host the screen shows goes with it.
        assertEquals("One host", next.getStringExtra("agent_host"))
        // So does the input type of the tab shown selected.
        assertEquals("topic", next.getStringExtra("agent_input_type"))
        assertTrue(activity.isFinishing)
        // The chat sends it at once and the podcast card brings the generated audio.
        val fragment = chatOpened(next)
        // No send button is clicked here: the chat sends the ask_content extra itself, and card
        // type 9 brings the audio URL.
        val card = fragment.chatMessageAdapter.items[cardOf(fragment, 9)] as ChatMessage
        assertTrue(card.toolsOutputArguments.audioUrl, card.toolsOutputArguments.audioUrl.startsWith(base + "api/audio/"))
    }

    /**
     * Text of spaces only counts as blank, so start does nothing and the screen stays open.
     */
    @Test
    fun i5_blankPodcastTextStaysOnTheScreen() {
        val activity = Robolectric.buildActivity(PodcastAgentActivity::class.java).setup().get()
        waitFor { activity.selectedItems.isNotEmpty() }
        // The first input type is selected and its placeholder is the hint.
        assertEquals("Type a topic", activity.binding.pasteEdtPodcastAgentAct.hint.toString())
        activity.binding.pasteEdtPodcastAgentAct.setText("   ")
        activity.binding.startBtnPodcastAgentAct.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing)
    }

    /**
     * The viewer saves the picture to the image collection and shares it through the app's
     * FileProvider as a file in the cache dir.
     */
    @Test
    fun i6_viewerDownloadsAndSharesThePicture() {
        val url = base + "img/4CAF50.png"
        val intent = Intent(app, ImageViewerActivity::class.java).putStringArrayListExtra("pictures", arrayListOf(url))
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        // The counter shows the current picture's number over the total, here one of one.
        assertEquals("1/1", viewer.binding.textview.text.toString())
        viewer.binding.downloadLlImageViewerAct.performClick()
        waitFor { inserted("images").isNotEmpty() }
        // The asserted type is the MIME type the app writes into the saved entry.
        assertEquals("image/jpeg", inserted("images")[0].contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        viewer.binding.shareBtnImageViewerAct.performClick()
        waitFor { shadowOf(viewer).peekNextStartedActivity() != null }
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send Intent in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared file holds the picture the backend served.
        assertEquals(app.packageName + ".fileprovider", shared.authority)
        // The first path segment is the provider root named "cache"; the rest is the file's path
        // under the cache dir, so a URI path like /cache/share/a.png maps to cacheDir/share/a.png.
        assertEquals("cache", shared.pathSegments[0])
        val bytes = File(app.cacheDir, shared.pathSegments.drop(1).joinToString("/")).readBytes()
        // The second byte of a PNG file's signature is 'P', so this shows the shared file is the
        // PNG the server served.
        assertTrue(bytes.size > 8 && bytes[1] == 'P'.code.toByte())
    }

    /** SelectImageActivity as the chat's edit options open it; the user picks the given picture from the gallery. */
    private fun pickImage(createType: String, picture: File): Intent =
        shadowOf(pickImage(Intent(app, SelectImageActivity::class.java).putExtra("create_type_select_image_activity", createType), picture)).nextStartedActivity

    /**
     * Opens the picker screen with the given Intent, picks the picture from its gallery sheet and
     * waits for the screen that the picker then starts.
     */
    private fun pickImage(intent: Intent, picture: File): SelectImageActivity {
        val pick = Robolectric.buildActivity(SelectImageActivity::class.java, intent).setup().get()
        settle()
        // The recognition sheet is shown when the picker opens; first() fails if it is missing.
        val sheet = pick.supportFragmentManager.fragments.filterIsInstance<ImageRecognitionDialog>().first()
        sheet.requireView().findViewById<View>(R.id.gallery_ll_image_recognition_dialog)!!.performClick()
        val request = shadowOf(pick).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // Robolectric also records a for-result start among plain started activities; taking it
        // here clears the gallery Intent, so the peek below sees only the next screen.
        shadowOf(pick).nextStartedActivity
        shadowOf(pick).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The pick result is handled asynchronously before the next screen starts.
        waitFor { shadowOf(pick).peekNextStartedActivity() != null }
        return pick
    }

    /** The text of the app's latest toast (BaseActivity shows its own toast view). */
    private fun toastText() = "" + org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toast_text_view)?.text

    /**
     * Reads the whole body at the URL from the server, so a test can compare uploaded bytes with
     * the local file.
     */
    private fun served(url: String): ByteArray = java.net.URL(url).openStream().use { it.readBytes() }

    /**
     * Redraw: the picked image opens the redraw screen, a painted stroke becomes a mask, and the
     * chat is started with both the mask and the original uploaded.
     */
    @Test
    fun i3_redrawUploadsImageAndMaskAndOpensTheChat() {
        val next = pickImage("inpaint", pngFile("redraw.png"))
        assertEquals(ImageRedrawActivity::class.java.name, next.component!!.className)
        val redraw = Robolectric.buildActivity(ImageRedrawActivity::class.java, next).setup().get()
        val overlay = redraw.binding.paintOverlayImageRedrawAct
        // 40 is the test picture's width, so the overlay has loaded the picture at its own size
        // before painting starts.
        waitFor { overlay.viewWidth == 40 }
        // The user paints over part of the picture, types what to draw there and sends.
        val t = android.os.SystemClock.uptimeMillis()
        // A stroke from (2, 2) to (8, 8) marks a small area near the picture's corner.
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 8f, 8f, 0))
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 8f, 8f, 0))
        Thread.sleep(600)
        redraw.binding.askInputViewImageRedrawAct.inputText = "a yellow sun"
        redraw.binding.askInputViewImageRedrawAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        waitFor { shadowOf(redraw).peekNextStartedActivity() != null }
        val chat = shadowOf(redraw).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("image_agent", chat.getStringExtra("agent_key"))
        assertEquals("inpaint", chat.getStringExtra("agent_edit_type"))
        // Both the mask and the original are on the backend.
        val maskBytes = served(chat.getStringExtra("agent_mask_url")!!)
        val mask = android.graphics.BitmapFactory.decodeByteArray(maskBytes, 0, maskBytes.size)
        assertEquals(40, mask.width)
        val original = chat.getParcelableArrayListExtra<com.bridevan.zentarex.common.bean.UploadFileResultData>("chat_attachment")!![0]
        // The uploaded original must be byte for byte the size of the local PNG.
        assertEquals(pngFile("redraw.png").length().toInt(), served(original.url).size)
        assertTrue(redraw.isFinishing)
    }

    /**
     * In the image chat, the second smart-edit option is Redraw and opens the picker with create
     * type inpaint.
     */
    @Test
    fun i3_imageChatSmartEditOptionOpensThePicker() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent"))
        val params = fragment.imageAgentParamsView!!
        waitFor { params.smartEditingList.size == 2 }
        val rv = params.binding.smartEditingRlvImageAgentParamsView
        // Scrolled to position 1 before layout so that row gets a holder in the 400 px window.
        rv.scrollToPosition(1)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 400)
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Redraw", row.findViewById<android.widget.TextView>(R.id.name_image_editing_item)!!.text.toString())
        row.performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SelectImageActivity::class.java.name, next.component!!.className)
        assertEquals("inpaint", next.getStringExtra("create_type_select_image_activity"))
    }

    /**
     * Expand: the picked image opens the expand screen, whose button uploads the image and starts
     * the image chat with the expand parameters.
     */
    @Test
    fun i4_expandUploadsTheImageAndAsksForTheNewRatio() {
        val next = pickImage("expand", pngFile("expand.png"))
        assertEquals(ImageExpandActivity::class.java.name, next.component!!.className)
        val expand = Robolectric.buildActivity(ImageExpandActivity::class.java, next).setup().get()
        waitFor { expand.imageWidth == 40 }
        expand.binding.expandingBtnImageExpandAct.performClick()
        waitFor { shadowOf(expand).peekNextStartedActivity() != null }
        val chat = shadowOf(expand).nextStartedActivity
        assertEquals("image_agent", chat.getStringExtra("agent_key"))
        assertEquals("expand", chat.getStringExtra("agent_edit_type"))
        // Only the presence of the expand parameters is checked, not their values.
        assertTrue(chat.extras!!.containsKey("agent_expand_params"))
        val original = chat.getParcelableArrayListExtra<com.bridevan.zentarex.common.bean.UploadFileResultData>("chat_attachment")!![0]
        assertEquals(pngFile("expand.png").length().toInt(), served(original.url).size)
    }
    /**
     * Expand started from the image chat: the chat starts the picker for a result, the picker
     * starts the expand screen for a result, and the edit travels back through both to the chat.
     */
    @Test
    fun i4_expandFromTheImageChatReturnsTheImageAndRatioToIt() {
        val fragment = chatOpened(Intent(app, ChatActivity::class.java).putExtra("agent_key", "image_agent"))
        val params = fragment.imageAgentParamsView!!
        waitFor { params.smartEditingList.size == 2 }
        // The first smart-edit option is the one that opens the picker here.
        laidOut(params.binding.smartEditingRlvImageAgentParamsView, 0).performClick()
        val request = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        // Clears the same start from the plain started-activities list, as pickImage does for the
        // gallery.
        shadowOf(fragment.requireActivity()).nextStartedActivity
        val pick = pickImage(request.intent, pngFile("expand.png"))
        // The picker started the expand screen for a result, so its Intent is taken from the
        // for-result queue.
        val next = shadowOf(pick).nextStartedActivityForResult.intent
        assertEquals(ImageExpandActivity::class.java.name, next.component!!.className)
        val expand = Robolectric.buildActivity(ImageExpandActivity::class.java, next).setup().get()
        waitFor { expand.imageWidth == 40 }
        expand.binding.expandingBtnImageExpandAct.performClick()
        // The expand screen sets its result and finishes once the upload is done.
        waitFor { expand.isFinishing }
        // The edit goes back through the picker to the chat it came from.
        shadowOf(pick).receiveResult(next, shadowOf(expand).resultCode, shadowOf(expand).resultIntent)
        assertTrue(pick.isFinishing)
        // The picker's result reaches the chat through the chat's original request.
        shadowOf(fragment.requireActivity()).receiveResult(request.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("expand", fragment.editType)
        // The attachment is read from the picker's result, the same Intent the chat just received.
        val original = shadowOf(pick).resultIntent.getParcelableArrayListExtra<com.bridevan.zentarex.common.bean.UploadFileResultData>("chat_attachment")!![0]
        assertEquals(pngFile("expand.png").length().toInt(), served(original.url).size)
    }
}

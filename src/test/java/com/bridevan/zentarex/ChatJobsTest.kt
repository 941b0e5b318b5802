package com.bridevan.zentarex

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.account.LoginViewModel
import app.chat.ChatDeferredTask
import app.core.WebUrls
import app.speech.RecognitionStatus
import app.user.LoginNavigator
import com.bridevan.zentarex.common.bean.ChatHistoryData
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.databinding.ActivityHomeInputBinding
import com.bridevan.zentarex.ui.agent.AllAgentActivity
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.chat.ChatHistoryActivity
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import com.bridevan.zentarex.ui.chat.CopyTextActivity
import com.bridevan.zentarex.ui.chat.ReportActivity
import com.bridevan.zentarex.ui.trending.ShareActivity
import com.bridevan.zentarex.databinding.ActivityCopyTextBinding
import com.bridevan.zentarex.databinding.ActivityMdEditorBinding
import com.bridevan.zentarex.ui.editor.MdEditorActivity
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.common.bean.CalendarDetailData
import io.noties.markwon.core.spans.StrongEmphasisSpan
import com.bridevan.zentarex.ui.home.HomeInputActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Chat jobs C1, C2, C3, C8, C9, C10, C11, C12, C13, C14, C20 (../shared/design/jobs.md) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        // The static chat-history cache still holds an earlier test's user's pages; a fresh process starts empty.
        app.chat4.ChatHistoryState.reset()
        // The media session service (not one of these jobs) cannot be bound under Robolectric.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, AudioPlayerService::class.java))
        // FileProvider keeps each authority's roots in a static map; each test's app has its own data dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // An earlier test's language choice (AccountJobsTest s1) outlives it in the process-wide PreferencesStore,
        // which the app's start reads back; a fresh install follows the device language.
        config.AppSettings.languageCode = ""
        WebUrls.loaded = false
        // The app's own email sign-up (login type 1) stores the tokens and sets the login flag.
        LoginViewModel().login(1, "chat" + System.nanoTime() + "@mail.example", "secret1", "")
        waitFor { WebUrls.loaded }
    }

    private fun waitFor(what: () -> String = { "" }, cond: () -> Boolean) {
        repeat(80) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(100)
        }
        assertTrue("condition not met in time " + what(), cond())
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out += texts(view.getChildAt(i))
        return out
    }

    private fun shown(activity: AppCompatActivity) = texts(activity.window.decorView).joinToString("\n")

    /** The last chat or history screen started, for a test to take it through pause and stop when it leaves it. */
    private var chatScreen: org.robolectric.android.controller.ActivityController<*>? = null

    private fun chat(extras: Intent): ChatFragment {
        val activity = Robolectric.buildActivity(ChatActivity::class.java, extras).also { chatScreen = it }.setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as ChatFragment
    }

    private fun answerOf(fragment: ChatFragment): String? =
        (fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>()
            .lastOrNull { it.messageType == "assistant_message" && it.isStreamComplete })
            ?.messageContent?.joinToString("") { it.text ?: "" }

    private fun dump(f: ChatFragment) = f.chatMessageAdapter.items.joinToString("\n") {
        if (it is ChatMessage) "${it.messageType}/${it.status}/${it.isStreamComplete}/${it.cardType}: ${it.messageContent.map { c -> c.text }}" else it.toString() }

    private fun ask(question: String): ChatFragment {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("agent_key", "super_agent")
        val fragment = chat(intent)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        // The user types the question and taps send once the screen is up.
        fragment.binding.askInputViewChatAct.inputText = question
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        waitFor({ dump(fragment) }) { answerOf(fragment) != null }
        return fragment
    }

    /** Shown views with this id under root (a row of the chat list, a dialog...). */
    private fun shownViews(root: View, id: Int): List<View> {
        val out = mutableListOf<View>()
        if (root.id == id && root.isShown) out.add(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) out += shownViews(root.getChildAt(i), id)
        return out
    }

    private fun waitForView(root: View, id: Int): View {
        waitFor({ "no view " + root.resources.getResourceEntryName(id) }) { shownViews(root, id).isNotEmpty() }
        return shownViews(root, id).last()
    }

    /** A view the user can see and tap: laid out with a size (an image button without a picture has none). */
    private fun drawn(v: View): View {
        assertTrue("not drawn: " + v.resources.getResourceEntryName(v.id), v.width > 0 && v.height > 0)
        return v
    }

    /** Taps the row that shows text: the first clickable view holding it. */
    private fun tapText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = find(root)
        assertTrue("no text $text in " + texts(root), v != null)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertTrue("nothing to tap around $text", v != null)
        v!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun clipboard() = (org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun c1_chatStreamsAnAnswer() {
        val fragment = ask("tides are late")
        assertTrue(dump(fragment), answerOf(fragment)!!.contains("late are tides"))
        assertTrue(fragment.threadId.startsWith("thr_"))
        // The answer is shown as formatted markdown (Markwon): bold without its asterisks.
        val shown = waitForView(fragment.binding.chatRecyclerView, R.id.mark_down_tv_text_msg_item) as ViewGroup
        // Wait for the finished answer: while streaming, a delta can be shown twice until the row is bound again.
        waitFor { (shown.getChildAt(0) as TextView).text.let { it.contains("late are tides") && !it.contains("**") } }
        val text = (shown.getChildAt(0) as TextView).text as Spanned
        assertTrue(text.toString(), !text.contains("**") && text.contains("Stand-in answer"))
        assertTrue(text.getSpans(0, text.length, StrongEmphasisSpan::class.java).isNotEmpty())
    }

    @Test
    fun c1_answerEndsCompleteWhileThePageIsBusy() {
        val fragment = chat(Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val listener = app.chat3.ChatStreamListener(fragment.viewModel)
        val source = object : okhttp3.sse.EventSource { override fun request() = okhttp3.Request.Builder().url("http://127.0.0.1/").build(); override fun cancel() {} }
        val tool = """{"id":"msg_t1","type":"server_tool_call","status":"completed","name":"web_search","arguments":{"query":"tides"}}"""
        fun answer(status: String, text: String) = """{"id":"msg_a1","type":"assistant_message","status":"$status","content":[{"type":"output_text","text":"$text"}]}"""
        // The stream's events come on OkHttp's thread; the page shows the tool's card before the rest arrives.
        fun onStreamThread(vararg events: String) = kotlin.concurrent.thread { events.forEach { listener.onEvent(source, null, null, it) } }.join()
        onStreamThread("""{"type":"thread.item.added","item":$tool}""")
        ShadowLooper.idleMainLooper()
        onStreamThread("""{"type":"thread.item.done","item":$tool}""", """{"type":"thread.item.added","item":${answer("pending", "")}}""",
            """{"type":"thread.item.done","item":${answer("completed", "late are tides")}}""")
        waitFor({ dump(fragment) }) { answerOf(fragment) == "late are tides" }
    }

    @Test
    fun c1_finishedAnswerStaysWhenALateDeltaArrives() {
        val fragment = ask("tides are late")
        val list = fragment.binding.chatRecyclerView
        val row = waitForView(list, R.id.mark_down_tv_text_msg_item) as ViewGroup
        waitFor { (row.getChildAt(0) as TextView).text.contains("late are tides") }
        val finished = (row.getChildAt(0) as TextView).text.toString()
        // A delta's row refresh, posted before the answer was done, runs after the finished answer is shown.
        val id = fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>().last { it.messageType == "assistant_message" }.id
        app.chat.DispatchRunnable(list, com.bridevan.zentarex.common.bean.UpDataChatMsgContent(id, " tides"), 2).run()
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(finished, (row.getChildAt(0) as TextView).text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c1_newestAnswerOfALongChatScrollsIntoViewAboveTheInput() {
        val fragment = ask("question 1")
        val input = fragment.binding.askInputViewChatAct
        for (n in 2..7) {
            // The user takes a moment to type the next question (the send button ignores a second tap within 500 ms).
            Thread.sleep(600)
            input.inputText = "question $n"
            input.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
            waitFor({ dump(fragment) }) { answerOf(fragment)?.contains("$n question") == true }
        }
        // The user scrolls the chat to its end.
        val list = fragment.binding.chatRecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The row that shows the newest answer lies within the window, above the ask input's top.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { texts(it).any { t -> t.contains("7 question") } }
        waitFor { rows().isNotEmpty() }
        val row = rows().last()
        val rowAt = IntArray(2).also { row.getLocationInWindow(it) }
        val inputAt = IntArray(2).also { input.getLocationInWindow(it) }
        assertTrue("row ${rowAt[1]}+${row.height}, input at ${inputAt[1]}", rowAt[1] >= 0 && rowAt[1] + row.height <= inputAt[1] && inputAt[1] + input.height <= list.rootView.height)
    }

    @Test
    fun c1_signedOutSendOpensLoginAndBlankTextIsNotSent() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A blank question in the home Ask box starts no chat.
        val home = Robolectric.buildActivity(HomeInputActivity::class.java).setup().get()
        val box = (home.binding as ActivityHomeInputBinding).askInputHomeInputAct
        box.inputText = "   "
        box.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(home).nextStartedActivity)
        // Signed out, send opens the login screen and nothing is sent.
        LoginNavigator.getInstance(app).logout()
        val fragment = chat(Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        ShadowLooper.idleMainLooper()
        fragment.binding.askInputViewChatAct.inputText = "tides are late"
        shadowOf(app).clearNextStartedActivities()
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        assertEquals(com.bridevan.zentarex.ui.mine.account.LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(dump(fragment), sentQuestions(fragment).isEmpty())
    }

    @Test
    fun c3_attachAFileAndACameraShot() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val fragment = chat(Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val activity = fragment.requireActivity()
        val input = fragment.binding.askInputViewChatAct
        input.findViewById<View>(R.id.attach_img_ask_frag)!!.performClick()
        // The document picker hands back a file that another app shares (a content URI).
        input.findViewById<View>(R.id.open_file_ll_ask_frag)!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // (A file: URI: content streams cannot be closed on this JVM without --add-opens java.io.)
        val picked = java.io.File(app.cacheDir, "notes.txt").apply { writeText("sixteen bytes!!\n") }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picked)))
        // The camera app (played here) writes its shot to the URI that the app gives it.
        input.findViewById<View>(R.id.open_camera_ll_ask_frag)!!.performClick()
        ShadowLooper.idleMainLooper()
        val shot = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val output = shot.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Written unbuffered and left open (closing needs --add-opens java.io on this JVM).
        app.contentResolver.openOutputStream(output)!!.write(ByteArray(300) { i -> (i % 251).toByte() })
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null)
        input.inputText = "what is in these"
        // Both files are uploaded (POST api/upload) before the message can be sent.
        val state = input.getViewModel()!!.state
        waitFor({ "" + state.value }) { state.value.attachments.size == 2 && state.value.sendButtonState == com.bridevan.zentarex.common.bean.SendButtonState.ENABLED }
        input.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        waitFor({ dump(fragment) }) { answerOf(fragment) != null }
        val answer = answerOf(fragment)!!
        assertTrue(answer, Regex("- FILE_\\d+_\\d+ \\(16 bytes").containsMatchIn(answer) && Regex("- IMAGE_\\d+_\\d*\\.jpg \\(300 bytes").containsMatchIn(answer))
        val sent = fragment.chatMessageAdapter.data.last { it.messageType == "user_message" }
        assertEquals(2, sent.attachmentList!!.size)
    }

    @Test
    fun c3_attachMenuStaysOpenWhileTheUserTypes() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val fragment = chat(Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val input = fragment.binding.askInputViewChatAct
        input.findViewById<View>(R.id.attach_img_ask_frag)!!.performClick()
        input.findViewById<android.widget.EditText>(R.id.question_edt_ask_frag)!!.append("what is in")
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        // The camera, gallery and file choices are still there to pick from.
        assertTrue(input.uploadVisible)
        assertTrue(input.findViewById<View>(R.id.open_gallery_ll_ask_frag)!!.isShown)
        // Sending the question closes it.
        input.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(!input.uploadVisible && !input.findViewById<View>(R.id.open_gallery_ll_ask_frag)!!.isShown)
    }

    private fun sentQuestions(f: ChatFragment) = f.chatMessageAdapter.data.filter { it.messageType == "user_message" }
        .map { it.messageContent.joinToString("") { c -> c.text ?: "" } }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c14_emailConfirmationCard() {
        val fragment = ask("please email to bob@mail.example about lunch on friday")
        val list = fragment.binding.chatRecyclerView
        // The server's send_email call waits for the user: Edit opens the compose sheet with the draft.
        waitForView(list, R.id.edit_ll_tools_email_confirmation_item).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = fragment.childFragmentManager.findFragmentByTag("ReplyEmailPopup") as ReplyEmailBottomSheetFragment
        val draft = sheet.requireArguments().getParcelable<EmailDetailData>("email_detail_data")!!
        assertEquals("lunch on friday" to "bob@mail.example", draft.subject to draft.toAddrs)
        assertEquals(1, sheet.requireArguments().getInt("compose_mode"))
        assertEquals("lunch on friday", sheet.binding.subjectTvReplyEmail.text.toString())
        sheet.dismiss()
        ShadowLooper.idleMainLooper()
        // Send confirms in the chat: the button's text goes to the server as the next message.
        waitForView(list, R.id.confirm_ll_tools_email_confirmation_item).performClick()
        waitFor({ dump(fragment) }) { answerOf(fragment)?.contains("bob@mail.example to email the send Yes,") == true }
        assertTrue(sentQuestions(fragment).contains("Yes, send the email to bob@mail.example"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c14_widgetCardActions() {
        val fragment = ask("make a card about tides")
        val answerId = fragment.chatMessageAdapter.data.last { it.messageType == "assistant_message" }.id
        val list = fragment.binding.chatRecyclerView
        // The server's widget card (drawn through Yoga) comes after the answer, with its buttons.
        waitFor({ texts(list).toString() }) { texts(list).contains("Shorter") && texts(list).contains("Copy") }
        // copy.to.clipboard (client): the card's text goes to the clipboard.
        tapText(list, "Copy")
        assertTrue("clip " + clipboard(), clipboard()!!.contains("tides about card a make"))
        // open.url (client): the link opens in the app's web page screen.
        tapText(list, "Open page")
        val page = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(com.bridevan.zentarex.web.YSWebviewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/share/$answerId"))
        // A server-handled action goes back over the chat stream, which answers it in the same thread.
        val asked = sentQuestions(fragment)
        tapText(list, "Shorter")
        waitFor({ dump(fragment) }) { answerOf(fragment)?.contains("answer.shorten action") == true }
        assertTrue(answerOf(fragment)!!.contains(answerId))
        assertEquals(asked, sentQuestions(fragment))
    }

    /** The TextView showing exactly text under root. */
    private fun textView(root: View, text: String): TextView? = if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c7_serverToolCardsShowTheServersData() {
        val fragment = ask("weather for the trip and todo: [x] buy milk, call mum, pay rent")
        val list = fragment.binding.chatRecyclerView
        // The weather tool's card: the server's place and condition; the week's first day is today.
        val weather = fragment.chatMessageAdapter.data.first { it.name == "get_weather" }.toolsOutputArguments.weatherData!!
        // The answer's drawn buttons can push the card above the screen: the user scrolls up to it, then down again.
        val at = fragment.chatMessageAdapter.data.indexOfFirst { it.name == "get_weather" }
        waitFor({ texts(list).toString() }) { list.scrollToPosition(at); texts(list).containsAll(listOf("Weather", weather.location, weather.condition, "Today")) }
        val today = textView(list, "Today")!!.parent as ViewGroup
        assertTrue(today.findViewById<View>(R.id.icon_img_daily_weather_item)!!.background != null)
        // The to-do tool's card: the step marked done is struck through, the next one is not.
        waitFor({ texts(list).toString() }) { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).containsAll(listOf("Steps", "1.buy milk", "2.call mum", "3.pay rent")) }
        val strike = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        assertTrue(textView(list, "1.buy milk")!!.paintFlags and strike != 0)
        assertTrue(textView(list, "2.call mum")!!.paintFlags and strike == 0)
        assertTrue(textView(list, "2.call mum")!!.currentTextColor != textView(list, "3.pay rent")!!.currentTextColor)
    }

    @Test
    fun c4_signedOutMicAndAttachGoToLogin() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        LoginNavigator.getInstance(app).logout()
        val fragment = chat(Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        ShadowLooper.idleMainLooper()
        val input = fragment.binding.askInputViewChatAct
        shadowOf(app).clearNextStartedActivities()
        // Signed out, the microphone opens the login screen: no microphone asked for, no dictation.
        input.findViewById<View>(R.id.voice_input_img_ask_frag)!!.performClick()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        assertEquals(com.bridevan.zentarex.ui.mine.account.LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(fragment.requireActivity()).lastRequestedPermission)
        assertEquals(RecognitionStatus.IDLE, input.getViewModel()!!.state.value.speechRecognitionState)
        assertTrue(shownViews(input, R.id.voice_input_paused_img_ask_frag).isEmpty())
        // So does the attach button (camera, gallery, file): the menu stays closed.
        input.findViewById<View>(R.id.attach_img_ask_frag)!!.performClick()
        assertEquals(com.bridevan.zentarex.ui.mine.account.LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(shownViews(input, R.id.open_camera_ll_ask_frag).isEmpty())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c21_askInputFieldIsWideAndSendShowsItsWord() {
        val fragment = chat(Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("agent_key", "super_agent"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val input = fragment.binding.askInputViewChatAct
        val r = android.graphics.Rect()
        // The question field is in the window and at least half the screen wide; no spinner turns while idle.
        assertTrue(input.findViewById<View>(R.id.question_edt_ask_frag)!!.getGlobalVisibleRect(r) && r.width() * 2 >= input.rootView.width)
        assertTrue(shownViews(input, R.id.voice_input_loading_progress_ask_frag).isEmpty() && shownViews(input, R.id.ask_btn_loading_ask_frag).isEmpty())
        // The send button shows its word, readable (3:1) on each state's background.
        val send = input.findViewById<TextView>(R.id.ask_btn_ask_frag)!!
        fun lum(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 255) / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] + 0.05 }
        for (state in com.bridevan.zentarex.common.bean.SendButtonState.values()) {
            input.setSendButtonState(state)
            ShadowLooper.idleMainLooper()
            val bg = (send.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
            assertTrue(state.name, drawn(send).isShown && send.text.isNotBlank() && send.lineCount == 1 && maxOf(lum(bg), lum(send.currentTextColor)) / minOf(lum(bg), lum(send.currentTextColor)) >= 3)
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c14_calendarConfirmationCard() {
        val fragment = ask("schedule Dentist visit at 2027-03-04 10:30")
        val list = fragment.binding.chatRecyclerView
        assertTrue(texts(list).toString(), texts(list).contains("Dentist visit"))
        // Edit opens the event editor with the card's title and times.
        waitForView(list, R.id.edit_ll_tools_calendar_confirmation_item).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = fragment.childFragmentManager.findFragmentByTag("ScheduleEditorPopup")!!
        val event = sheet.requireArguments().getParcelable<CalendarDetailData>("arg_calendar_detail")!!
        val begin = java.time.LocalDateTime.parse("2027-03-04T10:30").toEpochSecond(java.time.ZoneOffset.UTC)
        assertEquals(Triple("Dentist visit", begin, begin + 3600), Triple(event.title, event.start, event.end))
    }

    @Test
    fun c20_editAMarkdownDocument() {
        // No screen of the app starts the editor; it is started here as its intent describes.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = Intent(app, MdEditorActivity::class.java).putExtra("title", "Notes").putExtra("initial_content", "# Plan\n\n- milk")
        val editor = Robolectric.buildActivity(MdEditorActivity::class.java, intent).setup().get()
        val binding = editor.binding as ActivityMdEditorBinding
        assertEquals("Notes", editor.title)
        val web = shadowOf(binding.tiptapEditorView.webView)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("window.editorAPI"))
        // Robolectric runs no JavaScript: the test plays the editor page, which talks through NativeBridge.
        val page = web.getJavascriptInterface("NativeBridge") as app.editor.image.JsBridge
        page.postMessage("""{"type":"editorReady"}""")
        ShadowLooper.idleMainLooper()
        assertEquals("window.editorAPI.setContent(\"# Plan\\n\\n- milk\")", web.lastEvaluatedJavascript)
        page.postMessage("""{"type":"selectionChanged","payload":{"bold":true,"h1":true}}""")
        ShadowLooper.idleMainLooper()
        assertTrue(binding.btnBold.isSelected && binding.btnH1.isSelected && !binding.btnItalic.isSelected)
        binding.btnItalic.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("window.editorAPI.toggleItalic()", web.lastEvaluatedJavascript)
        // Done reads the markdown back and hands it to the caller.
        binding.btnDoneMdEditor.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("window.editorAPI.getMarkdown()", web.lastEvaluatedJavascript)
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"# Plan\\n\\n- milk\\n- *eggs*\"")
        ShadowLooper.idleMainLooper()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals("# Plan\n\n- milk\n- *eggs*", shadowOf(editor).resultIntent.getStringExtra("result_markdown"))
    }

    @Test
    fun c20_editorAndWeatherCardHoldTheirContent() {
        // The document fills the screen between the title bar and the format toolbar at the bottom.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MdEditorActivity::class.java).putExtra("initial_content", "# Plan")
        val b = Robolectric.buildActivity(MdEditorActivity::class.java, intent).setup().get().binding as ActivityMdEditorBinding
        val r = android.graphics.Rect()
        assertTrue(b.tiptapEditorView.height > 0 && b.tiptapEditorView.getGlobalVisibleRect(r) && r.height() == b.tiptapEditorView.height)
        assertTrue(b.toolbarMdEditor.getGlobalVisibleRect(r) && r.bottom == b.root.height && b.btnBold.parent.parent === b.toolbarMdEditor)
        // Each format button and Done shows its word.
        ((0 until b.toolbarButtonsContainer.childCount).map { b.toolbarButtonsContainer.getChildAt(it) } + b.btnDoneMdEditor)
            .forEach { assertTrue((drawn(it) as TextView).text.isNotEmpty()) }
        // The weather card holds the forecast it is shown and hidden with.
        val fragment = ask("weather for the trip")
        val weather = fragment.chatMessageAdapter.data.first { it.name == "get_weather" }.toolsOutputArguments.weatherData!!
        val list = fragment.binding.chatRecyclerView
        list.scrollToPosition(fragment.chatMessageAdapter.data.indexOfFirst { it.name == "get_weather" })
        waitFor { list.findViewById<View>(R.id.temperatureCardViewToolsWeatherItem) != null }
        val card = list.findViewById<View>(R.id.temperatureCardViewToolsWeatherItem)!!
        assertTrue(texts(card).toString(), card.height > 0 && texts(card).containsAll(listOf(weather.location, weather.condition, "Today")))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c7_weatherCardTakesPlainDailyDates() {
        val fragment = ask("weather for the trip")
        val at = fragment.chatMessageAdapter.data.indexOfFirst { it.name == "get_weather" }
        // The forecast names its days by plain dates, without time or offset, today first.
        val days = fragment.chatMessageAdapter.data[at].toolsOutputArguments.weatherData!!.daily
        days.forEachIndexed { i, day -> day.date = java.time.LocalDate.now().plusDays(i.toLong()).toString(); day.weekday = "" }
        fragment.chatMessageAdapter.notifyItemChanged(at)
        val list = fragment.binding.chatRecyclerView
        waitFor({ texts(list).toString() }) { list.scrollToPosition(at); days[0].weekday == "Today" && texts(list).contains("Today") }
    }

    @Test
    fun c11_copyAndSelectAnAnswer() {
        val fragment = ask("copy me please")
        val list = fragment.binding.chatRecyclerView
        drawn(waitForView(list, R.id.copy_img_text_msg_item)).performClick()
        assertTrue(clipboard()!!.contains("please me copy"))
        // The select button opens the copy-text screen with the whole answer.
        drawn(waitForView(list, R.id.to_copy_img_text_msg_item)).performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(CopyTextActivity::class.java.name, next.component!!.className)
        val copy = Robolectric.buildActivity(CopyTextActivity::class.java, next).setup().get()
        assertTrue((copy.binding as ActivityCopyTextBinding).msgTextTvCopyTextAct.text.contains("please me copy"))
    }

    @Test
    fun c11_failedMessageIsResent() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtra("agent_key", "super_agent")
        val fragment = chat(intent)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        // The session's token is gone: the server refuses the message and the bubble offers a retry.
        val token = config.AppSettings.accessToken
        config.AppSettings.accessToken = ""
        fragment.binding.askInputViewChatAct.inputText = "try again later"
        fragment.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        val retry = drawn(waitForView(fragment.binding.chatRecyclerView, R.id.msg_retry_img_mine_msg_item))
        assertTrue(answerOf(fragment) == null)
        config.AppSettings.accessToken = token
        retry.performClick()
        waitFor({ dump(fragment) }) { answerOf(fragment) != null }
        assertTrue(answerOf(fragment)!!.contains("later again try"))
    }

    @Test
    fun c12_shareAnAnswerAsALink() {
        val fragment = ask("share this answer")
        val answerId = fragment.chatMessageAdapter.data.last { it.messageType == "assistant_message" }.id
        drawn(waitForView(fragment.binding.chatRecyclerView, R.id.share_img_text_msg_item)).performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, next.component!!.className)
        val share = Robolectric.buildActivity(ShareActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        // "Copy link": the app asks the server for the answer's link and copies it.
        drawn(share.chooserDialog!!.binding.copyLlPostTrendingPop).performClick()
        waitFor({ "clip " + clipboard() }) { clipboard()?.endsWith("/share/$answerId") == true }
    }

    @Test
    fun c13_reportABadAnswer() {
        val fragment = ask("report this answer")
        val answerId = fragment.chatMessageAdapter.data.last { it.messageType == "assistant_message" }.id
        drawn(waitForView(fragment.binding.chatRecyclerView, R.id.more_img_text_msg_item)).performClick()
        ShadowLooper.idleMainLooper()
        // The message menu (a popup) holds the one entry "Report".
        val menu = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { texts(it.window!!.decorView).contains("Report") }
        tapText(menu.window!!.decorView, "Report")
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, next.component!!.className)
        assertEquals(answerId, next.getStringExtra("report_content_id"))
        val report = Robolectric.buildActivity(ReportActivity::class.java, next).setup().get()
        val sheet = report.reportDialog!!
        // The reasons come from the server; the user picks one, explains and submits.
        // The rows show the reasons' codes (MultiTypeAdapter binds code, not name).
        waitFor { sheet.binding != null && texts(sheet.binding!!.root).contains("wrong") }
        tapText(sheet.binding!!.root, "wrong")
        sheet.binding!!.reportContentEdtReportDialog.setText("the words are reversed")
        sheet.binding!!.submitBtnReportDialog.performClick()
        waitFor { report.isFinishing }
        // The app's toast has its own view.
        assertEquals(listOf(report.getString(2131886333)), texts(org.robolectric.shadows.ShadowToast.getLatestToast().view!!))
    }

    @Test
    fun c13_reportSheetStillSubmitsAfterARotation() {
        val fragment = ask("report this answer")
        drawn(waitForView(fragment.binding.chatRecyclerView, R.id.more_img_text_msg_item)).performClick()
        ShadowLooper.idleMainLooper()
        val menu = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { texts(it.window!!.decorView).contains("Report") }
        tapText(menu.window!!.decorView, "Report")
        // A rotation makes the system rebuild the report screen and its sheet.
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(fragment.requireActivity()).nextStartedActivity).setup().recreate().get()
        assertEquals(1, report.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().size)
        val sheet = report.reportDialog!!
        waitFor { sheet.binding != null && texts(sheet.binding!!.root).contains("wrong") }
        tapText(sheet.binding!!.root, "wrong")
        sheet.binding!!.submitBtnReportDialog.performClick()
        waitFor { report.isFinishing }
    }

    @Test
    fun c2_homeAskBoxStartsAChat() {
        val home = Robolectric.buildActivity(HomeInputActivity::class.java).setup().get()
        val binding = home.binding as ActivityHomeInputBinding
        binding.askInputHomeInputAct.inputText = "plan my day"
        binding.askInputHomeInputAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        assertEquals("plan my day", next.getStringExtra("ask_content"))
        // The chat screen sends the question at once and shows the streamed answer.
        val fragment = chat(next)
        waitFor({ dump(fragment) }) { dump(fragment).contains("user_message") && dump(fragment).contains("plan my day") }
        waitFor({ dump(fragment) }) { answerOf(fragment) != null }
        assertTrue(dump(fragment), answerOf(fragment)!!.contains("day my plan"))
    }

    private fun history(): ChatHistoryFragment {
        // A device pauses and stops the screen the history screen covers.
        chatScreen?.pause()?.stop()
        val activity = Robolectric.buildActivity(ChatHistoryActivity::class.java).also { chatScreen = it }.setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<ChatHistoryFragment>().first()
    }

    private fun rows(f: ChatHistoryFragment) = f.chatHistoryAdapter.items.filterIsInstance<ChatHistoryData>().filter { it.id.isNotBlank() }

    @Test
    fun c8_historyReopensAConversation() {
        val first = ask("where is my umbrella")
        chatScreen!!.pause().stop()
        // Home's history button opens the drawer that holds the chat history.
        val home = Robolectric.buildActivity(com.bridevan.zentarex.ui.main.MainActivity::class.java).setup()
        val main = home.get()
        ShadowLooper.idleMainLooper()
        main.supportFragmentManager.fragments.filterIsInstance<com.bridevan.zentarex.ui.home.HomeFragment>().first().binding.openHistoryImgHomeFrag.performClick()
        // The drawer slides on draw (computeScroll), which Robolectric does not do by itself.
        waitFor { main.binding.drawerLayoutMainAct.run { computeScroll(); isOpen } }
        val fragment = main.chatHistoryFragment
        waitFor { rows(fragment).isNotEmpty() }
        val row = rows(fragment)[0]
        assertEquals("where is my umbrella", row.title)
        app.chat.ChatHistoryListener(fragment).onClick(fragment.chatHistoryAdapter, View(fragment.requireContext()), fragment.chatHistoryAdapter.items.indexOf(row))
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.hasExtra("chat_id") }
        assertEquals(first.threadId, next.getStringExtra("chat_id"))
        home.pause().stop()
        val reopened = chat(next)
        waitFor({ dump(reopened) }) { dump(reopened).contains("umbrella my is where") }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c8_agentScreensDrawersListTheChat() {
        ask("Which shells wash up at Kilwa")
        var previous: org.robolectric.android.controller.ActivityController<*>? = chatScreen
        // Each screen as the app starts it (plain intents: home's all-agents entry, the agents tab's image and podcast tiles).
        for (screen in listOf(AllAgentActivity::class.java, com.bridevan.zentarex.ui.agent.ImageAgentActivity::class.java,
                com.bridevan.zentarex.ui.agent.PodcastAgentActivity::class.java)) {
            // A device pauses and stops the screen it leaves.
            previous?.pause()?.stop()
            previous = Robolectric.buildActivity(screen, Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen))
            val activity = previous.setup().get() as AppCompatActivity
            val (bar, drawer) = when (val a = activity) {
                is AllAgentActivity -> a.binding.actionBarView to a.binding.drawerLayoutAllAgentAct
                is com.bridevan.zentarex.ui.agent.ImageAgentActivity -> a.binding.actionBarView to a.binding.drawerLayoutImageAgentAct
                else -> (a as com.bridevan.zentarex.ui.agent.PodcastAgentActivity).binding.actionBarView to a.binding.drawerLayoutPodcastAgentAct
            }
            ShadowLooper.idleMainLooper()
            assertTrue(screen.simpleName + ": middle button not drawn", bar.middleButton.width > 0 && bar.middleButton.height > 0)
            bar.middleButton.performClick()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChatHistoryFragment>().first()
            waitFor({ screen.simpleName + " open=" + drawer.isOpen + " " + rows(fragment).map { it.title } }) {
                drawer.run { computeScroll(); isOpen } && rows(fragment).any { it.title == "Which shells wash up at Kilwa" } }
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c8_historyDrawerStandsOnAnOpaqueBackground() {
        ask("where is my umbrella")
        chatScreen!!.pause().stop()
        val main = Robolectric.buildActivity(com.bridevan.zentarex.ui.main.MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.supportFragmentManager.fragments.filterIsInstance<com.bridevan.zentarex.ui.home.HomeFragment>().first().binding.openHistoryImgHomeFrag.performClick()
        val drawer = main.binding.drawerLayoutMainAct
        val list = main.chatHistoryFragment.binding.rlvChatHistoryFrag
        waitFor { drawer.run { computeScroll(); isOpen } && list.childCount > 1 }
        // A view of the drawer behind the whole list of rows has an opaque background, so the dimmed home does not show through.
        assertTrue(generateSequence<View>(list) { it.parent as? View }.takeWhile { it !== drawer }
            .any { it.background?.opacity == android.graphics.PixelFormat.OPAQUE })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun c8_chatsActionBarOpensHistoryAndStartsANewChat() {
        val home = Robolectric.buildActivity(HomeInputActivity::class.java).setup()
        (home.get().binding as ActivityHomeInputBinding).askInputHomeInputAct.run {
            inputText = "Which shells wash up at Kilwa"
            findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        }
        ShadowLooper.idleMainLooper()
        home.pause().stop()
        val first = chat(shadowOf(home.get()).nextStartedActivity)
        waitFor({ dump(first) }) { answerOf(first) != null }
        val activity = first.requireActivity() as ChatActivity
        // The bar's middle button opens the drawer that lists this chat.
        val bar = activity.binding.actionBarView
        assertTrue(bar.middleButton.width > 0 && bar.rightButton.isShown && bar.rightButton.width > 0)
        bar.middleButton.performClick()
        waitFor { activity.binding.drawerLayoutChatAct.run { computeScroll(); isOpen } &&
            rows(activity.chatHistoryFragment!!).any { it.title == "Which shells wash up at Kilwa" } }
        activity.binding.drawerLayoutChatAct.close()
        waitFor { activity.binding.drawerLayoutChatAct.run { computeScroll(); !isOpen } }
        val firstThread = first.threadId
        // The right button clears the chat; the next question starts a new thread.
        bar.rightButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(first.threadId.isEmpty() && first.chatMessageAdapter.items.none { it is ChatMessage && it.messageType == "assistant_message" })
        first.binding.askInputViewChatAct.inputText = "Where do dhows anchor at night"
        first.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        waitFor({ dump(first) }) { answerOf(first) != null && first.threadId.isNotEmpty() }
        assertTrue(first.threadId != firstThread)
        // A device pauses and stops the chat screen under the home screen that comes next.
        chatScreen!!.pause().stop()
        val main = Robolectric.buildActivity(com.bridevan.zentarex.ui.main.MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.supportFragmentManager.fragments.filterIsInstance<com.bridevan.zentarex.ui.home.HomeFragment>().first().binding.openHistoryImgHomeFrag.performClick()
        waitFor { main.binding.drawerLayoutMainAct.run { computeScroll(); isOpen } &&
            rows(main.chatHistoryFragment).map { it.title }.containsAll(listOf("Which shells wash up at Kilwa", "Where do dhows anchor at night")) }
    }

    @Test
    fun c9_deleteAConversation() {
        ask("forget this one")
        val fragment = history()
        waitFor { rows(fragment).isNotEmpty() }
        ChatDeferredTask(rows(fragment)[0], fragment, 1).invoke()
        waitFor { rows(fragment).isEmpty() }
        val again = history()
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertTrue(rows(again).isEmpty())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h760dp")
    fun c10_allAgentsByCategory() {
        val activity = Robolectric.buildActivity(AllAgentActivity::class.java).setup().get()
        waitFor { shown(activity).contains("Tools") }
        val text = shown(activity)
        assertTrue(text.contains("General") && text.contains("Create"))
        assertTrue(text.contains("Assistant") && text.contains("Translate"))
    }
    /** Pulls down on the view from near its top as a finger would; true when the pull starts the refresh. */
    private fun pulled(v: View, refresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout): Boolean {
        val r = android.graphics.Rect().also { v.getGlobalVisibleRect(it) }
        fun touch(action: Int, y: Int) = v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, r.exactCenterX(), y.toFloat(), 0))
        touch(android.view.MotionEvent.ACTION_DOWN, r.top + 10)
        for (y in r.top + 30..r.top + 400 step 20) touch(android.view.MotionEvent.ACTION_MOVE, y)
        touch(android.view.MotionEvent.ACTION_UP, r.top + 400)
        return refresh.isRefreshing
    }

    @Test
    fun c10_allAgentsAboveTheInputAndHistoryListsPullToRefresh() {
        val allScreen = Robolectric.buildActivity(AllAgentActivity::class.java).setup()
        val all = allScreen.get()
        waitFor { all.binding.agentRlvAllAgentAct.childCount > 0 }
        // The agent list stands above the ask input, both within the window; a pull on a list refreshes it.
        assertTrue(all.binding.askInputViewAllAgentAct.getGlobalVisibleRect(android.graphics.Rect()))
        assertTrue(pulled(all.binding.agentRlvAllAgentAct, all.binding.swipeRefreshAllAgentAct))
        allScreen.pause().stop()
        ask("keep this one")
        val history = history()
        waitFor { history.binding.rlvChatHistoryFrag.childCount > 1 }
        assertTrue(pulled(history.binding.rlvChatHistoryFrag, history.binding.swipeRefreshChatHistoryFrag))
    }
}

/*
 * Runs the app's mail jobs on Robolectric against the local backend that TestBackend starts.
 * Before each test a new account signs up; the test then builds screens, taps their views, and
 * polls both the views and the backend until the expected state shows. waitFor is the one polling
 * loop, and it idles the main looper before each check so work posted by network callbacks reaches
 * the views. backend() sends raw HTTP requests with the signed-in token, both for set-up such as
 * linking a Gmail account and for checks such as read, important or deleted flags. Mail is found
 * by the subjects the backend serves.
 */
package com.bridevan.zentarex

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.LoginViewModel
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.email.EmailDetailActivity
import com.bridevan.zentarex.ui.email.EmailInBoxActivity
import com.bridevan.zentarex.ui.email.MailAgentChatBottomSheetFragment
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import com.bridevan.zentarex.ui.email.SpamActivity
import com.bridevan.zentarex.ui.home.ConnectorsActivity
import com.bridevan.zentarex.ui.home.MicrosoftAuthCallbackActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.AppSettings
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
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

/** Email jobs E1-E7 against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class EmailJobsTest {
    /**
     * Read through a getter, so each use returns the application that Robolectric holds for the
     * running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Set anew by signIn before every test. It is the login, the text the tests look for in lists,
     * and, as a recipient, it makes sent mail land in this account's own mailbox.
     */
    private lateinit var me: String

    @Before
    fun signIn() {
        // Must run before the sign-up below, which needs the backend answering.
        TestBackend.ensureStarted()
        // Robolectric will refuse binds to the audio player service, so any screen that tries to
        // bind to it gets no connection during these tests.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(ComponentName(context, AudioPlayerService::class.java))
        // Cleared first so the wait below passes only on the token this sign-up sets; a token left
        // from an earlier test would end the wait at once.
        AppSettings.accessToken = ""
        // The letter m plus the first 8 characters of a random UUID, so each test registers an
        // address no earlier test used.
        me = "m${UUID.randomUUID().toString().take(8)}@mail.example"
        // Signs up a fresh account through the app's own login view model (type 1 = register).
        LoginViewModel().login(1, me, "secret1", "")
        // The sign-up answers asynchronously, and every later request sends this token, so nothing
        // may run before it is set.
        waitFor("sign-in") { AppSettings.accessToken.isNotBlank() }
    }

    /**
     * Polls up to 150 times with 100 ms sleeps, about 15 s plus the time the checks take, then
     * fails with the label. An exception thrown by the condition is not caught here and fails the
     * test at once.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(150) {
            // Runs the Handler and LiveData work queued on the main looper, such as a response's
            // callback, before the check, since that work waits until the looper is idled.
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A direct call to the backend replacement with the signed-in token (for set-up and checks). */
    private fun backend(method: String, path: String, body: String? = null): com.google.gson.JsonElement {
        // trimEnd keeps exactly one slash between base and path: a base with a trailing slash
        // joined to api/... gives base/api/..., never a doubled slash.
        val c = URL(AppSettings.baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Acts as the account signIn created, because the token is the one the app stored on
        // sign-up.
        c.setRequestProperty("Authorization", "Bearer " + AppSettings.accessToken)
        // A body turns on output and the JSON content type; without one the request goes out with
        // no body, as the GETs here need.
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Every answer is read as a JSON object, and only its data member is returned; callers
        // then treat it as an object or an array, as each path serves. An error status makes
        // inputStream throw, so a failing call fails the test.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    /** What Google's sign-in hands the app (a server auth code), exchanged as the app does it. */
    private fun connectGmail() {
        // Links a Gmail account for the signed-in user straight through the backend, without the
        // connectors screen; every test that reads mail calls this first.
        backend("POST", "api/integrations/oauth/exchange-code", """{"provider":"google","code":"c1","scopes":["https://www.googleapis.com/auth/gmail.readonly"]}""")
    }

    /**
     * Only page 1 of the given list type (important, normal or spam) is read, so mail beyond it is
     * never seen.
     */
    private fun mails(type: String) = backend("GET", "api/integrations/emails?list_type=$type&page=1")
        .asJsonObject.getAsJsonArray("items").map { it.asJsonObject }

    /**
     * Loads all three first pages, then returns the first item with that subject in the order
     * important, normal, spam; first throws NoSuchElementException when none holds it.
     */
    private fun mail(subject: String): JsonObject =
        listOf("important", "normal", "spam").flatMap { mails(it) }.first { it.get("subject").asString == subject }

    /**
     * The linked accounts, each with the provider and capability fields that the tests compare.
     */
    private fun accounts() = backend("GET", "api/integrations/email-accounts").asJsonArray.map { it.asJsonObject }

    /**
     * Collects texts depth-first in child order; an EditText is a TextView, so typed input is
     * included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures at exactly 1080 by 8000 pixels and lays out, so a list that gets no real frame pass
     * has a size and binds rows. The tall height lets rows far below a phone screen be bound and
     * their texts found; waits call it on each poll so rows bind from fresh data.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
    }

    /** Laid out with a size and wholly inside the window. */
    private fun inWindow(v: View): Boolean {
        // getGlobalVisibleRect gives the part left after clipping by parents and the window, and
        // equal sizes mean nothing is cut. A view 200 px tall with 50 px below the window yields a
        // rect 150 tall and fails.
        val r = android.graphics.Rect()
        return v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r) && r.width() == v.width && r.height() == v.height
    }

    /** A finger drags down from near [v]'s top, as to pull a list to refresh. */
    private fun pullDown(v: View) {
        // The drag starts 10 px below the view's top at its horizontal centre, in window
        // coordinates.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        // Pairs of MotionEvent action and downward offset: DOWN (0) at 0, then twenty MOVEs (2)
        // from 20 to 400 px in 20 px steps, then UP (1) at 400.
        val moves = listOf(0 to 0) + (20..400 step 20).map { 2 to it } + listOf(1 to 400)
        // Sent through the root view, so the swipe-refresh parent sees the whole gesture and can
        // intercept it; all events share one down time and event time.
        for ((action, dy) in moves) v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + 10f + dy, 0))
    }

    @Test
    fun e1_connectOutlookThroughTheSignInCallbackAndDisconnectGmail() {
        // The browser hands Microsoft's answer to the callback screen, which forwards it to the connectors screen.
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse("msauth.com.bridevan.zentarex://auth?code=ms-code-1&state=all_x"))
        // Building the callback screen with the redirect intent makes it start the next screen,
        // and the shadow hands back the intent it started, which the next line checks.
        val forwarded = shadowOf(Robolectric.buildActivity(MicrosoftAuthCallbackActivity::class.java, callback).setup().get()).nextStartedActivity
        assertEquals(ConnectorsActivity::class.java.name, forwarded.component!!.className)
        // Built with the forwarded intent so it receives the callback's code; the wait below then
        // checks the backend's accounts, not this screen.
        Robolectric.buildActivity(ConnectorsActivity::class.java, forwarded).setup().get()
        // State "all_" asks for mail and calendar.
        waitFor("outlook linked") { accounts().filter { it.get("provider").asString == "microsoft" }.map { it.get("capability").asString } == listOf("mail", "calendar") }

        // Gmail is linked through the backend, and then a new connectors screen is built so that
        // its first load lists the account.
        connectGmail()
        val activity = Robolectric.buildActivity(ConnectorsActivity::class.java).setup().get()
        val list = activity.binding.recyclerConnectors
        // layOut runs inside the wait, so each poll binds rows from the latest data.
        waitFor("gmail account listed") { layOut(list); texts(list).contains(me) }
        // The unbind button beside the account's address: it must show, for the user to tap it.
        fun row(v: View): View? = if (v is TextView && v.text.toString() == me) v.parent as View else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        // row() takes the parent of the TextView that shows this account's address, so
        // switch_account is looked up inside that account's row and not another's.
        val unbind = row(list)!!.findViewById<View>(R.id.switch_account)!!
        // After layOut, a zero width or height would mean the row gives the button no room.
        assertTrue(unbind.width > 0 && unbind.height > 0)
        unbind.performClick()
        // The server must drop the account first; then the list, laid out again on each poll, must
        // stop showing the address.
        waitFor("gmail disconnected") { accounts().none { it.get("provider").asString == "google" } }
        waitFor("list drops it") { layOut(list); !texts(list).contains(me) }
    }

    @Test
    fun e1_connectGmailThroughGoogleSignIn() {
        val activity = Robolectric.buildActivity(ConnectorsActivity::class.java).setup().get()
        val list = activity.binding.recyclerConnectors
        // Reads the label resource that ConnectorGroupAdapter maps to google_mail and resolves it,
        // so the row is found by the text the screen actually shows.
        val gmailName = activity.getString((app.home.ConnectorGroupAdapter.NAME_MAP as Map<*, *>)["google_mail"] as Int)
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == gmailName -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Polls until a TextView with that label is bound; before linking, the account's address
        // must not be listed.
        waitFor("connectors listed") { layOut(list); find(list) != null }
        assertFalse(texts(list).contains(me))
        // Tap the unconnected Gmail row, which opens Google's sign-in for a result.
        var row = find(list)!!
        // Climbs from the label to the first ancestor with a click listener, the row the user
        // taps, since the label itself has none.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The sign-in screen is started for a result; keeping its intent lets the answer be routed
        // back to that same request.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The test plays Google's sign-in screen: it answers with the chosen account and a server auth code.
        val account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
            """{"email":"$me","expirationTime":"4102444800","obfuscatedIdentifier":"g-1","grantedScopes":["https://www.googleapis.com/auth/gmail.readonly"],"serverAuthCode":"g-code-1"}""")
        // Delivers RESULT_OK with the account under googleSignInAccount, as the sign-in screen
        // would. The app must then hand its server auth code to the backend, which the next wait
        // checks there.
        shadowOf(activity).receiveResult(signIn.intent, android.app.Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor("gmail linked") { accounts().any { it.get("provider").asString == "google" } }
        waitFor("gmail shown connected") { layOut(list); texts(list).contains(me) }
    }

    @Test
    fun e2_inboxShowsImportantThenUpdates() {
        connectGmail()
        val activity = Robolectric.buildActivity(EmailInBoxActivity::class.java).setup().get()
        val list = activity.binding.rvEmailInbox
        // Important mail first, then the other mail under the updates header.
        waitFor("both inbox parts") { layOut(list); texts(list).let { "Team lunch on Friday" in it && "Your parcel is on its way" in it } }
        val shown = texts(list)
        // texts lists views in child order, so a lower index means the important mail was bound
        // before the update.
        assertTrue(shown.indexOf("Team lunch on Friday") < shown.indexOf("Your parcel is on its way"))
        assertFalse(shown.contains("You won a prize!!!"))
    }

    @Test
    fun e2_bothInboxPartsStayWhicheverPageLandsFirst() {
        // The two first pages load side by side; each order of arrival must end with both parts shown.
        fun page(vararg subjects: String) = com.bridevan.zentarex.common.bean.EmailListPageData(
            items = subjects.mapIndexed { i, s -> com.bridevan.zentarex.common.bean.EmailListItemData(id = i + 1, subject = s, date = "Mon, 1 Dec 2025 10:00:00 +0000", timestamp = 1764583200L - i) }.toMutableList(),
            total = subjects.size)
        // Runs once for each arrival order, each time with a new view model, so nothing from the
        // first pass carries into the second.
        for (importantFirst in listOf(true, false)) {
            val vm = app.email.reply.EmailInBoxViewModel()
            val shown = mutableListOf<Any>()
            // observeForever needs no lifecycle, and each emission replaces the snapshot, so shown
            // holds the last list the view model emitted.
            vm.refreshEvents.observeForever { shown.clear(); shown.addAll(it) }
            // Feeds pages straight to the result handler, as a finished request would. The test
            // names the handler built with 2 important and the one with 0 normal, and the expected
            // list below bears that out.
            val important = { app.email.reply.EmailPageResultHandler(vm, true, 2).invoke(page("Team lunch on Friday")) }
            val normal = { app.email.reply.EmailPageResultHandler(vm, true, 0).invoke(page("Your parcel is on its way", "Invoice 2041")) }
            if (importantFirst) { important(); normal() } else { normal(); important() }
            val kinds = shown.map { it::class.simpleName }
            // Expected for both orders: the important header and card, the updates header, one
            // month header (both updates share a date), then the two update cards. Their
            // timestamps are one second apart, the first one newer.
            assertEquals("important first: $importantFirst", listOf("ImportantHeaderItem", "ImportantCardItem", "UpdatesHeaderItem", "MonthHeaderItem", "UpdatesCardItem", "UpdatesCardItem"), kinds)
        }
    }

    @Test
    fun e2_inboxAndSpamListsFitTheWindowAndPullToRefresh() {
        connectGmail()
        val inbox = Robolectric.buildActivity(EmailInBoxActivity::class.java).setup().get().binding
        // Waits until rows exist and the first load's refresh has ended; a pull during that
        // refresh would find isRefreshing already true and prove nothing.
        waitFor("inbox listed") { inbox.rvEmailInbox.childCount > 0 && !inbox.swipeRefreshEmailInbox.isRefreshing }
        // The spam button is in the window, not below the list.
        assertTrue(inWindow(inbox.spamImgEmailInbox) && inWindow(inbox.rvEmailInbox))
        pullDown(inbox.rvEmailInbox)
        // True only if the gesture reached the swipe-refresh layout and started a new refresh.
        assertTrue(inbox.swipeRefreshEmailInbox.isRefreshing)
        val spam = Robolectric.buildActivity(SpamActivity::class.java).setup().get().binding
        // The same check on the spam screen, built after the inbox without closing it.
        waitFor("spam listed") { spam.rvSpam.childCount > 0 && !spam.swipeRefreshSpam.isRefreshing }
        pullDown(spam.rvSpam)
        assertTrue(spam.swipeRefreshSpam.isRefreshing)
    }

    @Test
    fun e3_readAnEmailAndTakeItOffImportant() {
        connectGmail()
        val id = mail("Team lunch on Friday").get("id").asInt
        // The extra marks the mail as important on entry, and the tap below must then turn it off.
        val intent = Intent(context, EmailDetailActivity::class.java).putExtra("email_id", id).putExtra("initial_is_important", true)
        val activity = Robolectric.buildActivity(EmailDetailActivity::class.java, intent).setup().get()
        // emailDetail is set once the detail request answers; before that the views hold nothing
        // to check.
        waitFor("detail shown") { activity.emailDetail != null }
        assertTrue(texts(activity.binding.root).any { it.contains("Team lunch on Friday") })
        // Opening the detail must mark the mail read on the server, so this polls the backend
        // until it does.
        waitFor("marked read") { mail("Team lunch on Friday").get("is_read").asBoolean }
        activity.binding.markImportantImgEmailDetailAct.performClick()
        // Both the server's flag and the screen's own important flag must turn off.
        waitFor("not important") { !mail("Team lunch on Friday").get("is_important").asBoolean && !activity.important }
        activity.finishWithResult()
        // The extra defaults to false here, so only an explicit true set by finishWithResult
        // passes.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("important_changed", false))
    }

    @Test
    fun e4_forwardAnEmailWithAnAttachment() {
        connectGmail()
        val id = mail("Invoice 2041").get("id").asInt
        val intent = Intent(context, EmailDetailActivity::class.java).putExtra("email_id", id)
        val activity = Robolectric.buildActivity(EmailDetailActivity::class.java, intent).setup().get()
        waitFor("detail shown") { activity.emailDetail != null }
        activity.binding.forwardLlEmailDetailAct.performClick()
        // Lets the fragment transaction that shows the sheet commit before the sheet is looked up
        // by tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ReplyEmailPopup") as ReplyEmailBottomSheetFragment
        // The sender account is chosen asynchronously from the linked accounts, and later steps
        // need it set.
        waitFor("sender account") { sheet.selectedConnector != null }
        assertEquals("Fwd: Invoice 2041", sheet.binding.subjectTvReplyEmail.text.toString())
        val row = sheet.binding.toolbarReplyEmail.toolbarButtonsContainer
        // Every toolbar child is cast to TextView and must have a width and a text, so no button
        // is laid out empty or squeezed to nothing.
        assertTrue((0 until row.childCount).all { (row.getChildAt(it) as android.widget.TextView).run { width > 0 && text.isNotEmpty() } })
        // A wrong recipient's chip takes it off again; the input comes back in the window, as does the body.
        sheet.binding.toInputEtReplyEmail.setText("wrong@mail.example")
        // Done turns the typed address into a chip, and the chip's delete icon is then tapped, so
        // no recipient remains before the real one is typed.
        sheet.binding.toInputEtReplyEmail.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        sheet.binding.toChipsFlReplyEmail.findViewById<View>(R.id.del_iv_chip_recipient)!!.performClick()
        waitFor("input back") { inWindow(sheet.binding.toInputEtReplyEmail) && inWindow(sheet.binding.bodyEtReplyEmail) }
        // The user types a recipient and confirms it with the keyboard's Done key.
        sheet.binding.toInputEtReplyEmail.setText(me)
        sheet.binding.toInputEtReplyEmail.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf(me), sheet.recipients)
        // Attach a file: the attach menu's "files" action opens the document picker, which hands back a content uri.
        val doc = Uri.parse("content://com.example.docs/invoice-2041.txt")
        // Registers the bytes the content resolver returns for this uri, so the app can read the
        // picked file without a real provider behind it.
        shadowOf(context.contentResolver).registerInputStream(doc, java.io.ByteArrayInputStream("total 42".toByteArray()))
        // Must run before the next line reads the picker intent it starts.
        app.email.reply.ReplyEmailTask(sheet, 2).invoke()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Hands the picker's answer back with the uri as its data, as a document picker returns
        // it.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(doc))
        // Polls the draft's attachment state until one has an attachment id and isUploading equals
        // 1, the state this wait calls uploaded.
        waitFor("attachment uploaded") { sheet.draftViewModel.stateAdapter.value.attachments.any { it.isUploading == 1 && it.attachmentId.isNotEmpty() } }
        sheet.binding.bodyEtReplyEmail.setText("For your records")
        // Send first asks the editor WebView for the body as markdown. The next line answers that
        // request; evaluateJavascript delivers JSON values, so the body comes back as a quoted
        // string.
        sheet.binding.sendImgReplyEmail.performClick()
        // The editor page (not run here) answers the markdown request with the body.
        shadowOf(sheet.binding.tiptapEditorReplyEmail.webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"For your records\"")
        // The mail reaches the recipient's mailbox, which is this account's own.
        waitFor("forward delivered") { mails("normal").any { it.get("snippet").asString == "For your records" && it.get("from_addr").asString.contains(me) } }
        // The delivered copy, whose id the detail request below needs.
        val delivered = mails("normal").first { it.get("snippet").asString == "For your records" }
        // The id of the attachment uploaded above, which the delivered mail must carry unchanged.
        val attached = sheet.draftViewModel.stateAdapter.value.attachments.first().attachmentId
        // The first attachment in the delivered mail's detail must have that same id, so the
        // forward carried the uploaded file.
        assertEquals(attached, backend("GET", "api/integrations/emails/detail?id=" + delivered.get("id")).asJsonObject
            .getAsJsonArray("attachments")[0].asJsonObject.get("attachmentId").asString)
        // Once sending ends the sheet removes itself and isAdded turns false.
        waitFor("sheet closes") { !sheet.isAdded }
    }

    @Test
    fun e4_replyTakesAnotherRecipientAfterTheSender() {
        connectGmail()
        val id = mail("Team lunch on Friday").get("id").asInt
        val intent = Intent(context, EmailDetailActivity::class.java).putExtra("email_id", id)
        val activity = Robolectric.buildActivity(EmailDetailActivity::class.java, intent).setup().get()
        waitFor("detail shown") { activity.emailDetail != null }
        activity.binding.replLlEmailDetailAct.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ReplyEmailPopup") as ReplyEmailBottomSheetFragment
        // The reply sheet, like the forward one, needs its sender account before its recipients
        // are checked.
        waitFor("sender account") { sheet.selectedConnector != null }
        // The sender is prefilled as a chip; the input stays beside it for one more address.
        assertEquals(listOf("Mia Reed <mia@mail.example>"), sheet.recipients)
        // The input must stay whole in the window beside the prefilled chip, ready for a second
        // address.
        waitFor("input shown") { inWindow(sheet.binding.toInputEtReplyEmail) }
        sheet.binding.toInputEtReplyEmail.setText("bob@mail.example")
        sheet.binding.toInputEtReplyEmail.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // Done appends the typed address after the sender's chip and keeps that order.
        assertEquals(listOf("Mia Reed <mia@mail.example>", "bob@mail.example"), sheet.recipients)
    }

    @Test
    fun e4_replyAfterForwardGoesToTheSender() {
        connectGmail()
        val id = mail("Invoice 2041").get("id").asInt
        val intent = Intent(context, EmailDetailActivity::class.java).putExtra("email_id", id)
        val activity = Robolectric.buildActivity(EmailDetailActivity::class.java, intent).setup().get()
        waitFor("detail shown") { activity.emailDetail != null }
        // The sender as the detail holds it, compared below with the reply's recipients.
        val sender = activity.emailDetail!!.fromAddr
        // The user opens the forward sheet, closes it, then replies on the same screen.
        activity.binding.forwardLlEmailDetailAct.performClick()
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("ReplyEmailPopup") as ReplyEmailBottomSheetFragment).dismiss()
        // Lets the dismissal commit, so the lookup after the reply tap finds the new sheet rather
        // than the forward one.
        ShadowLooper.idleMainLooper()
        activity.binding.replLlEmailDetailAct.performClick()
        ShadowLooper.idleMainLooper()
        val reply = activity.supportFragmentManager.findFragmentByTag("ReplyEmailPopup") as ReplyEmailBottomSheetFragment
        // The reply sheet's arguments are read directly: compose_mode must be 0, and the passed
        // detail's toAddrs must equal the sender, whatever the forward sheet held.
        assertEquals(0, reply.requireArguments().getInt("compose_mode"))
        assertEquals(sender, reply.requireArguments().getParcelable<com.bridevan.zentarex.common.bean.EmailDetailData>("email_detail_data")!!.toAddrs)
    }

    @Test
    fun e5_emptyTheSpamFolder() {
        connectGmail()
        val activity = Robolectric.buildActivity(SpamActivity::class.java).setup().get()
        val list = activity.binding.rvSpam
        waitFor("spam listed") { layOut(list); "You won a prize!!!" in texts(list) }
        // Clearing asks the server to empty the spam folder; the server and the list are each
        // checked afterwards.
        activity.binding.clearImgSpam.performClick()
        waitFor("spam emptied on the server") { mails("spam").isEmpty() }
        waitFor("list emptied") { layOut(list); "You won a prize!!!" !in texts(list) }
        // Emptying spam must leave inbox mail alone: the important mail is still there, exactly
        // once.
        assertEquals(1, mails("important").count { it.get("subject").asString == "Team lunch on Friday" })
    }

    @Test
    fun e5_spamLoadsItsNextPageButNotWhileRefreshing() {
        connectGmail()
        val activity = Robolectric.buildActivity(SpamActivity::class.java).setup().get()
        // The first page has arrived once spamList holds a value.
        waitFor("spam listed") { activity.viewModel.spamList.value != null }
        // The listener of the trailing load-state footer, whose isAllowLoading decides whether the
        // next page may load.
        val footer = activity.quickAdapterHelper.trailingLoadStateAdapter!!.onTrailingListener!!
        activity.binding.swipeRefreshSpam.isRefreshing = true
        // While pull-to-refresh shows refreshing, the footer must not load.
        assertFalse(footer.isAllowLoading())
        activity.binding.swipeRefreshSpam.isRefreshing = false
        var pages = 0
        // LiveData hands a new observer its current value at once, so pages becomes 1 here, and
        // the next page's result makes it 2.
        activity.viewModel.spamList.observeForever { pages++ }
        footer.onLoad()
        waitFor("next spam page") { pages == 2 }
        assertTrue(activity.viewModel.spamList.value!!.isSuccess)
    }

    @Test
    fun e6_askTheMailAgentFromTheInbox() {
        connectGmail()
        val activity = Robolectric.buildActivity(EmailInBoxActivity::class.java).setup().get()
        activity.binding.fabMailAgent.performClick()
        ShadowLooper.idleMainLooper()
        // Idling above committed the sheet, so it can be found by tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ChatPopup") as MailAgentChatBottomSheetFragment
        // The chat lives in a ChatFragment inside the sheet's own child fragment manager.
        val chat = sheet.childFragmentManager.findFragmentById(R.id.chat_fcv_popup_chat) as ChatFragment
        // About half a second of idling and sleeping, so the chat's start-up work runs before the
        // question is typed.
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        chat.binding.askInputViewChatAct.inputText = "any mail about lunch?"
        chat.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        // The last assistant message whose stream has completed; this is null while the answer is
        // still streaming.
        fun answer() = chat.chatMessageAdapter.items.filterIsInstance<ChatMessage>()
            .lastOrNull { it.messageType == "assistant_message" && it.isStreamComplete }
        // On timeout the failure is rethrown with the chat items, WebUrls.loaded and the input
        // text, so the message shows how far the chat got.
        try { waitFor("agent answer") { answer() != null } } catch (e: AssertionError) {
            throw AssertionError(chat.chatMessageAdapter.items.joinToString("\n") + " loaded=" + app.core.WebUrls.loaded + " input=" + chat.binding.askInputViewChatAct.inputText)
        }
        val all = chat.chatMessageAdapter.items.joinToString("\n")
        // The answer must name the important mail's subject.
        assertTrue(all, all.contains("Team lunch on Friday"))
    }

    /** Uploads a small PNG as the chat would (multipart POST api/upload) and returns its served url. */
    private fun uploadImage(): String {
        // Builds a multipart POST by hand, with XyZ as the boundary.
        val c = URL(AppSettings.baseUrl.trimEnd('/') + "/api/upload").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer " + AppSettings.accessToken)
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
        // A 4 by 4 RGB image encoded to PNG with the JVM's ImageIO, since these tests run on the
        // host JVM.
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        c.outputStream.use {
            // Each part starts with two dashes and the boundary. This part names the form field
            // file and the filename scan.png, which the test later expects back.
            it.write("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"scan.png\"\r\nContent-Type: image/png\r\n\r\n".toByteArray())
            it.write(png)
            // The closing delimiter adds two dashes after the boundary.
            it.write("\r\n--XyZ--\r\n".toByteArray())
        }
        // The served url sits under data.url in the answer.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("data").get("url").asString
    }

    @Test
    fun e7_saveAnAttachmentFromTheImageViewer() {
        // SaveAttachmentCall's one starter is the image viewer's edit action (chat images); it hands the saved copy back.
        val url = uploadImage()
        // pictures holds the one url, and position 0 selects it.
        val intent = Intent(context, com.bridevan.zentarex.ui.settings.ImageViewerActivity::class.java)
            .putStringArrayListExtra("pictures", arrayListOf(url)).putExtra("position", 0)
        val activity = Robolectric.buildActivity(com.bridevan.zentarex.ui.settings.ImageViewerActivity::class.java, intent).setup().get()
        // The edit action saves the image and finishes the screen with the saved data as its
        // result.
        activity.binding.editLlImageViewerAct.performClick()
        waitFor("saved and closed") { activity.isFinishing }
        val saved = shadowOf(activity).resultIntent.getParcelableExtra<com.bridevan.zentarex.common.bean.SaveAttachmentResultData>("attachment_data")!!
        assertEquals("scan.png", saved.fileName)
        // The preview url differs from the uploaded one and contains the new attachment id, so it
        // points at the saved copy.
        assertTrue(saved.previewUrl != url && saved.previewUrl.contains(saved.attachmentId))
    }
}

/*
 * Drives the calendar, reminder, points wallet, Pro subscription, push and link screens under
 * Robolectric against the backend replacement that TestBackend starts. Before each test a fresh
 * account is registered through LoginViewModel. waitFor then polls the main looper until
 * asynchronous network work shows its result. Set-up and checks go straight to the backend over
 * HttpURLConnection with the same bearer token, so a test can create events on the server, act
 * through the screens and read the server's state back. Alarms, notifications, started activities,
 * dialogs and toasts are read from Robolectric shadows.
 */
package com.bridevan.zentarex

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.core.view.descendants
import com.bridevan.zentarex.databinding.ItemScheduleCalendarDayBinding
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bridevan.zentarex.service.MessagingService
import com.bridevan.zentarex.ui.email.MailAgentChatBottomSheetFragment
import com.bridevan.zentarex.ui.main.MainActivity
import com.bridevan.zentarex.ui.mine.account.RechargeActivity
import com.bridevan.zentarex.ui.mine.reminder.NotificationReceiver
import com.bridevan.zentarex.web.YSWebviewActivity
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginViewModel
import com.bridevan.zentarex.reminder.receiver.ScheduleReminderBootReceiver
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment
import com.bridevan.zentarex.ui.calendar.ScheduleReminderDialogFragment
import com.bridevan.zentarex.ui.email.EmailInBoxActivity
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity
import com.google.gson.JsonParser
import config.AppSettings
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Calendar (K1-K5, K8), reminders (K6, K7), wallet and Pro (W1-W3) and push (N1-N3) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CalendarWalletJobsTest {
    /**
     * Read on each use, because every test gets a new application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The backend has to be running before the registration request below is sent.
        TestBackend.ensureStarted()
        // Each test has a new application, as after a process start: drop the reminder singletons of the last one.
        alarms.ReminderRepository.instance = null
        com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase.instance = null
        app.push.TokenUploader.instance = null
        // NotificationHelper's instance field is cleared by reflection. Making it accessible lets
        // the static field be written with a null receiver.
        notifications.NotificationHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Cleared first, so the wait below passes only once the new registration has stored its
        // own token.
        AppSettings.accessToken = ""
        // Signs up a fresh account through the app's own login view model (type 1 = register).
        LoginViewModel().login(1, "k${UUID.randomUUID().toString().take(8)}@example.com", "secret1", "")
        waitFor("sign-in") { AppSettings.accessToken.isNotBlank() }
    }

    /**
     * Polls up to 200 times. Each round first runs pending main-looper tasks so posted callbacks
     * can update state, then checks the condition and sleeps 100 ms. That allows roughly 20
     * seconds plus idling time before it fails with an AssertionError naming what was awaited. A
     * condition that is already true returns after the first idle, without sleeping.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A direct call to the backend replacement with the signed-in token (for set-up and checks). */
    private fun backend(method: String, path: String, body: String? = null): com.google.gson.JsonElement {
        // Joins base and path with exactly one slash, so a base with or without a trailing slash
        // and a path such as api/user/info give the same address.
        val c = URL(AppSettings.baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + AppSettings.accessToken)
        // Only a body switches the connection to output; GET and DELETE calls here send none.
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading inputStream sends the request, and HttpURLConnection throws for statuses of 400
        // and up, so a refused call fails the test here. Only the response's data member is
        // returned, so callers work on the payload rather than the envelope.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    /**
     * Asks for every event from epoch second 0 to 9999999999, far past any test date. It reads
     * only page 1, so checks see only what the server puts on its first page.
     */
    private fun serverEvents() = backend("GET", "api/integrations/calendar/events?from_time=0&to_time=9999999999&page=1")
        .asJsonObject.getAsJsonArray("items").map { it.asJsonObject }

    /**
     * Creates a one-hour timed event and returns its server id. reminders is pasted in as a raw
     * JSON array, and hasAlarm is true only when it is not "[]": "[15]" sends hasAlarm true with
     * reminderMinutes [15]. The title is pasted without escaping, so it must not hold quotes or
     * backslashes.
     */
    private fun createOnServer(title: String, startSec: Long, reminders: String = "[]"): Long =
        backend("POST", "api/integrations/calendar/create",
            """{"title":"$title","beginTime":$startSec,"endTime":${startSec + 3600},"isAllDay":false,"hasAlarm":${reminders != "[]"},"reminderMinutes":$reminders}""")
            .asJsonObject.get("id").asLong

    /**
     * Collects the text of every TextView in the tree depth-first, in child order. Subclasses such
     * as buttons count too; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Forces an exact 1080 by 8000 pixel measure and layout before a list is read, so its rows are
     * bound at a known size. The tall height leaves room for many rows at once.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
    }

    /**
     * Alarms the app has set, as recorded by Robolectric's shadow AlarmManager; k6 fires one by
     * sending its saved intent.
     */
    private fun alarms() = shadowOf(context.getSystemService(AlarmManager::class.java)!!).scheduledAlarms

    @Test
    fun k1_calendarShowsTheDaysEventsFromTheServer() {
        // Noon of today in the device zone as epoch seconds, so the one-hour event stays inside
        // today's date.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        createOnServer("Dentist", noon)
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        // The calendar loads asynchronously. Waiting on today's entry in eventsByDate proves the
        // server event reached the screen's data before the list is checked.
        waitFor("today's events") { activity.eventsByDate[LocalDate.now()].orEmpty().any { it.title == "Dentist" } }
        activity.selectDate(LocalDate.now(), false)
        val list = activity.binding.eventsRvSchedule
        layOut(list)
        assertTrue(texts(list).contains("Dentist"))
    }

    /** The editor's reminder row opens the picker; the user toggles options and saves. */
    private fun pickReminders(sheet: ScheduleEditorBottomSheetFragment, vararg options: Int) {
        sheet.binding.reminderRowLlScheduleEditor.performClick()
        // Runs the commit of the picker dialog fragment so it can be found by its tag.
        ShadowLooper.idleMainLooper()
        val picker = (sheet.childFragmentManager.findFragmentByTag("schedule_reminder_picker") as ScheduleReminderDialogFragment).requireDialog()
        // Each click toggles an option, so an option that is already chosen is turned off; k4
        // relies on this.
        options.forEach { picker.findViewById<View>(it)!!.performClick() }
        picker.findViewById<View>(R.id.saveTvScheduleReminderPicker)!!.performClick()
        // Lets the save result reach the editor before the caller goes on.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun k3_createEventFromTheEditorSheet() {
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        // The settings icon is expected to open the editor sheet under the ScheduleEditorPopup
        // tag.
        activity.binding.settingsIvSchedule.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        sheet.binding.eventTitleEtScheduleEditor.setText("Team lunch")
        pickReminders(sheet, R.id.reminderOpt15minLlScheduleReminderPicker)
        sheet.binding.saveTvScheduleEditor.performClick()
        // Saving is asynchronous, so the server is polled until the title appears.
        waitFor("event on the server") { serverEvents().any { it.get("title").asString == "Team lunch" } }
        val event = serverEvents().first { it.get("title").asString == "Team lunch" }
        // The server reports the reminders as reminder_minutes although they are sent as
        // reminderMinutes. The 15-minute option must be the first entry.
        assertEquals(15, event.getAsJsonArray("reminder_minutes")[0].asInt)
        waitFor("calendar shows it") { activity.eventsByDate.values.flatten().any { it.title == "Team lunch" } }
    }

    @Test
    fun k5_deleteEventFromItsDetailScreen() {
        // Two hours ahead with a 15-minute reminder, so the alarm is 105 minutes away and still
        // pending when the event is deleted.
        val id = createOnServer("Old meeting", System.currentTimeMillis() / 1000 + 7200, "[15]")
        val calendar = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        // The open calendar arms the alarm. Waiting for it first makes the final check show a real
        // cancellation, not an alarm that never existed.
        waitFor("reminder alarm set") { alarms().isNotEmpty() }
        val intent = Intent(context, ScheduleDetailActivity::class.java).putExtra("extra_schedule_event_id", id)
        val activity = Robolectric.buildActivity(ScheduleDetailActivity::class.java, intent).setup().get()
        waitFor("detail loaded") { activity.calendarDetail != null }
        activity.binding.delImgScheduleDetail.performClick()
        // XPopup shows the menu in its own full-screen dialog.
        waitFor("delete menu") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.del_ll_del_menu_layout) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.del_ll_del_menu_layout)!!.performClick()
        waitFor("event deleted on the server") { serverEvents().none { it.get("title").asString == "Old meeting" } }
        waitFor("detail screen closes") { activity.isFinishing }
        // The open calendar reloads on the refresh event, drops the event and cancels its alarm.
        waitFor("calendar drops it") { calendar.eventsByDate.values.flatten().none { it.title == "Old meeting" } }
        waitFor("alarm cancelled") { alarms().isEmpty() }
    }

    @Test
    fun k6_reminderAlarmShowsNotification() {
        // Starts in 20 minutes with a 15-minute reminder, so the alarm is 5 minutes away.
        createOnServer("Call mum", System.currentTimeMillis() / 1000 + 1200, "[15]")
        Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        waitFor("reminder alarm set") { alarms().isNotEmpty() }
        val alarm = alarms().first()
        // Sending the intent saved in the alarm's PendingIntent delivers the broadcast the alarm
        // would send at its trigger time.
        shadowOf(alarm.operation).savedIntent.let { context.sendBroadcast(it) }
        val nm = shadowOf(context.getSystemService(NotificationManager::class.java)!!)
        waitFor("notification shown") { nm.allNotifications.isNotEmpty() }
        val n = nm.allNotifications.first()
        assertEquals("schedule_reminder", n.channelId)
        assertEquals("Call mum", n.extras.getCharSequence("android.title").toString())
        // The text names the 15-minute reminder offset, not the five minutes left until the alarm.
        assertEquals("Happening in 15 minutes", n.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun k7_bootReceiverRearmsReminders() {
        // Three hours ahead with a 60-minute reminder, so the alarm is two hours off and still in
        // the future when the boot receiver re-arms it.
        createOnServer("Flight", System.currentTimeMillis() / 1000 + 3 * 3600, "[60]")
        Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        waitFor("reminder alarm set") { alarms().isNotEmpty() }
        val am = context.getSystemService(AlarmManager::class.java)!!
        // A reboot drops every alarm.
        alarms().toList().forEach { am.cancel(it.operation!!) }
        // Confirms the list is empty, so any alarm seen below can only come from the boot
        // receiver.
        assertTrue(alarms().isEmpty())
        // The explicit class sends ACTION_BOOT_COMPLETED to this receiver only. No screen is
        // opened afterwards, so the receiver alone must restore the alarm.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, ScheduleReminderBootReceiver::class.java))
        waitFor("alarm re-armed") { alarms().isNotEmpty() }
    }

    @Test
    fun w2_pointsWalletShowsBalanceAndHistory() {
        val activity = Robolectric.buildActivity(PointsWalletActivity::class.java).setup().get()
        // The summary and the history load separately; both must be present before either is read.
        waitFor("summary and history") { activity.pointsSummary != null && activity.contentAdapter.items.isNotEmpty() }
        // A freshly registered account is expected to hold 10 points, and its history to list a
        // Welcome bonus entry.
        assertEquals(10L, activity.pointsSummary!!.totalPoints.toLong())
        val list = activity.binding.rlvPointsWallet
        layOut(list)
        assertTrue(texts(list).any { it.contains("Welcome bonus") })
    }

    @Test
    fun w2_coinOnDiscoverVideoArticleAndAudioOpensTheWallet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches the main pager to page 1 without animation; the discover feed is looked up from
        // there.
        main.binding.viewPager2MainAct.setCurrentItem(1, false)
        // Walks every fragment manager depth-first, so DiscoverFragment is found whether it is
        // top-level or a child of another fragment.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // A lambda, so each use looks the fragment up again instead of holding one instance.
        val discover = { all(main.supportFragmentManager).filterIsInstance<com.bridevan.zentarex.ui.trending.DiscoverFragment>().firstOrNull() }
        waitFor("discover feed") { discover()?.mDiscoverAdapter?.items?.isNotEmpty() == true }
        // Drains started activities until one has a component, skipping implicit intents. If the
        // queue runs out first, first throws NoSuchElementException.
        val next = { generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null } }
        // Depth-first search for the first CoinProgressView in a view tree, or null if there is
        // none.
        fun coin(v: View): View? = v as? com.bridevan.zentarex.ui.widget.CoinProgressView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { coin(g.getChildAt(it)) } }
        // The discover screen's own coin starts the list, and one coin per opened post follows:
        // four in all.
        val coins = mutableListOf<View>(discover()!!.binding.coinProgressViewDiscoverFrag)
        val posts = discover()!!.mDiscoverAdapter.items.filterIsInstance<com.bridevan.zentarex.common.bean.ContentFeedData>()
        for (title in listOf("Folding a paper boat", "Five easy breads", "Rain sounds")) {
            // The post opens its screen as the feed does; the coin of that screen is tapped.
            app.speech.AppNavigator.openContentFeed(main, posts.first { it.title == title }, 1)
            val intent = next()
            // The target class is read from the intent, so the video, article and audio screens
            // are built without being named here.
            @Suppress("UNCHECKED_CAST") val type = Class.forName(intent.component!!.className) as Class<android.app.Activity>
            // The coin is searched from the window's decor view, so it is found wherever that
            // screen's layout places it.
            coins += coin(Robolectric.buildActivity(type, intent).setup().get().window.decorView)!!
        }
        // Each of the four coins must start PointsWalletActivity as the next activity that has a
        // component.
        for (coinView in coins) {
            coinView.performClick()
            assertEquals(PointsWalletActivity::class.java.name, next().component!!.className)
        }
    }

    /**
     * Builds the detail screen with the event id under extra_schedule_event_id and returns once
     * calendarDetail has loaded.
     */
    private fun detail(id: Long): ScheduleDetailActivity {
        val intent = Intent(context, ScheduleDetailActivity::class.java).putExtra("extra_schedule_event_id", id)
        val activity = Robolectric.buildActivity(ScheduleDetailActivity::class.java, intent).setup().get()
        waitFor("detail loaded") { activity.calendarDetail != null }
        return activity
    }

    /** The latest toast: the screens' own toast view, or a plain one. */
    private fun toastText(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text_view)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast().orEmpty()

    /**
     * Every notification the shadow NotificationManager has recorded in this test.
     */
    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)!!).allNotifications

    @Test
    fun k2_detailScreenShowsTheEvent() {
        // Tomorrow at 9:30 in the device zone. Adding 5400 seconds (90 minutes) gives an end of
        // 11:00, hence the expected 9:30 AM - 11:00 AM range.
        val start = LocalDate.now().plusDays(1).atTime(9, 30).atZone(ZoneId.systemDefault()).toEpochSecond()
        val id = backend("POST", "api/integrations/calendar/create",
            """{"title":"Board review","location":"Room 4","description":"Bring the figures","beginTime":$start,"endTime":${start + 5400},"isAllDay":false,"hasAlarm":true,"reminderMinutes":[120]}""")
            .asJsonObject.get("id").asLong
        val b = detail(id).binding
        assertEquals(View.VISIBLE, b.contentLlScheduleDetail.visibility)
        assertEquals("Board review", b.titleTvScheduleDetail.text.toString())
        assertEquals("9:30 AM - 11:00 AM", b.timeTvScheduleDetail.text.toString())
        assertEquals("Room 4", b.locationTvScheduleDetail.text.toString())
        assertEquals("Bring the figures", b.descriptionTvScheduleDetail.text.toString())
        // The expected reminder label is built from the app's own string resource, so the check
        // follows that resource's text.
        assertEquals(context.getString(2131886638, 2), b.reminderTvScheduleDetail.text.toString())
        // No rrule was sent, so the repeat line is hidden.
        assertEquals(View.GONE, b.repeatTvScheduleDetail.visibility)
    }

    @Test
    fun k4_editEventFromItsDetailScreen() {
        // Three hours ahead, so a 15-minute reminder fires at (start - 900) seconds, in
        // milliseconds: start 1,000,000 gives 999,100,000.
        val start = System.currentTimeMillis() / 1000 + 3 * 3600
        val id = createOnServer("Dinner", start, "[15]")
        val calendar = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        // Exactly one alarm, so the later check can show the alarm moved rather than a second one
        // being added.
        waitFor("reminder alarm set") { alarms().size == 1 }
        assertEquals((start - 15 * 60) * 1000, alarms().first().triggerAtTime)
        val activity = detail(id)
        activity.binding.editImgScheduleDetail.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        assertEquals("Dinner", sheet.binding.eventTitleEtScheduleEditor.text.toString())
        sheet.binding.eventTitleEtScheduleEditor.setText("Late dinner")
        // The 15-minute option starts selected from the event, so clicking it turns it off, and
        // clicking one hour turns that on. Only a 60-minute reminder remains.
        pickReminders(sheet, R.id.reminderOpt15minLlScheduleReminderPicker, R.id.reminderOpt1hourLlScheduleReminderPicker)
        sheet.binding.saveTvScheduleEditor.performClick()
        waitFor("event updated on the server") { serverEvents().any { it.get("title").asString == "Late dinner" } }
        // Still one event, so the save updated the existing event instead of creating another.
        assertEquals(1, serverEvents().size)
        // The detail screen reloads; the open calendar reloads its month into Room and moves the alarm.
        waitFor("detail shows the edit") { activity.binding.titleTvScheduleDetail.text.toString() == "Late dinner" }
        // An event that runs past midnight is listed under both of its days.
        waitFor("calendar shows the edit") { calendar.eventsByDate.values.flatten().map { it.title }.distinct() == listOf("Late dinner") }
        // The single alarm now sits 3600 seconds before the start: start 1,000,000 gives
        // 996,400,000 ms.
        waitFor("alarm moved") { alarms().map { it.triggerAtTime } == listOf((start - 3600) * 1000) }
    }

    @Test
    fun k8_calendarAgentButtonOpensTheAgentChat() {
        // The chat's media session service (not this job) cannot be bound under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
            android.content.ComponentName(context, com.bridevan.zentarex.ui.chat.AudioPlayerService::class.java))
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        activity.binding.askInputViewScheduleCalendarAct.performClick()
        // The chat sheet appears asynchronously under the ChatPopup tag.
        waitFor("agent chat sheet") { activity.supportFragmentManager.findFragmentByTag("ChatPopup") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("ChatPopup") as MailAgentChatBottomSheetFragment
        // The chat fragment is added inside the sheet's container later still, so it is awaited
        // separately.
        waitFor("chat inside the sheet") { sheet.childFragmentManager.findFragmentById(R.id.chat_fcv_popup_chat) != null }
        val chat = sheet.childFragmentManager.findFragmentById(R.id.chat_fcv_popup_chat) as com.bridevan.zentarex.ui.chat.ChatFragment
        // The sheet must hand the chat the calendar_agent key in its arguments.
        assertEquals("calendar_agent", chat.requireArguments().getString("agent_key"))
        // About half a second of main-loop turns before typing, with no condition to wait on.
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        chat.binding.askInputViewChatAct.inputText = "what is on tomorrow"
        // Clicks the send button inside the ask input view, as a user would.
        chat.binding.askInputViewChatAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        // Passes only once an assistant_message item is marked stream complete, so a partial
        // answer does not count.
        waitFor("streamed answer") {
            chat.chatMessageAdapter.items.filterIsInstance<com.bridevan.zentarex.common.bean.ChatMessage>()
                .any { it.messageType == "assistant_message" && it.isStreamComplete }
        }
    }

    @Test
    fun w1_subscribeShowsProductsAndSendsThePurchaseForVerification() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        // currentProduct being set shows that the product list has arrived.
        waitFor("product list") { activity.currentProduct != null }
        val b = activity.binding
        assertEquals("Zentarex Pro", b.proHeadTvRechargeAct.text.toString())
        assertEquals("9.99", b.monthlyPriceTvRechargeAct.text.toString())
        assertEquals("59.99", b.annualPriceTvRechargeAct.text.toString())
        assertEquals(View.VISIBLE, b.contentGroupRechargeAct.visibility)
        assertTrue(activity.billingClient != null)
        // Play Billing answers unpaid here; only this test has Play report a completed purchase.
        val purchase = Purchase("""{"orderId":"GPA.1234","packageName":"com.bridevan.zentarex","productId":"pro_subscription",
            "purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"tok-1","acknowledged":false}""", "sig")
        // Puts the screen into its purchasing state by hand, as after the user starts a purchase,
        // so the checks below can see the verification answer reset it.
        activity.purchasing = true
        b.subscribeLlRechargeAct.isEnabled = false
        // Response code 0 is BillingResponseCode.OK; the purchase reaches the same callback Play
        // would call.
        activity.billingCallback.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        // The backend replacement cannot verify Play purchases: the check stays in force and the user stays unpaid.
        waitFor("verification answered") { b.subscribeLlRechargeAct.isEnabled }
        assertEquals(View.GONE, b.loadingRechargeAct.visibility)
        assertTrue(!activity.isFinishing && !activity.purchasing)
        // The toast text doubles as the failure message, so a mismatch shows what was displayed.
        assertTrue(toastText(), toastText().contains("cannot be verified"))
        // The server must still report the account as not VIP.
        assertEquals(false, backend("GET", "api/user/info").asJsonObject.get("isVip").asBoolean)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun w1_proRowsShowPictureFreeAndProSideBySide() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches to page 2, where MineFragment is looked up.
        main.binding.viewPager2MainAct.setCurrentItem(2, false)
        val mine = { main.supportFragmentManager.fragments.filterIsInstance<com.bridevan.zentarex.ui.mine.MineFragment>().firstOrNull() }
        waitFor("Me tab's Pro card") { mine()?.binding?.proClMineFrag?.isShown == true }
        mine()!!.binding.proClMineFrag.performClick()
        // The Pro card starts RechargeActivity for a result; the screen is built from that same
        // intent.
        val activity = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val list = activity.binding.privilegesRlvRechargeAct
        waitFor("privilege rows") { list.childCount > 0 }
        // The image, free and pro views of the first privilege row.
        val views = listOf(R.id.module_img_privilege_item, R.id.free_tv_privilege_item, R.id.pro_tv_privilege_item).map { list.getChildAt(0).findViewById<View>(it)!! }
        // Each view must be shown with a visible area; the call also fills its rect for the
        // overlap check.
        val rects = views.map { v -> android.graphics.Rect().also { assertTrue(v.isShown && v.getGlobalVisibleRect(it)) } }
        assertEquals(listOf("Daily limit", "More chats"), views.drop(1).map { (it as TextView).text.toString() })
        // Checks every pair once: for three views, 0-1, 0-2 and 1-2.
        for (i in rects.indices) for (j in i + 1 until rects.size) assertTrue("$i over $j", !android.graphics.Rect.intersects(rects[i], rects[j]))
        // Top to bottom in the window: the header, "Pro gives you" over the rows, the plan boxes side by side holding their prices, the buy button.
        val b = activity.binding
        // Window coordinates, so views in different parents compare directly.
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val column = listOf(b.proHeadClRechargeAct, b.privilegesTitleTvRechargeAct, list.getChildAt(0), b.annualClRechargeAct, b.subscribeLlRechargeAct, b.monthlyClRechargeAct)
        // Each view is shown, non-empty and fully inside its root view.
        for (v in column) assertTrue(v.isShown && !box(v).isEmpty && android.graphics.Rect(0, 0, v.rootView.width, v.rootView.height).contains(box(v)))
        // i runs from 0 to 3, so header, privilege title, first row, annual box and subscribe
        // button must stack in that order. The monthly box, last in the list, is checked only by
        // the next assertion.
        for (i in 0 until 4) assertTrue("$i over ${i + 1}", box(column[i]).bottom <= box(column[i + 1]).top)
        // The annual box lies left of the monthly box, and each box holds its own price text.
        assertTrue(box(b.annualClRechargeAct).right <= box(b.monthlyClRechargeAct).left && box(b.annualClRechargeAct).contains(box(b.annualPriceTvRechargeAct)) && box(b.monthlyClRechargeAct).contains(box(b.monthlyPriceTvRechargeAct)))
    }

    @Test
    fun w3_exchangeStoreOpensWithATicket() {
        val activity = Robolectric.buildActivity(PointsWalletActivity::class.java).setup().get()
        waitFor("summary") { activity.pointsSummary != null }
        val list = activity.binding.rlvPointsWallet
        // Laying out the list creates the row that holds the exchange entry.
        layOut(list)
        list.findViewById<View>(R.id.tvExchangeEntry_points_wallet)!!.performClick()
        var started: Intent? = null
        // The store screen starts asynchronously, so the started activity is polled.
        waitFor("store page opened") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(YSWebviewActivity::class.java.name, started!!.component!!.className)
        val url = started!!.getStringExtra("url")!!
        // The url must be the backend's exchange page with a ticket parameter.
        assertTrue(url, url.startsWith(AppSettings.baseUrl.trimEnd('/') + "/h5/exchange?ticket="))
        val web = Robolectric.buildActivity(YSWebviewActivity::class.java, started).setup().get()
        // The webview screen must load exactly that url.
        assertEquals(url, shadowOf(web.getYsStackItemWebView().webView).lastLoadedUrl)
        // The store page that the backend serves for this ticket knows the user's balance.
        val page = URL(url).openStream().bufferedReader().readText()
        assertTrue(page, page.contains("has 10 points"))
    }

    @Test
    fun n1_pushWithLinkShowsNotificationThatOpensTheLink() {
        val service = Robolectric.setupService(MessagingService::class.java)
        // Firebase hands the service the message as a bundle of its wire keys.
        val data = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Plans changed"); putString("gcm.n.body", "See your calendar")
            putString("link", "zentarex://calendar?date=2030-01-02")
        }
        // A copy of the message without the link must not raise a notification.
        service.onMessageReceived(RemoteMessage(Bundle(data).apply { remove("link") }))
        assertTrue(notifications().isEmpty())
        service.onMessageReceived(RemoteMessage(data))
        waitFor("notification") { notifications().isNotEmpty() }
        val n = notifications().single()
        assertEquals("push_message", n.channelId)
        assertEquals("Plans changed", n.extras.getCharSequence("android.title").toString())
        assertEquals("See your calendar", n.extras.getCharSequence("android.text").toString())
        // Launching MainActivity with the tap intent must lead on to the calendar on the link's
        // date.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // The main screen also asks for the notification permission; the link opens the calendar on its date.
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }
        assertEquals(ScheduleCalendarActivity::class.java.name, next.component!!.className)
        assertEquals("2030-01-02", next.getStringExtra("extra_schedule_calendar_date"))
    }

    @Test
    fun linksAndroidDeliversOpenTheirScreens() {
        // Builds an ACTION_VIEW intent for a link, the form a browser or another app sends.
        val view = { link: String -> Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)) }
        // The manifest's zentarex:// filter hands such links (from a web page, another app) to the main screen.
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(view("zentarex://upgrade"), 0)!!.activityInfo.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, view("zentarex://calendar?date=2030-01-02")).setup()
        // Looks through what the live controller's activity started, skipping intents without a
        // component.
        val next = { generateSequence { shadowOf(controller.get()).nextStartedActivity }.first { it.component != null } }
        val calendar = next()
        assertEquals(ScheduleCalendarActivity::class.java.name, calendar.component!!.className)
        assertEquals("2030-01-02", calendar.getStringExtra("extra_schedule_calendar_date"))
        // The running main screen (singleTask) gets the next link through onNewIntent.
        controller.newIntent(view("zentarex://upgrade"))
        assertEquals(RechargeActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun n2_newTokenIsStoredForUpload() {
        val service = Robolectric.setupService(MessagingService::class.java)
        // A random suffix makes the token unique; only its prefix is checked.
        service.onNewToken("fcm-" + UUID.randomUUID())
        // Read back from the app's preferences under fcm_token, with an empty default when nothing
        // is stored.
        val stored = app.core.PreferencesStore.getInstance(context).preferences.getString("fcm_token", "")
        assertTrue(stored!!.startsWith("fcm-"))
    }

    @Test
    fun n3_gameReminderBroadcastShowsNotification() {
        // This receiver takes the notification's title from the url extra, "Final tonight" here.
        context.sendBroadcast(Intent(context, NotificationReceiver::class.java).putExtra("id", 7).putExtra("url", "Final tonight"))
        waitFor("notification") { notifications().isNotEmpty() }
        val n = notifications().single()
        assertEquals("reminder", n.channelId)
        assertEquals("Final tonight", n.extras.getCharSequence("android.title").toString())
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        // Without a url nothing is shown.
        context.sendBroadcast(Intent(context, NotificationReceiver::class.java).putExtra("id", 8))
        // Idling lets any work the receiver posted run, so the unchanged count is not a timing
        // effect.
        ShadowLooper.idleMainLooper()
        assertEquals(1, notifications().size)
    }

    @Test
    fun calendarErrorsFromTheServerAreShown() {
        // An event that is not there: the server's message, and no content.
        val intent = Intent(context, ScheduleDetailActivity::class.java).putExtra("extra_schedule_event_id", 999990000L)
        val missing = Robolectric.buildActivity(ScheduleDetailActivity::class.java, intent).setup().get()
        // Loading ends in both success and failure; the hidden content shows which one happened.
        waitFor("error shown") { missing.binding.loadingView.visibility == View.GONE }
        assertEquals(View.GONE, missing.binding.contentLlScheduleDetail.visibility)
        assertTrue(toastText(), toastText().contains("no such event"))
        // An edit that the server refuses keeps the editor open and changes nothing.
        val id = createOnServer("Gym", System.currentTimeMillis() / 1000 + 7200)
        val activity = detail(id)
        activity.binding.editImgScheduleDetail.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        backend("DELETE", "api/integrations/calendar/events/$id") // meanwhile gone from the server
        // Clears earlier toasts, including the missing-event one, so the wait below sees only the
        // refused save.
        ShadowToast.reset()
        sheet.binding.saveTvScheduleEditor.performClick()
        waitFor("refusal shown") { toastText().contains("no such event") }
        // The sheet stays added, and its save button is enabled again for another try.
        assertTrue(sheet.isAdded && sheet.binding.saveTvScheduleEditor.isEnabled)
        // The refused save did not recreate the deleted event.
        assertTrue(serverEvents().isEmpty())
    }

    @Test
    fun k9_editorRefusesAnEmptyTitleAndAnEndBeforeTheStart() {
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        activity.binding.settingsIvSchedule.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        // A title of one space counts as empty.
        sheet.binding.eventTitleEtScheduleEditor.setText(" ")
        sheet.binding.saveTvScheduleEditor.performClick()
        // The refusal toast is read at once, with no waiting, and must match the app's own string
        // resource.
        assertEquals(context.getString(2131886711), toastText())
        // The pickers keep the end after the start; a range that ends first is refused all the same.
        sheet.binding.eventTitleEtScheduleEditor.setText("Standup")
        // The original end is kept so it can be restored after the refused save.
        val end = sheet.endZoned
        // Thirty minutes before the start, set straight on the sheet.
        sheet.endZoned = sheet.startZoned.minusMinutes(30)
        sheet.binding.saveTvScheduleEditor.performClick()
        assertEquals(context.getString(2131886219), toastText())
        // Nothing reached the server, and the sheet is still open.
        assertTrue(sheet.isAdded && serverEvents().isEmpty())
        sheet.endZoned = end
        // With the end restored, the same sheet saves normally.
        sheet.binding.saveTvScheduleEditor.performClick()
        waitFor("event on the server") { serverEvents().any { it.get("title").asString == "Standup" } }
    }

    /** The whole view can be brought into the window (by its scroll view if it has to). */
    private fun reachable(v: View): Boolean {
        // With immediate true, any scrolling parent is asked to bring the whole view into sight at
        // once, without animation.
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        val r = android.graphics.Rect()
        // The visible rect is clipped by every parent, so equal heights mean no part is cut off. A
        // view of zero height counts as not reachable.
        return v.isShown && v.height > 0 && v.getGlobalVisibleRect(r) && r.height() == v.height
    }

    @Test
    fun k10_detailEditorAndRepeatPickerScrollTheirContent() {
        val start = LocalDate.now().plusDays(1).atTime(9, 30).atZone(ZoneId.systemDefault()).toEpochSecond()
        // In the Kotlin source \\n is a backslash followed by n, a JSON escape, so the server
        // stores eight lines, Point 1 to Point 8.
        val notes = (1..8).joinToString("\\n") { "Point $it" }
        val id = backend("POST", "api/integrations/calendar/create",
            """{"title":"Planning","location":"Room 4","description":"$notes","beginTime":$start,"endTime":${start + 3600},"isAllDay":false,"reminderMinutes":[15]}""")
            .asJsonObject.get("id").asLong
        // The eight-line description makes the detail content tall; each field must still be
        // reachable, by scrolling if needed.
        val b = detail(id).binding
        listOf(b.titleTvScheduleDetail, b.timeTvScheduleDetail, b.reminderTvScheduleDetail, b.locationTvScheduleDetail, b.descriptionTvScheduleDetail)
            .forEach { assertTrue(context.resources.getResourceEntryName(it.id), reachable(it)) }
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        activity.binding.settingsIvSchedule.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        val e = sheet.binding
        // Every editor row down to the description field must be reachable inside the sheet.
        listOf(e.startColumnLlScheduleEditor, e.endColumnLlScheduleEditor, e.reminderRowLlScheduleEditor, e.repeatRowLlScheduleEditor, e.descriptionEtScheduleEditor)
            .forEach { assertTrue(context.resources.getResourceEntryName(it.id), reachable(it)) }
        // The repeat picker's wheels show only with the custom option, below the options.
        e.repeatRowLlScheduleEditor.performClick()
        ShadowLooper.idleMainLooper()
        val picker = (sheet.childFragmentManager.findFragmentByTag("schedule_repeat_picker") as androidx.fragment.app.DialogFragment).requireDialog()
        val unit = picker.findViewById<View>(R.id.unitNp_schedule_repeat_picker)!!
        // Before custom is chosen, the unit wheel is hidden and the yearly option can be reached.
        assertTrue(!unit.isShown && reachable(picker.findViewById(R.id.repeatOptYearlyLl_schedule_repeat_picker)!!))
        picker.findViewById<View>(R.id.repeatOptCustomLl_schedule_repeat_picker)!!.performClick()
        ShadowLooper.idleMainLooper()
        // After custom is chosen, the unit wheel must be shown and fully reachable.
        assertTrue(reachable(unit))
    }

    @Test
    fun k11_editorAndRepeatPickerShowTheirSaveButtons() {
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        activity.binding.settingsIvSchedule.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        sheet.binding.repeatRowLlScheduleEditor.performClick()
        ShadowLooper.idleMainLooper()
        val picker = (sheet.childFragmentManager.findFragmentByTag("schedule_repeat_picker") as androidx.fragment.app.DialogFragment).requireDialog()
        val saves = listOf(picker.findViewById<TextView>(R.id.saveTv_schedule_repeat_picker)!!, sheet.binding.saveTvScheduleEditor)
        // Both buttons must be laid out with a width and read Save.
        saves.forEach { assertTrue(it.width > 0 && it.text.toString() == "Save") }
        sheet.binding.eventTitleEtScheduleEditor.setText("Review")
        // Clicks the picker's save first, then the editor's, idling after each so the picker's
        // result reaches the sheet before the event is saved.
        saves.forEach { it.performClick(); ShadowLooper.idleMainLooper() }
        waitFor("event on the server") { serverEvents().any { it.get("title").asString == "Review" } }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun k12_busyDayKeepsTheAddButtonInTheWindowAndDaysAreMarked() {
        val today = LocalDate.now()
        // Days of the current month that are never today. busy is the 10th unless today is the
        // 10th, then the 11th. other and plain work the same way with 20/21 and 5/6, so the three
        // days never coincide.
        val busy = today.withDayOfMonth(if (today.dayOfMonth == 10) 11 else 10)
        val other = today.withDayOfMonth(if (today.dayOfMonth == 20) 21 else 20)
        val plain = today.withDayOfMonth(if (today.dayOfMonth == 5) 6 else 5)
        // Eight one-hour events, starting from 8:00 through 15:00, fill the busy day.
        repeat(8) { createOnServer("Slot $it", busy.atTime(8 + it, 0).atZone(ZoneId.systemDefault()).toEpochSecond()) }
        createOnServer("Solo", other.atTime(9, 0).atZone(ZoneId.systemDefault()).toEpochSecond())
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        val b = activity.binding
        // Picks the first day cell that is fully opaque, shown and numbered with the day, passing
        // over faded or hidden cells with the same number.
        fun cell(day: LocalDate) = b.calendarViewSchedule.descendants.filterIsInstance<android.widget.FrameLayout>().map { ItemScheduleCalendarDayBinding.bind(it) }
            .first { it.root.alpha == 1f && it.dayTextSchedule.isShown && it.dayTextSchedule.text == "${day.dayOfMonth}" }
        // Waits until the busy day holds all eight events and the other day's dot is shown.
        waitFor("the month's dots") { activity.eventsByDate[busy]?.size == 8 && cell(other).dotOneViewSchedule.isShown }
        cell(busy).root.performClick()
        waitFor("the busy day selected") { cell(busy).dayLlContainerSchedule.isSelected }
        // The month title, add button and date badge must stay reachable while the busy day's long
        // list is shown.
        listOf(b.monthTitleTvSchedule, b.settingsIvSchedule, b.topDateBadgeTvSchedule).forEach { assertTrue(context.resources.getResourceEntryName(it.id), reachable(it)) }
        // The selected day stands on a fill its number reads on; a day with events shows a coloured dot, a plain day neither.
        fun fill(c: ItemScheduleCalendarDayBinding) = (c.dayLlContainerSchedule.background?.current as? GradientDrawable)?.color?.defaultColor ?: 0
        val (sel, dotted, bare) = listOf(busy, other, plain).map { cell(it) }
        // Only the selected cell has an opaque fill; the other two have none.
        assertTrue(android.graphics.Color.alpha(fill(sel)) == 255 && fill(dotted) == 0 && fill(bare) == 0)
        // calculateContrast needs an opaque background, which the line above ensures. The number
        // must reach a contrast ratio of at least 3.0 against its fill.
        assertTrue(ColorUtils.calculateContrast(sel.dayTextSchedule.currentTextColor, fill(sel)) >= 3.0)
        val dot = dotted.dotOneViewSchedule
        // The dot has a width and an opaque colour, and the plain day's dot container is hidden.
        assertTrue(dot.width > 0 && android.graphics.Color.alpha((dot.background as GradientDrawable).color!!.defaultColor) == 255 && !bare.dotContainerSchedule.isShown)
        // The add button must still open the editor after the busy day is selected.
        b.settingsIvSchedule.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") is ScheduleEditorBottomSheetFragment)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h869dp-420dpi")
    fun k13_weekdayNamesStandAboveTheirColumnsAndEventRowsDoNotOverlap() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        // Title, location and a one-hour slot at noon today, with no reminders or description.
        backend("POST", "api/integrations/calendar/create", """{"title":"Dentist","location":"Main Street 5","beginTime":$noon,"endTime":${noon + 3600},"isAllDay":false}""")
        val b = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get().binding
        // Screen coordinates, so the legend and the day cells compare directly.
        fun rect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // Keeps only views whose left edge falls within the 1080 pixel range starting at 0.
        fun onScreen(v: View) = v.isShown && rect(v).left in 0 until 1080
        waitFor("the day's event row") { b.eventsRvSchedule.descendants.any { it.id == R.id.title_tv_schedule_event } }
        // The shown month's legend names the seven columns of its first week, each name over its column.
        val names = (b.calendarViewSchedule.descendants.first { it.id == R.id.legendLayoutScheduleHeader && onScreen(it) } as android.view.ViewGroup).descendants.filterIsInstance<TextView>().toList()
        // The seven topmost on-screen cells, then sorted left to right, form the first week row.
        val week = b.calendarViewSchedule.descendants.filterIsInstance<android.widget.FrameLayout>().filter { onScreen(it) }.sortedBy { rect(it).top }.take(7).sortedBy { rect(it).left }.toList()
        assertEquals(7, names.count { it.isShown && it.text.isNotBlank() })
        // Each name's centre lies inside its cell's horizontal span, and the name ends above the
        // cell.
        names.zip(week).forEach { (n, c) -> assertTrue("${n.text}", rect(n).centerX() in rect(c).left until rect(c).right && rect(n).bottom <= rect(c).top) }
        // The row's shown views (timeline dot and line, title, time, location) lie side by side, the texts on the card.
        val row = com.bridevan.zentarex.databinding.ItemScheduleDayEventBinding.bind(b.eventsRvSchedule.getChildAt(0))
        val card = rect(row.cardContainerScheduleEvent)
        val texts = listOf(row.titleTvScheduleEvent, row.timeTvScheduleEvent, row.locationTvScheduleEvent)
        assertTrue(texts.all { it.isShown && it.text.isNotBlank() && card.contains(rect(it)) })
        val views = (texts + row.timelineDotViewScheduleEvent + row.timelineLineViewScheduleEvent).map { rect(it) }
        // None of the five views is empty, and no two of them intersect.
        views.forEachIndexed { i, a -> assertTrue(!a.isEmpty && views.drop(i + 1).none { android.graphics.Rect.intersects(a, it) }) }
    }

    @Test
    fun pendingOrCancelledPurchaseIsNotSentForVerification() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        waitFor("product list") { activity.currentProduct != null }
        val b = activity.binding
        // Disabled by hand, as during a purchase, so the checks can see the callback enable it
        // again.
        b.subscribeLlRechargeAct.isEnabled = false
        // Play reports a pending purchase (state 4): only a toast, the button comes back.
        val pending = Purchase("""{"orderId":"GPA.9","productId":"pro_subscription","purchaseState":4,"purchaseToken":"tok-9"}""", "sig")
        activity.billingCallback.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(pending))
        ShadowLooper.idleMainLooper()
        assertEquals("Your purchase is pending. Please wait for confirmation.", toastText())
        assertTrue(b.subscribeLlRechargeAct.isEnabled)
        assertEquals(View.GONE, b.loadingRechargeAct.visibility)
        // The user cancels in Play (code 1): silently back to the screen.
        b.subscribeLlRechargeAct.isEnabled = false
        ShadowToast.reset()
        // Cancellation arrives with a null purchase list.
        activity.billingCallback.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null)
        // There is no idling here, so the button must already be enabled when the callback
        // returns.
        assertTrue(b.subscribeLlRechargeAct.isEnabled)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun detailScreenNamesTheRepeatRule() {
        val start = System.currentTimeMillis() / 1000 + 3600
        // Creates an event with the given rule, starting 3600 s from now and lasting 30 minutes,
        // and returns the detail screen's repeat label.
        fun labelOf(rrule: String): String {
            val id = backend("POST", "api/integrations/calendar/create",
                """{"title":"Run","beginTime":$start,"endTime":${start + 1800},"isAllDay":false,"rrule":"$rrule"}""").asJsonObject.get("id").asLong
            return detail(id).binding.repeatTvScheduleDetail.text.toString()
        }
        // What the repeat picker writes: a plain frequency, or a custom interval after it.
        assertEquals(context.getString(2131886645), labelOf("FREQ=DAILY"))
        assertEquals("Every 2 Weeks", labelOf("FREQ=WEEKLY;INTERVAL=2"))
        // An interval of 250 is shown as 99, so the label caps the count at 99.
        assertEquals("Every 99 Months", labelOf("FREQ=MONTHLY;INTERVAL=250"))
    }
}

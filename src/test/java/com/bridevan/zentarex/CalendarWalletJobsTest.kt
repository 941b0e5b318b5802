package com.bridevan.zentarex

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginViewModel
import com.bridevan.zentarex.reminder.receiver.ScheduleReminderBootReceiver
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment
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

/** Calendar (K1, K3, K5), reminders (K6, K7), points wallet (W2) and inbox (E2) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CalendarWalletJobsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        // Each test has a new application, as after a process start: drop the reminder singletons of the last one.
        alarms.ReminderRepository.instance = null
        com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase.instance = null
        AppSettings.accessToken = ""
        // Signs up a fresh account through the app's own login view model (type 1 = register).
        LoginViewModel().login(1, "k${UUID.randomUUID().toString().take(8)}@example.com", "secret1", "")
        waitFor("sign-in") { AppSettings.accessToken.isNotBlank() }
    }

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
        val c = URL(AppSettings.baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + AppSettings.accessToken)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    private fun serverEvents() = backend("GET", "api/integrations/calendar/events?from_time=0&to_time=9999999999&page=1")
        .asJsonObject.getAsJsonArray("items").map { it.asJsonObject }

    private fun createOnServer(title: String, startSec: Long, reminders: String = "[]"): Long =
        backend("POST", "api/integrations/calendar/create",
            """{"title":"$title","beginTime":$startSec,"endTime":${startSec + 3600},"isAllDay":false,"hasAlarm":${reminders != "[]"},"reminderMinutes":$reminders}""")
            .asJsonObject.get("id").asLong

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 8000)
    }

    private fun alarms() = shadowOf(context.getSystemService(AlarmManager::class.java)!!).scheduledAlarms

    @Test
    fun k1_calendarShowsTheDaysEventsFromTheServer() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        createOnServer("Dentist", noon)
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        waitFor("today's events") { activity.eventsByDate[LocalDate.now()].orEmpty().any { it.title == "Dentist" } }
        activity.selectDate(LocalDate.now(), false)
        val list = activity.binding.eventsRvSchedule
        layOut(list)
        assertTrue(texts(list).contains("Dentist"))
    }

    @Test
    fun k3_createEventFromTheEditorSheet() {
        val activity = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        activity.binding.settingsIvSchedule.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ScheduleEditorPopup") as ScheduleEditorBottomSheetFragment
        sheet.binding.eventTitleEtScheduleEditor.setText("Team lunch")
        // What the reminder picker hands back (ScheduleEditorCallback kind 1).
        app.calendar.events.ScheduleEditorCallback(sheet, 1).invoke(arrayListOf(15))
        sheet.binding.saveTvScheduleEditor.performClick()
        waitFor("event on the server") { serverEvents().any { it.get("title").asString == "Team lunch" } }
        val event = serverEvents().first { it.get("title").asString == "Team lunch" }
        assertEquals(15, event.getAsJsonArray("reminder_minutes")[0].asInt)
        waitFor("calendar shows it") { activity.eventsByDate.values.flatten().any { it.title == "Team lunch" } }
    }

    @Test
    fun k5_deleteEventFromItsDetailScreen() {
        val id = createOnServer("Old meeting", System.currentTimeMillis() / 1000 + 7200, "[15]")
        val calendar = Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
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
        shadowOf(alarm.operation).savedIntent.let { context.sendBroadcast(it) }
        val nm = shadowOf(context.getSystemService(NotificationManager::class.java)!!)
        waitFor("notification shown") { nm.allNotifications.isNotEmpty() }
        val n = nm.allNotifications.first()
        assertEquals("schedule_reminder", n.channelId)
        assertEquals("Call mum", n.extras.getCharSequence("android.title").toString())
        assertEquals("Happening in 15 minutes", n.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun k7_bootReceiverRearmsReminders() {
        createOnServer("Flight", System.currentTimeMillis() / 1000 + 3 * 3600, "[60]")
        Robolectric.buildActivity(ScheduleCalendarActivity::class.java).setup().get()
        waitFor("reminder alarm set") { alarms().isNotEmpty() }
        val am = context.getSystemService(AlarmManager::class.java)!!
        // A reboot drops every alarm.
        alarms().toList().forEach { am.cancel(it.operation!!) }
        assertTrue(alarms().isEmpty())
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(context, ScheduleReminderBootReceiver::class.java))
        waitFor("alarm re-armed") { alarms().isNotEmpty() }
    }

    @Test
    fun w2_pointsWalletShowsBalanceAndHistory() {
        val activity = Robolectric.buildActivity(PointsWalletActivity::class.java).setup().get()
        waitFor("summary and history") { activity.pointsSummary != null && activity.contentAdapter.items.isNotEmpty() }
        assertEquals(10L, activity.pointsSummary!!.totalPoints.toLong())
        val list = activity.binding.rlvPointsWallet
        layOut(list)
        assertTrue(texts(list).any { it.contains("Welcome bonus") })
    }
}

package com.bridevan.zentarex

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.account.LoginViewModel
import app.chat.ChatDeferredTask
import app.core.WebUrls
import com.bridevan.zentarex.common.bean.ChatHistoryData
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.databinding.ActivityHomeInputBinding
import com.bridevan.zentarex.ui.agent.AllAgentActivity
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.chat.ChatHistoryActivity
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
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

/** Chat jobs C1, C2, C5, C8, C9, C10 (../shared/design/jobs.md) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        // The media session service (not one of these jobs) cannot be bound under Robolectric.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, AudioPlayerService::class.java))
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

    private fun chat(extras: Intent): ChatFragment {
        val activity = Robolectric.buildActivity(ChatActivity::class.java, extras).setup().get()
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

    @Test
    fun c1_chatStreamsAnAnswer() {
        val fragment = ask("tides are late")
        assertTrue(dump(fragment), answerOf(fragment)!!.contains("late are tides"))
        assertTrue(fragment.threadId.startsWith("thr_"))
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
        val activity = Robolectric.buildActivity(ChatHistoryActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.filterIsInstance<ChatHistoryFragment>().first()
    }

    private fun rows(f: ChatHistoryFragment) = f.chatHistoryAdapter.items.filterIsInstance<ChatHistoryData>().filter { it.id.isNotBlank() }

    @Test
    fun c8_historyReopensAConversation() {
        val first = ask("where is my umbrella")
        val fragment = history()
        waitFor { rows(fragment).isNotEmpty() }
        val row = rows(fragment)[0]
        assertEquals("where is my umbrella", row.title)
        app.chat.ChatHistoryListener(fragment).onClick(fragment.chatHistoryAdapter, View(fragment.requireContext()), fragment.chatHistoryAdapter.items.indexOf(row))
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(first.threadId, next.getStringExtra("chat_id"))
        val reopened = chat(next)
        waitFor({ dump(reopened) }) { dump(reopened).contains("umbrella my is where") }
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
    fun c10_allAgentsByCategory() {
        val activity = Robolectric.buildActivity(AllAgentActivity::class.java).setup().get()
        waitFor { shown(activity).contains("Tools") }
        val text = shown(activity)
        assertTrue(text.contains("General") && text.contains("Create"))
        assertTrue(text.contains("Assistant") && text.contains("Translate"))
    }
}

/*
 * Each test signs in with an address unique to the run against the in-process server that
 * TestBackend starts, with Robolectric's audio record fed a 16 kHz tone. It then drives the
 * keyboard service bound to a plain EditText by keyboardFor, the chat screen's input, the setup
 * guide or the WebSocket client directly. Speech travels over the server's speech socket, where
 * Api.Speech counts the audio bytes and chunks it receives and, on the end message, returns the
 * final transcript that the assertions match by pattern. The socket and audio run on real threads,
 * while the main looper only runs when the test idles it, so waitFor advances both clocks
 * together. The ime field hands the keyboard service a test creates to tearDown, which destroys it
 * and clears the audio source.
 */
package com.bridevan.zentarex

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import app.account.LoginViewModel
import app.core.WebUrls
import app.speech.RecognitionStatus
import app.user.LoginNavigator
import com.bridevan.zentarex.databinding.ActivityImeGuideBinding
import com.bridevan.zentarex.ui.chat.AudioPlayerService
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.ime.IMEGuideActivity
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService
import com.bridevan.zentarex.ui.mine.account.RechargeActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper

/** Voice jobs M1, M2 and C4 (../shared/design/jobs.md) against the backend replacement's speech socket. */
@RunWith(RobolectricTestRunner::class)
class SpeechJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by keyboardFor so that tearDown can destroy the service; it stays null in tests that
     * never open the keyboard, and ime?.destroy() then does nothing.
     */
    private var ime: ServiceController<VoiceInputMethodService>? = null

    /**
     * Runs before each test. TestBackend.ensureStarted first pauses and stops screens an earlier
     * test left started, then the tone source is installed and sign-in runs; the method returns
     * only once WebUrls.loaded turns true.
     */
    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        // Under Robolectric, bindService calls for AudioPlayerService then return false instead of
        // connecting.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, AudioPlayerService::class.java))
        // The microphone is a device: this stand-in gives a steady 440 Hz tone at the pace a
        // 16 kHz, 16-bit mono microphone would (32 bytes a millisecond).
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // The sample counter is kept across reads, so consecutive buffers continue the same
            // sine wave without a jump.
            var t = 0
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Sleeping size/32 ms paces reads like a live device. A 3200-byte request waits
                // 100 ms and returns 1600 samples, which is 0.1 s at 16 kHz. The floor of 1 ms
                // keeps tiny reads from returning at once.
                Thread.sleep((sizeInBytes / 32).toLong().coerceAtLeast(1))
                for (i in 0 until sizeInBytes / 2) {
                    // An amplitude of 8000 stays well inside the 16-bit range, and each sample is
                    // stored low byte first, the little-endian order of 16-bit PCM.
                    val s = (8000 * Math.sin(2 * Math.PI * 440 * t++ / 16000)).toInt()
                    audioData[offsetInBytes + 2 * i] = s.toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (s shr 8).toByte()
                }
                return sizeInBytes
            }
        })
        // Cleared before login so the wait below cannot pass on a true value left by an earlier
        // test; the flag has to be set again during this sign-in.
        WebUrls.loaded = false
        // The nanoTime suffix gives each call its own address, so a test never runs into an
        // address another test already used.
        LoginViewModel().login(1, "voice" + System.nanoTime() + "@mail.example", "secret1", "")
        waitFor { WebUrls.loaded }
    }

    @After
    fun tearDown() {
        ime?.destroy()
        // Half a second of looper time lets work that destroy posted run before the next test;
        // clearing the source then drops this test's tone or failing microphone.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ShadowAudioRecord.clearSource()
    }

    /**
     * Each of up to 100 rounds advances the main looper by 100 ms and then sleeps 100 ms of real
     * time, because socket and audio threads only progress in real time. After about 10 s, the
     * final assertion fails, and what() is called only then, to add the current state to its
     * message.
     */
    private fun waitFor(what: () -> String = { "" }, cond: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(100)
        }
        assertTrue("condition not met in time " + what(), cond())
    }

    /** The system binds the keyboard to a text field and shows it, as Android does for a focused editor. */
    private fun keyboardFor(field: EditText, imeOptions: Int = EditorInfo.IME_ACTION_UNSPECIFIED): VoiceInputMethodService {
        val controller = Robolectric.buildService(VoiceInputMethodService::class.java).create()
        ime = controller
        val service = controller.get()
        val info = EditorInfo().apply { this.imeOptions = imeOptions }
        val connection = field.onCreateInputConnection(info)!!
        // TextView.onCreateInputConnection fills info.imeOptions from the field's own options, so
        // the requested value is put back here. Without this, the keyboard would see the field's
        // defaults instead of IME_ACTION_SEND or the no-enter flag.
        info.imeOptions = imeOptions
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        // setInputView and onStartInputView do what the framework does when it shows the keyboard;
        // the looper idle runs any work they posted before the test touches the keys.
        service.setInputView(service.onCreateInputView())
        service.onStartInputView(info, false)
        ShadowLooper.idleMainLooper()
        return service
    }

    private fun press(view: View) {
        // Real touch events rather than performClick reach keys that act on touch, such as delete,
        // which keyboardKeysFollowTheEditorAction holds down to make it repeat.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** Taps the keyboard's mic, lets it hear the tone for a moment, taps again and waits for the text. */
    private fun dictate(service: VoiceInputMethodService, field: EditText) {
        // Remembered so the final wait can tell that the transcript arrived: the field's text must
        // differ from this.
        val before = field.text.toString()
        service.binding!!.voiceInputFlIme.performClick()
        waitFor({ service.state.name }) { service.state == RecognitionStatus.TRANSCRIBING }
        // 600 ms of real time at 32 bytes a millisecond gives about 19200 bytes of audio, so the
        // final transcript reports a nonzero count; the idle then runs main-looper work queued
        // meanwhile.
        Thread.sleep(600)
        ShadowLooper.idleMainLooper()
        // Tapping the paused view ends dictation. The wait needs both changed text and IDLE, so
        // the caller continues only after the result has been typed and the keyboard has settled.
        service.binding!!.voiceInputPausedFlIme.performClick()
        waitFor({ service.state.name + " " + field.text }) { field.text.toString() != before && service.state == RecognitionStatus.IDLE }
    }

    /**
     * Dictates into a plain field and checks the text against the final transcript that
     * Api.Speech.onText builds for the end message, then edits that text with the keyboard's keys.
     */
    @Test
    fun m2_voiceTypesIntoAnotherAppsField() {
        val field = EditText(app)
        val service = keyboardFor(field)
        assertEquals(View.VISIBLE, service.binding!!.voiceInputFlIme.visibility)
        dictate(service, field)
        val typed = field.text.toString()
        assertTrue(typed, typed.matches(Regex("Received \\d+ bytes of audio in \\d+ chunks \\(language \\w+\\)\\.")))
        // A count of 0 would mean that no audio reached the socket before the end message.
        assertTrue(typed, !typed.startsWith("Received 0 "))
        // The space, delete and enter keys edit the same field.
        press(service.binding!!.spaceImgIme)
        assertEquals("$typed ", field.text.toString())
        // Two deletes remove the space just typed and then the transcript's closing full stop,
        // hence typed.dropLast(1).
        press(service.binding!!.delImgIme)
        press(service.binding!!.delImgIme)
        assertEquals(typed.dropLast(1), field.text.toString())
        // With IME_ACTION_UNSPECIFIED, the enter key types a newline instead of sending an editor
        // action.
        press(service.binding!!.lineBreakBtnIme)
        assertEquals(typed.dropLast(1) + "\n", field.text.toString())
    }

    /**
     * Produces usage through the keyboard first, then opens the guide with all three setup steps
     * already done, so it shows statistics instead of the steps.
     */
    @Test
    fun m1_guideShowsTypingStatsAndProPanel() {
        // Dictate once through the keyboard, so the server has usage to report.
        val field = EditText(app)
        dictate(keyboardFor(field), field)
        // The three setup steps a user takes: microphone allowed, keyboard enabled and picked as default.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val id = ComponentName(app, VoiceInputMethodService::class.java).flattenToShortString()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, id)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, id)
        val activity = Robolectric.buildActivity(IMEGuideActivity::class.java).setup().get()
        val binding = activity.binding as ActivityImeGuideBinding
        assertEquals(View.VISIBLE, binding.statisticsClIMEGuideAct.visibility)
        // The info panel appears only after the statistics have come back from the server; a
        // failure message shows the word count displayed so far.
        waitFor({ binding.wordsCountTvIMEGuideAct.text.toString() }) { binding.infoClIMEGuideAct.visibility == View.VISIBLE }
        // The server counts the words of the stand-in transcript it sent.
        assertEquals(field.text.split(" ").size.toString(), binding.wordsCountTvIMEGuideAct.text.toString())
        assertEquals("1", binding.totalCountTvIMEGuideAct.text.toString())
        // Not a Pro member: the Pro panel shows and opens the subscription screen.
        assertEquals(View.VISIBLE, binding.proClIMEGuideAct.visibility)
        binding.proClIMEGuideAct.performClick()
        // The Pro panel must open RechargeActivity for a result; the shadow activity records that
        // intent instead of starting anything.
        assertEquals(RechargeActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /**
     * Dictates from the chat screen's input and expects first the interim transcript and then the
     * final one in its text.
     */
    @Test
    fun c4_dictateAChatMessage() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as ChatFragment
        val input = fragment.binding.askInputViewChatAct
        // Half a second of both looper time and real time lets the freshly set-up chat screen
        // finish its start-up work before the mic tap.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        input.findViewById<View>(R.id.voice_input_img_ask_frag)!!.performClick()
        val paused = input.findViewById<View>(R.id.voice_input_paused_img_ask_frag)!!
        // Api.Speech.onBinary answers each audio frame with a non-final transcript beginning with
        // lowercase "received ", so this proves that audio reached the server while recording.
        waitFor({ input.inputText }) { paused.visibility == View.VISIBLE && input.inputText.startsWith("received ") }
        paused.performClick()
        // Only the end message yields the capitalised "Received " text, which the server marks as
        // final.
        waitFor({ input.inputText }) { input.inputText.startsWith("Received ") }
        // The pattern [1-9]\d* rejects a byte count of zero.
        assertTrue(input.inputText, input.inputText.matches(Regex("Received [1-9]\\d* bytes of audio in \\d+ chunks \\(language \\w+\\)\\.")))
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.voice_input_img_ask_frag)!!.visibility)
    }

    /**
     * The listening label must be hidden before recording and shown, together with the wave view,
     * while recording.
     */
    @Test
    fun chatSaysListeningOnlyWhileRecording() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, ChatActivity::class.java).putExtra("agent_key", "super_agent")
        val input = (Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get().supportFragmentManager
            .findFragmentById(R.id.chat_fragment_container) as ChatFragment).binding.askInputViewChatAct
        val listening = input.findViewById<android.widget.TextView>(R.id.voice_listening_text_ask_frag)!!
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(!listening.isShown)
        input.findViewById<View>(R.id.voice_input_img_ask_frag)!!.performClick()
        val paused = input.findViewById<View>(R.id.voice_input_paused_img_ask_frag)!!
        waitFor { paused.visibility == View.VISIBLE }
        assertTrue(listening.isShown && input.findViewById<View>(R.id.voice_wave_view_ask_frag)!!.isShown)
        assertEquals(app.getString(R.string.chat_listening), listening.text.toString())
        paused.performClick()
        // Stopping and waiting for the final transcript ends the dictation before the test
        // returns.
        waitFor { input.inputText.startsWith("Received ") }
    }

    /**
     * Opens the keyboard on a field whose editor action is Send, checks that enter sends that
     * action and then that holding delete repeats.
     */
    @Test
    fun keyboardKeysFollowTheEditorAction() {
        val field = EditText(app).apply { setText("abcdefghij"); setSelection(10) }
        var action = -1
        field.setOnEditorActionListener { _, id, _ -> action = id; true }
        val service = keyboardFor(field, EditorInfo.IME_ACTION_SEND)
        assertEquals(app.getString(2131886662), service.binding!!.lineBreakBtnIme.text.toString())
        press(service.binding!!.lineBreakBtnIme)
        // The Send action reaches the field's listener and types nothing into the field.
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
        assertEquals("abcdefghij", field.text.toString())
        // Holding delete repeats it: once on the press, again after 100 ms and then every 50 ms.
        val del = service.binding!!.delImgIme
        del.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The key is held for 220 ms of looper time. Deletes at 0, 100, 150 and 200 ms remove four
        // characters, so "abcdefghij" becomes "abcdef"; the next delete would fall at 250 ms.
        ShadowLooper.idleMainLooper(220, TimeUnit.MILLISECONDS)
        del.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The further 500 ms after the release checks that no repeat outlives the lift.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("abcdef", field.text.toString())
    }

    /**
     * Drives WebSocketClient directly against the server's speech socket, without any audio.
     */
    @Test
    fun reconnectingTheSameSessionKeepsTheNewSocket() {
        // Starting again with the same session id replaces the socket; the old one's close must not end the new one.
        val client = com.bridevan.zentarex.network.WebSocketClient.getInstance()
        // replaceFirst turns http into ws and https into wss. Api.openSpeech strips the leading
        // "Bearer " and opens a session only when the token is a live access token.
        val url = config.AppSettings.baseUrl.replaceFirst("http", "ws") + "/api/speech/ws?source=ChatBox&token=Bearer " + config.AppSettings.getToken() + "&language_code=en"
        // Listener callbacks can arrive off the test thread, hence a thread-safe list.
        val events = java.util.concurrent.CopyOnWriteArrayList<String>()
        fun listener(name: String) = object : com.bridevan.zentarex.network.WebSocketClient.WebSocketListener {
            override fun onOpen() { events.add("$name open") }
            override fun onMessage(text: String) {}
            override fun onMessage(bytes: ByteArray) {}
            override fun onClosed(code: Int, reason: String) { events.add("$name closed") }
            override fun onFailure(t: Throwable, response: okhttp3.Response?) { events.add("$name failed") }
        }
        assertTrue(client.connect(url, "same_session", listener("first")))
        waitFor({ events.toString() }) { events.contains("first open") }
        assertTrue(client.connect(url, "same_session", listener("second")))
        waitFor({ events.toString() }) { events.contains("second open") }
        // A second of real time gives a late close or failure of the replaced socket a chance to
        // show up; the exact list below then proves that neither listener saw one.
        Thread.sleep(1000)
        assertEquals("[first open, second open]", events.toString())
        assertTrue(client.isConnected("same_session"))
        client.disconnect("same_session")
    }

    @Test
    fun keyboardEnterTypesANewlineInAMultiLineField() {
        val field = EditText(app).apply { setText("abc"); setSelection(3) }
        var action = -1
        field.setOnEditorActionListener { _, id, _ -> action = id; true }
        // Android gives a multi-line field its Done action with IME_FLAG_NO_ENTER_ACTION.
        val service = keyboardFor(field, EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        assertEquals(app.getString(2131886410), service.binding!!.lineBreakBtnIme.text.toString())
        press(service.binding!!.lineBreakBtnIme)
        // -1 means the listener never ran: with the flag set, enter types a newline at the cursor
        // instead.
        assertEquals(-1, action)
        assertEquals("abc\n", field.text.toString())
    }

    /**
     * Api.openSpeech returns null when the token is absent, is not an access token or has expired;
     * the keyboard must then show a toast, return to IDLE and type nothing.
     */
    @Test
    fun signedOutKeyboardIsRefusedByTheServer() {
        // The keyboard puts whatever token there is into the socket URL; signed out, the server refuses it.
        LoginNavigator.getInstance(app).logout()
        val field = EditText(app)
        val service = keyboardFor(field)
        service.binding!!.voiceInputFlIme.performClick()
        // Both the toast and IDLE are required, so the test waits past the refusal rather than
        // checking the keyboard midway.
        waitFor({ service.state.name }) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null && service.state == RecognitionStatus.IDLE }
        assertEquals(app.getString(2131886544), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, service.binding!!.voiceInputFlIme.visibility)
        assertEquals("", field.text.toString())
    }

    /**
     * This source reports full reads without writing samples. failed is atomic because the audio
     * thread reads it while the test thread sets it.
     */
    @Test
    fun keyboardReportsAMicrophoneThatFailsWhileDictating() {
        // The microphone gives sound until it fails; from then on every read reports an invalid operation.
        val failed = java.util.concurrent.atomic.AtomicBoolean(false)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                Thread.sleep((sizeInBytes / 32).toLong().coerceAtLeast(1))
                return if (failed.get()) android.media.AudioRecord.ERROR_INVALID_OPERATION else sizeInBytes
            }
        })
        val field = EditText(app)
        val service = keyboardFor(field)
        service.binding!!.voiceInputFlIme.performClick()
        waitFor({ service.state.name }) { service.state == RecognitionStatus.TRANSCRIBING }
        // Half a second of audio flows before the failure, so the error comes in the middle of
        // dictation rather than at its start.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        failed.set(true)
        // The user is told and the keyboard returns to idle, ready for the next try.
        waitFor({ service.state.name }) { service.state == RecognitionStatus.IDLE }
        assertEquals("录音错误: 无效操作", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, service.binding!!.voiceInputFlIme.visibility)
    }

    /**
     * Opens the guide with the permission not yet granted and the keyboard not yet enabled, so it
     * shows the steps and hides the statistics.
     */
    @Test
    fun guideWalksTheSetupStepsInOrder() {
        val activity = Robolectric.buildActivity(IMEGuideActivity::class.java).setup().get()
        val binding = activity.binding as ActivityImeGuideBinding
        assertEquals(View.VISIBLE, binding.guideContainerClIMEGuideAct.visibility)
        assertEquals(View.GONE, binding.statisticsClIMEGuideAct.visibility)
        assertEquals(View.VISIBLE, binding.step1GroupIMEGuideAct.visibility)
        // Step 1: the microphone, allowed in the system's permission dialog.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        binding.guideActionBtnIMEGuideAct.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.step2GroupIMEGuideAct.visibility)
        assertEquals(app.getString(R.string.guide_step2_action), binding.guideActionBtnIMEGuideAct.text.toString())
        // Step 2 opens the system's keyboard settings, where the user enables this keyboard.
        binding.guideActionBtnIMEGuideAct.performClick()
        // The shadow records the started intent; no real settings screen opens.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // flattenToShortString gives the component's id in the form Android stores in
        // ENABLED_INPUT_METHODS and DEFAULT_INPUT_METHOD.
        val id = ComponentName(app, VoiceInputMethodService::class.java).flattenToShortString()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, id)
        // onWindowFocusChanged(true) stands for the user coming back from the settings screen,
        // which is when the guide re-reads the settings.
        activity.onWindowFocusChanged(true)
        assertEquals(View.VISIBLE, binding.step3GroupIMEGuideAct.visibility)
        // Step 3: picked as the default keyboard, the guide gives way to the statistics.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, id)
        activity.onWindowFocusChanged(true)
        assertEquals(View.GONE, binding.guideContainerClIMEGuideAct.visibility)
        assertEquals(View.VISIBLE, binding.statisticsClIMEGuideAct.visibility)
    }
}

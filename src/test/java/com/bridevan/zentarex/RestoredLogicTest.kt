package com.bridevan.zentarex

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.account.LoginViewModel
import app.core.WebUrls
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity
import com.bridevan.zentarex.ui.agent.PodcastAgentActivity
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity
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

/** Jobs whose first-commit code was put back in place (issues 23 and 26), seen on the screens they serve. */
@RunWith(RobolectricTestRunner::class)
class RestoredLogicTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestBackend.ensureStarted()
        com.bumptech.glide.Glide.tearDown()
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        WebUrls.loaded = false
        LoginViewModel().login(1, "restored" + System.nanoTime() + "@mail.example", "secret1", "")
        waitFor { WebUrls.loaded }
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (cond()) return
            Thread.sleep(100)
        }
        assertTrue("condition not met in time", cond())
    }

    // I2: the loaded page goes through TemplatesLoadCallback, and its templates are sized to the column.
    @Test
    fun templateCoversTakeTheColumnWidth() {
        val activity = Robolectric.buildActivity(ImageTemplatesActivity::class.java).setup().get()
        waitFor { activity.imageTemplatesAdapter.items.isNotEmpty() }
        val rv = activity.binding.templateRlvImageTemplatesAct
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val cover = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cover_img_template_item)!!
        assertTrue(cover.layoutParams.height > 0)
    }

    // C15: the tips are drawn with the weather screen's own markdown style (white text).
    @Test
    fun weatherTipsAreDrawnInTheirOwnStyle() {
        val activity = Robolectric.buildActivity(WeatherAgentActivity::class.java).setup().get()
        val tips = activity.binding.tipsContentTvWeatherAgentAct.printerView
        waitFor { tips.text.contains("Stand-in tip") }
        assertEquals(Color.WHITE, tips.currentTextColor)
    }

    // Issue 25: the podcast screen's start button, blank in the first commit, reads its word.
    @Test
    fun podcastStartButtonShowsItsWord() {
        val activity = Robolectric.buildActivity(PodcastAgentActivity::class.java).setup().get()
        assertEquals("Start", activity.binding.startBtnPodcastAgentAct.text.toString())
    }

    // I3, account

    /** I3: what the user types over the painted mask goes to the image agent's chat as the question. */
    @Test
    fun i3_redrawSendsTheTypedText() {
        val png = File(app.cacheDir, "i3.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // As SelectImageActivity opens the redraw screen for a picked image.
        val intent = Intent(app, ImageRedrawActivity::class.java).putExtra("create_type", "inpaint").putExtra("image_path", png.path)
        val redraw = Robolectric.buildActivity(ImageRedrawActivity::class.java, intent).setup().get()
        val overlay = redraw.binding.paintOverlayImageRedrawAct
        waitFor { overlay.viewWidth == 40 }
        val t = SystemClock.uptimeMillis()
        for ((a, x) in listOf(MotionEvent.ACTION_DOWN to 2f, MotionEvent.ACTION_MOVE to 8f, MotionEvent.ACTION_UP to 8f)) overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, x, 0))
        Thread.sleep(600)
        redraw.binding.askInputViewImageRedrawAct.inputText = "a yellow sun"
        redraw.binding.askInputViewImageRedrawAct.findViewById<View>(R.id.ask_btn_ask_frag)!!.performClick()
        waitFor { shadowOf(redraw).peekNextStartedActivity() != null }
        val chat = shadowOf(redraw).nextStartedActivity
        assertEquals("inpaint", chat.getStringExtra("agent_edit_type"))
        assertEquals("a yellow sun", chat.getStringExtra("ask_content"))
    }
}

package com.bridevan.zentarex

import android.graphics.Color
import android.view.View
import app.account.LoginViewModel
import app.core.WebUrls
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** First-commit app logic put back in place (issue 26), seen on the screens it serves. */
@RunWith(RobolectricTestRunner::class)
class RestoredLogicTest {
    @Before
    fun signIn() {
        TestBackend.ensureStarted()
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
}

/*
 * StartApp.main runs only AppHost.run through JUnitCore, so the Robolectric runner named on
 * AppHost prepares the Android environment; it then prints each failure's trace and exits with 0
 * only on success. AppHost.run starts the backend, sets up MainActivity, waits, prints what
 * visibleTexts collects and saves a drawing of the window.
 */
package com.bridevan.zentarex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridevan.zentarex.ui.main.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command: boots the app in Robolectric as Android would (the Application from the
 * manifest, then the launcher activity) against the backend replacement, lets the main screen
 * load, prints its visible texts and writes a screenshot (target/main-screen.png).
 * Run: mvn -q test-compile exec:exec@start
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(AppHost::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * NATIVE graphics mode makes Robolectric draw real pixels, so the PNG shows the rendered screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        TestBackend.ensureStarted()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // About 3 s of both looper time and real time lets network replies and posted UI work
        // arrive before the screen is read.
        repeat(30) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        val decor = activity.window.decorView
        println("Main screen texts:")
        visibleTexts(decor).forEach { println("  " + it) }
        // Bitmap.createBitmap rejects a zero width or height, hence the floor of 1 when the decor
        // view has no size.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.screenshot") ?: "target/main-screen.png")
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + out.absolutePath)
    }

    companion object {
        /**
         * Pre-order walk: a view that is not shown drops its whole subtree, and blank texts are
         * skipped.
         */
        fun visibleTexts(view: View): List<String> {
            if (!view.isShown) return emptyList()
            val texts = mutableListOf<String>()
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts += visibleTexts(view.getChildAt(i))
            return texts
        }
    }
}

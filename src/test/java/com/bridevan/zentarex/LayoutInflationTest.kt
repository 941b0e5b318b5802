package com.bridevan.zentarex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout of a view binding in the build inflates through that binding, with the app's
 * theme: the resources table (aapt, public ids, the attr type moved to 0x04) and the layouts
 * hold every view the bindings look up, with its id and type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutInflationTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File("target/classes/com/bridevan/zentarex/databinding")
        val names = dir.list { _, n -> n.endsWith("Binding.class") }!!.map { it.removeSuffix(".class") }.sorted()
        assertTrue(names.size > 100)
        val failures = mutableListOf<String>()
        for (name in names) {
            val type = Class.forName("com.bridevan.zentarex.databinding.$name")
            try {
                val withParent = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (withParent != null) {
                    withParent.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                }
            } catch (e: Exception) {
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $cause"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}

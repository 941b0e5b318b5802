/*
 * Starts the app under Robolectric against the test backend. It checks that the running
 * application is MainApplication and that the main screen's tab bar holds three tabs once queued
 * main-thread work has run.
 */
package com.bridevan.zentarex

import com.bridevan.zentarex.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun backend() = TestBackend.ensureStarted()

    @Test
    fun appStartsOnMainScreenWithThreeTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs posted main-thread work, so tabs added after setup are counted too.
        ShadowLooper.idleMainLooper()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout_main_act)!!
        assertEquals(3, tabs.tabCount)
    }
}

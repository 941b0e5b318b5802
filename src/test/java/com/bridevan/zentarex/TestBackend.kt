package com.bridevan.zentarex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import stubs.server.BackendServer

/**
 * Starts the backend replacement (stubs/server) once per JVM, on the port that the app's
 * settings point at (system property zentarex.baseUrl, set by the pom and by StartApp).
 * Each test is a new start of the app: the screens an earlier test left started are taken
 * through pause and stop (see [LeftScreens]).
 */
object TestBackend {
    fun ensureStarted() {
        LeftScreens.stopAll()
        synchronized(System.getProperties()) {
            if (System.getProperty("zentarex.backend.started") != null) return
            val url = System.getProperty("zentarex.baseUrl") ?: "http://127.0.0.1:18787"
            System.setProperty("zentarex.baseUrl", url)
            System.setProperty("backend.delayMs", System.getProperty("backend.delayMs") ?: "1")
            BackendServer.start(url.substringAfterLast(':').trimEnd('/').toInt())
            System.setProperty("zentarex.backend.started", url)
        }
    }
}

/**
 * The screens of the running test that are started. A new process holds none of them, but under Robolectric they
 * live on and keep observing the process-wide state (ChatHistoryState's history): the next test takes them through
 * pause and stop, as the system does with screens the user has left.
 */
object LeftScreens : Application.ActivityLifecycleCallbacks {
    private val started = LinkedHashSet<Activity>()
    private val resumed = LinkedHashSet<Activity>()

    fun stopAll() {
        for (activity in started.toList()) shadowOf(Looper.getMainLooper()).runPaused {
            if (activity in resumed) ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performPause")
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performStop",
                from(Boolean::class.javaPrimitiveType, true), from(String::class.java, "stop()"))
        }
        started.clear()
        resumed.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) { started += activity }
    override fun onActivityResumed(activity: Activity) { resumed += activity }
    override fun onActivityPaused(activity: Activity) { resumed -= activity }
    override fun onActivityStopped(activity: Activity) { started -= activity }
    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

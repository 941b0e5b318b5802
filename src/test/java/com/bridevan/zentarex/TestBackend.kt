package com.bridevan.zentarex

import stubs.server.BackendServer

/**
 * Starts the backend replacement (stubs/server) once per JVM, on the port that the app's
 * settings point at (system property zentarex.baseUrl, set by the pom and by StartApp).
 */
object TestBackend {
    fun ensureStarted() {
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

package app.core

import config.AppSettings

/**
 * Process-wide flags: upload limits, the stream endpoints, the coin-task settings from api/config,
 * and one-shot "something changed, reload when shown" flags. A flag is set where the change
 * happens and cleared by the screen that reloads.
 */
object AppFlags {
    const val MAX_UPLOAD_FILE_SIZE: Int = 20 * 1024 * 1024
    const val MAX_UPLOAD_IMAGE_SIZE: Int = 10 * 1024 * 1024
    const val FILE_PROVIDER_AUTHORITY: String = "com.bridevan.zentarex.fileprovider"

    @JvmField
    val SUPPORTED_FILE_MIME_TYPES: List<String> = listOf(
        "image/jpeg", "image/png", "image/webp", "image/gif", "application/pdf", "text/plain",
        "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    )

    /** POST, server-sent events: the chat stream. */
    @JvmField
    val createChat: String = AppSettings.baseUrl + "/api/chat/stream"
    /** GET with ?agent_name=, server-sent events: an agent's welcome. */
    @JvmField
    val agentUrl: String = AppSettings.baseUrl + "/api/agent/welcome"
    /** GET, server-sent events: the weather agent. */
    @JvmField
    val createWeather: String = AppSettings.baseUrl + "/api/weather/stream"
    /** Prefix of a generated audio message; the message id follows. */
    @JvmField
    val baseUrl: String = AppSettings.baseUrl + "/api/audio/"

    /** Coin task switch and interval, set from api/config. */
    @JvmField
    var rewardsEnabled: Boolean = false
    @JvmField
    var coinTaskIntervalMs: Long = 1000L
    val coinEnabled: Boolean get() = rewardsEnabled
    val circleDurationMs: Long get() = coinTaskIntervalMs
    val coinDurationMs: Long get() = coinTaskIntervalMs

    val isLoggedIn: Boolean get() = WebUrls.loaded

    @JvmField
    var homeReady: Boolean = false

    // Set together when the language changes; each is read by one screen.
    @JvmField
    var reloadRequired: Boolean = false
    @JvmField
    var resetRequired: Boolean = false
    @JvmField
    var refreshRequired: Boolean = false
    @JvmField
    var updateRequired: Boolean = false

    /** MainActivity: back to the first tab and refresh agents and user. */
    var needsRefresh: Boolean
        get() = reloadRequired
        set(value) { reloadRequired = value }
    /** HomeFragment: reload the content. */
    var pendingContentReload: Boolean
        get() = resetRequired
        set(value) { resetRequired = value }
    /** HomeFragment: reload weather and header. */
    var pendingHeaderReload: Boolean
        get() = refreshRequired
        set(value) { refreshRequired = value }
    /** AgentFragment: refresh the agent list. */
    var needRefresh: Boolean
        get() = updateRequired
        set(value) { updateRequired = value }

    // Set when a chat creates a new thread.
    @JvmField
    var newThreadCreated: Boolean = false
    @JvmField
    var historyNeedsRefresh: Boolean = false
    /** The chat screen's history drawer. */
    var historyChanged: Boolean
        get() = newThreadCreated
        set(value) { newThreadCreated = value }
    /** ChatHistoryFragment. */
    var shouldRefresh: Boolean
        get() = historyNeedsRefresh
        set(value) { historyNeedsRefresh = value }

    @JvmField
    var needsReload: Boolean = false
    @JvmField
    var replySent: Boolean = false
    @JvmField
    var calendarChanged: Boolean = false
    @JvmField
    var scheduleChanged: Boolean = false
}

package appconfig

import config.BuildFlags

/**
 * Constants of the socket client: whether it logs, which follows the app's debug switch.
 */
object AppConstConfig {
    val IS_DEBUG_LOG: Boolean
        get() = BuildFlags.isDebug
}

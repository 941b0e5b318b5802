package session

import app.speech.AppCoroutines
import app.core.WebUrls
import app.user.LoginNavigator

/**
 * Who is signed in, as the pages that follow account changes read it.
 */
object SessionState {

    /** The signed-in user's id; "" while signed out or before the profile is stored. */
    @JvmStatic
    val userId: String
        get() {
            if (!WebUrls.loaded) return ""
            val context = AppCoroutines.application ?: return ""
            return LoginNavigator.getInstance(context).getUserInfo()?.userId ?: ""
        }
}

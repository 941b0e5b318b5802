package locale

import config.AppSettings

/** The app's content language, as the screens compare it to notice a language switch. */
object LanguageConfig {
    @JvmStatic
    val currentLanguage: String
        get() = AppSettings.getLanguage()
}

/*
 * Holds the podcast agent's parameter callbacks. Each row opens pickOption with the fragment's
 * option list and current value, and does nothing while there is no podcast params view.
 */
package chatcomponents

import chatview.PodcastAgentParamsListener
import com.bridevan.zentarex.ui.chat.ChatFragment

/** Podcast agent: the language and host rows pick from the config's options. */
class PodcastAgentListener(@JvmField val fragment: ChatFragment) : PodcastAgentParamsListener {

    override fun onLanguageClick() {
        val view = fragment.podcastAgentParamsView ?: return
        // An empty languageOptions list opens no popup. A pick sets fragment.language and the
        // view's selectedLanguage together, so the two stay in step.
        pickOption(view.binding.languageLlPodcastAgentParamsView, fragment.languageOptions, fragment.language) { language ->
            fragment.language = language
            view.selectedLanguage = language
        }
    }

    override fun onHostClick() {
        val view = fragment.podcastAgentParamsView ?: return
        // Same flow for hosts, using hostOptions and fragment.host.
        pickOption(view.binding.hostLlPodcastAgentParamsView, fragment.hostOptions, fragment.host) { host ->
            fragment.host = host
            view.selectedHost = host
        }
    }
}

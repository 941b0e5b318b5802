package util

import com.bridevan.zentarex.ui.chat.AskInputView

/**
 * Turns web search off for this ask input (the image agent asks for image prompts only). The ask
 * input of this build has no web-search control (see AskInputView), so there is nothing to turn off.
 */
fun AskInputView.disableWebSearchButton() {
}

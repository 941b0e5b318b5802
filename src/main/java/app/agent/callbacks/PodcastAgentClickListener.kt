/*
 * Handles clicks on the podcast agent screen, with the behaviour picked by the action code given
 * at construction. Code 0 hides the keyboard and closes the screen. Code 1 sends signed-out users
 * to login, or else opens the chat history drawer, creating its fragment on first use. Any other
 * code starts ChatActivity with the podcast settings and closes this screen.
 */
package app.agent.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.AppFlags as LoginStateManager
import com.bridevan.zentarex.ui.agent.PodcastAgentActivity
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.mine.account.LoginActivity

class PodcastAgentClickListener(
    private val activity: PodcastAgentActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Back: hide the keyboard and close the screen
            0 -> {
                val actionBarView = activity.binding.actionBarView
                val inputMethodManager =
                    actionBarView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(actionBarView.windowToken, 0)
                activity.finish()
            }
            // Chat history drawer, or login when signed out
            1 -> {
                // Unlike the back action, this branch leaves the keyboard as it is.
                if (!LoginStateManager.isLoggedIn) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    // showChatHistoryFragment must set chatHistoryFragment; if it stays null the
                    // next statement throws.
                    if (activity.chatHistoryFragment == null) {
                        activity.showChatHistoryFragment()
                    }
                    val chatHistoryFragment = activity.chatHistoryFragment
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property chatHistoryFragment has not been initialized"
                        )
                    // Missing pages are requested on every click, while open() is called only when
                    // the drawer is closed.
                    chatHistoryFragment.loadMissingPages()
                    if (!activity.binding.drawerLayoutPodcastAgentAct.isOpen) {
                        activity.binding.drawerLayoutPodcastAgentAct.open()
                    }
                }
            }
            else -> {
                val intent = Intent(activity, ChatActivity::class.java)
                val bundle = Bundle()
                bundle.putString("agent_key", "podcast_agent")
                // selectedStyle goes under the language key and selectedVoice under the host key,
                // sent as they are with no blank fallback.
                bundle.putString("agent_language", activity.selectedStyle)
                bundle.putString("agent_host", activity.selectedVoice)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}

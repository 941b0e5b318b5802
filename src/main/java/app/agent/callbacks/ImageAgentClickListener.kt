/*
 * Handles clicks on the image agent screen, with the behaviour picked by the action code given at
 * construction. Codes 0 and 1 hide the soft keyboard first, then either close the screen or show
 * chat history, sending signed-out users to login. Code 2 hands the chosen style and ratio to
 * ChatActivity under the image_agent key and closes this screen. Code 3 opens the template picker
 * through the activity's result launcher. Any other code opens the ratio popup, whose choice goes
 * to an ImageAgentUpdateHandler built with code 0.
 */
package app.agent.callbacks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.core.AppFlags as LoginStateManager
import zentarex.util.dpToPx
import app.speech.AppNavigator
import com.bridevan.zentarex.ui.agent.ImageAgentActivity
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import app.agent.callbacks.ImageAgentUpdateHandler as ImageAgentCallback

class ImageAgentClickListener(
    private val activity: ImageAgentActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // Back: hide the keyboard and close the screen
            0 -> {
                val actionBarView = activity.binding.actionBarView
                val inputMethodManager =
                    actionBarView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The action bar's window token picks the window whose keyboard is hidden; flags 0
                // adds no extra conditions.
                inputMethodManager.hideSoftInputFromWindow(actionBarView.windowToken, 0)
                activity.finish()
            }
            // Chat history drawer, or login when signed out
            1 -> {
                val actionBarView = activity.binding.actionBarView
                val inputMethodManager =
                    actionBarView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(actionBarView.windowToken, 0)
                // The keyboard is hidden before this check, so it closes whether the user goes to
                // login or to the drawer.
                if (!LoginStateManager.isLoggedIn) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    // The fragment is created only on first use; if showChatHistoryFragment leaves
                    // it null, the next statement throws.
                    if (activity.chatHistoryFragment == null) {
                        activity.showChatHistoryFragment()
                    }
                    val chatHistoryFragment = activity.chatHistoryFragment
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property chatHistoryFragment has not been initialized"
                        )
                    // Missing history pages are requested on every click, while open() is called
                    // only when the drawer is closed.
                    chatHistoryFragment.loadMissingPages()
                    if (!activity.binding.drawerLayoutImageAgentAct.isOpen) {
                        activity.binding.drawerLayoutImageAgentAct.open()
                    }
                }
            }
            2 -> {
                val intent = Intent(activity, ChatActivity::class.java)
                val bundle = Bundle()
                bundle.putString("agent_key", "image_agent")
                // If the style name is blank, selectedImageUrl is sent under the same style key
                // instead.
                bundle.putString(
                    "agent_style",
                    if (activity.selectedStyleName.isNotBlank()) activity.selectedStyleName else activity.selectedImageUrl
                )
                // The aspect-ratio extra carries prompt when it is not blank, otherwise
                // selectedRatio.
                bundle.putString(
                    "agent_aspect_ratio",
                    if (activity.prompt.isNotBlank()) activity.prompt else activity.selectedRatio
                )
                intent.putExtras(bundle)
                activity.startActivity(intent)
                // Finishing here takes this screen off the back stack, so pressing back in the
                // chat does not return to it.
                activity.finish()
            }
            3 -> {
                // The launcher sends the picker's result back to the activity; the extras set the
                // return-prompt flag and pass 0 for both entry source and type.
                val templatesLauncher = activity.templatesLauncher
                val intent = Intent(activity, ImageTemplatesActivity::class.java)
                intent.putExtra("image_templates_return_prompt_to_chat", true)
                intent.putExtra("image_templates_entry_source", 0)
                intent.putExtra("image_templates_type", 0)
                templatesLauncher.launch(intent)
            }
            // Aspect ratio picker
            else -> {
                // With an empty ratioList the click does nothing.
                if (activity.ratioList.isNotEmpty()) {
                    val ratioClImageAgentAct = activity.binding.ratioClImageAgentAct
                    // The popup is at most 200 dp high, converted to pixels; the preselected index is -1
                    // when prompt is not in ratioList.
                    AppNavigator.showImageRatioPopup(
                        activity,
                        ratioClImageAgentAct,
                        activity.ratioList,
                        dpToPx(200.0f, activity),
                        activity.ratioList.indexOf(activity.prompt),
                        ImageAgentCallback(activity, 0),
                        0
                    )
                }
            }
        }
    }
}

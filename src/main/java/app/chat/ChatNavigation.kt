package app.chat

import android.content.Context
import app.speech.AppNavigator
import com.bridevan.zentarex.common.bean.ImageTemplates

/**
 * The navigation calls of the chat callbacks, with named and optional arguments, on top of
 * [AppNavigator].
 */
object ChatNavigation {
    fun getStorageDir(context: Context, type: String): java.io.File = AppNavigator.getStorageDir(context, type)

    /** A list popup under anchor; onItemSelected gets the chosen index. */
    fun showAnchoredListPopup(
        activity: Context,
        anchor: android.view.View,
        items: List<String>,
        width: Int,
        height: Int,
        position: com.lxj.xpopup.enums.PopupPosition,
        currentPosition: Int,
        onItemSelected: (Any?) -> Unit,
    ) = AppNavigator.showAnchoredListPopup(activity, anchor, items, width, height, position, currentPosition, onItemSelected)

    fun handleAction(context: Context, action: String): Boolean = AppNavigator.handleAction(context, action)

    /**
     * Share screen for a chat message: share type 1 (no flag bit 32), whose panel fetches the
     * message's link (POST api/share/{id}) once a target is chosen; the message has no link yet.
     */
    fun startShareActivity(context: Context, link: String, subject: String, id: String, recommId: String, module: Int) =
        AppNavigator.startShareActivity(context, link, subject, id, recommId, module, 0)

    /** Podcast template preview; onSendClick runs when its use button is tapped. */
    fun showAudioPopup(context: Context, title: String, cover: String, audioUrl: String, prompt: String, onSendClick: (Any?) -> Unit) =
        AppNavigator.showAudioPopup(context, title, cover, audioUrl, prompt, onSendClick, null, 64 or 128)

    /**
     * Template preview with a use button (onSendClick gets the prompt) and a view-more button. The
     * delete action (onDeleteCallback gets template) goes in the view-more slot, which flag bit 32
     * drops: view more opens the template list instead.
     */
    fun showPromptPopup(
        context: Context,
        title: String,
        prompt: String,
        coverImage: String,
        template: ImageTemplates,
        onSendClick: (String) -> Unit,
        onDeleteCallback: (ImageTemplates) -> Unit,
    ) = AppNavigator.showPromptPopup(context, title, prompt, coverImage, { p: Any? -> onSendClick(p as String) }, { onDeleteCallback(template) }, null, 32 or 64)
}

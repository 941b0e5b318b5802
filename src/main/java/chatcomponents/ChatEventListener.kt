package chatcomponents

import app.chat.ChatFileUploadListener
import app.speech.AppNavigator
import app.ui.popup.ImageAgentParamsChangeListener
import chatinput.GalleryClickListener
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter

/**
 * Chat screen listener for the leading load row of the message list, the translate agent's gallery
 * button and the image agent's style and ratio choices.
 */
class ChatEventListener(@JvmField val fragment: ChatFragment) :
    LeadingLoadStateAdapter.OnLeadingListener, GalleryClickListener, ImageAgentParamsChangeListener {

    /**
     * Loads the stored page before the first message shown (loadChatHistory shows the newest ones).
     * The page comes back through chatEvents (ChatFragmentCallback kind 3), which sets the load
     * state; with no thread or no stored message shown there is nothing older.
     */
    override fun onLoad() {
        val first = fragment.chatMessageAdapter.items.filterIsInstance<ChatMessage>().firstOrNull { it.id.isNotBlank() }
        if (fragment.threadId.isBlank() || first == null) {
            fragment.adapterHelper.leadingLoadState = LoadState.NotLoading(true)
            return
        }
        fragment.viewModel.loadOlderMessages(fragment.threadId, first.id)
    }

    /** The picked image comes back as a file to ChatFileUploadListener, which opens the translate camera with it. */
    override fun onGalleryClick() {
        fragment.mediaChooserHelper.selectImage(ChatFileUploadListener(fragment))
    }

    override fun imageAgentParamsOnStyleChangeListener(style: String) {
        fragment.style = style
    }

    override fun imageAgentParamsOnRatioClickListener(ratioList: List<String>) {
        val view = fragment.imageAgentParamsView ?: return
        if (ratioList.isEmpty()) return
        val list = ArrayList(ratioList)
        AppNavigator.showImageRatioPopup(fragment.requireContext(), view.binding.ratioLlImageAgentParamsView, list, null, list.indexOf(fragment.aspectRatio), { index: Int ->
            list.getOrNull(index)?.let { ratio ->
                fragment.aspectRatio = ratio
                view.setSelectedRatio(ratio)
            }
            Unit
        }, 56)
    }
}

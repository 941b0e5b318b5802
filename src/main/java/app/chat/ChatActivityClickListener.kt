/*
 * Handles three kinds of click on the chat screen, chosen by the type fixed at construction rather
 * than by the clicked view. Type 0 hides the keyboard and finishes the activity. Type 1 turns the
 * ChatFragment back into a blank new chat: it syncs the old thread and clears the per-chat fields.
 * It then resets the agent parameters to their first options, pushes those values into whichever
 * parameter views exist, empties the message list and reconnects the agent stream. Any other type
 * sends a logged-out user to LoginActivity, or prepares the history fragment and opens the drawer.
 */
package app.chat

import app.chat3.ChatSyncViewModel

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.chat3.ConnectAgentStreamJob
import app.core.AppFlags
import app.core.AppFlags as WebUrls
import com.bridevan.zentarex.common.bean.ImageStyleData
import com.bridevan.zentarex.ui.chat.ChatActivity
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView
import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView
import com.bridevan.zentarex.ui.chat.view.PodcastAgentParamsView
import com.bridevan.zentarex.ui.chat.view.TranslateAgentParamsView
import com.bridevan.zentarex.ui.chat.view.VideoAgentParamsView
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 0: close the screen, 1: start a new chat, otherwise: open the chat history drawer
internal class ChatActivityClickListener(private val activity: ChatActivity, private val type: Int) : View.OnClickListener {
    /**
     * Reads only the constructor's type and never the clicked view, so a null view changes nothing
     * and one listener class can serve several buttons.
     */
    override fun onClick(view: View?) {
        val i = this.type
        val chatActivity = this.activity
        when (i) {
            0 -> {
                // The keyboard is hidden first, while the root view still has its window token,
                // and then the activity is finished.
                hideKeyboard(chatActivity)
                chatActivity.finish()
            }
            1 -> {
                // Looks up the fragment in the container with this resource id; a null or
                // non-ChatFragment result makes the click do nothing.
                val fragment = chatActivity.supportFragmentManager.findFragmentById(2131362085)
                if (fragment is ChatFragment) {
                    val chatFragment: ChatFragment = fragment
                    // The old thread is synced only when threadId is not blank, and it must be
                    // read before the next line empties threadId.
                    if (!chatFragment.threadId.isBlank()) {
                        chatFragment.viewModel.syncChatAsync(chatFragment.threadId)
                    }
                    // Clears every per-conversation input: thread, draft text, input type,
                    // attachments, template fields, trip and deep-link parameters.
                    chatFragment.threadId = ""
                    chatFragment.askContent = ""
                    chatFragment.inputType = ""
                    chatFragment.attachmentList = null
                    chatFragment.templateKey = ""
                    chatFragment.templateName = ""
                    chatFragment.templatePrompt = ""
                    chatFragment.templateCoverImage = ""
                    chatFragment.templateAudioUrl = ""
                    chatFragment.tripId = ""
                    chatFragment.deeplinkExtraAgentParams = null
                    // Each option-backed parameter falls back to the first entry of its list, or
                    // to an empty string when the list is empty; for example, languageOptions
                    // ["a","b"] gives "a" and [] gives "". Video effect, duration and music effect
                    // are reset to null or empty instead.
                    chatFragment.language = if (chatFragment.languageOptions.isEmpty()) "" else chatFragment.languageOptions[0]
                    chatFragment.host = if (chatFragment.hostOptions.isEmpty()) "" else chatFragment.hostOptions[0]
                    chatFragment.aspectRatio = if (chatFragment.aspectRatioOptions.isEmpty()) "" else chatFragment.aspectRatioOptions[0]
                    chatFragment.selectedVideoEffect = null
                    chatFragment.duration = ""
                    chatFragment.vocals = if (chatFragment.vocalsOptions.isEmpty()) "" else chatFragment.vocalsOptions[0]
                    chatFragment.scene = if (chatFragment.sceneOptions.isEmpty()) "" else chatFragment.sceneOptions[0]
                    chatFragment.selectedMusicEffect = null
                    // Style takes the name of the first ImageStyleData and marks only that entry
                    // selected; isSelect on the other entries is not touched here, and an empty
                    // list gives an empty style.
                    val list = chatFragment.imageStyleList
                    if (!list.isEmpty()) {
                        val imageStyleData: ImageStyleData = list[0]
                        chatFragment.style = imageStyleData.name
                        imageStyleData.isSelect = true
                    } else {
                        chatFragment.style = ""
                    }
                    if (chatFragment.sourceLanguageOptions.isEmpty()) {
                        chatFragment.sourceLanguage = ""
                    } else {
                        // Source language prefers the first pair in targetLanguageCodePairs whose
                        // second equals defaultLanguageTag and uses its first; for example, pairs
                        // [("A","x"),("B","y")] with tag "y" give "B", and no match falls back to
                        // the first source option.
                        val pair = chatFragment.targetLanguageCodePairs.firstOrNull { it.second == chatFragment.defaultLanguageTag }
                        chatFragment.sourceLanguage = if (pair == null) chatFragment.sourceLanguageOptions.getOrNull(0) ?: "" else pair.first
                    }
                    if (chatFragment.targetLanguageOptions.isEmpty()) {
                        chatFragment.targetLanguage = ""
                    } else {
                        // Uses the same lookup over targetLanguageCodePairs as above, so a match
                        // gives targetLanguage the same value as sourceLanguage; without a match
                        // the first target option is used, with "" as a last resort.
                        val pair2 = chatFragment.targetLanguageCodePairs.firstOrNull { it.second == chatFragment.defaultLanguageTag }
                        var str: String? = if (pair2 == null) chatFragment.targetLanguageOptions.getOrNull(0) else pair2.first
                        if (str == null) {
                            str = ""
                        }
                        chatFragment.targetLanguage = str
                    }
                    // Each parameter view is nullable and is updated only if it exists; for an
                    // absent view, the fragment fields set above are the only record of the reset
                    // values.
                    val podcastAgentParamsView: PodcastAgentParamsView? = chatFragment.podcastAgentParamsView
                    if (podcastAgentParamsView != null) {
                        podcastAgentParamsView.setSelectedLanguage(chatFragment.language)
                    }
                    val podcastAgentParamsView2: PodcastAgentParamsView? = chatFragment.podcastAgentParamsView
                    if (podcastAgentParamsView2 != null) {
                        podcastAgentParamsView2.setSelectedHost(chatFragment.host)
                    }
                    val imageAgentParamsView: ImageAgentParamsView? = chatFragment.imageAgentParamsView
                    if (imageAgentParamsView != null) {
                        imageAgentParamsView.setSelectedStyle(chatFragment.style)
                    }
                    val imageAgentParamsView2: ImageAgentParamsView? = chatFragment.imageAgentParamsView
                    if (imageAgentParamsView2 != null) {
                        imageAgentParamsView2.setSelectedRatio(chatFragment.aspectRatio)
                    }
                    val translateAgentParamsView: TranslateAgentParamsView? = chatFragment.translateAgentParamsView
                    if (translateAgentParamsView != null) {
                        translateAgentParamsView.setSelectedSourceLanguage(chatFragment.sourceLanguage)
                    }
                    val translateAgentParamsView2: TranslateAgentParamsView? = chatFragment.translateAgentParamsView
                    if (translateAgentParamsView2 != null) {
                        translateAgentParamsView2.setSelectedTargetLanguage(chatFragment.targetLanguage)
                    }
                    val videoAgentParamsView: VideoAgentParamsView? = chatFragment.videoAgentParamsView
                    if (videoAgentParamsView != null) {
                        videoAgentParamsView.setSelectedEffect(chatFragment.selectedVideoEffect)
                    }
                    val videoAgentParamsView2: VideoAgentParamsView? = chatFragment.videoAgentParamsView
                    if (videoAgentParamsView2 != null) {
                        videoAgentParamsView2.setSelectedRatio(chatFragment.aspectRatio)
                    }
                    val videoAgentParamsView3: VideoAgentParamsView? = chatFragment.videoAgentParamsView
                    if (videoAgentParamsView3 != null) {
                        videoAgentParamsView3.setSelectedDuration(chatFragment.duration)
                    }
                    // After the effect is cleared, it is read back from the video view, so the
                    // fragment holds whatever that view now reports; with no view it stays null.
                    val videoAgentParamsView4: VideoAgentParamsView? = chatFragment.videoAgentParamsView
                    chatFragment.selectedVideoEffect = if (videoAgentParamsView4 != null) videoAgentParamsView4.selectedEffect else null
                    val musicAgentParamsView: MusicAgentParamsView? = chatFragment.musicAgentParamsView
                    if (musicAgentParamsView != null) {
                        musicAgentParamsView.setSelectedEffect(chatFragment.selectedMusicEffect)
                    }
                    val musicAgentParamsView2: MusicAgentParamsView? = chatFragment.musicAgentParamsView
                    if (musicAgentParamsView2 != null) {
                        musicAgentParamsView2.setSelectedVocals(chatFragment.vocals)
                    }
                    val musicAgentParamsView3: MusicAgentParamsView? = chatFragment.musicAgentParamsView
                    if (musicAgentParamsView3 != null) {
                        musicAgentParamsView3.setSelectedScene(chatFragment.scene)
                    }
                    // The music effect is read back the same way, through getSelectedEffect.
                    val musicAgentParamsView4: MusicAgentParamsView? = chatFragment.musicAgentParamsView
                    chatFragment.selectedMusicEffect = if (musicAgentParamsView4 != null) musicAgentParamsView4.getSelectedEffect() else null
                    val chatMessageAdapter = chatFragment.chatMessageAdapter
                    // Submits a new empty list to the adapter and clears the input box; the
                    // adapter's own state is reset separately just below.
                    chatMessageAdapter.submitList(ArrayList())
                    chatFragment.binding.askInputViewChatAct.clearInput()
                    // Clears the sent flag so it does not carry over into the new chat.
                    chatFragment.requestSent = false
                    val chatMessageAdapter2 = chatFragment.chatMessageAdapter
                    chatMessageAdapter2.resetState()
                    // Runs after threadId was emptied, so it sees no thread. Unlike
                    // ChatInsetsCallback, which passes the keyboard state, the visibility update
                    // below passes null before the welcome view is shown.
                    chatFragment.refreshHasChatThread()
                    chatFragment.newChatPending = true
                    chatFragment.updateAgentParamsVisibility(null)
                    chatFragment.showWelcomeView()
                    val chatAgentViewModel = chatFragment.viewModel
                    val agentKey = chatFragment.agentKey
                    // Reconnects the agent stream on viewModelScope with Dispatchers.IO, using the
                    // agentKey read before launching; the job is tied to the view model's lifetime
                    // and is cancelled when that view model is cleared.
                    chatAgentViewModel.viewModelScope.launch(Dispatchers.IO) {
                        (ConnectAgentStreamJob(chatAgentViewModel as ChatSyncViewModel, agentKey, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
                    }
                }
            }
            else -> {
                // The history branch hides the keyboard whether or not the user is logged in.
                // WebUrls is an import alias of AppFlags, so isLoggedIn and historyChanged are
                // read from the same object.
                hideKeyboard(chatActivity)
                // A logged-out user is sent to LoginActivity, and the drawer is not opened.
                if (!WebUrls.isLoggedIn) {
                    chatActivity.startActivity(Intent(chatActivity, LoginActivity::class.java))
                } else {
                    // The history fragment is added on first use; the !! reads below require
                    // addHistoryFragment to leave chatHistoryFragment non-null.
                    if (chatActivity.chatHistoryFragment == null) {
                        chatActivity.addHistoryFragment()
                    }
                    // historyChanged is reset before the refresh, so one change triggers one full
                    // refresh; later opens with no new change only call loadMissingPages.
                    if (AppFlags.historyChanged) {
                        AppFlags.historyChanged = false
                        val chatHistoryFragment: ChatHistoryFragment = chatActivity.chatHistoryFragment!!
                        chatHistoryFragment.refreshHistory(true)
                    } else {
                        val chatHistoryFragment2: ChatHistoryFragment = chatActivity.chatHistoryFragment!!
                        chatHistoryFragment2.loadMissingPages()
                    }
                    // Opens the drawer only when it is not already open.
                    if (!chatActivity.binding.drawerLayoutChatAct.isOpen) {
                        chatActivity.binding.drawerLayoutChatAct.open()
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard through InputMethodManager, using the window token of the activity's
     * root view and no flags; both the close branch and the history branch call it.
     */
    private fun hideKeyboard(chatActivity: ChatActivity) {
        val root = chatActivity.binding.root
        val systemService = root.context.getSystemService("input_method") as InputMethodManager
        systemService.hideSoftInputFromWindow(root.windowToken, 0)
    }
}

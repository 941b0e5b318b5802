/*
 * Hosts a chat screen made of a ChatFragment in the main container and a ChatHistoryFragment in a
 * drawer. initData builds the ChatFragment from the launch intent's extras, and onNewIntent copies
 * a later intent's extras onto the fragment already shown, then calls its refresh methods. The
 * logged-in user's VIP flag picks the pro badge image. agentKey is shared state: it is set in
 * onCreate, refreshed in onNewIntent and read by onBackPressed to decide whether leaving during a
 * stream needs confirmation.
 */
package com.bridevan.zentarex.ui.chat

import app.account.UiActionLambda
import app.core.DeeplinkParser
import app.imageviewer.SettingsDialogClickListener
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.gson.internal.c_2
*/
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ChatExpandParams
import com.bridevan.zentarex.common.bean.SendButtonState
import com.bridevan.zentarex.common.bean.UserInfoBean
import com.bridevan.zentarex.databinding.ActivityChatBinding
import app.chat.ChatActivityClickListener
import app.chat.ChatClickHandler
import zentarex.util.setOnClick as clickWithDebounce
import n7.ActivityStackManager
import app.home.HomeViewModel
import app.user.LoginNavigator

/**
 * When a new intent arrives, the ChatFragment that is already shown is updated in place rather
 * than replaced. The agent key used by the back-press check is read in onCreate and refreshed
 * here when the new intent carries extras.
 */
class ChatActivity :
    BaseActivity<ActivityChatBinding>() {
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Stays false when there is no current user or when the lookup throws; it is only read once,
     * to choose the badge.
     */
    @JvmField var isVip = false

    /**
     * Empty string when the intent, its extras or the "agent_key" extra is missing; only
     * "podcast_agent" and "video_agent" change back-press behaviour.
     */
    @JvmField var agentKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the field is already filled when the base class's setup
        // runs.
        agentKey = intent?.extras?.getString("agent_key") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's stored intent, so later reads of intent see the newest extras
        // rather than the launch ones.
        setIntent(intent)
        // An intent with no extras leaves the previous agentKey in place.
        intent.extras?.let { agentKey = it.getString("agent_key") ?: "" }
        if (binding.drawerLayoutChatAct.isOpen) {
            binding.drawerLayoutChatAct.close()
        }
        // Null when the container is empty or holds some other fragment; in that case the new
        // extras are ignored apart from agentKey.
        val chatFragment = supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as? ChatFragment
        if (chatFragment != null) {
            // Every missing string key becomes "", overwriting the old value; e.g. a new intent
            // without "chat_id" sets threadId to "" rather than keeping the old thread.
            intent?.extras?.let {
                chatFragment.agentKey = it.getString("agent_key") ?: ""
                chatFragment.threadId = it.getString("chat_id") ?: ""
                chatFragment.askContent = it.getString("ask_content") ?: ""
                chatFragment.inputType = it.getString("agent_input_type") ?: ""
                chatFragment.language = it.getString("agent_language") ?: ""
                chatFragment.host = it.getString("agent_host") ?: ""
                chatFragment.aspectRatio = it.getString("agent_aspect_ratio") ?: ""
                chatFragment.style = it.getString("agent_style") ?: ""
                it.getString("chat_title")
                // Unlike the string fields, attachmentList is only replaced when the extra is
                // present; otherwise the previous list stays.
                val chatAttachmentBean = it.getParcelableArrayList<Parcelable>("chat_attachment")
                if (chatAttachmentBean != null) {
                    // The cast is unchecked, so element types are not verified here; a wrong
                    // element type surfaces only when an element is used.
                    @Suppress("UNCHECKED_CAST") chatFragment.attachmentList = chatAttachmentBean as ArrayList<com.bridevan.zentarex.common.bean.UploadFileResultData>
                }
                chatFragment.agentParamsType = it.getString("agent_params_type") ?: ""
                chatFragment.editType = it.getString("agent_edit_type") ?: ""
                chatFragment.maskImageUrl = it.getString("agent_mask_url") ?: ""
                // API 33+ uses the typed getParcelable; older versions read an untyped Parcelable
                // and safe-cast it, so a missing or wrongly typed extra yields null.
                val expandParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("agent_expand_params", ChatExpandParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    val parcelable = it.getParcelable<Parcelable>("agent_expand_params")
                    parcelable as? ChatExpandParams
                }
                chatFragment.expandParams = expandParams
                chatFragment.unsendMsg = it.getBoolean("extra_unsend_msg", false)
                chatFragment.templateKey = it.getString("template_key") ?: ""
                chatFragment.templateName = it.getString("name") ?: ""
                chatFragment.templatePrompt = it.getString("prompt") ?: ""
                chatFragment.templateCoverImage = it.getString("coverImage") ?: ""
                chatFragment.templateAudioUrl = it.getString("audioUrl") ?: ""
                chatFragment.tripId = it.getString("trip_id") ?: ""
                chatFragment.deeplinkExtraAgentParams =
                    DeeplinkParser.parseExtraParams(it.getString("deeplink_extra_agent_params_json")) as Map<String, String>?
            }
            // These calls run only after every field above is assigned, and handlePendingAsk comes
            // last, after the view reset and the refreshes.
            chatFragment.resetChatView()
            chatFragment.resetChatView()
            chatFragment.refreshUiByChatScene()
            chatFragment.refreshAgentParams()
            chatFragment.refreshInputHint()
            chatFragment.handlePendingAsk()
        }
    }

    override fun initViews() {
    }

    /**
     * Assigned in addHistoryFragment; reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatHistoryFragment: ChatHistoryFragment

    override fun initData() {

        // runCatching swallows any exception from the user lookup, leaving isVip false.
        runCatching {
            val userInfoBean: UserInfoBean? = LoginNavigator.from(this).currentUser()
            if (userInfoBean != null) {
                isVip = userInfoBean.isVip
            }
        }

        if (isVip) {
            binding.proStatusImgChatAct.setBackgroundResource(R.mipmap.imgpro)
        } else {
            binding.proStatusImgChatAct.setBackgroundResource(R.mipmap.img_pro_add_chat)
        }

        // The launcher is registered during setup; a result other than RESULT_OK is ignored.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == RESULT_OK) UiActionLambda(23, this).invoke() }
        val bundle = intent?.extras

        // The ChatFragment is only created when the launch intent has extras; without them the
        // chat container gets no fragment from here.
        bundle?.let {

            val agentKey = it.getString("agent_key") ?: ""
            val chatId = it.getString("chat_id") ?: ""
            val content = it.getString("ask_content") ?: ""
            val chat_title = it.getString("chat_title") ?: ""
            val chatAttachmentBean =
                it.getParcelableArrayList<Parcelable>("chat_attachment")
            val inputType = it.getString("agent_input_type") ?: ""
            val agent_language = it.getString("agent_language") ?: ""
            val agent_host = it.getString("agent_host") ?: ""
            val agent_style = it.getString("agent_style") ?: ""
            val agent_aspect_ratio = it.getString("agent_aspect_ratio") ?: ""
            val params_type = it.getString("agent_params_type") ?: ""
            val edit_type = it.getString("agent_edit_type") ?: ""
            val mask_url = it.getString("agent_mask_url") ?: ""
            // Same API split as in onNewIntent; here the pre-33 path uses the generic
            // getParcelable with ChatExpandParams.
            val expandParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("agent_expand_params", ChatExpandParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<ChatExpandParams>("agent_expand_params")
            }
            val unsendMsg = it.getBoolean("extra_unsend_msg", false)
            val templateKey = it.getString("template_key") ?: ""
            val templateName = it.getString("name") ?: ""
            val templatePrompt = it.getString("prompt") ?: ""
            val coverImage = it.getString("coverImage") ?: ""
            val audioUrl = it.getString("audioUrl") ?: ""
            val tripId = it.getString("trip_id") ?: ""
            val deeplinkExtraAgentParamsJson = it.getString("deeplink_extra_agent_params_json")
            // The arguments are positional and most are Strings, so swapping two of them still
            // compiles; their order must match newInstance's parameter order.
            val chatFragment = ChatFragment.newInstance(
                agentKey, chatId, content, chat_title,
                chatAttachmentBean,
                inputType, agent_language, agent_host, agent_style, agent_aspect_ratio, params_type,
                edit_type, mask_url,
                expandParams,
                unsendMsg,
                templateKey, templateName, templatePrompt, coverImage, audioUrl, tripId, deeplinkExtraAgentParamsJson.orEmpty()
            ).apply {
                // Both callbacks capture this activity, so they are set on the instance before it
                // is committed.
                onSendButtonClickListener = { ChatClickHandler(this@ChatActivity, 1).invoke(it) }
                onDrawerClickListener = { UiActionLambda(23, this@ChatActivity).invoke() }
            }
            // replace swaps out whatever fragment already occupies the container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.chat_fragment_container, chatFragment)
                .commit()
        }

        // Runs whether or not the intent has extras, so the drawer always has a history fragment.
        addHistoryFragment()
        // Pads the history container with the insets selected by that mask and returns the insets
        // unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatHistoryFcvChatAct) { v, insets -> insets.getInsets(519).let { v.setPadding(it.left, it.top, it.right, it.bottom) }; insets }
    }

    /**
     * Reuses a ChatHistoryFragment the FragmentManager already holds, for example one restored
     * after recreation, so a second instance is not stacked on top of it.
     */
    fun addHistoryFragment() {
        val existing = supportFragmentManager.findFragmentById(R.id.chatHistory_fcv_chat_act)
        if (existing is ChatHistoryFragment) {
            chatHistoryFragment = existing
        } else {
            chatHistoryFragment = ChatHistoryFragment().apply {
                arguments = Bundle()
            }
            supportFragmentManager.commit {
                replace(R.id.chatHistory_fcv_chat_act, chatHistoryFragment)
            }
        }
    }

    override fun initListeners() {}

    /**
     * BaseActivity receives the root constraint layout through this override.
     */
    override val insetsTarget: View get() {
        return binding.mainClChatAct
    }

    /**
     * Each ChatActivityClickListener gets this activity plus a different index for the left, right
     * and middle buttons; badge taps go through the debounced click helper.
     */
    override fun initObservers() {
        binding.actionBarView.setLeftButtonClickListener(ChatActivityClickListener(this, 0))
        binding.proStatusImgChatAct.clickWithDebounce { ChatClickHandler(this, 0).invoke(it) }
        binding.actionBarView.setRightButtonClickListener(ChatActivityClickListener(this, 1))
        binding.actionBarView.setMiddleButtonClickListener(ChatActivityClickListener(this, 2))
    }


    override fun loadData() {
    }

    /**
     * Order of checks: an open drawer only closes; otherwise ActivityStackManager may let the
     * default back run; otherwise a podcast or video agent that is streaming asks first; anything
     * else goes back normally.
     */
    override fun onBackPressed() {
        if (binding.drawerLayoutChatAct.isOpen) {
            if (binding.drawerLayoutChatAct.isOpen) {
                binding.drawerLayoutChatAct.close()
            }
        } else if (ActivityStackManager.getInstance().shouldFinish(this)) {
            super.onBackPressed()
        } else {
            val chatFragment = supportFragmentManager.findFragmentById(R.id.chat_fragment_container) as? ChatFragment

            // A missing fragment or binding makes the safe-call chain null, which never equals
            // STREAMING, so it counts as not loading.
            var isLoading = chatFragment?.binding?.askInputViewChatAct?.sendButtonState == SendButtonState.STREAMING

            // Example: agentKey "video_agent" with the send button in STREAMING shows the dialog,
            // while the same agent in any other state simply goes back.
            if ((agentKey == "podcast_agent" || agentKey == "video_agent") && isLoading) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.back_to_home_hint))
                val create = builder
                    .setNegativeButton(R.string.tv_cancel, null)
                    .setPositiveButton(R.string.tv_yes, SettingsDialogClickListener(1, this))
                    .create()
                create.show()
                // AlertDialog creates its buttons during show(), so getButton must come after
                // create.show().
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
                create.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Assigned in initData; launching through it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // defaultFlag aliases this value, so changing it changes both.
        const val DEFAULT_VALUE = 0
        /** The name the Java listeners (ChatClickHandler) read. */
        const val defaultFlag = DEFAULT_VALUE
    }

}

/*
 * Opens an ask-input screen for the "super_agent" agent and, on launchChat, hands the text and
 * attachments to ChatActivity and closes itself. onCreate reads the launch extras and pixel
 * margins before super.onCreate. initViews inflates the welcome layout once and loads the agent.
 * initData sets up media picking with upload and compression limits and wires the input, which
 * starts invisible, and initObservers attaches the click and send handlers. Each of the three view
 * models is created lazily from three HomeInputVmProducer instances, which supply its store,
 * factory and creation extras in that order.
 */
package com.bridevan.zentarex.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.chat3.AskInputViewModel
import app.chat3.ChatSyncViewModel
import app.chat.AttachType
import app.chat.Config
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityHomeInputBinding
import com.bridevan.zentarex.databinding.LayoutChatWelcomeBinding
import com.bridevan.zentarex.ui.chat.ChatActivity
import app.util.Logger2
import app.core.AppFlags
import app.home.ActivityDestroyedCollector
import app.home.HomeInputClickListener
import app.home.HomeInputLayoutListener
import homeui.HomeInputVmProducer
import app.home.InputSubmitter
import kotlinx.coroutines.launch
import listeners.ConnectorCategory
import app.speech.AppNavigator
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.UploadRequest
import app.result.PageViewModel
import zentarex.util.dpToPx
import zentarex.util.makeVisible as show
import androidx.lifecycle.ViewModelLazy
import java.util.ArrayList

class HomeInputActivity : BaseActivity<ActivityHomeInputBinding>() {

    override val viewModel: PageViewModel by ViewModelLazy(
        PageViewModel::class, HomeInputVmProducer(this, 1), HomeInputVmProducer(this, 0), HomeInputVmProducer(this, 2)
    )

    val mediaViewModel: AskInputViewModel by ViewModelLazy(
        AskInputViewModel::class, HomeInputVmProducer(this, 4), HomeInputVmProducer(this, 3), HomeInputVmProducer(this, 5)
    )

    val superAgentViewModel: ChatSyncViewModel by ViewModelLazy(
        ChatSyncViewModel::class, HomeInputVmProducer(this, 7), HomeInputVmProducer(this, 6), HomeInputVmProducer(this, 8)
    )

    /**
     * Stays -1 when the launch intent carries no start coordinate.
     */
    var startX = -1
    var startY = -1
    var jumpType = 0
    var hasPendingInit = true
    internal lateinit var mediaChooserHelper: MediaChooserHelper

    var touchDownX = 0f
    var touchDownY = 0f

    var horizontalMarginPx = 0
    @JvmField var verticalMarginPx = 0
    @JvmField var welcomeBinding: LayoutChatWelcomeBinding? = null

    /** The ask input's offset from its laid-out position to the launch point (HomeInputLayoutListener). */
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f

    /**
     * These fields are filled before super.onCreate, so they already hold the launch values while
     * the base onCreate runs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        jumpType = intent.getIntExtra("jump_type", 0)
        startX = intent.getIntExtra("extra_start_x", -1)
        startY = intent.getIntExtra("extra_start_y", -1)
        intent.getIntExtra("extra_start_width", -1)
        intent.getIntExtra("extra_start_height", -1)
        // Both margins are converted once to pixels for this device's density.
        horizontalMarginPx = dpToPx(20f, this)
        verticalMarginPx = dpToPx(12f, this)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // A ViewStub can be inflated only once, so the null check stops a repeat call from
        // inflating it again. If the layout has no stub, welcomeBinding stays null and nothing is
        // shown.
        if (welcomeBinding == null) {
            val view = binding.welcomeViewStubHomeInputAct?.inflate()
            if (view != null) {
                welcomeBinding = LayoutChatWelcomeBinding.bind(view)
            }
        }
        welcomeBinding?.root?.show()

        // This is the same agent key that launchChat passes to ChatActivity.
        superAgentViewModel.loadAgent("super_agent")
    }

    override fun initData() {
        // The helper must exist before initialize below, which receives it. File picks are capped
        // at MAX_UPLOAD_FILE_SIZE, and the image limit comes from MAX_UPLOAD_IMAGE_SIZE.
        val helper = MediaChooserHelper(this,this)
        helper.init2(
            UploadRequest(
                AppNavigator.getDownloadDir(this),
                AppFlags.MAX_UPLOAD_FILE_SIZE.toLong(),
                CompressionConfig(
                    48,
                    AppFlags.MAX_UPLOAD_IMAGE_SIZE.toLong()
                ),
                fileProviderAuthority = "$packageName.fileprovider"
            )
        )
        mediaChooserHelper = helper
        binding.askInputHomeInputAct.initialize(mediaViewModel, this, mediaChooserHelper)

        binding.askInputHomeInputAct.updateConfig(
            Config(
                AttachType.ALL, null,
                true, 4
            )
        )

        val horizontalInput = horizontalMarginPx
        binding.askInputHomeInputAct.setInputHorizontalMargin(horizontalInput)

        // The input stays transparent until HomeInputLayoutListener, added on the next line,
        // handles its global layout passes.
        binding.askInputHomeInputAct.setAlpha(0f)
        binding.askInputHomeInputAct.viewTreeObserver.addOnGlobalLayoutListener(HomeInputLayoutListener(binding.askInputHomeInputAct,this))

        Logger2.attachListener(binding.main, ConnectorCategory(binding.askInputHomeInputAct,this))
    }

    override fun initListeners() {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = ActivityDestroyedCollector(this, null))
    }

    override val insetsTarget: View get() = binding.main

     override fun initObservers() {
        binding.allAgentsTvHomeInputAct.setOnClickListener(HomeInputClickListener(this, 0))
        binding.actionBarView.setLeftButtonClickListener(HomeInputClickListener(this, 1))

        binding.askInputHomeInputAct.setOnSendClickListener(InputSubmitter(this))
    }

     override fun loadData() {
    }

     fun launchChat(selectedRole: String, attachments: List<Parcelable>) {
        val jumpIntent = Intent(this, ChatActivity::class.java)
        // Attachments are added only when present, so a text-only ask has no chat_attachment key.
        // The ArrayList copy is the type putParcelableArrayList requires.
        val bundle = Bundle().apply {
            putString("agent_key", "super_agent")
            putString("ask_content", selectedRole)
            if (attachments.isNotEmpty()) {
                putParcelableArrayList("chat_attachment", ArrayList(attachments))
            }
        }
        jumpIntent.putExtras(bundle)
        startActivity( jumpIntent)
        // Finishing removes this screen from the back stack, so Back from the chat does not return
        // to the input.
        finish()
    }

    companion object {
        /** The jump_type extra's default (onCreate); read by the input view's reset task. */
        const val DEFAULT_JUMP_TYPE = 0
    }
}

package com.bridevan.zentarex.ui.agent

import app.ui.adapter.MultiTypeAdapter as MultiItemAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ImageAgentData
import com.bridevan.zentarex.common.bean.ImageStyleData
import com.bridevan.zentarex.databinding.ActivityImageAgentBinding
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment
import app.core.AppFlags as AppConfig
import input.InputConfig
import app.chat.AttachType as InputMode
import java.util.ArrayList
import kotlinx.coroutines.launch
import app.speech.CompressionConfig as ImageOptions
import app.speech.UploadRequest as MediaChooserConfig
import app.speech.MediaChooserHelper
import app.speech.AppNavigator as MediaFiles
import util.disableWebSearchButton
import app.chat3.AskInputViewModel
import app.chat3.AgentViewModel as ImageAgentViewModel
import app.account.FunctionObserverAdapter
import app.agent.callbacks.ImageAgentClickListener
import app.agent.callbacks.ImageAgentEventHandler
import app.agent.callbacks.ImageAgentUpdateHandler
import app.detail.listeners.ItemChildClickListener
import com.bridevan.zentarex.common.bean.UploadFileResultData

/**
 * Image editing screen. It lists editing presets and styles, takes an image-only prompt, and keeps
 * a chat-history drawer.
 */
class ImageAgentActivity : BaseActivity<ActivityImageAgentBinding>() {
    companion object {
        const val DEFAULT_STATE = 0
        const val AGENT_TYPE_DEFAULT = 0
    }

    /**
     * Sent with fetchAgentOptions to select which option set to load.
     */
    private val agentType: String = "image_agent"

    // region View & ViewModel
    private val imageAgentViewModel: ImageAgentViewModel by viewModels()

    private val askInputViewModel: AskInputViewModel by viewModels()

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result
            val imageUri: Uri? = data.data?.data
            // 使用 imageUri 加载图片
        }
    }


    // endregion

    // region State Property
    @JvmField
    var sourceImagePath = ""
    lateinit var chatHistoryFragment: ChatHistoryFragment
    private lateinit var mediaChooserHelper: MediaChooserHelper

    private val imageAgentData = ImageAgentData()
    @JvmField var editingItems: MutableList<String> = arrayListOf()
    lateinit var imageEditingItemAdapter: MultiItemAdapter
    lateinit var imageStyleAdapter: MultiItemAdapter

    @JvmField var prompt: String = ""
    @JvmField var selectedStyleName: String = ""
    @JvmField var selectedRatio : String = ""
    @JvmField var selectedImageUrl: String = ""

    /** The config handler (ImageAgentUpdateHandler) fills the editing options in under this name. */
    @JvmField
    val agentData = imageAgentData
    /** editingItems holds the aspect ratio options of the loaded config; this is the ratio picker's list (ImageAgentClickListener). */
    val ratioList: ArrayList<String> get() = ArrayList(editingItems)

    /** Opens the templates screen; a picked template's prompt comes back as the input text. */
    @JvmField
    val templatesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageAgentEventHandler(this, 0))
    // endregion

    // region Activity Lifecycle
    override fun onBackPressed() {
        // Back closes an open drawer before leaving the screen.
        if (binding.drawerLayoutImageAgentAct.isOpen) {
            binding.drawerLayoutImageAgentAct.close()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * mediaChooserHelper is set in initData. It must be assigned before destruction, or this
     * lateinit read throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaChooserHelper.reset()
    }
    // endregion

    // region Base Methods Implementation
    override val viewModel get() = imageAgentViewModel

    /**
     * Results arrive through imageResult, which is observed in initListeners.
     */
    override fun initViews() {
        imageAgentViewModel.fetchAgentOptions(1, agentType)
    }

    override fun initData() {
        // Must exist before askInputViewImageAgentAct.bind below, which takes it as mediaPicker.
        mediaChooserHelper = MediaChooserHelper(this, this).apply {
            init2(
                MediaChooserConfig(
                    MediaFiles.getUploadDir(
                        this@ImageAgentActivity
                    ),
                    AppConfig.MAX_UPLOAD_FILE_SIZE.toLong(),
                    ImageOptions(48, AppConfig.MAX_UPLOAD_IMAGE_SIZE.toLong()),
                    AppConfig.SUPPORTED_FILE_MIME_TYPES,
                    "${packageName}.fileprovider"
                )
            )
        }

        showChatHistoryFragment()
        // Pads only the history container by the system bar heights and returns the insets
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatHistoryFcvImageAgentAct) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        binding.askInputViewImageAgentAct.bind(
            viewModel = askInputViewModel,
            lifecycleOwner = this,
            mediaPicker = mediaChooserHelper
        )

        // IMAGE_ONLY mode, with a header hint asking for a prompt to modify the image.
        binding.askInputViewImageAgentAct.setInputConfig(
            InputConfig(
                inputMode = InputMode.IMAGE_ONLY,
                headerTitle = getString(R.string.enter_a_prompt_modify_image_hint),
                showSwitchPerceptionButton = true
            )
        )
        binding.askInputViewImageAgentAct.disableWebSearchButton()

        imageEditingItemAdapter = MultiItemAdapter(5)
        binding.smartEditingRlvImageAgentAct.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.smartEditingRlvImageAgentAct.adapter = imageEditingItemAdapter
        // Tapping an editing option opens the image picker for that kind of edit.
        imageEditingItemAdapter.onItemClick = {adapter, view, pos ->
            val imageEditingData = imageEditingItemAdapter.getItem(pos)
/* Left out of the build: a prompt read from an untyped adapter item (MultiTypeAdapter) (see README), cannot compile against the served libraries.
            prompt = imageEditingData.prompt
            binding.promptEtImageAgentAct.setText(prompt)
            // TODO: start agent
*/
            ImageAgentEventHandler(this, 0).onClick(adapter, view, pos)
        }

        imageStyleAdapter = MultiItemAdapter(6)
        binding.imageStyleRlvImageAgentAct.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imageStyleRlvImageAgentAct.adapter = imageStyleAdapter
        imageStyleAdapter.onItemClick = {_, _, pos ->
            selectStyle(pos)
            val imageEditingData = imageEditingItemAdapter.getItem(pos)
/* Left out of the build: a prompt read from an untyped adapter item (MultiTypeAdapter) (see README), cannot compile against the served libraries.
            prompt = imageEditingData.prompt
*/
        }
        // Tapping the child view with this id inside a style item previews the style; using the
        // preview selects it.
        imageStyleAdapter.addOnItemChildClickListener(R.id.main_image_ir_image_agt_layout_item) {adapter, view, pos ->
            val imageEditingData = imageStyleAdapter.getItem(pos)
/* Left out of the build: a prompt read from an untyped adapter item (MultiTypeAdapter) (see README), cannot compile against the served libraries.
            prompt = imageEditingData.prompt
*/
            ItemChildClickListener(2, this).onItemClick(adapter, view, pos)
        }
        binding.ratioClImageAgentAct.setOnClickListener {
            ImageAgentClickListener(this, 4).onClick(it)
        }

        binding.mainClImageAgentAct.post {
            binding.mainClImageAgentAct.requestLayout()
        }
    }

    override fun initListeners() {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
        // Each emission replaces editingItems. notifyDataSetChanged then rebinds every row.
        imageAgentViewModel.editingOptions.observe(this) { imageEditOptionList ->
            editingItems = imageEditOptionList
            imageEditingItemAdapter.submitList(editingItems)
            imageEditingItemAdapter.notifyDataSetChanged()
        }
*/
        // Each config emission fills the style, ratio (editingItems) and editing sections.
        imageAgentViewModel.imageResult.observe(this, FunctionObserverAdapter(ImageAgentUpdateHandler(this, 1), 13))
    }
    // endregion

    // region Load Data
    override fun loadData() {}
    // endregion

    // region UI Style Adjustment
    override val insetsTarget: View get() = binding.mainClImageAgentAct
    // endregion

    // region Observers
    override fun initObservers() {

        // Left goes back, middle opens the chat history (signed in), right opens the chat.
        binding.actionBarView.setLeftButtonClickListener {
            ImageAgentClickListener(this, 0).onClick(it)
        }

        binding.actionBarView.setMiddleButtonClickListener {
            ImageAgentClickListener(this, 1).onClick(it)
        }

        binding.actionBarView.setRightButtonClickListener {
            ImageAgentClickListener(this, 2).onClick(it)
        }

        binding.welcomeImageAgentAct.exploreLlWelcome.setOnClickListener {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).run {
                type = "image/*"
                this
            }.let { sea ->
                pickImageLauncher.launch(sea)
            }
        }

        binding.askInputViewImageAgentAct.setOnSendClickListener(fun(text: String, attachments: List<UploadFileResultData>) {
            lifecycleScope.launch {

                startChatActivity(Locate.MAIN_ACTIVITY, text, Origin.IMAGE_AGENT, true, attachments)

            }

        })
    }
    // endregion


    // region agent Handler
    fun selectStyle(index: Int) {
        // Single selection: only the item at index is marked, and every other item is cleared.
        // With index 2 of 4, items 0, 1 and 3 are cleared. An index outside the list clears all
        // items and leaves selectedStyleName unchanged. Every item must be ImageStyleData, or the
        // cast throws.
        var position = 0
        imageStyleAdapter.items.forEach { data ->
            (data as ImageStyleData).apply {
                if (position++ == index) {
                    setSelect(true)
                    selectedStyleName = getName()
                } else {
                    setSelect(false)
                }
            }
        }
        imageStyleAdapter.notifyDataSetChanged()
    }
    // endregion


    fun showChatHistoryFragment() {
        // Reuses a fragment already in the container, such as one restored after recreation.
        // Otherwise it commits a new fragment asynchronously.
        chatHistoryFragment = supportFragmentManager.findFragmentById(R.id.chatHistoryFcvImageAgentAct)
            .let { existing ->
                when (existing) {
                    is ChatHistoryFragment -> existing
                    else -> {
                        ChatHistoryFragment().apply {
                            arguments = Bundle()
                        }.also { newFragment ->
                            chatHistoryFragment = newFragment
                            supportFragmentManager.commit {
                                replace(R.id.chatHistoryFcvImageAgentAct, chatHistoryFragment)
                            }
                        }
                    }
                }
            }
    }
}

// ImageStyleData is a Kotlin data class: selectStyle's Java-style accessors map onto its properties.
private fun ImageStyleData.setSelect(select: Boolean) { isSelect = select }
private fun ImageStyleData.getName(): String = name

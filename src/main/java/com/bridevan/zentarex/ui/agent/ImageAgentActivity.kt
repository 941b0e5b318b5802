package com.bridevan.zentarex.ui.agent

import adapter.MultiItemAdapter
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
import input.InputMode
import java.util.ArrayList
import kotlinx.coroutines.launch
import app.speech.CompressionConfig as ImageOptions
import app.speech.UploadRequest as MediaChooserConfig
import app.speech.MediaChooserHelper
import app.speech.AppNavigator as MediaFiles
import util.disableWebSearchButton
import app.chat3.AskInputViewModel
import viewmodel.ImageAgentViewModel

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
    private var sourceImagePath = ""
    private lateinit var chatHistoryFragment: ChatHistoryFragment
    private lateinit var mediaChooserHelper: MediaChooserHelper

    private val imageAgentData = ImageAgentData()
    private var editingItems: ArrayList<ImageEditingData> = arrayListOf()
    private lateinit var imageEditingItemAdapter: MultiItemAdapter
    private lateinit var imageStyleAdapter: MultiItemAdapter

    private var prompt: String = ""
    private var selectedStyleName: String = ""
    private var selectedRatio : String = ""
    private var selectedImageUrl: String = ""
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
    override fun getViewModel() = imageAgentViewModel

    /**
     * Results arrive through editingOptions, which is observed in initListeners.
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
        // Tapping a preset copies its prompt into both the field and the prompt property.
        imageEditingItemAdapter.itemClickListener = {_, _, pos ->
            val imageEditingData = imageEditingItemAdapter.getItem(pos)
            prompt = imageEditingData.prompt
            binding.promptEtImageAgentAct.setText(prompt)
            // TODO: start agent
        }

        imageStyleAdapter = MultiItemAdapter(6)
        binding.imageStyleRlvImageAgentAct.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imageStyleRlvImageAgentAct.adapter = imageStyleAdapter
        imageStyleAdapter.itemClickListener = {_, _, pos ->
            selectStyle(pos)
            val imageEditingData = imageEditingItemAdapter.getItem(pos)
            prompt = imageEditingData.prompt
        }
        // Tapping the child view with this id inside a style item updates the prompt without
        // changing which style is selected.
        imageStyleAdapter.addOnItemChildClickListener(R.id.main_image_ir_image_agt_layout_item) {_, _, pos ->
            val imageEditingData = imageStyleAdapter.getItem(pos)
            prompt = imageEditingData.prompt
        }
        binding.ratioClImageAgentAct.setOnClickListener {
            // TODO: show ratio dialog
        }

        binding.mainClImageAgentAct.post {
            binding.mainClImageAgentAct.requestLayout()
        }
    }

    override fun initListeners() {
        // Each emission replaces editingItems. notifyDataSetChanged then rebinds every row.
        imageAgentViewModel.editingOptions.observe(this) { imageEditOptionList ->
            editingItems = imageEditOptionList
            imageEditingItemAdapter.submitList(editingItems)
            imageEditingItemAdapter.notifyDataSetChanged()
        }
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

        // editingItems must be non-empty here, because last() throws NoSuchElementException on an
        // empty list.
        binding.actionBarView.setLeftButtonClickListener {
            binding.promptEtImageAgentAct.setText(editingItems.last().prompt)
        }

        binding.actionBarView.setMiddleButtonClickListener {
            binding.drawerLayoutImageAgentAct.open()
        }

        binding.actionBarView.setRightButtonClickListener {
            // TODO: show download dialog
        }

        binding.welcomeImageAgentAct.exploreLlWelcome.setOnClickListener {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).run {
                type = "image/*"
                this
            }.let { sea ->
                startActivity(sea)
            }
        }

        binding.askInputViewImageAgentAct.setOnSendClickListener(fun(text: String) {
            lifecycleScope.launch {

                startChatActivity(Locate.MAIN_ACTIVITY, text, Origin.NONE, true)

            }

        })
    }
    // endregion


    // region agent Handler
    private fun selectStyle(index: Int) {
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


    private fun showChatHistoryFragment() {
        // Reuses a fragment already in the container, such as one restored after recreation.
        // Otherwise it commits a new fragment asynchronously.
        chatHistoryFragment = supportFragmentManager.findFragmentById(R.id.chat_history_fcv_image_agent_act)
            .let { existing ->
                when (existing) {
                    is ChatHistoryFragment -> existing
                    else -> {
                        ChatHistoryFragment().apply {
                            arguments = Bundle()
                        }.also { newFragment ->
                            chatHistoryFragment = newFragment
                            supportFragmentManager.commit {
                                replace(R.id.chat_history_fcv_image_agent_act, chatHistoryFragment)
                            }
                        }
                    }
                }
            }
    }
}

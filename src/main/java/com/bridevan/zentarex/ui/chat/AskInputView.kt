/*
 * A chat input bar combining a text field, a send button with a spinner overlay, an attach button
 * that opens camera, gallery and file options above a horizontal upload list, and voice-input
 * controls. initialize() stores the view model, lifecycle owner and media helper.
 * onAttachedToWindow then applies the config, collects the view model's state into render(), its
 * UI events and the recorder state, and wires every click. render() maps each AskInputUiState onto
 * visibility, icons, voice widgets and text, while ignoreTextChange keeps programmatic text out of
 * the text watcher. The upload panel opens and closes through animateShow/animateHide, which share
 * three animator fields and uploadHeight. onDetachedFromWindow undoes the setup.
 */
package com.bridevan.zentarex.ui.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import askstate.AskInputEvent
import app.chat3.AskInputUiState
import app.chat3.AskInputViewModel
import config.BuildFlags
import app.chat.AttachType
import chatinput.CameraClickListener
import app.chat.Config
import app.chat.copy
import app.chat3.copy
import chatinput.GalleryClickListener
import app.chat.InputStopListener
import app.chat.MessageSendListener
import app.chat.AskInputViewHandler
import androidx.lifecycle.Observer
import chatinput.VoiceInputState
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.gson.internal.c_2
*/
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.SendButtonState
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.databinding.ViewAskInputBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.Logger2 as Logger
import app.speech.AudioRecorderManager
import app.speech.MediaChooserHelper
import app.ui.attrs.StyleableIds
import app.chat2.ChatItemDelegate
import app.chat2.UploadFileListAdapter
import zentarex.util.dpToPx
import zentarex.util.hide
import zentarex.util.makeVisible
import util.setHeight
import zentarex.util.setOnClick as setOnSingleClickListener
import app.chat.AskInputClickListener

class AskInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The generated binding inflates the layout into this view on first access. In practice that
     * first access is applyConfig() on attach, or an earlier call to a setter that touches a child
     * view.
     */
    private val binding: ViewAskInputBinding by lazy { ViewAskInputBinding.inflate(LayoutInflater.from(context), this) }

    @JvmField var viewModel: AskInputViewModel? = null
    internal var lifecycleOwner: LifecycleOwner? = null

    /**
     * Starts from Config() defaults. It is then overwritten by XML attributes in init, and later
     * by updateConfig, setHintText, setInputMarginHorizontal and setInputConfig.
     */
    private var config: Config = Config()

    /**
     * Adapter for the horizontal attachment list. It gets its view delegates in init and is
     * attached to the RecyclerView in applyConfig.
     */
    private val attachAdapter = UploadFileListAdapter()

    /**
     * The setter silently drops values outside 0..2. For example, assigning 5 leaves the previous
     * value (initially 1) in place.
     */
    var selectedAttachType: Int = 1
        set(value) {
            if (value in 0..2) field = value
        }

    @JvmField var onSendClickListener: MessageSendListener? = null
    @JvmField var onStopStreamingListener: InputStopListener? = null
    internal var onCameraClickListener: CameraClickListener? = null
    internal var onGalleryClickListener: GalleryClickListener? = null

    /**
     * The voice state last applied by applyRecordingState. render compares against it so the
     * widgets are only reshuffled when the state really changes.
     */
    private var voiceState: VoiceInputState = VoiceInputState.IDLE

    private var mediaChooserHelper: MediaChooserHelper? = null

    init {

        attachAdapter.apply {
            // Item view types 0, 1 and 2 each get their own ChatItemDelegate.
            delegates.put(0, ChatItemDelegate(0))
            delegates.put(1, ChatItemDelegate(1))
            delegates.put(2, ChatItemDelegate(2))
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            fallbackDelegate = c_2(11)
*/
        }

        // XML attributes are read only when the view is inflated from a layout. An attach_type of
        // 0 means ALL and any other value means IMAGE_ONLY. An absent margin or background stays
        // null, so a later updateConfig keeps the current value.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.sliderAttrIds)
            try {
                val ati = a.getInt(R.styleable.sliderAttrIds_app_attach_type, 0)
                val hmh = if (a.hasValue(R.styleable.sliderAttrIds_app_input_margin_horizontal)) {
                    a.getDimension(R.styleable.sliderAttrIds_app_input_margin_horizontal, 0f)
                } else {
                    null
                }
                val ucb = if (a.hasValue(R.styleable.sliderAttrIds_app_upload_container_background)) {
                    // A resource id of 0 is treated as unset, so applyConfig falls back to the
                    // default upload background.
                    a.getResourceId(R.styleable.sliderAttrIds_app_upload_container_background, 0).takeIf { it != 0 }
                } else {
                    null
                }
                config = config.copy(
                    attachType = if (ati == 0) AttachType.ALL else AttachType.IMAGE_ONLY,
                    sendButtonVisibility = a.getBoolean(R.styleable.sliderAttrIds_app_send_button_visibility, true),
                    hintText = a.getString(R.styleable.sliderAttrIds_app_hint_text),
                    showAttachButton = a.getBoolean(R.styleable.sliderAttrIds_app_show_attach_button, true),
                    inputMarginHorizontal = hmh,
                    uploadContainerBackgroundResId = ucb
                )
            } finally {
                // The typed array is recycled in finally, so it is returned even if reading an
                // attribute throws.
                a.recycle()
            }
        }
    }

    /**
     * Becomes true as soon as the upload panel is asked to open, before its animation has
     * finished. It returns to false through collapseUpload, applyConfig or render's
     * empty-and-closed branch; hideUploadArea alone never changes it.
     */
    @JvmField var uploadVisible = false
    private var translationAnimator: ObjectAnimator? = null
    private var heightAnimator: ValueAnimator? = null
    private var marginAnimator: ValueAnimator? = null
    /**
     * -1 means not yet measured. measureUploadHeight fills it once with a positive value, and that
     * value is then reused by every later show animation.
     */
    private var uploadHeight: Int = -1

    /**
     * Set around every programmatic setText. The watcher then skips pushing the same text back
     * into the view model and skips relayout work.
     */
    private var ignoreTextChange = false
    /** Read by the Java text watcher (SwitchingTextWatcher kind 4): programmatic writes are not echoed back. */
    val isIgnoringTextChange: Boolean get() = ignoreTextChange


    /**
     * Handles for the three collectors started on attach. All three are cancelled and nulled on
     * detach.
     */
    private var stateJob: Job? = null

    /** Hands each finished upload to AskInputViewHandler, which puts it in place of its placeholder. */
    private var uploadObserver: Observer<Result<UploadFileResultData>>? = null
    private var eventJob: Job? = null
    private var streamJob: Job? = null


    /**
     * A one-second, linear, endlessly repeating full turn around the view's centre. It is a single
     * shared instance so render can check by identity whether the spinner is already running.
     */
    private val loadingAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }




    /** initialize() under the name the agent screens call. */
    internal fun bind(viewModel: AskInputViewModel?, lifecycleOwner: LifecycleOwner?, mediaPicker: MediaChooserHelper) =
        initialize(viewModel, lifecycleOwner, mediaPicker)

    /** Applies a screen's input config: its input mode becomes the attachment type. */
    fun setInputConfig(inputConfig: input.InputConfig) {
        updateConfig(config.copy(attachType = inputConfig.inputMode))
    }

    /**
     * Does nothing once the view is attached. It must therefore be called before the view enters
     * the window, or onAttachedToWindow logs and skips all wiring.
     */
    internal fun initialize(
        viewModel: AskInputViewModel?,
        lifecycleOwner: LifecycleOwner?,
        mediaChooserHelper: MediaChooserHelper,
    ) {
        if (isAttachedToWindow) return
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.mediaChooserHelper = mediaChooserHelper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val vm = viewModel
        val owner = lifecycleOwner
        // With any of the three dependencies missing, no collector, observer or click listener is
        // installed and the bar stays inert.
        if (vm == null || owner == null || mediaChooserHelper == null) {

            if (BuildFlags.logEnabled) {
                Logger.instance.log(null, "please  initialize()")
            }
            return
        }

        // The config is applied first, which resets every panel. Only then do the collectors
        // start, so the first render() overrides that reset with the real state.
        applyConfig()

        // This collector runs without repeatOnLifecycle, so it keeps rendering while the owner is
        // stopped. It ends only when the owner's scope ends or detach cancels it.
        stateJob = owner.lifecycleScope.launch {
            vm.state.collect { render(it) }
        }


        // UI events are consumed only while the owner is at least STARTED. Collection restarts
        // each time the owner starts again.
        eventJob = owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.uiEvents.collect { event ->
                    when (event) {
                        is AskInputEvent.ClearInput -> clearInput()
                        is AskInputEvent.CollapseUpload -> collapseUpload()
                        else -> Unit
                    }
                }
            }
        }


        // Each recorder state is forwarded to the view model as a VoiceInputReceived event. The
        // view model turns it into speechRecognitionState, which render then reflects.
        val recorder = AudioRecorderManager.getInstance()
        streamJob = owner.lifecycleScope.launch {
            recorder.recordingState.collect { result ->
                viewModel?.evt(AskInputEvent.VoiceInputReceived(result))
            }
        }


        // The observer is tied to the owner's lifecycle and is also removed explicitly on detach.
        // It forwards each upload result through AskInputViewHandler mode 1.
        uploadObserver = Observer<Result<UploadFileResultData>> { AskInputViewHandler(this, 1).invoke(it) }.also { vm.events.observe(owner, it) }

        binding.askBtnAskFrag.setOnSingleClickListener {
            // STREAMING turns the send button into a stop control, LOADING swallows the tap, and
            // every other state goes to AskInputViewHandler: login screen when signed out, else the trimmed non-blank text.
            when (sendButtonState) {
                SendButtonState.STREAMING -> {

                    onStopStreamingListener?.stop()
                }

                else -> {
                    when (sendButtonState) {
                        SendButtonState.SENDING -> {
                            return@setOnSingleClickListener
                        }

                        else -> {
                            AskInputViewHandler(this@AskInputView, 0).invoke(it)
                        }
                    }
                }
            }

        }
        // The spinner overlay sits in front of the send button during SENDING and STREAMING. A tap
        // on it therefore asks to stop in both of those states.
        binding.askBtnLoadingAskFrag.setOnClickListener {
            onStopStreamingListener?.stop()

        }


        binding.questionEdtAskFrag.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> }

        binding.questionEdtAskFrag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Programmatic updates from render, inputText, or clearInput end here without
                // touching the view model.
                if (ignoreTextChange) return
                // A null sequence is reported as the empty string.
                viewModel?.setText(s?.toString() ?: "")

                // Measured here, while the panel layout is likely laid out, so a later animated
                // show has a real target height.
                measureUploadHeight()
                updateQuestionLines()
                // While the upload panel is open, typing keeps the attach icon in its hide form
                // and the attach button hidden.
                if (uploadVisible) {

                    setAttachIcon(true)
                    if (config.showAttachButton) binding.attachImgAskFrag.hide()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        binding.attachImgAskFrag.setOnClickListener {
            if (uploadVisible) {
                collapseUpload()
            } else {
                showUploadArea()
            }
        }
        // AskInputClickListener takes over from the listener above: signed out, the attach button
        // and the microphone open the login screen instead.
        binding.attachImgAskFrag.setOnClickListener(AskInputClickListener(this, 1))


        binding.openGalleryLlAskFrag.setOnClickListener { openGallery() }
        binding.openCameraLlAskFrag.setOnClickListener { openCamera() }
        binding.openFileLlAskFrag.setOnClickListener { openFilePicker() }



        // Both end areas of an upload row remove that row. The adapter position is passed to the
        // view model as the attachment index, and the attach options come back once the list is
        // empty.
        attachAdapter.addItemClickListener(R.id.uploadItemStart) { _, pos, _ ->
            val item = attachAdapter.getItem(pos) ?: return@addItemClickListener
            viewModel?.removeFile(pos)
            showOptionsIfNoAttachments()
        }
        attachAdapter.addItemClickListener(R.id.uploadItemEnd) { _, pos, _ ->
            val item = attachAdapter.getItem(pos) ?: return@addItemClickListener
            viewModel?.removeFile(pos)
            showOptionsIfNoAttachments()
        }
        // A tap on the row itself only resyncs the send button's enabled flag with the current
        // state.
        attachAdapter.setOnItemClickListener { _, _, _ ->
            binding.askBtnAskFrag.isEnabled = sendButtonState == SendButtonState.ENABLED
        }


        binding.voiceInputImgAskFrag.setOnClickListener {
            viewModel?.evt(AskInputEvent.VoiceInputClicked)
        }
        // Likewise for the microphone (AskInputClickListener mode 5).
        binding.voiceInputImgAskFrag.setOnClickListener(AskInputClickListener(this, 5))
        binding.voiceInputPausedImgAskFrag.setOnClickListener {
            viewModel?.evt(AskInputEvent.VoiceCancelClicked)
        }
    }


    /**
     * Collectors are stopped first, so no render runs against the state the following steps
     * change.
     */
    override fun onDetachedFromWindow() {

        stateJob?.cancel()
        eventJob?.cancel()
        streamJob?.cancel()
        stateJob = null
        eventJob = null
        streamJob = null

        // Any upload still running for this input is cancelled.
        viewModel?.cancelUploads()


        translationAnimator?.cancel()
        heightAnimator?.cancel()
        marginAnimator?.cancel()
        translationAnimator = null
        heightAnimator = null
        marginAnimator = null


        // Only the options row is hidden here. The upload panel and uploadVisible stay as they are
        // until applyConfig runs on the next attach.
        hideAttachOptions()

        onSendClickListener = null
        onStopStreamingListener = null
        onCameraClickListener = null
        onGalleryClickListener = null
        // The upload observer is removed before release(), while viewModel is still reachable.
        uploadObserver?.let { viewModel?.events?.removeObserver(it) }
        uploadObserver = null
        viewModel?.release()
        super.onDetachedFromWindow()
    }

    // Brings back the attach options when the upload area is open but no attachment is left.
    private fun showOptionsIfNoAttachments() {
        // A missing view model or state counts as no attachments.
        val current = viewModel?.state?.value?.attachments
        if (current != null && current.isNotEmpty()) return
        if (uploadVisible) {
            showAttachOptions()
            hideUploadList()
        }
    }

    private fun render(state: AskInputUiState) {

        // The adapter receives the attachment list on every emission.
        attachAdapter.submitList(state.attachments)


        // Each of the four button states picks an icon. The button is enabled only in ENABLED, so
        // the click handler's SENDING branch is reached only if the state changes between render
        // and tap.
        val bgRes = when (state.sendButtonState) {
            SendButtonState.ENABLED -> R.mipmap.ic_send_button_24px
            SendButtonState.SENDING, SendButtonState.STREAMING -> R.mipmap.ic_send_loading_24px
            SendButtonState.DISABLED -> R.mipmap.ic_send_disabled_24px
        }
        binding.askBtnAskFrag.isEnabled = state.sendButtonState == SendButtonState.ENABLED
        binding.askBtnAskFrag.setBackgroundResource(bgRes)

        when (state.sendButtonState) {
            SendButtonState.SENDING, SendButtonState.STREAMING -> {
                binding.askBtnLoadingAskFrag.makeVisible()
                binding.askBtnLoadingAskFrag.bringToFront()
                // The identity check stops the spinner from being restarted, and jumping back to
                // 0°, on every state emission while it is already turning.
                if (binding.askBtnLoadingAskFrag.animation !== loadingAnimation) {
                    binding.askBtnLoadingAskFrag.clearAnimation()
                    binding.askBtnLoadingAskFrag.startAnimation(loadingAnimation)
                }
            }

            SendButtonState.DISABLED, SendButtonState.ENABLED -> {
                binding.askBtnLoadingAskFrag.clearAnimation()
                binding.askBtnLoadingAskFrag.hide()
            }
        }


        val hasAttachments = state.attachments.isNotEmpty()
        // With attachments and the panel open, the list replaces the options row. With attachments
        // and the panel closed, nothing here changes, so attachments can stay pending behind a
        // collapsed panel.
        if (hasAttachments) {

            if (uploadVisible) {
                binding.uploadRlvAskFrag.makeVisible()

                if (config.showAttachButton) binding.attachImgAskFrag.hide()

                hideAttachOptions()
                if (config.showAttachButton) binding.attachImgAskFrag.hide()
            }
        } else if (!uploadVisible) {

            hideUploadArea()
            hideUploadList()
            hideAttachOptions()
            if (config.showAttachButton && voiceState == VoiceInputState.IDLE) {
                binding.attachImgAskFrag.makeVisible()
            }

            setAttachIcon(false)
            clearAttachments()
            uploadVisible = false
        }


        // Speech states are matched by position; every state after the fourth falls back to idle.
        when (state.speechRecognitionState.ordinal) {
            0 -> {
                if (voiceState != VoiceInputState.IDLE) applyRecordingState(VoiceInputState.IDLE, hasAttachments)
            }

            1 -> {
                if (voiceState != VoiceInputState.OPENING) applyRecordingState(VoiceInputState.OPENING, hasAttachments)
            }

            2 -> {
                if (voiceState != VoiceInputState.RECORDING) applyRecordingState(VoiceInputState.RECORDING, hasAttachments)
            }

            3 -> {
                if (voiceState != VoiceInputState.CLOSING) applyRecordingState(VoiceInputState.CLOSING, hasAttachments)
            }

            4, 5, 6 -> {
                if (voiceState != VoiceInputState.IDLE) applyRecordingState(VoiceInputState.IDLE, hasAttachments)
            }

            else -> throw NoWhenBranchMatchedException()
        }


        // Text is only written when the field and the state differ. Typing, which already pushed
        // the same text through the watcher, therefore never resets the caret. For example, after
        // typing "ab" both sides read "ab" and setText is skipped.
        val currentInput = binding.questionEdtAskFrag.text?.toString().orEmpty()
        if (currentInput != state.inputText) {
            ignoreTextChange = true
            binding.questionEdtAskFrag.setText(state.inputText)
            val len = state.inputText.length
            if (len > 0) {
                binding.questionEdtAskFrag.setSelection(len)
                // The caret goes to the end, and the scroll is posted so it runs once the new text
                // has a layout.
                binding.questionEdtAskFrag.post { scrollQuestionToEnd() }
            }
            ignoreTextChange = false
            // The watcher returned early, so line-count handling is posted here instead.
            postLineUpdate()
        }
    }


    /**
     * Each state shows exactly one of the microphone, paused icon, or loading row. RECORDING and
     * CLOSING hide the attach button whatever the config says. Only IDLE can bring it back.
     */
    fun applyRecordingState(state: VoiceInputState, hasAttachments: Boolean) {
        voiceState = state
        when (state) {
            VoiceInputState.IDLE -> {
                binding.voiceInputImgAskFrag.makeVisible()
                binding.voiceInputPausedImgAskFrag.hide()
                binding.voiceInputLoadingLlAskFrag.hide()
                binding.voiceListeningContainerAskFrag.hide()
                binding.voiceWaveViewAskFrag.stopWave()
                binding.voiceListeningTextAskFrag.text = context.getString(R.string.chat_listening)
                // The attach button is only touched in IDLE when the config shows it at all. Its
                // visibility then follows whether attachments exist.
                if (config.showAttachButton && !hasAttachments) {
                    binding.attachImgAskFrag.makeVisible()
                } else if (config.showAttachButton && hasAttachments) {
                    binding.attachImgAskFrag.hide()
                }
            }

            VoiceInputState.OPENING -> {
                binding.voiceInputImgAskFrag.hide()
                binding.voiceInputPausedImgAskFrag.hide()
                binding.voiceInputLoadingLlAskFrag.makeVisible()
                binding.voiceListeningContainerAskFrag.hide()
                binding.voiceWaveViewAskFrag.stopWave()
            }

            VoiceInputState.RECORDING -> {
                binding.voiceInputImgAskFrag.hide()
                binding.voiceInputPausedImgAskFrag.makeVisible()
                binding.voiceInputLoadingLlAskFrag.hide()
                binding.voiceListeningContainerAskFrag.makeVisible()
                binding.voiceWaveViewAskFrag.startWave()

                binding.attachImgAskFrag.hide()
            }

            VoiceInputState.CLOSING -> {
                binding.voiceInputImgAskFrag.hide()
                binding.voiceInputPausedImgAskFrag.hide()
                binding.voiceInputLoadingLlAskFrag.makeVisible()
                // CLOSING reuses the listening container with the processing text. IDLE restores
                // the listening text.
                binding.voiceListeningTextAskFrag.text = context.getString(R.string.chat_processing_speech)
                binding.voiceListeningContainerAskFrag.makeVisible()
                binding.voiceWaveViewAskFrag.stopWave()

                binding.attachImgAskFrag.hide()
            }
        }
    }

    /**
     * Re-posts itself every 50 ms until the field has a layout with lines. The scroll is the last
     * line's bottom minus the content height. For example, a bottom of 300 with height 200 and
     * padding 10+10 scrolls to 120. A negative result, where the text fits, clamps to 0.
     */
    fun scrollQuestionToEnd() {
        binding.questionEdtAskFrag.apply {
            val layout = layout
            if (layout == null || layout.lineCount <= 0) {
                postDelayed({ scrollQuestionToEnd() }, 50)
                return
            }
            val scrollAmount =
                layout.getLineBottom(layout.lineCount - 1) - (height - paddingTop - paddingBottom)
            scrollTo(0, if (scrollAmount < 0) 0 else scrollAmount)
        }
    }



    /**
     * Runs only until a positive height is stored. Order of preference: an explicit positive
     * layout height (MATCH_PARENT and WRAP_CONTENT are negative), then the measured height, then
     * 120 dp.
     */
    fun measureUploadHeight() {
        if (uploadHeight > 0) return
        val lp = binding.uploadClAskFrag.layoutParams
        uploadHeight = (lp?.height ?: 0).takeIf { it > 0 } ?: binding.uploadClAskFrag.measuredHeight
        if (uploadHeight <= 0) {
            uploadHeight = dpToPx(120f, context)
        }
    }

    fun showAttachOptions() {
        binding.openCameraLlAskFrag.makeVisible()
        binding.openGalleryLlAskFrag.makeVisible()

        // The file option appears only for AttachType.ALL. Camera and gallery are always offered.
        if (config.attachType == AttachType.ALL) {
            binding.openFileLlAskFrag.makeVisible()
        } else {
            binding.openFileLlAskFrag.hide()
        }
    }

    fun hideAttachOptions() {
        binding.openCameraLlAskFrag.hide()
        binding.openGalleryLlAskFrag.hide()
        binding.openFileLlAskFrag.hide()
    }

    /**
     * Opening always starts from the options row, with the upload list hidden.
     */
    fun showUploadArea() {
        showAttachOptions()
        hideUploadList()

        val upload = binding.uploadClAskFrag
        // Running show/hide animators are cancelled so two animations never drive the same height,
        // margin and translation at once.
        translationAnimator?.cancel()
        heightAnimator?.cancel()
        marginAnimator?.cancel()
        translationAnimator = null
        heightAnimator = null
        marginAnimator = null

        measureUploadHeight()

        // The instant path jumps straight to the animation's end values: a -20 dp bottom margin,
        // full height, no offset, visible.
        if (noAnimation) {

            (upload.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                bottomMargin = -dpToPx(20f, context)
                upload.layoutParams = this
            }
            upload.translationY = 0f
            upload.alpha = 1f
            upload.setHeight(uploadHeight)
            upload.makeVisible()

        } else {

            (upload.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                bottomMargin = 0
                upload.layoutParams = this
            }
            // The panel starts invisible at zero height with a zero margin. animateShow is posted
            // so the layout positions it reads for the start offset are current.
            upload.visibility = INVISIBLE
            upload.alpha = 1f

            upload.translationY = 0f
            upload.setHeight(0)

            upload.post {


                upload.animateShow(binding)
            }

        }

        // The open flag and icon change right away, not when the animation ends.
        uploadVisible = true
        setAttachIcon(up = true)

        if (config.showAttachButton) {
            binding.attachImgAskFrag.makeVisible()
        }
    }

    /**
     * Callers must clear uploadVisible themselves; collapseUpload and applyConfig do so.
     */
    fun hideUploadArea() {
        val upload = binding.uploadClAskFrag
        translationAnimator?.cancel()
        heightAnimator?.cancel()
        marginAnimator?.cancel()
        translationAnimator = null
        heightAnimator = null
        marginAnimator = null

        // The height is measured here so that a later show still has a target even if the first
        // call is a hide.
        measureUploadHeight()

        if (noAnimation) {

            upload.translationY = 0f
            upload.alpha = 0f
            upload.setHeight(0)
            upload.hide()  // ← 只隐藏一次
        } else {

            // A panel that is already GONE or INVISIBLE is not animated. The running animators
            // have still been cancelled above.
            if (upload.visibility == GONE || upload.visibility == INVISIBLE) return
            val startTranslationY = upload.translationY
            // The margin animation starts from -20 dp, the value a finished show leaves behind.
            val startMargin = -dpToPx(20f, context)

            upload.post {

                upload.animateHide(
                    binding,
                    startMargin,
                    startTranslationY
                )
            }
        }
    }

    fun hideUploadList() {
        binding.uploadRlvAskFrag.hide()
    }

    /**
     * The field's line count is clamped to the 2..5 range that applyConfig sets, so 1 line counts
     * as 2 and 7 as 5. Layout is only requested when the clamped value changes.
     */
    private fun updateQuestionLines() {

        val lineCount = binding.questionEdtAskFrag.lineCount.coerceIn(2, 5)
        if (lineCount == currentLineCount) return
        currentLineCount = lineCount
        binding.questionEdtAskFrag.requestLayout()
        binding.inputClAskFrag.requestLayout()
        requestLayout()
    }


    fun setAttachIcon(up: Boolean) {
        val res = if (up) R.mipmap.ic_attach_file_hide_24px else R.mipmap.ic_attach_file_24px
        binding.attachImgAskFrag.setImageResource(res)
    }

    // Keeps the current margin and upload background when the new config leaves them unset.
    fun updateConfig(value: Config) {
        // For example, a new config with a null margin keeps the current margin, say 16f. There is
        // no way to clear a margin or background back to null through this method.
        val m = value.inputMarginHorizontal ?: config.inputMarginHorizontal
        val ucb = value.uploadContainerBackgroundResId ?: config.uploadContainerBackgroundResId
        config = value.copy(inputMarginHorizontal = m, uploadContainerBackgroundResId = ucb)
        // Before attach, the config is only stored. onAttachedToWindow applies it.
        if (isAttachedToWindow) {
            applyConfig()
        }
    }

    val attachments: List<UploadFileResultData>
        get() = viewModel?.state?.value?.attachments.orEmpty()

    val inputContainer: View
        get() =  binding.inputClAskFrag

    /**
     * The getter reads the view model, not the field, and yields "" without one. The setter writes
     * the field silently, then updates the view model, so the following render finds both sides
     * equal.
     */
    var inputText: String
        get() = viewModel?.state?.value?.inputText.orEmpty()
        set(value) {
            ignoreTextChange = true
            binding.questionEdtAskFrag.setText(value)
            val len = value.length
            if (len > 0) {
                binding.questionEdtAskFrag.setSelection(len)
                binding.questionEdtAskFrag.post { scrollQuestionToEnd() }
            }
            ignoreTextChange = false
            viewModel?.setText(value)
        }

    /**
     * Without a view model the button reads as DISABLED, so a click then sends nothing.
     */
    val sendButtonState: SendButtonState
        get() = viewModel?.state?.value?.sendButtonState ?: SendButtonState.DISABLED


    /**
     * Blank or null input clears the hint. The hint is set on the field directly and also stored,
     * so a later applyConfig keeps it.
     */
    fun setHintText(hintText: String?) {
        binding.questionEdtAskFrag.hint = if (hintText != null && !hintText.isBlank()) hintText else null
        config = config.copy(hintText = if (hintText != null && !hintText.isBlank()) hintText else null)
    }

    /**
     * Sets pixel margins directly without storing them in config. A later applyInputMargins, run
     * on attach or by setInputMarginHorizontal, replaces them with the configured value.
     */
    fun setInputHorizontalMargin(marginPx: Int) {
        val lp = binding.inputClAskFrag.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = marginPx
        lp.marginEnd = marginPx
        binding.inputClAskFrag.layoutParams = lp
    }

    fun setInputMarginHorizontal(marginHorizontalPx: Float?) {
        config = config.copy(inputMarginHorizontal = marginHorizontalPx)
        if (isAttachedToWindow) {
            // Posted so the margin lands after any pending layout pass. Before attach the value is
            // only stored.
            binding.inputClAskFrag.post { applyInputMargins() }
        }
    }


    fun setInputMarginHorizontalDp(marginHorizontalDp: Float?) {
        // Converts dp to px by screen density, for example 16 dp at density 2.75 gives 44 px. Null
        // stays null, which applyInputMargins treats as 0.
        setInputMarginHorizontal(marginHorizontalDp?.let { it * context.resources.displayMetrics.density })
    }

    /**
     * The whole state is replaced with a fresh AskInputUiState, which drops attachments too, and
     * an open upload panel closes. compareAndSet retries if another writer changed the state in
     * between.
     */
    fun clearInput() {
        // The text is cleared silently. The view model's text is then reset by the state
        // replacement below rather than by the watcher.
        ignoreTextChange = true
        binding.questionEdtAskFrag.setText("")
        ignoreTextChange = false
        hideKeyboard()
        if (uploadVisible) collapseUpload()
        viewModel?.let { vm ->
            while (true) {
                val cur = vm.state.value
                val next = AskInputUiState(sendButtonState = SendButtonState.DISABLED)
                if (vm.state.compareAndSet(cur, next)) break
            }
        }
    }

    /**
     * Focus is cleared first, then the soft keyboard is dismissed for the field's window.
     */
    fun hideKeyboard() {
        if (binding.questionEdtAskFrag.hasFocus()) {
            binding.questionEdtAskFrag.clearFocus()
        }
        val editText = binding.questionEdtAskFrag
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun showKeyboard() {
        binding.questionEdtAskFrag.requestFocus()
        val editText = binding.questionEdtAskFrag
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        // SHOW_IMPLICIT asks for the keyboard as an implicit request, which the input method may
        // decline.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Attachments are emptied with a compare-and-set retry loop, so a concurrent state write is
     * not lost. The button state is then recomputed and pending uploads are cancelled.
     */
    fun clearAttachments() {
        viewModel?.let { vm ->
            while (true) {
                val cur = vm.state.value
                val next = cur.copy(attachments = emptyList())
                if (vm.state.compareAndSet(cur, next)) break
            }
            vm.updateSendButtonState()
            vm.cancelUploads()
        }
    }

    /**
     * Appends one finished upload with the same retry loop, then lets the view model recompute
     * whether sending is allowed.
     */
    fun addAttachment(data: UploadFileResultData) {
        viewModel?.let { vm ->
            while (true) {
                val cur = vm.state.value
                val list = cur.attachments.toMutableList()
                list.add(data)
                val next = cur.copy(attachments = list)
                if (vm.state.compareAndSet(cur, next)) break
            }
            vm.updateSendButtonState()
        }
    }

    /** The bound view model, for callers outside this view (null until one is bound). */
    fun getViewModel(): AskInputViewModel? = viewModel

    /** Puts the caret into the input field. */
    fun requestInputFocus() {
        binding.questionEdtAskFrag.requestFocus()
    }

    /** The chat list started a drag: the keyboard and an open upload area close. */
    fun onChatListDragged() {
        hideKeyboard()
        if (uploadVisible) collapseUpload()
    }

    /** A picked or captured file is listed at the end and uploaded through the view model. */
    fun addAttachment(file: java.io.File) {
        // The new file is queued at index equal to the current attachment count, so with two
        // attachments it becomes index 2.
        viewModel?.let { vm -> vm.enqueueFile(file, vm.state.value.attachments.size, null) }
    }

    /**
     * Resets the bar to its closed, idle layout. noAnimation is held true so hideUploadArea jumps
     * instantly, then dropped so later shows and hides animate.
     */
    fun applyConfig() {

        if (config.showAttachButton) binding.attachImgAskFrag.makeVisible() else binding.attachImgAskFrag.hide()
        if (config.sendButtonVisibility) binding.askBtnAskFrag.makeVisible() else binding.askBtnAskFrag.hide()
        config.hintText?.let { binding.questionEdtAskFrag.hint = it }
        binding.askBtnLoadingAskFrag.hide()
        // The upload list scrolls horizontally, left to right.
        binding.uploadRlvAskFrag.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.uploadRlvAskFrag.adapter = attachAdapter


        // Margins are applied after layout, through a post.
        binding.inputClAskFrag.post { applyInputMargins() }


        val bgRes = config.uploadContainerBackgroundResId ?: R.drawable.bg_upload_container
        binding.uploadClAskFrag.setBackgroundResource(bgRes)

        noAnimation = true
        hideUploadArea()
        hideUploadList()
        hideAttachOptions()
        setAttachIcon(false)
        uploadVisible = false
        noAnimation = false


        // Voice widgets start idle with no attachments. That call may show the attach button, but
        // the step below hides it again.
        applyRecordingState(VoiceInputState.IDLE, false)

        val color = context.getColor(R.color.om_fill_main)
        binding.voiceWaveViewAskFrag.setWaveColor(color)
        binding.voiceListeningContainerAskFrag.hide()
        binding.voiceWaveViewAskFrag.stopWave()
        // The bar ends with the attach button hidden. render's empty-and-closed branch shows it
        // again once voice input is idle.
        if (config.showAttachButton) {
            binding.attachImgAskFrag.hide()
        }


        binding.questionEdtAskFrag.apply {
            setHorizontallyScrolling(false)
            // These limits match the 2..5 clamp in updateQuestionLines.
            minLines = 2
            maxLines = 5


        }
    }


    /**
     * The float margin is truncated, so 12.9 px becomes 12. A null margin means 0. Layout params
     * of another type are left untouched.
     */
    fun applyInputMargins() {
        val marginHorizontal = config.inputMarginHorizontal ?: 0f
        val lp = binding.inputClAskFrag.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            val margin = marginHorizontal.toInt()
            lp.marginStart = margin
            lp.marginEnd = margin
            binding.inputClAskFrag.layoutParams = lp
            binding.inputClAskFrag.requestLayout()
            (binding.inputClAskFrag.parent as? View)?.requestLayout()
        }
    }

    /**
     * Posted so lineCount reflects the text set just before.
     */
    fun postLineUpdate() {
        binding.questionEdtAskFrag.post { updateQuestionLines() }
    }


    /**
     * Starts at 2 to match minLines.
     */
    private var currentLineCount = 2

    /**
     * True until the first applyConfig finishes, so any show or hide before attach is instant.
     */
    private var noAnimation: Boolean = true
    /**
     * Shared duration in milliseconds for the height, margin and translation animators.
     */
    private val animationDuration = 200L
    /**
     * Closes the panel and restores the attach icon. The attach button is made visible whenever
     * the config shows it, regardless of voice state.
     */
    fun collapseUpload() {
        hideUploadArea()
        uploadVisible = false
        setAttachIcon(false)
        if (config.showAttachButton) binding.attachImgAskFrag.makeVisible()
    }

    /**
     * The start offset is the input container's top minus the panel's top. For example, 400 − 250
     * puts the panel 150 px lower, at the input's edge. From there it slides to its place while
     * its height grows from 0 to uploadHeight and its bottom margin goes from 0 to -20 dp, all
     * over 200 ms.
     */
    private fun View.animateShow(
        container: ViewAskInputBinding
    ) {
        with(this) {

            val anchor = container.inputClAskFrag
            val from = anchor.top.toFloat() - top

            translationY = from
            visibility = VISIBLE

            heightAnimator = ValueAnimator.ofInt(0, uploadHeight).apply {
                addUpdateListener { animator ->


                    setHeight(animator.animatedValue as Int)

                }
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }


            val margin = -dpToPx(20f, this@AskInputView.context)
            marginAnimator = ValueAnimator.ofInt(0, margin).apply {
                addUpdateListener { animator ->


                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.bottomMargin = animator.animatedValue as Int
                        layoutParams = it
                    }

                }
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }

            translationAnimator =
                ObjectAnimator.ofFloat(
                    this,
                    "translationY",
                    from,
                    0f
                ).apply {
                    duration = animationDuration
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
        }
    }

    private fun View.animateHide(
        container: ViewAskInputBinding,
        startMargin: Int,
        startTranslationY: Float
    ) {
        with(this) {
            // The mirror of animateShow. The height shrinks from its current value to 0, the
            // margin returns to 0, and the panel slides from its current offset down to the
            // input's top.
            val from = container.inputClAskFrag.top.toFloat() - top

            marginAnimator?.cancel()
            marginAnimator = ValueAnimator.ofInt(startMargin, 0).apply {
                addUpdateListener { animator ->

                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.bottomMargin = animator.animatedValue as Int
                        layoutParams = it
                    }
                }
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
            val h: Int = height
            heightAnimator?.cancel()
            heightAnimator = ValueAnimator.ofInt(h, 0).apply {
                addUpdateListener { animator ->

                    setHeight(animator.animatedValue as Int)
                }
                duration = animationDuration
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }

            translationAnimator =
                ObjectAnimator.ofFloat(
                    this,
                    "translationY",
                    startTranslationY,
                    from
                ).apply {
                    duration = animationDuration
                    interpolator = AccelerateDecelerateInterpolator()
                    // Animator.cancel() also fires onAnimationEnd, so a hide cut short by
                    // showUploadArea still hides the view. The posted animateShow then makes it
                    // visible again.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            hide()
                        }
                    })
                    start()
                }
        }
    }
    /**
     * A registered camera listener takes over entirely. Otherwise the helper opens the camera and
     * adds the result as an attachment, and any exception is logged rather than thrown.
     */
    fun openCamera() {
        onCameraClickListener?.let { it.onCameraClick(); return }
        runCatching {

            mediaChooserHelper?.launchCamera { data, _ ->
                addAttachment(data)
            } ?: run {

                if (BuildFlags.logEnabled) {
                    Logger.instance.log(null, "MediaChooserHelper is null, please call initialize() first")
                }
            }

        }.onFailure { error ->
            val errorMsg = error.message ?: "openCamera error"

            if (BuildFlags.logEnabled) {
                Logger.instance.log(null, errorMsg)
            }
        }
    }


    /**
     * Each setter replaces the current listener. Passing null restores the built-in behaviour
     * where there is one.
     */
    fun setOnCameraClickListener(listener: CameraClickListener?) {
        onCameraClickListener = listener
    }

    fun setOnGalleryClickListener(listener: GalleryClickListener?) {
        onGalleryClickListener = listener
    }

    fun setOnSendClickListener(listener: MessageSendListener?) {
        this.onSendClickListener = listener
    }

    fun setOnStopStreamingListener(listener: InputStopListener?) {
        onStopStreamingListener = listener
    }


    fun openGallery() {
        // As with the camera, a registered gallery listener takes precedence over the media
        // helper.
        onGalleryClickListener?.let { it.onGalleryClick(); return }
        runCatching {



            mediaChooserHelper?.selectImage { data, _ ->
                addAttachment(data)
            } ?: run {

                if (BuildFlags.logEnabled) {
                    Logger.instance.log(null, "MediaChooserHelper is null, please call initialize() first")
                }
            }

        }.onFailure { error ->
            val errorMsg = error.message ?: "openGallery error"

            if (BuildFlags.logEnabled) {
                Logger.instance.log(null, errorMsg)
            }
        }
    }
    /**
     * There is no override listener here. The file picker always goes through the media helper,
     * with null as its second argument.
     */
    fun openFilePicker() {

        runCatching {



            mediaChooserHelper?.pickFile({ data, _ ->
                addAttachment(data)
            }, null) ?: run {

                if (BuildFlags.logEnabled) {
                    Logger.instance.log(null, "MediaChooserHelper is null, please call initialize() first")
                }
            }

        }.onFailure { error ->
            val errorMsg = error.message ?: "openFilePicker error"

            if (BuildFlags.logEnabled) {
                Logger.instance.log(null, errorMsg)
            }
        }
    }


    fun triggerVoiceInput() {

        // performClick runs the listener set last on the microphone, the AskInputClickListener, so
        // the signed-in check applies here too.
        binding.voiceInputImgAskFrag.performClick()
    }

    /** The chat screen sets SENDING and STREAMING while a reply is produced, and resets them the same way. */
    fun setSendButtonState(state: SendButtonState) {
        val vm = viewModel ?: return
        val current = vm.state.value
        // The other four fields are copied positionally into a new state. Unlike the
        // compare-and-set loops above, this is a plain assignment.
        vm.state.value = app.chat3.AskInputUiState(current.inputText, current.attachments, state, current.speechRecognitionState, current.isRecording)
    }

    companion object {
        /** The initial selectedAttachType. */
        const val DEFAULT_ATTACH_TYPE = 1

        /** Shows the attach options again when the upload area is open but holds no attachment. */
        @JvmStatic
        fun refreshUploadVisibility(view: AskInputView) {
            // Exposed statically for callers that hold only the view.
            view.showOptionsIfNoAttachments()
        }
    }
}

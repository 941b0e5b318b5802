/*
 * Runs a voice-typing keyboard as an Android input method, built around a speech recognition
 * manager that is fetched from a shared factory by a per-instance key and released with that key
 * on destroy. toggleSession starts or stops that manager depending on the state field, and
 * updateUiForState turns a status into panel visibility, tip text and the closing progress bar's
 * scale. The service is its own LifecycleOwner so that the four coroutine blocks launched in
 * onCreateInputView run in lifecycleScope. The registry moves to CREATED in onCreate, STARTED once
 * the input view is built, and DESTROYED in onDestroy. onFinishInputView and onStartInputView also
 * branch on state, so that a usage-limit state survives hiding the keyboard but is cleared when it
 * is shown again.
 */
package com.bridevan.zentarex.ui.ime

import analytics.core.PressHoldTask
import app.chat.DispatchRunnable
import app.ime.ImeKeyActionPerformer
import app.ime.ScaleUpdateListener
import app.ime.VoiceImeClickListener
import app.ime.VoiceImeFlowCollector
import app.ime.VoiceImeSessionCollector
import app.ime.VoiceImeStatusCollector
import app.ime.VoiceStateCollector2
import app.ime.VoiceTouchListener
import app.speech.RecognitionStatus
import app.speech.SpeechRecognitionManager
import zentarex.util.hide
import zentarex.util.makeVisible
import android.animation.ValueAnimator
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.bridevan.zentarex.databinding.InputMethodVoiceBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 输入法服务
 */
class VoiceInputMethodService : InputMethodService(), LifecycleOwner {

    /**
     * Key for the shared manager: the same string goes to Factory.getOrCreate in init and to
     * Factory.release in onDestroy.
     */
    val instanceId = "ime_${hashCode()}"
    @JvmField val session: app.speech.SpeechRecognitionManager
    /**
     * The service's copy of the recognition status, read by toggleSession and the input-view
     * callbacks; within this class it is only assigned in onStartInputView.
     */
    @JvmField var state = RecognitionStatus.IDLE
    /**
     * onDestroy clears every pending callback and message posted to this handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var binding: InputMethodVoiceBinding? = null

    /**
     * Each of the four jobs is cancelled before being relaunched, so a repeated onCreateInputView
     * leaves one job per slot.
     */
    var stateCollectJob: Job? = null
    var amplitudeCollectJob: Job? = null
    var usageCollectJob: Job? = null
    var limitCollectJob: Job? = null
    /**
     * Holds the COMPLETED fill animation so that resetClosingOverlay, or a later COMPLETED, can
     * cancel it before anything else writes the indicator's scaleX.
     */
    @JvmField var overlayAnimator: ValueAnimator? = null

    override fun onComputeInsets(outInsets: Insets) {
        super.onComputeInsets(outInsets)
        // Reporting the visible top as the content top lets the app's window lay out above the
        // whole visible keyboard area.
        outInsets.contentTopInsets = outInsets.visibleTopInsets
    }

    init {
        // Runs at construction, so session is usable before onCreate and is never null afterwards.
        session = app.speech.SpeechRecognitionManager.Factory.getOrCreate(instanceId)
    }

    fun setRepeatTouchListener(view: View, performer: () -> Unit) {
        // The touch listener and the hold task share one BooleanRef, so both see the same pressed
        // flag.
        val pressed = Ref.BooleanRef()
        val holdTask = PressHoldTask(pressed, performer, this, 15)
        view.setOnTouchListener(
            VoiceTouchListener(
                pressed,
                performer,
                this,
                holdTask
            )
        )
    }

    /**
     * Only IDLE starts a session. Every other state, including ERROR, COMPLETED and
     * USAGE_LIMIT_EXCEEDED, calls stop().
     */
    fun toggleSession() {
        // With state CONNECTING, a tap stops the session instead of starting a second one.
        when (state) {
            RecognitionStatus.TRANSCRIBING -> session.stop()
            RecognitionStatus.CONNECTING -> session.stop()
            RecognitionStatus.IDLE -> session.start()
            else -> session.stop()
        }
    }

    fun resetClosingOverlay() {
        // Cancelling first stops a running animator's updates from re-applying a scale after the
        // reset below; the indicator part is skipped when no binding exists.
        overlayAnimator?.cancel()
        overlayAnimator = null
        binding?.voiceInputClosingProgressOverlayIme?.let { indicator ->
            indicator.scaleX = 0f
            indicator.visibility = View.GONE
        }
    }

    /**
     * Uses the parameter, which shadows the field, and does nothing when no view has been inflated
     * yet.
     */
    fun updateUiForState(state: RecognitionStatus) {
        val vb = binding ?: return

        // INVISIBLE rather than GONE keeps the edit keys' layout space while hidden, so the panel
        // does not shift between states.
        val editModeVisibility = when (state) {
            RecognitionStatus.IDLE, RecognitionStatus.CONNECTING, RecognitionStatus.USAGE_LIMIT_EXCEEDED -> View.VISIBLE
            else -> View.INVISIBLE
        }
        vb.nameTvIme.visibility = editModeVisibility
        vb.delImgIme.visibility = editModeVisibility
        vb.spaceImgIme.visibility = editModeVisibility
        vb.lineBreakBtnIme.visibility = editModeVisibility

        // Each branch shows exactly one of the five voice frames; lockedTipsTvIme is visible only
        // under USAGE_LIMIT_EXCEEDED.
        when (state) {
            RecognitionStatus.IDLE -> {
                resetClosingOverlay()
                vb.voiceInputFlIme.makeVisible()
                vb.voiceInputPausedFlIme.hide()
                vb.voiceInputLoadingFlIme.hide()
                vb.voiceInputClosingFlIme.hide()
                vb.voiceInputLockedFlIme.hide()
                vb.lockedTipsTvIme.hide()
                vb.tipsTvIme.text = getString(2131886182)
            }
            RecognitionStatus.CONNECTING -> {
                resetClosingOverlay()
                vb.voiceInputFlIme.hide()
                vb.voiceInputPausedFlIme.hide()
                vb.voiceInputLoadingFlIme.makeVisible()
                vb.voiceInputClosingFlIme.hide()
                vb.voiceInputLockedFlIme.hide()
                vb.lockedTipsTvIme.hide()
                vb.tipsTvIme.text = getString(2131886208)
            }
            RecognitionStatus.TRANSCRIBING -> {
                resetClosingOverlay()
                vb.voiceInputFlIme.hide()
                vb.voiceInputPausedFlIme.makeVisible()
                vb.voiceInputLoadingFlIme.hide()
                vb.voiceInputClosingFlIme.hide()
                vb.voiceInputLockedFlIme.hide()
                vb.lockedTipsTvIme.hide()
                vb.tipsTvIme.text = getString(2131886705)
                // Clears the wave view's audio flag each time transcription (re)starts.
                vb.imeVoiceWaveView.setHasAudioInput(false)
            }
            RecognitionStatus.CLOSING -> {
                vb.voiceInputFlIme.hide()
                vb.voiceInputPausedFlIme.hide()
                vb.voiceInputLoadingFlIme.hide()
                vb.voiceInputClosingFlIme.makeVisible()
                vb.voiceInputLockedFlIme.hide()
                vb.lockedTipsTvIme.hide()
                vb.tipsTvIme.text = getString(2131886705)
                // Resets to GONE and then re-shows the bar at scale 0 with a top-left pivot, so
                // the fill always restarts from the left edge.
                resetClosingOverlay()
                val indicator = vb.voiceInputClosingProgressOverlayIme
                indicator.visibility = View.VISIBLE
                indicator.scaleX = 0f
                indicator.pivotX = 0f
                indicator.pivotY = 0f
                // Posting defers the runnable until the view has been handed to its message queue,
                // after the current layout pass.
                indicator.post(DispatchRunnable(this, indicator, 16))
            }
            RecognitionStatus.COMPLETED -> {
                vb.voiceInputFlIme.hide()
                vb.voiceInputPausedFlIme.hide()
                vb.voiceInputLoadingFlIme.hide()
                vb.voiceInputClosingFlIme.makeVisible()
                vb.voiceInputLockedFlIme.hide()
                vb.lockedTipsTvIme.hide()
                vb.tipsTvIme.text = getString(2131886182)
                // Unlike the other branches it does not reset the scale, so the fill continues
                // from where CLOSING left it; for example, scaleX 0.4 animates to 1 over 150 ms.
                overlayAnimator?.cancel()
                val indicator = vb.voiceInputClosingProgressOverlayIme
                indicator.pivotX = 0f
                // Vertical centre pivot; with pivotX 0 the bar still grows rightward from its left
                // edge.
                indicator.pivotY = indicator.height / 2f
                val animator = ValueAnimator.ofFloat(indicator.scaleX, 1f).apply {
                    duration = 150
                    addUpdateListener(ScaleUpdateListener(indicator, 1))
                }
                animator.start()
                overlayAnimator = animator
            }
            RecognitionStatus.ERROR -> {
                resetClosingOverlay()
                vb.voiceInputFlIme.makeVisible()
                vb.voiceInputPausedFlIme.hide()
                vb.voiceInputLoadingFlIme.hide()
                vb.voiceInputClosingFlIme.hide()
                vb.voiceInputLockedFlIme.hide()
                vb.lockedTipsTvIme.hide()
                vb.tipsTvIme.text = getString(2131886182)
            }
            RecognitionStatus.USAGE_LIMIT_EXCEEDED -> {
                resetClosingOverlay()
                vb.voiceInputFlIme.hide()
                vb.voiceInputPausedFlIme.hide()
                vb.voiceInputLoadingFlIme.hide()
                vb.voiceInputClosingFlIme.hide()
                vb.voiceInputLockedFlIme.makeVisible()
                vb.lockedTipsTvIme.makeVisible()
                vb.tipsTvIme.text = getString(2131886707)
            }
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    val lifecycleRegistry = LifecycleRegistry(this)

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onCreateInputView(): View {
        // A fresh binding is inflated on each call and shown as IDLE, whatever the state field
        // holds.
        binding = InputMethodVoiceBinding.inflate(LayoutInflater.from(this))

        if (binding != null) {
            updateUiForState(RecognitionStatus.IDLE)
        }

        stateCollectJob?.cancel()
        amplitudeCollectJob?.cancel()
        usageCollectJob?.cancel()
        limitCollectJob?.cancel()
        stateCollectJob = lifecycleScope.launch(block = VoiceStateCollector2(this, null))
        amplitudeCollectJob = lifecycleScope.launch(block = VoiceImeFlowCollector(this, null))
        usageCollectJob = lifecycleScope.launch(block = VoiceImeStatusCollector(this, null))
        limitCollectJob = lifecycleScope.launch(block = VoiceImeSessionCollector(this, null))

        binding?.apply {
            voiceInputFlIme.setOnClickListener(VoiceImeClickListener(this@VoiceInputMethodService, 1))
            voiceInputPausedFlIme.setOnClickListener(VoiceImeClickListener(this@VoiceInputMethodService, 2))
            voiceInputLoadingFlIme.setOnClickListener(VoiceImeClickListener(this@VoiceInputMethodService, 3))
            voiceInputClosingFlIme.setOnClickListener(VoiceImeClickListener(this@VoiceInputMethodService, 4))
            voiceInputLockedFlIme.setOnClickListener(VoiceImeClickListener(this@VoiceInputMethodService, 5))
            setRepeatTouchListener(delImgIme, ImeKeyActionPerformer(this@VoiceInputMethodService, 0))
            setRepeatTouchListener(spaceImgIme, ImeKeyActionPerformer(this@VoiceInputMethodService, 1))
            setRepeatTouchListener(lineBreakBtnIme, ImeKeyActionPerformer(this@VoiceInputMethodService, 2))
            changeImgIme.setOnClickListener(VoiceImeClickListener(this@VoiceInputMethodService, 0))
        }
        // STARTED is set after the jobs are launched; lifecycleScope cancels them itself once the
        // registry reaches DESTROYED.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroy() {
        // Stops the session before the collectors are cancelled and the manager is released.
        session.stop()
        stateCollectJob?.cancel()
        amplitudeCollectJob?.cancel()
        usageCollectJob?.cancel()
        limitCollectJob?.cancel()
        stateCollectJob = null
        amplitudeCollectJob = null
        usageCollectJob = null
        limitCollectJob = null
        // Must run while binding is still set, or the indicator would not be reset.
        resetClosingOverlay()
        binding = null
        mainHandler.removeCallbacksAndMessages(null)
        // 释放Session实例
        app.speech.SpeechRecognitionManager.Factory.release(instanceId)
        // Set before super.onDestroy so lifecycleScope is cancelled while the service is still
        // alive.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onDestroy()
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
        // A usage-limit state is left running on hide so onStartInputView can detect it and clear
        // it on the next show.
        if (state != RecognitionStatus.USAGE_LIMIT_EXCEEDED) {
            session.stop()
        }
    }

    override fun onStartInput(info: EditorInfo?, restarting: Boolean) {
        super.onStartInput(info, restarting)
        // Clears the session's texts on every new editor connection, even one that never shows the
        // keyboard view.
        session.resetTexts()
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // 重新显示时从超限状态恢复为空闲
        if (state == RecognitionStatus.USAGE_LIMIT_EXCEEDED) {
            // The shared flow is reset only if it still reads USAGE_LIMIT_EXCEEDED, so a newer
            // status from the session is not overwritten.
            val prevState = session.stateFlow.value
            if (prevState == RecognitionStatus.USAGE_LIMIT_EXCEEDED) {
                session.stateFlow.value = RecognitionStatus.IDLE
            }
            state = RecognitionStatus.IDLE
            updateUiForState(state)
        }
        session.resetTexts()
        // Keeps only the action bits. For example, IME_ACTION_SEND or'd with
        // IME_FLAG_NO_EXTRACT_UI masks to IME_ACTION_SEND. IME_FLAG_NO_ENTER_ACTION (the key types a
        // newline) and a null info give null, which falls to the default label.
        val actionId = info?.imeOptions?.takeIf { (it and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 }?.and(EditorInfo.IME_MASK_ACTION)
        // IME_ACTION_GO, NONE, PREVIOUS and UNSPECIFIED also fall to the default label.
        binding?.lineBreakBtnIme?.text = when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> getString(2131886654)
            EditorInfo.IME_ACTION_SEND -> getString(2131886662)
            EditorInfo.IME_ACTION_NEXT -> getString(2131886545)
            EditorInfo.IME_ACTION_DONE -> getString(2131886229)
            else -> getString(2131886410)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

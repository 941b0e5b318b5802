/*
 * Flow collector shared by two flows and chosen by index. Index 0 receives Boolean values that
 * drive the recording wave animation. Any other index receives AskInputUiState values and passes
 * them to AskInputView.renderState. Both branches act only on the view captured at construction
 * and return Unit without suspending. In the Boolean branch nothing happens unless the view's
 * voiceState is FragmentDismissCallback.RECORDING, so values that arrive in other voice states are
 * dropped.
 */
package app.chat;

import android.animation.ValueAnimator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.widget.AudioWaveView;

import app.chat3.AskInputUiState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 收集录音状态与输入 UI 状态的 Lambda：按索引更新录音波形或渲染输入区域
 */
public final class AskInputRecordingCollector implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * 0 selects the Boolean branch and every other value selects the UI-state branch; the cast
     * there throws ClassCastException if the flow emits anything else.
     */
    public final int index;

    public final AskInputView view;

    /**
     * 构造函数
     */
    public AskInputRecordingCollector(AskInputView view, int index) {
            this.index = index;
            this.view = view;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (index) {
            case 0: {
                boolean flag = ((Boolean) obj).booleanValue();
                AskInputView view = this.view;
                if (view.voiceState == FragmentDismissCallback.RECORDING) {
                    if (flag) {
                            AskInputView.bindingOf(view).voiceWaveViewAskFrag.startAnimation();
                    } else {
                            // A false value pauses the wave's animator only when the wave reports
                            // running, its animator is non-null and that animator is running; with
                            // running=false the wave is left untouched.
                            AudioWaveView audioWaveView = AskInputView.bindingOf(view).voiceWaveViewAskFrag;
                        if (audioWaveView.running) {
                            ValueAnimator animator = audioWaveView.animator;
                            if (animator != null) {
                                // If pause throws, the animator is cancelled instead, so the wave
                                // still stops; the re-read and checkNotNull rely on the animator
                                // field not having been cleared in between.
                                try {
                                    if (animator.isRunning()) {
                                        ValueAnimator animator2 = audioWaveView.animator;
                                        Intrinsics.checkNotNull(animator2);
                                        animator2.pause();
                                    }
                                } catch (Exception e) {
                                    ValueAnimator animator2 = audioWaveView.animator;
                                    Intrinsics.checkNotNull(animator2);
                                    animator2.cancel();
                                }
                            }
                        }
                    }
                }
                    return Unit.INSTANCE;
            }
            default: {
                AskInputUiState splitVospData = (AskInputUiState) obj;
                AskInputView.renderState(view, splitVospData);
                    return Unit.INSTANCE;
                }
            }
    }

}

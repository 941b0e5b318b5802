package app.ui.animation

import android.animation.ValueAnimator
import androidx.camera.view.ScreenFlashView
import com.bridevan.zentarex.ui.main.MainActivity
import com.bridevan.zentarex.ui.widget.AudioWaveView
import com.bridevan.zentarex.ui.widget.CoinProgressView
import com.bridevan.zentarex.ui.widget.ImeVoiceWaveView
import app.util.Logger2

// Shared update listener; [type] selects which kind of [target] is animated and how.
class AnimationUpdater(val type: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Each branch casts target to the class its type expects and reads animatedValue as Float, so
     * a mismatched type or a non-float animator throws ClassCastException on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> (target as AudioWaveView).apply {
                this.progress = (animation.animatedValue as Float)
                invalidate()
            }
            1 -> (target as CoinProgressView).apply {
                setProgress(animation.animatedValue as Float)
            }
            2 -> (target as ImeVoiceWaveView).apply {
                this.phase = (animation.animatedValue as Float)
                invalidate()
            }
            4 -> (target as ScreenFlashView).apply {
                val value = animation.animatedValue as Float
                Logger2.log("ScreenFlashView", "animateToFullOpacity: value = $value")
                setAlpha(value)
            }
            else -> (target as MainActivity).apply {
                // Reached for every type not listed above, including negative ones; the animated
                // value is ignored and updateBottomInset runs on each frame.
                updateBottomInset()
            }
        }
    }
}

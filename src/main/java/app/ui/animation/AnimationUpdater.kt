package app.ui.animation

import android.animation.ValueAnimator
import androidx.camera.view.ScreenFlashView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.media3.ui.DefaultTimeBar
import com.google.android.material.internal.ClippableRoundedCornerLayout
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.material.internal.d_2
import com.google.android.material.textfield.h_2
*/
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            3 -> (target as AlphaFader).apply {
                val floatValue = (animation.animatedValue as Float)
                // The fraction becomes paint alpha, e.g. 0.5f gives 127 after truncation; values
                // outside 0..1 are not clamped here.
                this.paint.setAlpha((floatValue * 255.0f).toInt())
                this.alphaFraction = floatValue
            }
*/
            4 -> (target as ScreenFlashView).apply {
                val value = animation.animatedValue as Float
                Logger2.log("ScreenFlashView", "animateToFullOpacity: value = $value")
                setAlpha(value)
            }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            5 -> (target as ClippableRoundedCornerLayout).apply {
                a(left, top, right, bottom, animation.animatedValue as Float)
            }
            6 -> (target as DefaultTimeBar).apply {
                this.M0 = (animation.animatedValue as Float)
                invalidate(this.h0)
            }
            7 -> (target as DrawerLayout).apply {
                // Driven by animatedFraction rather than animatedValue, so only the animator's
                // progress matters, not its range.
                setScrimColor(
                    ColorUtil.withAlpha(
                        -1728053248,
                        ColorEvaluator.lerp(com.google.android.material.navigation.a_2.a, animation.animatedFraction, 0)
                    )
                )
            }
            8 -> (target as ProgressDrawable).apply {
                val animatedValue = animation.animatedValue as Float
                // Skips invalidateSelf on frames that repeat the current progress.
                if (this@apply.progress != animatedValue) {
                    this@apply.progress = animatedValue
                    invalidateSelf()
                }
            }
            9 -> (target as d_2).apply {
                a(animation.animatedValue as Float)
            }
            10 -> (target as h_2).apply {
                val value = (animation.animatedValue as Float)
                this@apply.d.setAlpha(value)
            }
*/
            else -> (target as MainActivity).apply {
                // Reached for every type not listed above, including negative ones; the animated
                // value is ignored and updateBottomInset runs on each frame.
                updateBottomInset()
            }
        }
    }
}

/*
 * On each animation frame, copies the animator's current value into the view's horizontal scale.
 * Both kind branches do the same: each reads DEFAULT_FLAG, then sets scaleX.
 */
package app.ime

import android.animation.ValueAnimator
import android.view.View
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService

class ScaleUpdateListener(
    private val view: View,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val f = animation.animatedValue as Float
        when (kind) {
            0 -> {
                VoiceInputMethodService.DEFAULT_FLAG
                view.scaleX = f
            }
            else -> {
                VoiceInputMethodService.DEFAULT_FLAG
                view.scaleX = f
            }
        }
    }
}

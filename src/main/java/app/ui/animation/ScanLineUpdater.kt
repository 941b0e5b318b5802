package app.ui.animation

import android.animation.ValueAnimator
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import com.bridevan.zentarex.ui.widget.ScanLineView

// Type 0 moves the scan line; any other type fades the text paint.
class ScanLineUpdater(val view: ScanLineView, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                view.scanProgress = (animation.animatedValue as Float)
                view.invalidate()
            }
            else -> {
                // The fraction is scaled to 0..255, e.g. 0.5f becomes 127; every type other than 0
                // takes this path.
                val alpha = ((animation.animatedValue as Float) * 255).toInt()
                view.textPaint.alpha = alpha.coerceIn(0, 255)
                view.invalidate()
            }
        }
    }
}

/*
 * Drives one dimension of a ConstraintLayout from a ValueAnimator, choosing the dimension by the
 * mode passed at construction. Modes 1 and 2 pass each frame's value to SideSheetHelper.setHeight.
 * Mode 0 and any unlisted mode write the value as the layout's bottom margin.
 */
package app.chat

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import zentarex.util.SideSheetHelper

class AskInputAnimatorListener(private val layout: ConstraintLayout, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val MODE_STOP = 0
        private const val MODE_CAMERA = 1
        private const val MODE_GALLERY = 2
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            MODE_STOP -> {
                (layout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    // The animator must produce Int values, as ValueAnimator.ofInt does, or this
                    // cast throws. Assigning layoutParams back makes the new margin take effect.
                    it.bottomMargin = animation.animatedValue as Int
                    layout.layoutParams = it
                }
            }
            MODE_CAMERA -> SideSheetHelper.setHeight(layout, animation.animatedValue as Int)
            MODE_GALLERY -> SideSheetHelper.setHeight(layout, animation.animatedValue as Int)
            else -> {
                (layout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.bottomMargin = animation.animatedValue as Int
                    layout.layoutParams = it
                }
            }
        }
    }
}

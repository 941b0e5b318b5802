package animation

import android.animation.ValueAnimator
import android.view.View
import com.bridevan.zentarex.ui.home.HomeSecondFloorBehavior

/**
 * Each frame of the second floor's slide: moves the panel to the animated translationY, reports
 * the offset and applies the matching scale and content offset.
 */
internal class SecondFloorUpdateListener(
    private val child: View,
    private val behavior: HomeSecondFloorBehavior
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val y = animation.animatedValue as Float
        child.translationY = y
        behavior.onSlideOffsetChanged(y)
        behavior.applyTransformation(child)
    }
}

package loader

import android.graphics.drawable.Drawable
import android.util.Log
import com.bridevan.zentarex.ui.agent.ImageExpandActivity
import titles.ChatHistoryTitleHolder

/**
 * Image load callback of a screen: kind 1 is ImageExpandActivity, whose crop overlay is laid out
 * again once the source image is set.
 */
class ExecutorHolder(private val kind: Int, private val target: Any) : ChatHistoryTitleHolder {

    override fun setSourceDrawable(drawable: Drawable?) {
        when (kind) {
            1 -> (target as ImageExpandActivity).binding.sourceImgImageExpandAct.requestLayout()
        }
    }

    override fun logImageLoadFailure() {
        Log.e("ExecutorHolder", "image load failed")
    }
}

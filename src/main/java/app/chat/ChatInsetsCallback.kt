/*
 * Keeps the chat input view clear of the bottom inset while the inset animation runs, and settles
 * the layout when the animation ends. On each progress frame it reports type 8 visibility to the
 * fragment and sets the input view's bottom margin. On end it re-reads the root insets, then
 * either scrolls the list when focus is inside the input view or resets the margin to zero.
 */
package app.chat

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridevan.zentarex.ui.chat.ChatFragment

internal class ChatInsetsCallback(private val fragment: ChatFragment) : androidx.core.view.WindowInsetsAnimationCompat.Callback(0) {
    override fun onProgress(insets: androidx.core.view.WindowInsetsCompat, runningAnimations: List<androidx.core.view.WindowInsetsAnimationCompat>): androidx.core.view.WindowInsetsCompat {
        val it = insets
        val keyboardVisible: Boolean = it.isVisible(8)
        fragment.updateAgentParamsVisibility(keyboardVisible)
        // keep the input view above the keyboard, never below its resting position
        var i = it.getInsets(8).bottom - it.getInsets(2).bottom
        // The margin is the type 8 bottom inset minus the type 2 bottom inset, clamped at zero:
        // 900 and 120 give 780, while 0 and 120 give -120, which becomes 0.
        if (i < 0) {
            i = 0
        }
        val askInputViewChatAct: View = fragment.binding.askInputViewChatAct
        val layoutParams = askInputViewChatAct.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = i
        // The layout params are assigned back so the view takes up the new margin; the insets are
        // returned unchanged.
        askInputViewChatAct.layoutParams = layoutParams
        return insets
    }

    override fun onEnd(animation: androidx.core.view.WindowInsetsAnimationCompat) {
        val root: ConstraintLayout = fragment.binding.root
        val rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(root)
        // Missing root insets count as keyboard hidden.
        val keyboardVisible = rootInsets != null && rootInsets.isVisible(8)
        fragment.updateAgentParamsVisibility(keyboardVisible)
        if (keyboardVisible) {
            // scroll only when the focused view lies inside the input view
            var view: View? = fragment.binding.root.findFocus()
            // Walks up from the focused view through its parents; reaching the input view scrolls
            // the list and returns, and reaching the top ends without scrolling.
            while (view != null) {
                if (view === fragment.binding.askInputViewChatAct) {
                    fragment.scrollToBottomOfList(true)
                    return
                }
                view = view.parent as? View
            }
        } else {
            val askInputViewChatAct: View = fragment.binding.askInputViewChatAct
            val layoutParams = askInputViewChatAct.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = 0
            askInputViewChatAct.layoutParams = layoutParams
        }
    }

}

/*
 * Handles clicks on the image redraw screen, and the action code picks what happens. Code 1 undoes
 * and code 2 redoes strokes on the paint overlay, code 3 starts image generation, and code 0
 * closes the activity. Any other code hides the soft keyboard. Undo and redo move snapshots
 * between the overlay's history and undoneStrokes lists, refill paths from the chosen snapshot,
 * and redraw the overlay. The undo/redo buttons are refreshed whether or not anything moved.
 */
package app.agent.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity
import com.bridevan.zentarex.widget.PaintOverlayView

class ImageRedrawClickListener(
    private val activity: ImageRedrawActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val imageRedrawAct = activity
        when (action) {
            1 -> {
                // Undo: the current strokes go to the redo stack, the last history entry is restored
                if (!imageRedrawAct.binding.paintOverlayImageRedrawAct.history.isEmpty()) {
                    // A copy of paths is saved, not the live list, because paths is cleared and
                    // refilled just below.
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.undoneStrokes.add(
                        PaintOverlayView.copy(imageRedrawAct.binding.paintOverlayImageRedrawAct.paths)
                    )
                    val history = imageRedrawAct.binding.paintOverlayImageRedrawAct.history
                    // Takes the newest snapshot; for example, three history entries drop to two
                    // while undoneStrokes grows by one.
                    val previous = history.removeAt(history.size - 1)
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.paths.clear()
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.paths.addAll(
                        PaintOverlayView.copy(previous)
                    )
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.invalidate()
                }
                // Runs even when history was empty, so the button state is refreshed on every undo
                // click.
                imageRedrawAct.updateUndoRedoButtons()
            }
            2 -> {
                // Redo: the current strokes are recorded, the last undone entry is restored
                if (!imageRedrawAct.binding.paintOverlayImageRedrawAct.undoneStrokes.isEmpty()) {
                    // recordState is called before paths is replaced, so it sees the strokes shown
                    // before this redo.
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.recordState()
                    val undoneStrokes = imageRedrawAct.binding.paintOverlayImageRedrawAct.undoneStrokes
                    val next = undoneStrokes.removeAt(undoneStrokes.size - 1)
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.paths.clear()
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.paths.addAll(
                        PaintOverlayView.copy(next)
                    )
                    imageRedrawAct.binding.paintOverlayImageRedrawAct.invalidate()
                }
                imageRedrawAct.updateUndoRedoButtons()
            }
            3 -> {
                imageRedrawAct.generateImageTest()
            }
            0 -> {
                imageRedrawAct.finish()
            }
            else -> {
                var rootView: View? = imageRedrawAct.binding.root
                // Acts only when the IME inset is reported visible; a null insets result counts as
                // hidden and nothing happens.
                if (ViewCompat.getRootWindowInsets(rootView!!)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                ) {
                    // When the ask input view is showing, it hides the keyboard itself; otherwise
                    // the focused view's window token is passed to InputMethodManager.
                    if (imageRedrawAct.binding.askInputViewImageRedrawAct.visibility == View.VISIBLE) {
                        imageRedrawAct.binding.askInputViewImageRedrawAct.hideKeyboard()
                    } else {
                        rootView = imageRedrawAct.currentFocus
                        if (rootView == null) {
                            // If nothing has focus, a new View is used so rootView is non-null for
                            // the call below.
                            rootView = View(imageRedrawAct)
                        }
                        val imm: InputMethodManager =
                            imageRedrawAct.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(rootView.windowToken, 0)
                    }
                }
            }
        }
    }
}

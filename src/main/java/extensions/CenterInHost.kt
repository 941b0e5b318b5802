package extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Places this view (a descendant of [root]) centred horizontally over [anchor] and straddling the
 * top edge of [card], which follows [header]: the view reaches [overlap] pixels into the card.
 * Needs measured views; only the translation is set (layout positions exclude it).
 */
fun View.centerInHost(root: ViewGroup, header: View, anchor: View, card: View, overlap: Int) {
    fun rectOf(view: View) = Rect().also { view.getDrawingRect(it); root.offsetDescendantRectToMyCoords(view, it) }
    val anchorRect = rectOf(anchor)
    val self = rectOf(this)
    // The card's top edge, never above the header's bottom.
    val edge = maxOf(rectOf(card).top, rectOf(header).bottom)
    translationX = (anchorRect.centerX() - width / 2 - self.left).toFloat()
    translationY = (edge + overlap - height - self.top).toFloat()
}

/*
 * Runs a panel that slides down from above the screen inside a CoordinatorLayout: translationY
 * runs from minus the child's height (hidden) to 0 (shown). onNestedPreScroll moves the child by
 * vertical drags from the header or recentList targets and reports the pixels it used.
 * onStopNestedScroll and onNestedPreFling then call animateTo to settle at one end. Every change
 * of position goes through applyTransformation, which turns the offset into a 0..1 progress that
 * fades and scales the child and pushes the inputLayout and header views down.
 * onSlideOffsetChanged fires the shown and hidden callbacks once per change of state, while
 * animateTo fires the start callbacks.
 */
package com.bridevan.zentarex.ui.home

import animation.SecondFloorUpdateListener
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.home.SecondFloorAnimatorListener
import com.bridevan.zentarex.R
import kotlin.math.abs
import kotlin.math.round

class HomeSecondFloorBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {
    /**
     * Until the first layout with a nonzero height, the child has not been placed; that first pass
     * puts it at the end given by isHiddenState, with no animation.
     */
    private var initialized = false
    /**
     * True only between a touch-type onNestedScrollAccepted and its matching onStopNestedScroll;
     * while it is set, onLayoutChild only clamps and never forces the hidden position.
     */
    private var isNestedScrolling = false
    var shownCallback: (() -> Unit)? = null
    var hiddenCallback: (() -> Unit)? = null
    var showStartCallback: (() -> Unit)? = null
    var hideStartCallback: (() -> Unit)? = null

    private var slideAnimator: ValueAnimator? = null
    private var wasFullyHidden: Boolean = false
    /**
     * Null until the first animateTo, so the first call always fires one of the two start
     * callbacks.
     */
    private var lastShownState: Boolean? = null
    /**
     * Sum of touch dy since the gesture was accepted; a positive value means net scrolling toward
     * the end of the content, which makes a release hide the panel.
     */
    private var totalScrollY = 0
    /**
     * Counts touch dy from recentList only while that list cannot scroll further down, so it
     * measures pushing past the end of the list.
     */
    private var innerScrollY = 0
    /**
     * Total upward pull while the panel is hidden; it must pass touchSlop before the panel starts
     * to appear.
     */
    private var accumulatedFling = 0f
    private var targetAtTop = false
    private var parentLayout: CoordinatorLayout? = null
    private var recyclerView: RecyclerView? = null
    private var headerView: View? = null

    /**
     * Pixel distances. A release from hidden that has revealed more than expandedOffset shows the
     * panel, and one that has revealed no more than snapThreshold snaps back with no animation. A
     * fling with velocityY above flingVelocity hides it.
     */
    private val expandedOffset = 120f * context.resources.displayMetrics.density
    private val snapThreshold = 12f * context.resources.displayMetrics.density
    private val flingVelocity = 150f * context.resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    @JvmField var isHiddenState = true
    val isHidden: Boolean get() = isHiddenState
    @JvmField var checkRecyclerTop = true
    var wasFullyShown: Boolean = true
    private var nestedScrollTargetId: Int = View.NO_ID

    /**
     * These stay -1 until applyTransformation first sees a CoordinatorLayout parent and reads them
     * from dimension resources.
     */
    private var topMarginMin = -1
    private var topMarginMax = -1
    private var contentTopOffset = -1

    /**
     * A target of exactly 0 counts as show and any other value counts as hide. Start callbacks
     * fire only when the direction differs from the previous call. When the child already sits at
     * the target, the settled offset is reported at once, with no animator.
     */
    fun animateTo(
        child: View,
        targetTranslationY: Float,
    ) {
        slideAnimator?.cancel()
        val startY = child.translationY
        val willShow = targetTranslationY == 0f
        if (lastShownState != willShow) {
            lastShownState = willShow
            if (willShow) showStartCallback?.invoke() else hideStartCallback?.invoke()
        }
        if (startY == targetTranslationY) {
            onSlideOffsetChanged(targetTranslationY)
            applyTransformation(child)
            return
        }
        ValueAnimator.ofFloat(startY, targetTranslationY).apply {
            duration = 220L
            interpolator = DecelerateInterpolator()
            addUpdateListener(SecondFloorUpdateListener(child, this@HomeSecondFloorBehavior))
            addListener(SecondFloorAnimatorListener(this@HomeSecondFloorBehavior, child, targetTranslationY))
            start()
        }.also { slideAnimator = it }
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean {
        // The parent lays the child out as usual, and this method then only corrects translationY.
        // It skips zero height and any running slide so that a layout pass does not cut an
        // animation short.
        parent.onLayoutChild(child, layoutDirection)
        val height = child.height
        if (height <= 0) return true
        if (slideAnimator?.isRunning == true) return true

        val h = height.toFloat()
        if (!initialized) {
            child.translationY = if (isHiddenState) -h else 0f
            initialized = true
            applyTransformation(child)
            return true
        }
        // Outside a drag, a hidden panel is pinned to -h; if its height grows from 300 to 400,
        // translationY moves from -300 to -400. Otherwise the value is clamped into [-h, 0], and
        // gaps of 1px or less are left alone.
        if (!isNestedScrolling) {
            if (isHiddenState) {
                child.translationY = -h
            } else {
                val clamped = MathUtils.clamp(child.translationY, -h, 0f)
                if (abs(clamped - child.translationY) > 1f) child.translationY = clamped
            }
        } else {
            val clamped = MathUtils.clamp(child.translationY, -h, 0f)
            if (abs(clamped - child.translationY) > 1f) child.translationY = clamped
        }
        applyTransformation(child)
        return true
    }

    @Suppress("MissingSuperCall")
    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Only a fling with positive velocityY above flingVelocity is taken, while the panel is
        // not already hidden and the target is not recentList. Returning true consumes the fling,
        // so the target does not fling as well.
        val height = child.height
        if (height <= 0) return false
        val translationY = child.translationY
        if (translationY <= -height + 1f) return false
        if (target.id == R.id.recentList) return false
        if (velocityY > flingVelocity) {
            val target = -height.toFloat()
            animateTo(child, target)
            return true
        }
        return false
    }

    @Suppress("MissingSuperCall")
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        val height = child.height
        if (height <= 0) return
        val h = height.toFloat()
        val translationY = child.translationY
        val isHidden = translationY <= -h + 1f
        // Only touch scrolls feed the counters, and any finger movement cancels a running slide so
        // the drag controls the panel directly.
        if (type == ViewCompat.TYPE_TOUCH) {
            totalScrollY += dy
            if (dy > 0 && isHidden) {
                accumulatedFling = 0f
            }
            slideAnimator?.cancel()
        }

        if (dy > 0) {
            if (translationY <= -h) return
            val recyclerAtBottom = coordinatorLayout.findViewById<RecyclerView>(R.id.recentList)
            val isRecyclerScrolling = target.id == R.id.recentList
            // Scrolling recentList toward its end never moves the panel; it only adds to
            // innerScrollY once the list has reached its bottom.
            if (isRecyclerScrolling) {
                if (type == ViewCompat.TYPE_TOUCH) {
                    val canScrollDown = recyclerAtBottom?.canScrollVertically(1) == true
                    if (!canScrollDown) innerScrollY += dy
                }
                return
            }
            // Moves the panel up by no more than its visible height. Example: h=400,
            // translationY=-100, dy=150 gives 150 to consume, translationY -250, consumed[1]=150.
            val availableHeight = translationY + h
            val scrollableDist = availableHeight.coerceAtLeast(0f)
            val toConsume = dy.toFloat().coerceAtMost(scrollableDist)
            if (toConsume <= 0f) return
            val y = translationY - toConsume
            child.translationY = y.coerceAtLeast(-h)
            consumed[1] = round(toConsume).toInt().coerceAtMost(dy)
            applyTransformation(child)
            // Coming within 1px of fully hidden sets the hidden state here, without waiting for
            // the stop.
            if (child.translationY <= -h + 1f) {
                isHiddenState = true
                wasFullyHidden = false
            }
            return
        }

        // Only touch drags can reveal the panel; non-touch (fling) scrolls with negative dy do
        // nothing.
        if (dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            if (target.id == R.id.recentList) {
                if ((target as? RecyclerView)?.canScrollVertically(1) != true) {
                    innerScrollY += dy
                }
                if (translationY >= 0f) return
            } else if (translationY >= 0f) {
                return
            }

            // With checkRecyclerTop set, a pull from header counts only if header is a
            // RecyclerView scrolled fully to its top.
            if (target.id == R.id.header && checkRecyclerTop) {
                val rv = target as? RecyclerView
                if (rv == null || rv.canScrollVertically(-1) || rv.computeVerticalScrollOffset() != 0) {
                    return
                }
            }

            // header uses the value taken when the gesture was accepted, recentList is checked
            // now, and any other target never counts as being at the top.
            val atTop =
                when (target.id) {
                    R.id.header -> targetAtTop
                    R.id.recentList -> (target as? RecyclerView)?.canScrollVertically(-1) != true
                    else -> false
                }
            if (!atTop) return

            // From hidden, the pull first has to use up touchSlop. Example: h=400, touchSlop=16,
            // accumulatedFling=50 gives effective 34 and targetY -366. consumed[1] is negative to
            // match the sign of dy and is capped at -dy.
            if (target.id == R.id.header && isHidden) {
                accumulatedFling += -dy.toFloat()
                val effective = (accumulatedFling - touchSlop).coerceAtLeast(0f)
                if (effective <= 0f) return
                val targetY = (-h + effective).coerceIn(-h, 0f)
                val need = (targetY - translationY).coerceAtLeast(0f)
                if (need <= 0f) return
                child.translationY = targetY
                consumed[1] = -round(need).toInt().coerceAtMost(-dy)
                applyTransformation(child)
            } else {
                // When the panel is partly shown, it moves down by up to its hidden part. Example:
                // translationY=-100, dy=-150 uses 100, so translationY becomes 0 and consumed[1]
                // is -100.
                val available = (-translationY).coerceAtLeast(0f)
                val toConsume = (-dy.toFloat()).coerceAtMost(available)
                if (toConsume <= 0f) return
                val y = translationY + toConsume
                child.translationY = y.coerceAtMost(0f)
                consumed[1] = -round(toConsume).toInt().coerceAtMost(-dy)
                applyTransformation(child)
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        val isVertical = (axes and View.SCROLL_AXIS_VERTICAL) != 0
        if (!isVertical) return false
        // Only vertical scrolls from header or recentList are followed; all other scrolls pass by
        // this behavior.
        return target.id == R.id.header || target.id == R.id.recentList
    }

    @Suppress("MissingSuperCall")
    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ) {
        // The target id is recorded so that onStopNestedScroll ignores a stop from another target.
        // Each new touch gesture resets the counters and takes a fresh snapshot of whether the
        // target is at its top.
        nestedScrollTargetId = target.id
        if (type == ViewCompat.TYPE_TOUCH) {
            isNestedScrolling = true
        }

        if (type == ViewCompat.TYPE_TOUCH) {
            totalScrollY = 0
            innerScrollY = 0
            accumulatedFling = 0f
            targetAtTop = !target.canScrollVertically(-1)
        }

        if (type == ViewCompat.TYPE_TOUCH) {
            slideAnimator?.cancel()
        }
    }

    @Suppress("MissingSuperCall")
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        type: Int,
    ) {
        // Stops of non-touch scrolls are ignored, so settling happens once, when the finger lifts.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (nestedScrollTargetId != View.NO_ID) {
                if (target.id != nestedScrollTargetId) return
            }
            isNestedScrolling = false
        } else {
            return
        }

        val height = child.height
        if (height <= 0) return
        val h = height.toFloat()
        val ty = child.translationY

        // 已停在完全收起或完全展开的位置
        if (ty <= -h + 1f || ty >= -1f) {
            val shouldHide =
                if (ty >= -1f) {
                    // At the shown end, the panel hides only if it was shown and the net scroll
                    // went toward the end of the content. At the hidden end it always settles
                    // hidden again, which still runs animateTo and its callbacks.
                    !isHiddenState && if (target.id == R.id.recentList) innerScrollY > 0 else totalScrollY > 0
                } else {
                    true
                }
            animateTo(child, if (shouldHide) -h else 0f)
            nestedScrollTargetId = View.NO_ID
            return
        }

        // effectiveY is the visible height of the panel. Example: h=400 and density 2 give
        // expandedOffset 240 and snapThreshold 24. translationY -250 gives 150, so it stays
        // hidden; -100 gives 300, so it shows; -380 gives 20, so it snaps back at once.
        val effectiveY = (ty + h).coerceIn(0f, h)
        val shownHeight = expandedOffset.coerceAtMost(h)
        val stayHidden =
            if (isHiddenState) {
                // 只拉出一点点时直接收回，不做动画
                if (effectiveY <= snapThreshold) {
                    child.translationY = -h
                    isHiddenState = true
                    wasFullyHidden = false
                    applyTransformation(child)
                    return
                }
                effectiveY <= shownHeight
            } else {
                if (target.id == R.id.recentList) {
                    innerScrollY > 0
                } else {
                    totalScrollY > 0
                }
            }
        animateTo(child, if (stayHidden) -h else 0f)

        nestedScrollTargetId = View.NO_ID
    }

    internal fun applyTransformation(child: View) {
        val height = child.height
        if (height <= 0) return
        val h = height.toFloat()
        // Progress is 0 when hidden and 1 when shown. Example: translationY=-100 and h=400 give
        // progress 0.75, alpha 0.75 and scale 0.98.
        val progress = ((child.translationY + h) / h).coerceIn(0f, 1f)

        child.alpha = progress
        val scale = 0.92f + 0.08f * progress
        child.scaleX = scale
        child.scaleY = scale

        // With the pivot at the top, the panel shrinks toward its top edge rather than its centre.
        child.pivotY = 0f

        val parent = child.parent
        if (parent is CoordinatorLayout) {
            // The views and dimensions are looked up again only when the parent instance changes.
            if (parentLayout !== parent) {
                parentLayout = parent
                recyclerView = parent.findViewById(R.id.header)
                headerView = parent.findViewById(R.id.inputLayout)
                val res = child.context.resources
                topMarginMin = res.getDimensionPixelSize(R.dimen.spacing_32)
                topMarginMax = res.getDimensionPixelSize(R.dimen.spacing_72)
                contentTopOffset = res.getDimensionPixelSize(R.dimen.spacing_16)
            }

            // The top margin of inputLayout runs from spacing_32 to spacing_72 with progress.
            // layoutParams is assigned only when the value changes, because that assignment asks
            // for a new layout.
            headerView?.let { header ->
                val lp = header.layoutParams as? CoordinatorLayout.LayoutParams
                if (lp != null) {
                    val target = round(topMarginMin + (topMarginMax - topMarginMin) * progress).toInt()
                    if (lp.topMargin != target) {
                        lp.topMargin = target
                        header.layoutParams = lp
                    }
                }
            }

            if (contentTopOffset >= 0) {
                // The top margin of header grows from contentTopOffset by the parent height minus
                // the child height, times progress.
                val extra = (parent.height - height).coerceAtLeast(0)
                val contentTopMargin = contentTopOffset + round(extra.toDouble() * progress).toInt()
                recyclerView?.let { rv ->
                    val lp = rv.layoutParams as? CoordinatorLayout.LayoutParams
                    if (lp != null && lp.topMargin != contentTopMargin) {
                        lp.topMargin = contentTopMargin
                        rv.layoutParams = lp
                    }
                }
            }

            // Both views are then shifted down by the visible height of the panel, h times
            // progress.
            val contentOffset = h * progress
            recyclerView?.translationY = contentOffset
            headerView?.translationY = contentOffset
        }
    }

    /** The running slide, cleared by SecondFloorAnimatorListener (Java) when it ends. */
    var settleAnimator: ValueAnimator?
        get() = slideAnimator
        set(value) {
            slideAnimator = value
        }

    /** A slide that reached its target reports the end offset, as a slide with no animator does. */
    fun onSettled(targetY: Float) = onSlideOffsetChanged(targetY)

    /**
     * Only an offset of exactly 0 counts as shown. The flags act as latches: shownCallback fires
     * once until a hide clears wasFullyHidden, and hiddenCallback fires once until a show clears
     * wasFullyShown.
     */
    internal fun onSlideOffsetChanged(offset: Float) {
        val isShown = offset == 0f
        isHiddenState = !isShown
        if (isShown) {
            if (!wasFullyHidden) {
                wasFullyHidden = true
                wasFullyShown = false
                shownCallback?.invoke()
            }
        } else {
            wasFullyHidden = false
            if (!wasFullyShown) {
                wasFullyShown = true
                hiddenCallback?.invoke()
            }
        }
    }

    /**
     * Hides with no animation and no callbacks, and sets the latches so the next show fires
     * shownCallback. With zero height it only cancels the slide and leaves the state unchanged.
     */
    fun hideInstantly(child: LinearLayout) {
        slideAnimator?.cancel()
        val height = child.height
        if (height <= 0) return
        isHiddenState = true
        wasFullyHidden = false
        wasFullyShown = true
        child.translationY = -height.toFloat()
        applyTransformation(child)
    }
}

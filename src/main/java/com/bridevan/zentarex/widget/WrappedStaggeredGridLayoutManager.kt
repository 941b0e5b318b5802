/*
 * Wraps the StaggeredGridLayoutManager entry points for layout, scrolling, prefetch and adapter
 * changes so that each one calls the superclass inside a try block and swallows any Exception it
 * throws. After an IndexOutOfBoundsException or NullPointerException, every method except prefetch
 * calls g1, which drops the span assignments so the next pass rebuilds them; other exceptions are
 * only logged. Logging happens only when BuildFlags.isDebug is set. The recovering flag is shared
 * by onLayoutChildren, onScrollStateChanged and the two scroll methods, which clear it on entry
 * and again in finally.
 */
package com.bridevan.zentarex.widget

import app.util.Logger2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager.LayoutPrefetchRegistry
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import config.BuildFlags

/**
 * patch staggered grid IOOBE/NPE crashes from layout, scrolling and item updates
 */
class WrappedStaggeredGridLayoutManager(
    spanCount: Int,
    orientation: Int
) : StaggeredGridLayoutManager(spanCount, orientation) {

    // track if we're currently recovering so recovery runs at most once per call
    private var recovering = false

    /** Two vertical columns, the home feed's layout. */
    constructor() : this(2, VERTICAL)

    /** Recovery after super failed: drop the cached span assignments and lay out again. */
    private fun g1() = invalidateSpanAssignments()

    /**
     * On failure the pass ends with whatever children super placed before throwing; nothing is
     * laid out again here, and the fresh layout comes from the layout request that g1's
     * invalidateSpanAssignments makes.
     */
    override fun onLayoutChildren(recycler: Recycler, state: State) {
        try {
            // Cleared on entry so a true value left by another method cannot send this call's
            // catch blocks straight to return.
            recovering = false
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            if (recovering) return
            // Marks the recovery as under way; finally clears it whether g1 succeeds or not.
            recovering = true
            "onLayoutChildren IOOBE: ${e.message}".also {
                // The throwable and message go to Logger2 under the StaggeredError tag only in
                // debug builds; in other builds the exception is swallowed with no trace.
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                // A failure inside g1 is caught on its own so it cannot escape the layout pass;
                // its log entry carries only the message, with a null throwable.
                g1()
            } catch (e2: Exception) {
                "onLayoutChildren recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: NullPointerException) {
            if (recovering) return
            recovering = true
            "onLayoutChildren NPE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "onLayoutChildren recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: Exception) {
            "onLayoutChildren: ${e.message}".also {
                // Any other exception type is logged but gets no g1 call, so the cached span
                // assignments are kept as they are.
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
        } finally {
            // Runs on every exit, including the early returns above, so the flag is false once the
            // method returns.
            recovering = false
        }
    }

    /**
     * Unlike layout and scrolling, the item-change callbacks do not use the recovering flag: each
     * IOOBE or NPE leads straight to one g1 call.
     */
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        try {
            super.onItemsAdded(recyclerView, positionStart, itemCount)
        } catch (e: IndexOutOfBoundsException) {
            "onItemsAdded IOOBE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            // g1 drops the span lookup that super may have been shifting for the inserted range,
            // so the next layout reassigns spans instead of reading stale entries.
            try {
                g1()
            } catch (e2: Exception) {
                "onItemsAdded recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: NullPointerException) {
            "onItemsAdded NPE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "onItemsAdded recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: Exception) {
            "onItemsAdded: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
        }
    }

    /**
     * Same handling as onItemsAdded, written on single lines; an update that throws still leads to
     * one g1 call per IOOBE or NPE.
     */
    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        try { super.onItemsUpdated(recyclerView, positionStart, itemCount) } catch (e: IndexOutOfBoundsException) {
            "onItemsUpdated IOOBE: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
            try { g1() } catch (e2: Exception) { "onItemsUpdated recover failed: ${e2.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it) } }
        } catch (e: NullPointerException) {
            "onItemsUpdated NPE: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
            try { g1() } catch (e2: Exception) { "onItemsUpdated recover failed: ${e2.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it) } }
        } catch (e: Exception) {
            "onItemsUpdated: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
        }
    }

    /**
     * Removal follows the same path; after a failure the removed range is not replayed, so correct
     * spans depend on the layout that g1 requests.
     */
    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        try {
            super.onItemsRemoved(recyclerView, positionStart, itemCount)
        } catch (e: IndexOutOfBoundsException) {
            "onItemsRemoved IOOBE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "onItemsRemoved recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: NullPointerException) {
            "onItemsRemoved NPE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "onItemsRemoved recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: Exception) {
            "onItemsRemoved: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
        }
    }

    /**
     * Prefetch gets no recovery step: a failure leaves the registry with whatever positions super
     * added before throwing, possibly none, and the scroll itself goes on.
     */
    override fun collectAdjacentPrefetchPositions(
        dx: Int, dy: Int, state: State, layoutPrefetchRegistry: LayoutPrefetchRegistry
    ) {
        try { super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry) } catch (e: IndexOutOfBoundsException) {
            "collectAdjacentPrefetchPositions IOOBE: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
        } catch (e: NullPointerException) {
            "collectAdjacentPrefetchPositions NPE: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
        } catch (e: Exception) {
            "collectAdjacentPrefetchPositions: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
        }
    }

    /**
     * Uses the same flag handling as onLayoutChildren, with the same reset on entry and in
     * finally.
     */
    override fun onScrollStateChanged(state: Int) {
        try {
            // reset recovery flag
            recovering = false
            super.onScrollStateChanged(state)
        } catch (e: IndexOutOfBoundsException) {
            if (recovering) return
            recovering = true
            "onScrollStateChanged IOOBE (calculateCachedStart): ${e.message}".also {
                // The label names calculateCachedStart as the source of this IOOBE, but the
                // handling is identical to the NPE branch below.
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "onScrollStateChanged recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: NullPointerException) {
            if (recovering) return
            recovering = true
            "onScrollStateChanged NPE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "onScrollStateChanged recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
        } catch (e: Exception) {
            "onScrollStateChanged: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
        } finally {
            recovering = false
        }
    }

    /**
     * Returns the distance super consumed, or 0 on any exception, which RecyclerView reads as no
     * movement; a drag of dy = 40 that throws moves nothing that frame.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: Recycler, state: State): Int {
        return try {
            recovering = false
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Returning 0 here still runs finally, so the flag is reset before the caller sees the
            // result.
            if (recovering) return 0
            recovering = true
            "scrollVerticallyBy IOOBE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "scrollVerticallyBy recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
            // The catch branch's last expression becomes the method result, reporting 0 pixels
            // scrolled after recovery.
            0
        } catch (e: NullPointerException) {
            if (recovering) return 0
            recovering = true
            "scrollVerticallyBy NPE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "scrollVerticallyBy recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
            0
        } catch (e: Exception) {
            "scrollVerticallyBy: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            // Other exceptions also report 0 but skip g1, leaving span data untouched for the next
            // scroll.
            0
        } finally {
            recovering = false
        }
    }

    /**
     * RecyclerView calls this only when the manager can scroll horizontally, which for a staggered
     * grid means HORIZONTAL orientation, so instances built with the no-arg constructor never
     * reach it.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: Recycler, state: State): Int {
        return try {
            recovering = false
            super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            if (recovering) return 0
            recovering = true
            "scrollHorizontallyBy IOOBE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "scrollHorizontallyBy recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
            0
        } catch (e: NullPointerException) {
            if (recovering) return 0
            recovering = true
            "scrollHorizontallyBy NPE: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            try {
                g1()
            } catch (e2: Exception) {
                "scrollHorizontallyBy recover failed: ${e2.message}".also {
                    if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it)
                }
            }
            0
        } catch (e: Exception) {
            "scrollHorizontallyBy: ${e.message}".also {
                if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it)
            }
            0
        } finally {
            recovering = false
        }
    }

    /**
     * A move that throws may leave the span lookup only partly shifted between from and to; g1
     * clears the whole lookup so every position gets a fresh span on the next layout.
     */
    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        try { super.onItemsMoved(recyclerView, from, to, itemCount) } catch (e: IndexOutOfBoundsException) {
            "onItemsMoved IOOBE: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
            // As in the other item callbacks, a failing g1 is logged by message only and never
            // rethrown.
            try { g1() } catch (e2: Exception) { "onItemsMoved recover failed: ${e2.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it) } }
        } catch (e: NullPointerException) {
            "onItemsMoved NPE: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
            try { g1() } catch (e2: Exception) { "onItemsMoved recover failed: ${e2.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(null, it) } }
        } catch (e: Exception) {
            "onItemsMoved: ${e.message}".also { if (BuildFlags.isDebug) Logger2.forTag("StaggeredError").error(e, it) }
        }
    }
}

/*
 * Gathers several callback implementations and static helpers, with the int kind choosing the
 * branch in toPixels and get. Its timeout helpers keep AsyncTimer nodes in a shared array-backed
 * queue whose slot 1 holds the node a waiter looks at. scheduleTimeout computes a node's absolute
 * timeoutAt, inserts it and signals the condition when it lands in that slot, while awaitTimeout
 * waits on the same condition and hands back a node once its time has passed. Other members open a
 * shared SQLite database, swap a container's single child view and add system-window insets to a
 * view's relative padding.
 */
package analytics.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import arrays.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import config.Settings;
import db.DatabaseHelper;
import events.EventSink;
import insets.ViewHelpers;
import insets.WindowInsetsInfo;
import latex.Environment;
import latex.Formula;
import latex.TexFont;
import latex.UnitConversion;
import listeners.StateListener;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import markdown.MarkdownHook;
*/
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import nodes.MarkdownNode;
*/
import pools.Resetter;
import androidx.lifecycle.ViewModelLazy;
import timeouts.AsyncTimer;
import timeouts.WatchdogThread;

public final class PlatformHelper implements ValueSupplier, EventSink, Resetter, com.google.android.material.internal.F_2,
        StateListener, UnitConversion {
    public static volatile PlatformHelper instance;
    /**
     * Shared by every instance: the context constructor opens it only while it is still null, so
     * later constructions reuse the first writable handle.
     */
    public static SQLiteDatabase database;
    public final int kind;

    public PlatformHelper(int i) {
        kind = i;
    }

    public PlatformHelper(Context context) {
        // Constructing with a Context fixes kind at 28, which falls to the default branch in
        // toPixels and get.
        kind = 28;
        SQLiteOpenHelper helper = new DatabaseHelper(context, "tjdb.db", null, 1);
        if (database == null) {
            database = helper.getWritableDatabase();
        }
    }

    /**
     * Sets the timer's absolute timeoutAt from a relative timeout, its deadline or both, then
     * queues it. The first call also creates the head node and starts the watchdog as a daemon
     * thread, so it does not keep the JVM alive.
     */
    public static final void scheduleTimeout(AsyncTimer timer, long timeoutNanos, boolean hasDeadline) {
        com.android.billingclient.api.o_2 queue = AsyncTimer.queue;
        if (AsyncTimer.head == null) {
            AsyncTimer.head = new AsyncTimer();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline the sooner wins: now 1000, timeout 500 and deadline
        // 1200 gives min(500, 200) + 1000 = 1200. With neither, there is no time to set, so an
        // AssertionError is thrown.
        if (timeoutNanos != 0L && hasDeadline) {
            timer.timeoutAt = Math.min(timeoutNanos, timer.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0L) {
            timer.timeoutAt = nanoTime + timeoutNanos;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timer.timeoutAt = timer.deadlineNanoTime();
        }
        com.android.billingclient.api.o_2 heap = AsyncTimer.queue;
        Intrinsics.checkNotNull(timer, "node");
        // The new node goes at the incremented count, so the array is doubled as soon as that
        // count equals its length to keep the index in bounds; e.g. a length-8 array grows to 16
        // when the count reaches 8.
        int size = heap.X + 1;
        heap.X = size;
        AsyncTimer[] nodes = (AsyncTimer[]) heap.Y;
        // Grow the heap's backing array when it is full.
        if (size == nodes.length) {
            AsyncTimer[] grown = new AsyncTimer[size * 2];
            ArrayUtils.copyInto(0, 0, 14, nodes, grown);
            heap.Y = grown;
        }
        heap.i(size, timer);
        // A node placed at index 1, the slot awaitTimeout reads, signals the condition so a
        // waiting thread re-reads that slot with the new timeout.
        if (timer.index == 1) {
            AsyncTimer.condition.signal();
        }
    }

    /**
     * Makes view the only child of group; a null view just empties the group.
     */
    public static final void replaceContent(ViewGroup group, View view, boolean matchSize) {
        int viewMode = Settings.viewMode;
        if (view == null) {
            group.removeAllViews();
            return;
        }
        // If view is already the sole child, nothing is removed or re-added, so calling again with
        // the same view changes nothing.
        if (group.getChildCount() == 1 && Intrinsics.areEqual(group.getChildAt(0), view)) {
            return;
        }
        // Detaching from any previous parent comes first because ViewGroup.addView throws when the
        // child already has a parent.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // Views without layout params get wrap_content in both directions, centred with gravity
        // 17, before being added.
        if (view.getLayoutParams() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            view.setLayoutParams(params);
        }
        // Copies the view's width and height into the group's own params, so the group must
        // already have layout params.
        if (matchSize) {
            ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
            layoutParams.height = view.getLayoutParams().height;
            layoutParams.width = view.getLayoutParams().width;
            group.setLayoutParams(layoutParams);
        }
        group.removeAllViews();
        group.addView(view);
    }

    /**
     * Returns null whenever the caller should simply call again: after a timed wait on a non-empty
     * queue, or after an idle wait that ended early or found a node.
     */
    public static AsyncTimer awaitTimeout() throws InterruptedException {
        com.android.billingclient.api.o_2 queue = AsyncTimer.queue;
        AsyncTimer node = ((AsyncTimer[]) queue.Y)[1];
        // With an empty queue it waits up to idleTimeoutMillis, and returns the head node only if
        // slot 1 is still empty and the full idle period in nanoseconds has passed.
        if (node == null) {
            long nanoTime = System.nanoTime();
            AsyncTimer.condition.await(AsyncTimer.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            if (((AsyncTimer[]) queue.Y)[1] == null && System.nanoTime() - nanoTime >= AsyncTimer.idleTimeoutNanos) {
                return AsyncTimer.head;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        // A positive remaining time means the node is not due yet; the wait may end early on a
        // signal, so the node is not returned here.
        if (waitNanos > 0L) {
            AsyncTimer.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // An expired node is passed to queue.n, marked with state 2 and returned to the caller.
        queue.n(node);
        node.state = 2;
        return node;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void blockStart(ViewModelLazy viewModelLazy) {
        viewModelLazy.ensureNewLine();
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void blockEnd(ViewModelLazy viewModelLazy, MarkdownNode markdownNode) {}
*/

    @Override
    public void accept(Object value) {}

    @Override
    public void onStart() {}

    public void printLog(int priority, String tag, String message) {
        // A null tag is replaced by "NO_TAG" so Log.println always receives a tag.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }

    @Override
    public float toPixels(Environment environment) {
        // Every kind except 24 divides a constant by the font size; e.g. at size 12, kind 25 gives
        // 1.0 and the default gives 6.0. Kind 24 returns the x-height for the current style
        // unchanged.
        switch (kind) {
            case 23:
                {
                    HashMap registry = Formula.registry;
                    return 0.996264F / environment.font.size;
                }
            case 24:
                {
                    int style = environment.style;
                    float xHeight = TexFont.xHeight(style);
                    HashMap registry = Formula.registry;
                    return xHeight * 1.0F;
                }
            case 25:
                {
                    HashMap registry = Formula.registry;
                    return 12.0F / environment.font.size;
                }
            default:
                {
                    HashMap registry = Formula.registry;
                    return 72.0F / environment.font.size;
                }
        }
    }

    @Override
    public void onStop() {}

    @Override
    public Object get() {
        // Kind 0 reads U2_2.g0, kind 1 U2_2.u and any other kind U2_2.z, each a Long narrowed to
        // int, after calling S2_2.Y.get() and discarding its result.
        switch (kind) {
            case 0:
                {
                    List entries = ImageGenerationHolder.entries;
                    S2_2.Y.get();
                    return (int) ((Long) U2_2.g0.b()).longValue();
                }
            case 1:
                {
                    List entries = ImageGenerationHolder.entries;
                    S2_2.Y.get();
                    return (int) ((Long) U2_2.u.b()).longValue();
                }
            default:
                {
                    List entries = ImageGenerationHolder.entries;
                    S2_2.Y.get();
                    return (int) ((Long) U2_2.z.b()).longValue();
                }
        }
    }

    @Override
    public void onEvent(int code, Serializable payload) {}

    @Override
    public WindowInsetsInfo q(View view, WindowInsetsInfo insets, com.google.android.material.internal.G_2 padding) {
        // Adds the bottom inset to padding.d and the left and right insets to the start and end
        // fields, changing padding in place so repeated calls keep adding.
        int bottom = padding.d;
        padding.d = insets.bottomInset() + bottom;
        WeakHashMap viewMap = ViewHelpers.viewMap;
        int layoutDirection = view.getLayoutDirection();
        int rtl = 1;
        // Layout direction 1 is right-to-left, where the start side is on the right; e.g. in RTL
        // with left 10 and right 20, padding.a gains 20 and padding.c gains 10.
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int left = insets.leftInset();
        int right = insets.rightInset();
        int start = padding.a += rtl != 0 ? right : left;
        int end = padding.c += rtl == 0 ? right : left;
        view.setPaddingRelative(start, padding.b, end, padding.d);
        return insets;
    }

    @Override
    public void onRelease() {}
}

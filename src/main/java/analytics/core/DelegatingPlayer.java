/*
 * Serves many unrelated interfaces from one base class, with kind choosing what the shared target
 * object is: an analytics runtime, a timeline window, a string list, a pool deque, a view,
 * annotations, a type, a camera device or a fragment operation. Player methods either forward to a
 * PlayerEngine held in target or, for kind 6, cast this object itself to PlayerEngine and work out
 * the seek locally before calling the abstract seekInternal. The navigation helpers check the
 * timeline for emptiness and pass repeat mode 1 as 0 when asking for neighbouring indices. All
 * five ComponentHost getters throw NullPointerException.
 */
package analytics.core;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public abstract class DelegatingPlayer
        implements ComponentHost, descriptors.DescriptorVisitor, annotations.AnnotationHolder, media.PlayerControls, loader.LoaderFactory, visitors.ArrayVisitor
{
    // Selects which of the shared behaviours this instance uses.
    public final int kind;
    /**
     * The delegate's type depends on kind, and methods cast it without checking. A call that
     * doesn't match the kind fails on the cast, or on the first dereference for kind 8, which
     * leaves target null.
     */
    public Object target;

    /**
     * Stores kind and target as given, with no check of either.
     */
    public DelegatingPlayer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0: target is the analytics runtime, and checkNotNull rejects a null one at
     * construction.
     */
    public DelegatingPlayer(final AnalyticsRuntime target) {
        this.kind = 0;
        common.Checks.checkNotNull(target);
        this.target = target;
    }

    /**
     * Builds a fresh container for target. Kind 6 gets a TimelineWindow reused by the window
     * queries, kind 8 gets nothing, kind 11 gets an empty list that visitValue fills, and any
     * other kind gets a deque sized 20, the same limit recycle enforces.
     */
    public DelegatingPlayer(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 6: {
                this.target = new media.TimelineWindow();
                return;
            }
            case 8: {
                return;
            }
            case 11: {
                this.target = new ArrayList<Object>();
                return;
            }
            default: {
                final char[] hexDigits = helpers.Utils.hexDigits;
                this.target = new ArrayDeque<Object>(20);
                return;
            }
        }
    }

    /**
     * Kind 10 keeps a View as target.
     */
    public DelegatingPlayer(final View target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 4: a null set is reported through throwAnnotatedNullFailure(0) as an
     * IllegalArgumentException naming the annotations parameter.
     */
    public DelegatingPlayer(final annotations.AnnotationSet target) {
        this.kind = 4;
        if (target != null) {
            this.target = target;
            return;
        }
        throwAnnotatedNullFailure(0);
        // Never reached, because the helper always throws.
        throw null;
    }

    /**
     * Kind 1: a null type raises the IllegalArgumentException built by throwNullCheckFailure(0).
     */
    public DelegatingPlayer(final types.TypeRef target) {
        this.kind = 1;
        if (target != null) {
            this.target = target;
            return;
        }
        throwNullCheckFailure(0);
        throw null;
    }

    /**
     * Kind 12: getClass() on the device throws NullPointerException for a null device, and the
     * callback is not kept.
     */
    public DelegatingPlayer(final CameraDevice device, final camera.DeviceCallback callback) {
        this.kind = 12;
        device.getClass();
        this.target = device;
    }

    /**
     * Kind 3 holds the fragment operation that isViewTransitionNeeded reads.
     */
    public DelegatingPlayer(final androidx.fragment.app.i0_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public static void throwNullCheckFailure(int n) {
        String s;
        if (n == 1 || n == 2) {
            s = "@NotNull method %s.%s must not return null";
        }
        else {
            s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        // Two format arguments for the return-value template and three for the parameter template,
        // matching each template's %s count.
        final Object[] array = new Object[(n == 1 || n == 2) ? 2 : 3];
        if (n != 1 && n != 2) {
            array[0] = "receiverType";
        }
        else {
            array[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (n != 1) {
            if (n != 2) {
                array[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            }
            else {
                array[1] = "getOriginal";
            }
        }
        else {
            array[1] = "getType";
        }
        if (n != 1 && n != 2) {
            array[2] = "<init>";
        }
        final String format = String.format(s, array);
        RuntimeException ex;
        if (n != 1 && n != 2) {
            ex = new IllegalArgumentException(format);
        }
        else {
            ex = new IllegalStateException(format);
        }
        throw ex;
    }

    /**
     * Uses the same scheme with a single switch value. n = 1 reports that getAnnotations returned
     * null as an IllegalStateException. Any other n reports a null annotations argument to the
     * AnnotatedImpl constructor as an IllegalArgumentException.
     */
    public static void throwAnnotatedNullFailure(final int n) {
        String s;
        if (n != 1) {
            s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        else {
            s = "@NotNull method %s.%s must not return null";
        }
        final Object[] array = new Object[(n == 1) ? 2 : 3];
        if (n != 1) {
            array[0] = "annotations";
        }
        else {
            array[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (n != 1) {
            array[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        else {
            array[1] = "getAnnotations";
        }
        if (n != 1) {
            array[2] = "<init>";
        }
        final String format = String.format(s, array);
        RuntimeException ex;
        if (n != 1) {
            ex = new IllegalArgumentException(format);
        }
        else {
            ex = new IllegalStateException(format);
        }
        throw ex;
    }

    /**
     * Turns the strings gathered by visitValue into an array for setTags, so it needs the kind-11
     * list as target.
     */
    @Override
    public void finish() {
        this.setTags((String[])((ArrayList)this.target).toArray(new String[0]));
    }

    /**
     * True only when the playback state is 3, play-when-ready is set and the suppression reason is
     * 0, all read from this object as a PlayerEngine.
     */
    @Override
    public boolean isPlaying() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        return engine.getPlaybackState() == 3 && engine.getPlayWhenReady() && engine.getSuppressionReason() == 0;
    }

    /**
     * throw null raises NullPointerException on every call; getMetrics, getLogger, getContext and
     * getRuntime behave the same way.
     */
    @Override
    public support.Environment getSettings() {
        throw null;
    }

    /**
     * Returns the current window's duration converted by usToMs, or the sentinel
     * -9223372036854775807 (Long.MIN_VALUE + 1) for an empty timeline. getWindow fills the
     * TimelineWindow kept in target, so this needs the kind-6 setup.
     */
    @Override
    public long getContentDuration() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return mediautil.MediaUtil.usToMs(timeline.getWindow(engine.getCurrentIndex(), (media.TimelineWindow)this.target, 0L).durationUs);
    }

    /**
     * Only String values go into the list; any other value is dropped without error.
     */
    @Override
    public void visitValue(final Object value) {
        if (value instanceof String) {
            ((ArrayList)this.target).add((String)value);
        }
    }

    @Override
    public time.TimeSource getMetrics() {
        throw null;
    }

    /**
     * Returns the kind-4 set. If target was later set to null, it throws IllegalStateException
     * through throwAnnotatedNullFailure(1).
     */
    @Override
    public annotations.AnnotationSet getAnnotations() {
        final annotations.AnnotationSet annotationSet = (annotations.AnnotationSet)this.target;
        if (annotationSet != null) {
            return annotationSet;
        }
        throwAnnotatedNullFailure(1);
        throw null;
    }

    /**
     * Kind 6 calls seekInternal with the sentinel position on the current index and repeatCurrent
     * false; any other kind forwards to the engine in target.
     */
    @Override
    public void seekToDefaultPosition() {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).seekToDefaultPosition();
                return;
            }
            case 6: {
                this.seekInternal(-9223372036854775807L, ((playback.PlayerEngine)this).getCurrentIndex(), false);
                return;
            }
        }
    }

    /**
     * Passes the list to insertItems with Integer.MAX_VALUE as the index; getClass() fails fast on
     * a null target.
     */
    public void appendAll(final List list) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.getClass();
        engine.insertItems(Integer.MAX_VALUE, list);
    }

    public abstract void onPrepare(work.WorkRequest request);

    /**
     * Removes the index range 0 to Integer.MAX_VALUE on this object itself, not on target.
     */
    public void clearQueue() {
        ((playback.PlayerEngine)this).removeItemRange(0, Integer.MAX_VALUE);
    }

    /**
     * Only runs the thread check of the engine in target.
     */
    public void ensurePrepared() {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    /**
     * Kind 6 wraps the item in a one-element list and replaces this engine's whole item list with
     * it; other kinds hand the item to target.
     */
    @Override
    public void setMediaItem(final media.MediaEntry item) {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).setMediaItem(item);
                return;
            }
            case 6: {
                final collect.FixedList items = collect.ListFactory.singletonOf(item);
                ((playback.PlayerEngine)this).setItems(items);
                return;
            }
        }
    }

    public void ensureReady(final int n) {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    public String getTag() {
        return null;
    }

    @Override
    public void setTrackSelection(final media.TrackSelection selection) {
        ((playback.PlayerEngine)this.target).setTrackSelection(selection);
    }

    /**
     * Returns the engine's volume field after the thread check.
     */
    public float getPlaybackRate() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.verifyThread();
        return engine.volume;
    }

    /**
     * Asks the timeline for the index after the current one, passing repeat mode 1 as 0 and other
     * modes unchanged, along with the shuffle flag. An empty timeline or an answer of -1 gives
     * false.
     */
    public boolean hasNextItem() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        int nextIndex = -1;
        if (!timeline.isEmpty()) {
            final int currentIndex = engine.getCurrentIndex();
            engine.verifyThread();
            final int repeatMode = engine.repeatMode;
            int mode = repeatMode;
            if (repeatMode == 1) {
                mode = 0;
            }
            engine.verifyThread();
            nextIndex = timeline.getNextIndex(currentIndex, mode, engine.shuffleEnabled);
        }
        return nextIndex != -1;
    }

    /**
     * Class literals are ignored by this visitor.
     */
    @Override
    public void visitClassLiteral(final literals.ClassLiteral literal) {
    }

    /**
     * Mirrors hasNextItem but uses getPreviousIndex, with the same mapping of repeat mode 1 to 0.
     */
    public boolean hasPreviousItem() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        int previousIndex = -1;
        if (!timeline.isEmpty()) {
            final int currentIndex = engine.getCurrentIndex();
            engine.verifyThread();
            final int repeatMode = engine.repeatMode;
            int mode = repeatMode;
            if (repeatMode == 1) {
                mode = 0;
            }
            engine.verifyThread();
            previousIndex = timeline.getPreviousIndex(currentIndex, mode, engine.shuffleEnabled);
        }
        return previousIndex != -1;
    }

    /**
     * The seek helpers fall back to this when they find no item to move to; it only runs this
     * engine's thread check.
     */
    public void ensureStopped() {
        ((playback.PlayerEngine)this).verifyThread();
    }

    /**
     * Looks the command up in the engine's availableCommands set after the thread check.
     */
    @Override
    public boolean isCommandAvailable(final int command) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        engine.verifyThread();
        return engine.availableCommands.contains(command);
    }

    public void refreshDelegate() {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    @Override
    public Logger2 getLogger() {
        throw null;
    }

    public void prepareDelegate(final int n) {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    /**
     * The three window queries fill the kind-6 TimelineWindow for the current index and read one
     * field each: dynamic here, isLive() in isCurrentWindowSeekable and seekable in
     * isCurrentWindowMutable. Each returns false for an empty timeline.
     */
    public boolean isCurrentWindowDynamic() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(engine.getCurrentIndex(), (media.TimelineWindow)this.target, 0L).dynamic;
    }

    public boolean isCurrentWindowSeekable() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(engine.getCurrentIndex(), (media.TimelineWindow)this.target, 0L).isLive();
    }

    /**
     * Returns the kind-1 type; a null value throws IllegalStateException naming getType.
     */
    @Override
    public types.TypeRef getType() {
        final types.TypeRef type = (types.TypeRef)this.target;
        if (type != null) {
            return type;
        }
        throwNullCheckFailure(1);
        throw null;
    }

    public boolean isCurrentWindowMutable() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(engine.getCurrentIndex(), (media.TimelineWindow)this.target, 0L).seekable;
    }

    /**
     * Returns false after the engine's thread check.
     */
    public boolean isPlayingAd() {
        ((playback.PlayerEngine)this.target).verifyThread();
        return false;
    }

    /**
     * Maps the operation's view to a code. No view gives 0, INVISIBLE or a VISIBLE view at alpha 0
     * gives 4, VISIBLE gives 2 and GONE gives 3; any other visibility throws
     * IllegalArgumentException. The result is true when the code equals operation.a or when
     * neither is 2. Example: an opaque visible view gives 2, so a = 3 yields false; a gone view
     * gives 3, so a = 4 yields true.
     */
    public boolean isViewTransitionNeeded() {
        final androidx.fragment.app.i0_2 operation = (androidx.fragment.app.i0_2)this.target;
        final View view = operation.c.L0;
        int n;
        if (view != null) {
            // Visibility 0 is View.VISIBLE, so a fully transparent visible view is treated like
            // INVISIBLE.
            if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
                n = 4;
            }
            else {
                final int visibility = view.getVisibility();
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility == 8) {
                            n = 3;
                        }
                        else {
                            throw new IllegalArgumentException(text.Texts.concat(visibility, "Unknown visibility "));
                        }
                    }
                    else {
                        n = 4;
                    }
                }
                else {
                    n = 2;
                }
            }
        }
        else {
            n = 0;
        }
        final int a = operation.a;
        return n == a || (n != 2 && a != 2);
    }

    /**
     * Clears play-when-ready on this engine; play sets it.
     */
    @Override
    public void pause() {
        ((playback.PlayerEngine)this).updatePlayWhenReady(false);
    }

    /**
     * Moves the single item at n to n2 as the range [n, n+1); equal indices make no call. Example:
     * moveItem(2, 5) calls moveItems(2, 3, 5).
     */
    public void moveItem(final int n, final int n2) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.getClass();
        if (n != n2) {
            engine.moveItems(n, n + 1, n2);
        }
    }

    /**
     * Kind 6 chooses the target itself. With an empty timeline or an ad showing, it only runs
     * ensureStopped. With a next item, it seeks there at the sentinel position, passing
     * repeatCurrent true when the next index equals the current one. With no next item, it
     * restarts the current index only when isCurrentWindowSeekable and isCurrentWindowDynamic both
     * hold. Other kinds forward to target.
     */
    @Override
    public void seekToNext() {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).seekToNext();
                return;
            }
            case 6: {
                final playback.PlayerEngine engine = (playback.PlayerEngine)this;
                if (!engine.getTimeline().isEmpty() && !engine.isShowingAd()) {
                    if (this.hasNextItem()) {
                        final media.MediaTimeline timeline = engine.getTimeline();
                        final int n = -1;
                        int nextIndex;
                        if (!timeline.isEmpty()) {
                            final int currentIndex = engine.getCurrentIndex();
                            engine.verifyThread();
                            final int repeatMode = engine.repeatMode;
                            int mode;
                            if ((mode = repeatMode) == 1) {
                                mode = 0;
                            }
                            engine.verifyThread();
                            nextIndex = timeline.getNextIndex(currentIndex, mode, engine.shuffleEnabled);
                        }
                        else {
                            nextIndex = n;
                        }
                        if (nextIndex == -1) {
                            this.ensureStopped();
                        }
                        else if (nextIndex == engine.getCurrentIndex()) {
                            this.seekInternal(-9223372036854775807L, engine.getCurrentIndex(), true);
                        }
                        else {
                            this.seekInternal(-9223372036854775807L, nextIndex, false);
                        }
                    }
                    else if (this.isCurrentWindowSeekable() && this.isCurrentWindowDynamic()) {
                        this.seekInternal(-9223372036854775807L, engine.getCurrentIndex(), false);
                    }
                    else {
                        this.ensureStopped();
                    }
                }
                else {
                    this.ensureStopped();
                }
                return;
            }
        }
    }

    /**
     * Returns a key to the pool deque. Once 20 keys are held the key is dropped instead, so the
     * pool never grows past that size.
     */
    public void recycle(final pool.PooledKey key) {
        final ArrayDeque arrayDeque = (ArrayDeque)this.target;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(key);
        }
    }

    @Override
    public void visitEnum(final names.ResultInfo resultInfo, final names.EntryName entryName) {
    }

    /**
     * Removes the one-element range [index, index+1) from the engine in target.
     */
    public void removeItem(final int index) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.getClass();
        engine.removeItemRange(index, index + 1);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    /**
     * Returns null, so no visitor is offered for a nested annotation.
     */
    @Override
    public visitors.ArgumentVisitor visitAnnotation(final names.ResultInfo resultInfo) {
        return null;
    }

    /**
     * Replaces the range [index, index+1) with a one-element list holding item.
     */
    public void replaceItem(final int index, final media.MediaEntry item) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.getClass();
        engine.replaceItems(index, index + 1, collect.ListFactory.singletonOf(item));
    }

    /**
     * Kind 6 seeks ahead by the engine's forwardIncrementMs through seekByOffset; other kinds
     * forward to target.
     */
    @Override
    public void seekForward() {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).seekForward();
                return;
            }
            case 6: {
                final playback.PlayerEngine engine = (playback.PlayerEngine)this;
                engine.verifyThread();
                this.seekByOffset(12, engine.forwardIncrementMs);
                return;
            }
        }
    }

    @Override
    public void play() {
        ((playback.PlayerEngine)this).updatePlayWhenReady(true);
    }

    /**
     * Kind 6 negates backIncrementMs so that seekByOffset moves backwards. Example: position 3000
     * and increment 5000 give -2000, which is raised to 0.
     */
    @Override
    public void seekBack() {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).seekBack();
                return;
            }
            case 6: {
                final playback.PlayerEngine engine = (playback.PlayerEngine)this;
                engine.verifyThread();
                this.seekByOffset(11, -engine.backIncrementMs);
                return;
            }
        }
    }

    /**
     * Seeks target to the item at index, at the sentinel position, with repeatCurrent false.
     */
    public void seekToItem(final int index) {
        ((playback.PlayerEngine)this.target).seekInternal(-9223372036854775807L, index, false);
    }

    @Override
    public void setRepeatMode(final int n) {
        ((playback.PlayerEngine)this.target).setRepeatMode(n);
    }

    /**
     * Kind 6 replaces the list with just this item, starting at item 0 and position n; other kinds
     * forward both values to target.
     */
    @Override
    public void setMediaItemWithPosition(final media.MediaEntry item, final long n) {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).setMediaItemWithPosition(item, n);
                return;
            }
            case 6: {
                final collect.FixedList items = collect.ListFactory.singletonOf(item);
                ((playback.PlayerEngine)this).setItemsAt(items, 0, n);
                return;
            }
        }
    }

    @Override
    public TaskScheduler getRuntime() {
        throw null;
    }

    /**
     * Every local seek in this class ends here. positionMs may be the sentinel
     * -9223372036854775807, and callers pass repeatCurrent true only when the chosen index equals
     * the current one.
     */
    public abstract void seekInternal(long positionMs, int index, boolean repeatCurrent);

    /**
     * Uses the same next-index logic as seekToNext but acts entirely on target. -1 calls the
     * engine's ensureStopped, the current index seeks there again with repeatCurrent true, and any
     * other index seeks there at the sentinel position.
     */
    public void seekToNextWindow() {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.getClass();
        final media.MediaTimeline timeline = engine.getTimeline();
        int n = -1;
        if (!timeline.isEmpty()) {
            final int currentIndex = engine.getCurrentIndex();
            engine.verifyThread();
            final int repeatMode = engine.repeatMode;
            int mode;
            if ((mode = repeatMode) == 1) {
                mode = 0;
            }
            engine.verifyThread();
            n = timeline.getNextIndex(currentIndex, mode, engine.shuffleEnabled);
        }
        if (n == -1) {
            engine.ensureStopped();
        }
        else if (n == engine.getCurrentIndex()) {
            engine.seekInternal(-9223372036854775807L, engine.getCurrentIndex(), true);
        }
        else {
            engine.seekInternal(-9223372036854775807L, n, false);
        }
    }

    // Seeks by the offset from the current position, kept within [0, duration] when the duration is known.
    public void seekByOffset(final int command, final long offsetMs) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final long position = engine.getPosition() + offsetMs;
        final long duration = engine.getDuration();
        // Example: position 5000, offset 15000 and duration 12000 give min(20000, 12000) = 12000.
        // An offset of -8000 instead gives -3000, raised to 0. With the sentinel duration only the
        // lower bound of 0 applies.
        this.seekInternal(Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L), engine.getCurrentIndex(), false);
    }

    /**
     * Asks the engine in target to run seekToSibling, which moves to the previous index.
     */
    public void seekToPreviousItem() {
        ((playback.PlayerEngine)this.target).seekToSibling(6);
    }

    /**
     * Moves to the previous index found with the repeat-mode mapping. -1 ends in ensureStopped,
     * the current index is sought again with repeatCurrent true, and any other index is sought at
     * the sentinel position.
     */
    public void seekToSibling(final int n) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this;
        final media.MediaTimeline timeline = engine.getTimeline();
        int n2 = -1;
        if (!timeline.isEmpty()) {
            final int currentIndex = engine.getCurrentIndex();
            engine.verifyThread();
            final int repeatMode = engine.repeatMode;
            int mode;
            if ((mode = repeatMode) == 1) {
                mode = 0;
            }
            engine.verifyThread();
            n2 = timeline.getPreviousIndex(currentIndex, mode, engine.shuffleEnabled);
        }
        if (n2 == -1) {
            this.ensureStopped();
            return;
        }
        if (n2 == engine.getCurrentIndex()) {
            this.seekInternal(-9223372036854775807L, engine.getCurrentIndex(), true);
            return;
        }
        this.seekInternal(-9223372036854775807L, n2, false);
    }

    /**
     * Seeks within the current item to position n.
     */
    @Override
    public void seekTo(final long n) {
        this.seekInternal(n, ((playback.PlayerEngine)this).getCurrentIndex(), false);
    }

    /**
     * In kind 6, an empty timeline or an ad only runs ensureStopped. If isCurrentWindowSeekable
     * holds and isCurrentWindowMutable doesn't, it moves to the previous item when one exists.
     * Otherwise it moves back an item only when one exists and the position is at most
     * maxPreviousSeekMs; if not, it seeks to 0 in the current item. Example: with
     * maxPreviousSeekMs 3000, position 2000 goes back an item and position 5000 restarts the
     * current one.
     */
    @Override
    public void seekToPrevious() {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).seekToPrevious();
                return;
            }
            case 6: {
                final playback.PlayerEngine engine = (playback.PlayerEngine)this;
                if (!engine.getTimeline().isEmpty() && !engine.isShowingAd()) {
                    final boolean hasPreviousItem = this.hasPreviousItem();
                    if (this.isCurrentWindowSeekable() && !this.isCurrentWindowMutable()) {
                        if (hasPreviousItem) {
                            this.seekToSibling(7);
                        }
                        else {
                            this.ensureStopped();
                        }
                    }
                    else {
                        if (hasPreviousItem) {
                            final long position = engine.getPosition();
                            engine.verifyThread();
                            if (position <= engine.maxPreviousSeekMs) {
                                this.seekToSibling(7);
                                return;
                            }
                        }
                        this.seekInternal(0L, engine.getCurrentIndex(), false);
                    }
                }
                else {
                    this.ensureStopped();
                }
                return;
            }
        }
    }

    @Override
    public Looper getApplicationLooper() {
        return ((playback.PlayerEngine)this.target).applicationLooper;
    }

    /**
     * Stores the settings and sends listener event 15 only when they differ by equals, so setting
     * the same value again notifies no one.
     */
    public void setAudioAttributes(final media.AudioSettings copy) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.verifyThread();
        if (!copy.equals(engine.audioSettings)) {
            engine.audioSettings = copy;
            engine.listeners.sendEvent(15, new playback.ListenerEvent(engine, 3));
        }
    }

    /**
     * Keeps the current pitch and changes only the speed.
     */
    public void setPlaybackSpeed(final float n) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.getClass();
        final media.PlaybackParams current = engine.getPlaybackParams();
        engine.setPlaybackParams(new media.PlaybackParams(n, current.pitch));
    }

    /**
     * Drops the engine's surface callbacks and sets the new output. It then reports a size of 0 x
     * 0 for a null surface and -1 x -1 otherwise.
     */
    public void setVideoSurface(final Surface surface) {
        final playback.PlayerEngine engine = (playback.PlayerEngine)this.target;
        engine.verifyThread();
        engine.removeSurfaceCallbacks();
        engine.setVideoOutput(surface);
        int n;
        if (surface == null) {
            n = 0;
        }
        else {
            n = -1;
        }
        engine.onSurfaceSizeChanged(n, n);
    }

    public void setVolumeLevel(final float n) {
        ((playback.PlayerEngine)this.target).setVolumeLevel(n);
    }

    /**
     * n is the item index and n2 the position, which seekInternal takes in the opposite order.
     * Kind 6 seeks locally; other kinds seek through target.
     */
    @Override
    public void seekToItemPosition(final int n, final long n2) {
        switch (this.kind) {
            default: {
                ((playback.PlayerEngine)this.target).seekInternal(n2, n, false);
                return;
            }
            case 6: {
                this.seekInternal(n2, n, false);
                return;
            }
        }
    }

    public abstract void setTags(final String[] tags);

    /**
     * Ignores the registry and wraps target, as a loader source, in a TypedLoader of kind 2.
     */
    @Override
    public loader.Loader build(final loader.LoaderRegistry registry) {
        return new loader.TypedLoader(2, (loader.LoaderSource)this.target);
    }

    /**
     * Checks that the runtime's scheduler was started before flushing it.
     */
    public void flushTasks() {
        final TaskScheduler scheduler = ((AnalyticsRuntime)this.target).scheduler;
        AnalyticsRuntime.verifyStarted(scheduler);
        scheduler.flushTasks();
    }

    @Override
    public void setShuffleModeEnabled(final boolean b) {
        ((playback.PlayerEngine)this.target).setShuffleModeEnabled(b);
    }

    /**
     * These apply methods only run the thread check of the engine in target.
     */
    public void applyDeviceVolume(final int n, final int n2) {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    public void applyPlayWhenReady(final boolean b) {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    public void applyRepeatMode(final int n) {
        ((playback.PlayerEngine)this.target).verifyThread();
    }

    public void applyShuffle(final int n, final boolean b) {
        ((playback.PlayerEngine)this.target).verifyThread();
    }
}

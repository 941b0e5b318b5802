/*
 * Connects a video row's time bar to the feed adapter. While the user drags, it marks the holder
 * paused. When a drag ends without being canceled, it passes the row position and the final
 * time-bar position to the adapter's onLikeToggle callback.
 */
package app.feed;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.TimeBar;

import kotlin.jvm.functions.Function2;

public final class ProgressScrubListener implements TimeBar.OnScrubListener {
    public final DiscoverVideoViewHolder holder;
    public final DiscoverFeedAdapter feature;
    public final int position;

    public ProgressScrubListener(DiscoverVideoViewHolder discoverVideoViewHolder, DiscoverFeedAdapter discoverFeedAdapter, int i2) {
        this.holder = discoverVideoViewHolder;
        this.feature = discoverFeedAdapter;
        this.position = i2;
    }

    @Override
    public final void onScrubMove(TimeBar defaultTimeBar, long j2) {
    }

    // Marks the holder while the user drags the time bar.
    @Override
    public final void onScrubStart(TimeBar defaultTimeBar, long j2) {
        this.holder.paused = true;
    }

    @Override
    public final void onScrubStop(TimeBar defaultTimeBar, long j2, boolean z) {
        this.holder.paused = false;
        // A canceled scrub only clears the paused flag and reports nothing.
        if (z) {
            return;
        }
        Function2 callback2 = this.feature.onLikeToggle;
        if (callback2 != null) {
            callback2.invoke(Integer.valueOf(this.position), Long.valueOf(j2));
        }
    }
}

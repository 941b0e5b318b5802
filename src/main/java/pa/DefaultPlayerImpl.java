/*
 * A concrete player type that adds nothing of its own. Its constructor forwards all its arguments
 * to BasePlayer unchanged and in the same order: the load control, track selector, renderer and
 * media source factories, the clock, analytics collector, bandwidth meter, playback mode, both
 * boolean flags and the pair.
 */
package pa;

import aa.AnalyticsCollector;
import aa.BandwidthMeter;
import aa.LoadControl;
import aa.MediaSourceFactory;
import aa.RenderersFactory;

import ba.TrackSelector;

import kotlin.Pair;

import Ca.Clock;

public final class DefaultPlayerImpl extends BasePlayer {
    public DefaultPlayerImpl(LoadControl loadControl, TrackSelector trackSelector,
                             RenderersFactory renderersFactory, MediaSourceFactory mediaSourceFactory,
                             boolean pauseAtStart, Clock clock,
                             AnalyticsCollector analyticsCollector, BandwidthMeter bandwidthMeter,
                             int playbackMode, boolean pauseAtEnabled, Pair pair) {
        super(loadControl, trackSelector, renderersFactory, mediaSourceFactory, pauseAtStart,
                clock, analyticsCollector, bandwidthMeter, playbackMode, pauseAtEnabled, pair);
    }
}

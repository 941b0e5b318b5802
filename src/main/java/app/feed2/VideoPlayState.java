/*
 * An immutable snapshot of video playback (position, URL, whether it is playing, and whether it
 * was playing before a pause) with value equality over all four fields.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import analytics.core.StringUtils;

public final class VideoPlayState {
    public final int currentPosition;
    public final String currentVideoUrl;
    public final boolean isPlaying;
    public final boolean wasPlayingBeforePause;

    /**
     * No checks are made; the URL may be null, which equals and hashCode allow.
     */
    public VideoPlayState(int currentPosition, String currentVideoUrl, boolean isPlaying, boolean wasPlayingBeforePause) {
        this.currentPosition = currentPosition;
        this.currentVideoUrl = currentVideoUrl;
        this.isPlaying = isPlaying;
        this.wasPlayingBeforePause = wasPlayingBeforePause;
    }

    // Bits set in mask take the value from state instead of the argument; isPlaying is always taken from the argument
    public static VideoPlayState copy(VideoPlayState state, int position, String url, boolean playing,
        boolean wasPlaying, int mask) {
        // Bit 1 keeps the position, bit 2 keeps the URL and bit 8 keeps the earlier playing flag;
        // bit 4 has no effect. With state (10, "a", true, false), arguments (0, "b", false, true)
        // and mask 3, the result is (10, "a", false, true).
        if ((mask & 1) != 0) {
            position = state.currentPosition;
        }
        String newUrl = (mask & 2) != 0 ? state.currentVideoUrl : url;
        boolean newWasPlaying = wasPlaying;
        if ((mask & 8) != 0) {
            newWasPlaying = state.wasPlayingBeforePause;
        }
        return new VideoPlayState(position, newUrl, playing, newWasPlaying);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayState)) {
            return false;
        }
        VideoPlayState videoPlayState = (VideoPlayState) obj;
        // The URLs compare with null allowed on either side.
        return this.currentPosition == videoPlayState.currentPosition && Intrinsics.areEqual(this.currentVideoUrl, videoPlayState.currentVideoUrl) && this.isPlaying == videoPlayState.isPlaying && this.wasPlayingBeforePause == videoPlayState.wasPlayingBeforePause;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built only from the fields that equals compares, so equal states hash alike; a null URL
        // counts as 0.
        int hashCode = Integer.hashCode(this.currentPosition) * 31;
        String url = this.currentVideoUrl;
        return Boolean.hashCode(this.wasPlayingBeforePause) + StringUtils.combineBoolean((hashCode + (url == null ? 0 : url.hashCode())) * 31, 31, this.isPlaying);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints all four fields by name and ends with the closing parenthesis passed in.
        return StringUtils.appendClosing(new StringBuilder("VideoPlayState(currentPosition=").append(this.currentPosition).append(", currentVideoUrl=")
                .append(this.currentVideoUrl).append(", isPlaying=").append(this.isPlaying).append(", wasPlayingBeforePause="), this.wasPlayingBeforePause, ')');
    }
}

/*
 * Adapts a two-argument view callback to one of the owning DiscoverFeedAdapter's callbacks,
 * selected by the mode given at construction. It always passes the stored row position and returns
 * Unit.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Modes 0-3 are fed by a ToggleActionView, the last one by a FollowButtonView.
public final class ToggleActionListener implements Function2 {

    public final int mode;
    public final DiscoverFeedAdapter owner;
    public final int position;

    /**
     * Arguments are owner, position, then mode.
     */
    public ToggleActionListener(DiscoverFeedAdapter discoverFeedAdapter, int i2, int i3) {
        this.mode = i3;
        this.owner = discoverFeedAdapter;
        this.position = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Like and mark forward the second argument as the new checked state, so it must
                // be a non-null Boolean or the cast or unboxing throws. The first argument is
                // ignored in every mode.
                Function2 callback2 = this.owner.onToggleLike;
                if (callback2 != null) {
                    callback2.invoke(Integer.valueOf(this.position), Boolean.valueOf(((Boolean) obj2).booleanValue()));
                }
                return unit;
            case 1:
                Function2 callback22 = this.owner.onToggleMark;
                if (callback22 != null) {
                    callback22.invoke(Integer.valueOf(this.position), Boolean.valueOf(((Boolean) obj2).booleanValue()));
                }
                return unit;
            case 2:
                // Mode 2, mode 3 and the default case ignore both arguments, and an absent
                // callback makes the call a no-op.
                Function1 function1 = this.owner.onCommentClick;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(this.position));
                }
                return unit;
            case 3:
                Function1 function12 = this.owner.onAvatarClick;
                if (function12 != null) {
                    function12.invoke(Integer.valueOf(this.position));
                }
                return unit;
            default:
                // Any mode other than 0 to 3 reaches onRatingClick.
                Function1 function13 = this.owner.onRatingClick;
                if (function13 != null) {
                    function13.invoke(Integer.valueOf(this.position));
                }
                return unit;
        }
    }
}

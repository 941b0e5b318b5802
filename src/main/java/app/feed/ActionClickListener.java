/*
 * Routes a click on a feed item view to one of the owning DiscoverFeedAdapter's nullable
 * callbacks, passing the item's adapter position as an Integer. The mode fixed at construction
 * picks the callback, and when that callback is unset the click does nothing.
 */
package app.feed;

import android.view.View;

import app.detail.listeners.DiscoverActionHandler;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selector: 0 and 1 both go to onNameClick, and any other value goes to progressTimeBarAudio;
     * FeedItemDelegate builds the audio row's listener with 2.
     */
    public final int mode;
    public final DiscoverFeedAdapter owner;
    public final int position;

    /**
     * Arguments are owner, position, then mode.
     */
    public ActionClickListener(DiscoverFeedAdapter discoverFeedAdapter, int i2, int i3) {
        this.mode = i3;
        this.owner = discoverFeedAdapter;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Function1 function1 = this.owner.onNameClick;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(this.position));
                }
                break;
            case 1:
                Function1 function12 = this.owner.onNameClick;
                if (function12 != null) {
                    function12.invoke(Integer.valueOf(this.position));
                }
                break;
            default:
                DiscoverFeedAdapter discoverFeedAdapter = this.owner;
                Function1 discoverActionHandler = discoverFeedAdapter.progressTimeBarAudio;
                if (discoverActionHandler != null) {
                    discoverActionHandler.invoke(Integer.valueOf(this.position));
                }
                break;
        }
    }
}

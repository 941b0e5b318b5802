/*
 * Forwards a click on one share row of PostTrendingPopup to that popup's onChooseClick callback,
 * as the row's index together with the popup's current checked flag.
 */
package app.ui.popup;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * One listener class serves every row; initView hands out indexes 0 through 5 in layout order,
 * from the copy row to the more row.
 */
public final class PostTrendingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 are passed through unchanged; any other value, including a negative one, is
     * sent as 5.
     */
    public final int type;
    public final PostTrendingPopup popup;

    public PostTrendingClickListener(PostTrendingPopup postTrendingPopup, int type) {
        this.type = type;
        this.popup = postTrendingPopup;
    }

    @Override
    public final void onClick(View view) {
        // checked is read at click time, so the callback sees the flag as it stands then, not as
        // it was when the listener was made. A null onChooseClick turns the click into a no-op.
        switch (this.type) {
            case 0: {
                PostTrendingPopup postTrendingPopup = this.popup;
                Function2 onChooseClick = postTrendingPopup.onChooseClick;
                if (onChooseClick != null) {
                    onChooseClick.invoke(0, Boolean.valueOf(postTrendingPopup.checked));
                }
                return;
            }
            case 1: {
                PostTrendingPopup postTrendingPopup = this.popup;
                Function2 onChooseClick = postTrendingPopup.onChooseClick;
                if (onChooseClick != null) {
                    onChooseClick.invoke(1, Boolean.valueOf(postTrendingPopup.checked));
                }
                return;
            }
            case 2: {
                PostTrendingPopup postTrendingPopup = this.popup;
                Function2 onChooseClick = postTrendingPopup.onChooseClick;
                if (onChooseClick != null) {
                    onChooseClick.invoke(2, Boolean.valueOf(postTrendingPopup.checked));
                }
                return;
            }
            case 3: {
                PostTrendingPopup postTrendingPopup = this.popup;
                Function2 onChooseClick = postTrendingPopup.onChooseClick;
                if (onChooseClick != null) {
                    onChooseClick.invoke(3, Boolean.valueOf(postTrendingPopup.checked));
                }
                return;
            }
            case 4: {
                PostTrendingPopup postTrendingPopup = this.popup;
                Function2 onChooseClick = postTrendingPopup.onChooseClick;
                if (onChooseClick != null) {
                    onChooseClick.invoke(4, Boolean.valueOf(postTrendingPopup.checked));
                }
                return;
            }
            default: {
                PostTrendingPopup postTrendingPopup = this.popup;
                Function2 onChooseClick = postTrendingPopup.onChooseClick;
                if (onChooseClick != null) {
                    onChooseClick.invoke(5, Boolean.valueOf(postTrendingPopup.checked));
                }
                return;
            }
        }
    }
}

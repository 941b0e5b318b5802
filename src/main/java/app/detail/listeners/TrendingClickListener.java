/*
 * Click handler for the trending fragment. Kind 0 posts a LiveDataEvent carrying 0 to the shared
 * MainViewModel's loginData, and any other kind opens the search screen.
 */
package app.detail.listeners;

import android.view.View;

import app.ui2.MainViewModel;
import com.bridevan.zentarex.common.event.LiveDataEvent;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

import navigation.ActivityNavigator;

public final class TrendingClickListener implements View.OnClickListener {

    public final int kind;
    public final TrendingFragment fragment;

    public TrendingClickListener(TrendingFragment trendingFragment, int i) {
        this.kind = i;
        this.fragment = trendingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // postValue hands the event to the main thread, so loginData observers receive it on a
            // later pass rather than during this click.
            case 0:
                ((MainViewModel) this.fragment.getMainViewModelLazy().getValue()).loginData.postValue(new LiveDataEvent<>(0));
                break;
            default:
                ActivityNavigator.start(this.fragment.requireContext(), SearchActivity.class);
                break;
        }
    }
}

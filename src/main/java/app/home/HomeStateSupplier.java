/*
 * Supplies no-argument callbacks for HomeFragment, chosen by the kind fixed at construction. Kind
 * 0 posts false and kind 1 posts true to the shared MainViewModel's drawerData. The same Boolean,
 * wrapped in a new LiveDataEvent, is posted to updateData. Kind 2 turns the status bar colour and
 * overlay on and reloads the content. Any other kind turns both off and posts HomeDeferredTask
 * kind 2 to recompute the collapse progress.
 */
package app.home;

import com.bridevan.zentarex.common.event.LiveDataEvent;
import com.bridevan.zentarex.databinding.FragmentHomeBinding;
import com.bridevan.zentarex.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui2.MainViewModel;

/** No-argument callbacks of the home fragment; {@code kind} selects which one runs. */
public final class HomeStateSupplier implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeStateSupplier(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // agentListViewModelLazy is the same lazy view model that HomeDataHandler2 kind 2
                // posts loginData to.
                MainViewModel viewModel = (MainViewModel) fragment.agentListViewModelLazy.getValue();
                Boolean closed = Boolean.FALSE;
                viewModel.drawerData.postValue(closed);
                viewModel.updateData.postValue(new LiveDataEvent(closed));
                return unit;
            }
            case 1: {
                MainViewModel viewModel = (MainViewModel) fragment.agentListViewModelLazy.getValue();
                Boolean opened = Boolean.TRUE;
                viewModel.drawerData.postValue(opened);
                viewModel.updateData.postValue(new LiveDataEvent(opened));
                return unit;
            }
            case 2:
                fragment.setStatusBarColor(true);
                fragment.setOverlayVisible(true);
                fragment.reloadContent();
                return unit;
            // The collapse step is posted rather than run now, so the list's scroll offset is read
            // on a later turn of its queue.
            default:
                fragment.setStatusBarColor(false);
                fragment.setOverlayVisible(false);
                ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask(fragment, 2));
                return unit;
        }
    }
}

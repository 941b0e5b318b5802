package app.home;

import livedata.LiveDataPoster;

import java.util.List;

/**
 * Result callback for ConnectorViewModel. Variant 0 handles an auth error, 1 the connector list, 2
 * a list failure, 3 an action success, and any other value an action error.
 */
public final class ConnectorResultHandler implements K9.b_2 {
    public final int variant;
    public final ConnectorViewModel viewModel;

    public ConnectorResultHandler(ConnectorViewModel connectorViewModel, int i) {
        this.variant = i;
        this.viewModel = connectorViewModel;
    }

    @Override
    public final Object b(Object obj) {
        w9.r_2 unit = w9.r_2.a;
        ConnectorViewModel connectorViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                String error = (String) obj;
                LiveDataPoster.post(LiveDataPoster.errorOf(error), connectorViewModel.mAuthStatus);
                return unit;
            case 1:
                List list = (List) obj;
                connectorViewModel.mConnectorLiveData.k(ConnectorViewModel.buildGroups(list));
                return unit;
            case 2:
                // Groups are still built, from x9.s_2.X instead of a server list, so the fixed
                // mail and calendar items keep showing.
                connectorViewModel.mConnectorLiveData.k(ConnectorViewModel.buildGroups(x9.s_2.X));
                return unit;
            case 3:
                androidx.lifecycle.D_2 d = connectorViewModel.mActionState;
                d.k(new w9.j_2(unit));
                // After a successful action the list is fetched again so the accounts shown match
                // the server.
                connectorViewModel.fetchConnectors();
                return unit;
            default:
                String error2 = (String) obj;
                LiveDataPoster.post(LiveDataPoster.errorOf(error2), connectorViewModel.mActionState);
                return unit;
        }
    }
}

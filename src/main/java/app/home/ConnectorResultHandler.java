/*
 * Decides how a ConnectorViewModel reacts to a finished request, with the variant choosing the
 * branch. Errors are posted as error states to the auth or action LiveData. Connector lists are
 * turned into groups and posted. A completed action posts a boxed Unit and then refetches the
 * connectors. Every branch returns Unit.
 */
package app.home;

import livedata.LiveDataPoster;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ConnectorResultHandler implements Function1 {
    public final int variant;
    public final ConnectorViewModel viewModel;

    public ConnectorResultHandler(ConnectorViewModel connectorViewModel, int i) {
        this.variant = i;
        this.viewModel = connectorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConnectorViewModel connectorViewModel = this.viewModel;
        // Variant 0 handles a failed code exchange, 1 and 2 a fetch's success and failure, 3 an
        // action's success, and any other value an action's failure.
        switch (this.variant) {
            case 0:
                String error = (String) obj;
                LiveDataPoster.post(LiveDataPoster.errorOf(error), connectorViewModel.mAuthStatus);
                return unit;
            case 1:
                List list = (List) obj;
                connectorViewModel.mConnectorLiveData.postValue(ConnectorViewModel.buildGroups(list));
                return unit;
            case 2:
                // Groups are still built, from EmptyList.INSTANCE instead of a server list, so the fixed
                // mail and calendar items keep showing.
                connectorViewModel.mConnectorLiveData.postValue(ConnectorViewModel.buildGroups(EmptyList.INSTANCE));
                return unit;
            case 3:
                MutableLiveData d = connectorViewModel.mActionState;
                d.postValue(ResultValues.box(unit));
                // Reloads the connector list so the screen reflects the completed action. The new
                // list arrives later through variant 1 or 2.
                connectorViewModel.fetchConnectors();
                return unit;
            default:
                String error2 = (String) obj;
                LiveDataPoster.post(LiveDataPoster.errorOf(error2), connectorViewModel.mActionState);
                return unit;
        }
    }
}

/*
 * Forwards a tap on a connector card to the view holder's onConnectClick callback, passing the
 * connector item fixed at construction.
 */
package app.home;

import android.view.View;

public final class ConnectorClickListener implements View.OnClickListener {
    public final int variant;
    public final ConnectorGroupViewHolder holder;
    public final ConnectorUiItem connector;

    public ConnectorClickListener(ConnectorGroupViewHolder connectorGroupViewHolder, ConnectorUiItem connectorUiItem, int i) {
        this.variant = i;
        this.holder = connectorGroupViewHolder;
        this.connector = connectorUiItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConnectorUiItem connectorUiItem = this.connector;
        ConnectorGroupViewHolder connectorGroupViewHolder = this.holder;
        // bindItem uses variant 0 for a connected card's button and variant 1 for a whole
        // unconnected card. Both branches make the same call.
        switch (this.variant) {
            case 0:
                connectorGroupViewHolder.onConnectClick.invoke(connectorUiItem);
                return;
            default:
                connectorGroupViewHolder.onConnectClick.invoke(connectorUiItem);
                return;
        }
    }
}

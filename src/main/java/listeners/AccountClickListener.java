package listeners;

import android.view.View;

import app.home.ConnectorAccount;
import app.home.ConnectorGroupViewHolder;
import app.home.ConnectorUiItem;

/**
 * The unbind button of one connected account row: hands the account and its connector to the
 * holder's onUnbindClick. kind only tells the call sites apart.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final ConnectorGroupViewHolder holder;
    public final ConnectorAccount account;
    public final ConnectorUiItem connector;
    public final int kind;

    public AccountClickListener(ConnectorGroupViewHolder holder, ConnectorAccount account, ConnectorUiItem connector, int kind) {
        this.holder = holder;
        this.account = account;
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onUnbindClick.invoke(this.account, this.connector);
    }
}

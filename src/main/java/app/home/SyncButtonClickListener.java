package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bridevan.zentarex.ui.home.ConnectorsActivity;

/**
 * The "sync" button of the travel (0), inbox (1) and schedule (2) cards, shown while no account is
 * bound: it opens the connectors screen where the account is linked.
 */
public final class SyncButtonClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int kind;

    public SyncButtonClickListener(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, ConnectorsActivity.class));
    }
}

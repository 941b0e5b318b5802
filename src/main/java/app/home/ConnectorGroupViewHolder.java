/*
 * Holds one row of connector cards and builds each card's views at bind time. bindItem inflates
 * one of two layouts into a slot. One is a connected card listing every linked account, each with
 * its own control, plus a connect button. The other is a plain card that connects when tapped.
 * Names and icons come from the maps the adapter shares, and the two callbacks reach the click
 * listeners through this holder.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.search.handlers.ViewActionHandler;
import listeners.AccountClickListener;

import java.util.ArrayList;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;

public final class ConnectorGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created once from the row's context and reused for every card and account row this holder
     * inflates.
     */
    public final LayoutInflater inflater;

    public final Object nameMap;

    public final Object iconMap;

    public final FrameLayout firstSlot;

    public final FrameLayout secondSlot;

    public final ConnectorsCallback onConnectClick;

    public final ViewActionHandler onUnbindClick;

    public ConnectorGroupViewHolder(View view, ConnectorsCallback connectorsCallback, ViewActionHandler unbindClick, Map nameMap, Map iconMap) {
        super(view);
        this.nameMap = nameMap;
        this.iconMap = iconMap;
        this.firstSlot = (FrameLayout) view.findViewById(2131363308);
        this.secondSlot = (FrameLayout) view.findViewById(2131363309);
        this.inflater = LayoutInflater.from(view.getContext());
        this.onConnectClick = connectorsCallback;
        this.onUnbindClick = unbindClick;
    }

    /**
     * A null item leaves the slot as the adapter cleared it. Example: an item with two accounts
     * yields one connected card with two account rows, and an item with none yields the tappable
     * unconnected card.
     */
    public final void bindItem(FrameLayout container, ConnectorUiItem connectorUiItem) {
        if (connectorUiItem == null) {
            return;
        }
        ArrayList<ConnectorAccount> arrayList = connectorUiItem.accounts;
        boolean zIsEmpty = arrayList.isEmpty();
        LayoutInflater layoutInflater = this.inflater;
        if (!zIsEmpty) {
            // Connected: list each account with its own unbind button
            View viewInflate = layoutInflater.inflate(2131558599, container, false);
            TextView nameView = (TextView) viewInflate.findViewById(2131363567);
            Context context = viewInflate.getContext();
            // The name is looked up by connector id. An id missing from the map falls back to a
            // fixed string resource instead of failing.
            Integer nameRes = (Integer) ((Map) this.nameMap).get(connectorUiItem.id);
            nameView.setText(context.getString(nameRes != null ? nameRes.intValue() : 2131886359));
            ImageView imageView = (ImageView) viewInflate.findViewById(2131362559);
            // The icon is looked up under the google key. A missing entry falls back to a fixed
            // drawable.
            Integer num = (Integer) ((Map) this.iconMap).get("google");
            imageView.setImageResource(num != null ? num.intValue() : 2131231040);
            ViewGroup viewGroup = (ViewGroup) viewInflate.findViewById(2131361852);
            // Clearing first means the container ends with exactly one row per account.
            viewGroup.removeAllViews();
            for (ConnectorAccount connectorAccount : arrayList) {
                View viewInflate2 = layoutInflater.inflate(2131558598, viewGroup, false);
                ((TextView) viewInflate2.findViewById(2131363678)).setText(connectorAccount.email);
                ImageView imageView2 = (ImageView) viewInflate2.findViewById(2131363436);
                // The account and its parent item are captured so a tap knows which account and
                // connector it concerns.
                imageView2.setOnClickListener(new AccountClickListener(this, connectorAccount, connectorUiItem, 4));
                viewGroup.addView(viewInflate2);
            }
            viewInflate.findViewById(2131362026).setOnClickListener(new ConnectorClickListener(this, connectorUiItem, 0));
            container.addView(viewInflate);
            return;
        }
        // Reached only when the item has no accounts.
        View viewInflate3 = layoutInflater.inflate(2131558601, container, false);
        TextView nameView3 = (TextView) viewInflate3.findViewById(2131363567);
        Context context3 = viewInflate3.getContext();
        Integer nameRes3 = (Integer) ((Map) this.nameMap).get(connectorUiItem.id);
        nameView3.setText(context3.getString(nameRes3 != null ? nameRes3.intValue() : 2131886359));
        ImageView imageView3 = (ImageView) viewInflate3.findViewById(2131362559);
        Integer googleIcon = (Integer) ((Map) this.iconMap).get("google");
        imageView3.setImageResource(googleIcon != null ? googleIcon.intValue() : 2131231040);
        // Here the whole card is the click target, not a separate button.
        viewInflate3.setOnClickListener(new ConnectorClickListener(this, connectorUiItem, 1));
        container.addView(viewInflate3);
    }
}

/*
 * Shows a list of connector groups in a RecyclerView, each row holding up to two connector items
 * in two fixed slots. It owns the groups list, which callers replace by assigning the field. It
 * hands its two click callbacks and the two static lookup maps to every view holder it creates.
 * Binding clears both slots before filling them, so a recycled row never keeps cards from its
 * previous group.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.search.handlers.ViewActionHandler;
import kotlin.Pair;

import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ConnectorGroupAdapter extends RecyclerView.Adapter {

    /**
     * Maps a connector id such as google_mail to a string resource for its display name. The
     * holder falls back to a fixed resource for any id not listed.
     */
    public static final Object NAME_MAP;

    /**
     * Maps a provider key to an icon drawable resource.
     */
    public static final Object ICON_MAP;
    public final ViewActionHandler onUnbindClick;

    /**
     * Starts empty, so getItemCount is 0 until groups are assigned. Assigning the field does not
     * by itself refresh the list.
     */
    public List groups = EmptyList.INSTANCE;

    public final ConnectorsCallback onConnectClick;

    static {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("google_mail", 2131886359);
        pairArr[1] = new Pair("google_calendar", 2131886364);
        pairArr[2] = new Pair("microsoft_mail", 2131886563);
        pairArr[3] = new Pair("microsoft_calendar", 2131886562);
        NAME_MAP = MapsKt.mapOf(pairArr);
        ICON_MAP = MapsKt.mapOf(new Pair[]{new Pair("google", 2131689552), new Pair("microsoft", 2131689553)});
    }

    public ConnectorGroupAdapter(ConnectorsCallback connectorsCallback, ViewActionHandler viewActionHandler) {
        this.onConnectClick = connectorsCallback;
        this.onUnbindClick = viewActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // There is only one row type, so every holder comes from the same layout.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h0Var, int i) {
        ConnectorGroupViewHolder connectorGroupViewHolder = (ConnectorGroupViewHolder) h0Var;
        ConnectorGroup group = (ConnectorGroup) this.groups.get(i);
        FrameLayout frameLayout = connectorGroupViewHolder.firstSlot;
        frameLayout.removeAllViews();
        FrameLayout frameLayout2 = connectorGroupViewHolder.secondSlot;
        frameLayout2.removeAllViews();
        List list = group.items;
        // getOrNull returns null past the end of the list. A group with one item therefore leaves
        // the second slot empty, because bindItem returns on null, and any items after the second
        // are not shown.
        connectorGroupViewHolder.bindItem(frameLayout, (ConnectorUiItem) CollectionsKt.getOrNull(list, 0));
        connectorGroupViewHolder.bindItem(frameLayout2, (ConnectorUiItem) CollectionsKt.getOrNull(list, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(2131558600, parent, false);
        return new ConnectorGroupViewHolder(viewInflate, this.onConnectClick, this.onUnbindClick, (Map) NAME_MAP, (Map) ICON_MAP);
    }
}

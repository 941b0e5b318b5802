package app.home;

import android.view.View;

import com.bridevan.zentarex.common.bean.AgentCardItem;
import com.bridevan.zentarex.common.bean.CommonCardButtonData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Click on a home card, on its plan button, or on one of its action buttons. The action goes to
 * the adapter's bindingAdapterHelper with the button's fallbacks when that helper is set, else to
 * its actionListener. A blank action is ignored. kind only tells the card types apart.
 */
public final class HomeCardClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final AgentCardItem item;
    public final String action;
    public final CommonCardButtonData button;
    public final int kind;

    /** Whole-card click: the card's own action. */
    public HomeCardClickListener(HomeAdapter adapter, AgentCardItem item, int kind) {
        this(null, item, null, adapter, kind);
    }

    /** Plan button: the card's own action. */
    public HomeCardClickListener(AgentCardItem item, HomeAdapter adapter, int kind) {
        this(null, item, null, adapter, kind);
    }

    /** Action button: the button's action, or the card's when the button has none. */
    public HomeCardClickListener(String action, AgentCardItem item, CommonCardButtonData button, HomeAdapter adapter, int kind) {
        this.action = action;
        this.item = item;
        this.button = button;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String action = this.action;
        if ((action == null || StringsKt.isBlank(action)) && this.item != null) {
            action = this.item.getAction();
        }
        if (action == null || StringsKt.isBlank(action)) {
            return;
        }
        List<String> fallbacks = this.button != null ? this.button.getFallbackActions() : CollectionsKt.emptyList();
        HomeAdapterHandler helper = this.adapter.bindingAdapterHelper;
        if (helper != null) {
            helper.invoke(action, fallbacks);
            return;
        }
        HomeDataHandler2 listener = this.adapter.actionListener;
        if (listener != null) {
            listener.invoke(action);
        }
    }
}

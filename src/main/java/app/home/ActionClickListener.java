/*
 * Handles a click on a home card by reading the card's action string and, when it is not blank,
 * passing it to the adapter's actionListener. The listener is read from the adapter at click time,
 * so one assigned after this object is built is still used. Both branches of the kind switch do
 * the same thing, so every kind value behaves alike.
 */
package app.home;

import android.view.View;

import com.bridevan.zentarex.common.bean.CommonCardItemData;

import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final CommonCardItemData data;
    public final int kind;

    public ActionClickListener(CommonCardItemData commonCardItemData, HomeAdapter homeAdapter, int kind) {
        this.kind = kind;
        this.data = commonCardItemData;
        this.adapter = homeAdapter;
    }

    @Override
    public final void onClick(View it) {
        // A blank action or a null actionListener makes the click a no-op; nothing is thrown.
        switch (this.kind) {
            case 0: {
                CommonCardItemData commonCardItemData = this.data;
                if (!StringsKt.isBlank(commonCardItemData.getAction())) {
                    HomeDataHandler2 homeDataHandler2 = this.adapter.actionListener;
                    if (homeDataHandler2 != null) {
                        homeDataHandler2.invoke(commonCardItemData.getAction());
                        break;
                    }
                }
                break;
            }
            default: {
                CommonCardItemData commonCardItemData = this.data;
                if (!StringsKt.isBlank(commonCardItemData.getAction())) {
                    HomeDataHandler2 homeDataHandler2 = this.adapter.actionListener;
                    if (homeDataHandler2 != null) {
                        homeDataHandler2.invoke(commonCardItemData.getAction());
                        break;
                    }
                }
                break;
            }
        }
    }
}

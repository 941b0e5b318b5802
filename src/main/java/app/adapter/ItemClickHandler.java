package app.adapter;

import android.view.View;

/**
 * Click on a row of an item adapter, given the row position.
 */
public interface ItemClickHandler {
    void onItemClick(ItemAdapter adapter, View view, int position);
}

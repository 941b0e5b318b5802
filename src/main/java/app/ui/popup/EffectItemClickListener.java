package app.ui.popup;

import android.view.View;

/**
 * Click on one row of EffectIconAdapter: hands the row's position, fixed when the row was bound,
 * to the adapter's item click listener.
 */
public final class EffectItemClickListener implements View.OnClickListener {
    public final EffectIconAdapter adapter;
    public final int position;

    public EffectItemClickListener(EffectIconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.itemClickListener.invoke(this.position);
    }
}

package toggle;

import android.widget.CompoundButton;

import app.ui.popup.PostTrendingPopup;

/**
 * Checked-state listener of a switch; kind 3 is the "post to trending" switch of
 * PostTrendingPopup, whose state is kept in the popup's checked flag and handed to every row click.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((PostTrendingPopup) this.target).checked = isChecked;
    }
}

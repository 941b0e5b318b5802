/*
 * Applies seek bar moves made by the user to the paint overlay of the image-redraw screen and then
 * refreshes the undo and redo buttons; touch start and stop do nothing.
 */
package app.agent.callbacks;

import android.widget.SeekBar;

import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;

public final class PaintOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageRedrawActivity activity;

    public PaintOpacitySeekBarListener(ImageRedrawActivity imageRedrawActivity) {
        this.activity = imageRedrawActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // z is false for progress set from code, so such changes are not applied to the overlay
        // again.
        if (z) {
            int i2 = ImageRedrawActivity.DEFAULT_CODE;
            ImageRedrawActivity imageRedrawActivity = this.activity;
            ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).paintOverlayImageRedrawAct.applySeekProgress(i);
            // Runs after applySeekProgress so the buttons match the overlay's new state.
            imageRedrawActivity.updateUndoRedoButtons();
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

package toggle;

import com.bridevan.zentarex.widget.ToggleActionView;

/**
 * Listener of ToggleActionView: called with the view and its selected state after a toggle.
 */
public interface ToggleCallback {
    void invoke(ToggleActionView view, boolean selected);
}

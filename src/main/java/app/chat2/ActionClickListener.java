/*
 * Click listener that reads the owning welcome adapter's onDismissClick field when a click
 * happens, casts it to ImageTemplatesLauncher and invokes it; when the field is null the click
 * does nothing.
 */
package app.chat2;

import android.view.View;

import app.chat.ImageTemplatesLauncher;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final ChatWelcomeAdapter owner;

    /**
     * type selects the switch branch in onClick, and type 0 and every other value run the same
     * code; owner is read on each click, so a callback set after construction still takes effect.
     */
    public ActionClickListener(ChatWelcomeAdapter chatWelcomeAdapter, int type) {
        this.type = type;
        this.owner = chatWelcomeAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ImageTemplatesLauncher launcher = (ImageTemplatesLauncher) this.owner.onDismissClick;
                if (launcher != null) {
                    launcher.invoke();
                }
                return;
            }
            default: {
                ImageTemplatesLauncher launcher = (ImageTemplatesLauncher) this.owner.onDismissClick;
                if (launcher != null) {
                    launcher.invoke();
                }
                return;
            }
        }
    }
}

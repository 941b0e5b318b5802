/*
 * Handles clicks for a MusicPreviewPopup, with the kind fixed at construction choosing the
 * response. Two kinds call into the popup's mediaSession when it exists. Two others run a callback
 * or a fallback and then dismiss the popup, and any other kind only dismisses it.
 */
package app.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.media3.session.legacy.PlayerManager;

import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final MusicPreviewPopup owner;

    public ClickAction(MusicPreviewPopup owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerManager mediaController = this.owner.mediaSession;
                if (mediaController != null) {
                    // Without a session the click is ignored and the popup stays open; kind 1
                    // follows the same rule.
                    mediaController.D();
                }
                return;
            case 1:
                PlayerManager mediaController2 = this.owner.mediaSession;
                if (mediaController2 != null) {
                    mediaController2.y();
                }
                return;
            case 2:
                MusicPreviewPopup musicPreviewPopup = this.owner;
                Function1 function1 = musicPreviewPopup.onActionCallback;
                if (function1 != null) {
                    // The callback gets the prompt and runs before dismiss; with no callback set,
                    // the popup is still dismissed.
                    function1.invoke(musicPreviewPopup.prompt);
                }
                musicPreviewPopup.dismiss();
                return;
            case 3:
                MusicPreviewPopup musicPreviewPopup2 = this.owner;
                Function0 action = musicPreviewPopup2.onDismissListener;
                // A set onDismissListener replaces the default navigation; only when it is null
                // does the click open ImageTemplatesActivity with both extras set to 1.
                if (action != null) {
                    action.invoke();
                } else {
                    Context context = musicPreviewPopup2.getContext();
                    Intent intent = new Intent(context, ImageTemplatesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("image_templates_entry_source", 1);
                    bundle.putInt("image_templates_type", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                musicPreviewPopup2.dismiss();
                return;
            default:
                this.owner.dismiss();
                return;
        }
    }
}

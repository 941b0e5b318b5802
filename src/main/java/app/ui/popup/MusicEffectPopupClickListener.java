/*
 * A click listener for the buttons of a MusicEffectPreviewPopup, with the action chosen by the
 * type given at construction. Types 0 and 1 call a method on the popup's controller when one
 * exists. Type 2 reports the previewed effect's code to the popup's listener and then closes the
 * popup, and any other type only closes it.
 */
package app.ui.popup;

import android.view.View;

import androidx.media3.session.legacy.PlayerManager;

import com.bridevan.zentarex.common.bean.MusicEffectData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MusicEffectPopupClickListener implements View.OnClickListener {
    public final int type;
    public final MusicEffectPreviewPopup popup;

    public MusicEffectPopupClickListener(MusicEffectPreviewPopup musicEffectPreviewPopup, int i) {
        this.type = i;
        this.popup = musicEffectPreviewPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PlayerManager mediaController = this.popup.controller;
                // The controller can be null, and then the tap does nothing.
                if (mediaController != null) {
                    mediaController.D();
                }
                return;
            case 1:
                PlayerManager mediaController2 = this.popup.controller;
                if (mediaController2 != null) {
                    mediaController2.y();
                }
                return;
            case 2:
                MusicEffectPreviewPopup musicEffectPreviewPopup = this.popup;
                Function1 function1 = musicEffectPreviewPopup.listener;
                if (function1 != null) {
                    MusicEffectData musicEffectData = musicEffectPreviewPopup.effect;
                    // When a listener is set, effect must already be assigned, or the
                    // uninitialized-property exception is thrown before the popup is dismissed.
                    if (musicEffectData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("effect");
                        musicEffectData = null;
                    }
                    function1.invoke(musicEffectData.getCode());
                }
                // Dismissal happens whether or not a listener is set.
                musicEffectPreviewPopup.dismiss();
                return;
            default:
                this.popup.dismiss();
                return;
        }
    }
}

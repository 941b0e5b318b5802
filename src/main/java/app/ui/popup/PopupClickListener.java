/*
 * A click listener for the buttons of an ImageStylePreviewPopup, chosen by the type given at
 * construction. Type 0 passes styleCode to onRecreate, and type 1 runs onViewMore or, when that is
 * null, opens ImageTemplatesActivity. Any other type just closes the popup. Every branch ends by
 * dismissing the popup.
 */
package app.ui.popup;

import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final int type;
    public final ImageStylePreviewPopup popup;

    public PopupClickListener(ImageStylePreviewPopup imageStylePreviewPopup, int i) {
        this.type = i;
        this.popup = imageStylePreviewPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageStylePreviewPopup imageStylePreviewPopup = this.popup;
                Function1 function1 = imageStylePreviewPopup.onRecreate;
                if (function1 != null) {
                    // styleCode may be null and is passed on unchanged.
                    function1.invoke(imageStylePreviewPopup.styleCode);
                }
                imageStylePreviewPopup.dismiss();
                return;
            case 1:
                ImageStylePreviewPopup imageStylePreviewPopup2 = this.popup;
                Function0 action = imageStylePreviewPopup2.onViewMore;
                if (action != null) {
                    action.invoke();
                } else {
                    // This is the fallback when no view-more callback is set: it starts the
                    // templates screen from the popup's context, with both extras, the entry
                    // source and the templates type, set to 0.
                    Context context = imageStylePreviewPopup2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Intent intent = new Intent(context, ImageTemplatesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("image_templates_entry_source", 0);
                    bundle.putInt("image_templates_type", 0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                // The popup closes after either view-more path.
                imageStylePreviewPopup2.dismiss();
                return;
            default:
                this.popup.dismiss();
                return;
        }
    }
}

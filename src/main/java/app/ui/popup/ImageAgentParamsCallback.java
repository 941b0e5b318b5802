/*
 * A single Function1 class whose branch is picked by the type given at construction, always acting
 * on one ImageAgentParamsView. Type 0 handles a tap on the ratio row by opening the ratio picker
 * anchored to that row, and it passes a new instance of type 1 as the picker's callback. Any other
 * type treats its argument as the picked index, stores the matching ratio on the view, shows it in
 * the ratio text and, when a change listener is set, writes the ratio into that listener's
 * fragment. Both branches return Unit.
 */
package app.ui.popup;

import app.chat.ChatFragmentRef;
import chatcomponents.ChatEventListener;
import app.speech.AppNavigator;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAgentParamsCallback implements Function1 {
    public final int type;
    public final ImageAgentParamsView view;

    public ImageAgentParamsCallback(ImageAgentParamsView imageAgentParamsView, int i) {
        this.type = i;
        this.view = imageAgentParamsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object r0;
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ImageAgentParamsView imageAgentParamsView = this.view;
        // Type 0 means the row was tapped and the argument is a View; any other type means the
        // argument is an Integer index chosen in the picker.
        switch (i) {
            case 0:
                View it = (View) obj;
                int i2 = ImageAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(it, "it");
                // With no ratios loaded, the tap does nothing, so the picker never opens on an
                // empty list.
                if (!imageAgentParamsView.ratioList.isEmpty()) {
                    Context context = imageAgentParamsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    ConstraintLayout constraintLayout = imageAgentParamsView.binding.ratioLlImageAgentParamsView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "ratioLlImageAgentParamsView");
                    ArrayList arrayList = imageAgentParamsView.ratioList;
                    // The current selection's position is passed so the picker can mark it, and
                    // indexOf gives -1 when the stored ratio is not in the list. The type-1
                    // callback created here is what later runs the default branch.
                    AppNavigator.showImageRatioPopup(context, constraintLayout, arrayList, null, arrayList.indexOf(imageAgentParamsView.selectedRatio), new ImageAgentParamsCallback(imageAgentParamsView, 1), 56);
                }
                r0 = unit;
                break;
            default:
                int iIntValue = ((Integer) obj).intValue();
                // Only indexes from 0 to size-1 are applied, and any other index leaves the
                // previous selection in place; with three ratios, index 2 is applied, while 3 or
                // -1 is not.
                if (iIntValue >= 0) {
                    ArrayList arrayList2 = imageAgentParamsView.ratioList;
                    if (iIntValue < arrayList2.size()) {
                        String str = (String) arrayList2.get(iIntValue);
                        imageAgentParamsView.selectedRatio = str;
                        imageAgentParamsView.binding.ratioTvImageAgentParamsView.setText(str);
                        // The listener is optional; without it, the new ratio is only stored and
                        // shown on the view.
                        ImageAgentParamsChangeListener articleViewHolder = imageAgentParamsView.paramsChangeListener;
                        if (articleViewHolder == null) {
                            r0 = unit;
                            break;
                        } else {
                            String ratio = imageAgentParamsView.selectedRatio;
                            // The listener must be a ChatEventListener, or this cast throws; the
                            // ratio then lands in its fragment's aspectRatio field.
                            ChatEventListener chatFragmentRef = (ChatEventListener) articleViewHolder;
                            Intrinsics.checkNotNullParameter(ratio, "ratio");
                            chatFragmentRef.fragment.aspectRatio = ratio;
                        }
                    }
                } else {
                    int i3 = ImageAgentParamsView.DEFAULT_VALUE;
                }
                r0 = unit;
                break;
        }
        return r0;
    }
}

/*
 * Handles two view clicks on the home screen, chosen by the kind fixed at construction. Kind 0
 * opens HomeInputActivity using a custom animation with resource ids 0, so no window transition
 * plays. Any other kind slides the fragment's second-floor panel up by its own height. That
 * happens only when a second-floor behavior exists, is not in its hidden state, and the panel has
 * already been measured.
 */
package app.home;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.bridevan.zentarex.databinding.FragmentHomeBinding;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.home.HomeInputActivity;
import com.bridevan.zentarex.ui.home.HomeSecondFloorBehavior;

import kotlin.jvm.internal.Intrinsics;

/** View clicks of the home fragment; {@code kind} selects which one runs. */
public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, HomeInputActivity.class), ActivityOptions.makeCustomAnimation(fragment.requireContext(), 0, 0).toBundle());
                break;
            default:
                HomeSecondFloorBehavior secondFloorBehavior = fragment.getSecondFloorBehavior();
                if (secondFloorBehavior != null) {
                    // A behavior in its hidden state is treated like a missing one, so clicks
                    // while hidden do nothing.
                    if (secondFloorBehavior.isHiddenState) {
                        secondFloorBehavior = null;
                    }
                    if (secondFloorBehavior != null) {
                        LinearLayout secondFloorHomeFrag = ((FragmentHomeBinding) fragment.getBinding()).secondFloorHomeFrag;
                        Intrinsics.checkNotNullExpressionValue(secondFloorHomeFrag, "secondFloorHomeFrag");
                        int height = secondFloorHomeFrag.getHeight();
                        // A height of 0 means the panel has not been measured yet, so there is no
                        // target offset and the click is ignored.
                        if (height > 0) {
                            // Example with height 400: translationY 0 or above animates to -400.
                            // TranslationY -200 is above -399, so it also animates to -400.
                            // TranslationY -399.5 or lower counts as already collapsed and is left
                            // alone.
                            if (secondFloorHomeFrag.getTranslationY() >= 0.0f) {
                                secondFloorBehavior.animateTo(secondFloorHomeFrag, -height);
                            } else if (secondFloorHomeFrag.getTranslationY() > (-height) + 1.0f) {
                                secondFloorBehavior.animateTo(secondFloorHomeFrag, -height);
                            }
                        }
                    }
                    break;
                }
                break;
        }
    }
}

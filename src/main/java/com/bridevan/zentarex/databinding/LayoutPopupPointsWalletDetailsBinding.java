/*
 * Maps the layout layout_popup_points_wallet_details onto four typed child views: a LinearLayout,
 * a NestedScrollView and two AppCompatTextViews. Inflation goes through either inflate overload
 * into bind, or a caller hands an existing root straight to bind. bind builds the object only when
 * all four ids resolve, and otherwise throws with the first missing name.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bridevan.zentarex.R;

public final class LayoutPopupPointsWalletDetailsBinding implements ViewBinding {
    /**
     * Root view, cast to ConstraintLayout by bind and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llRulesPointsWalletDetailsPopup;

    @NonNull
    public final NestedScrollView nsvPointsWalletDetailsPopup;

    @NonNull
    public final AppCompatTextView tvOkPointsWalletDetailsPopup;

    @NonNull
    public final AppCompatTextView tvTitlePointsWalletDetailsPopup;

    /**
     * Private, so bind's presence checks cannot be skipped. Arguments are stored without copying.
     */
    private LayoutPopupPointsWalletDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llRulesPointsWalletDetailsPopup,
            @NonNull NestedScrollView nsvPointsWalletDetailsPopup,
            @NonNull AppCompatTextView tvOkPointsWalletDetailsPopup,
            @NonNull AppCompatTextView tvTitlePointsWalletDetailsPopup) {
        this.rootView = rootView;
        this.llRulesPointsWalletDetailsPopup = llRulesPointsWalletDetailsPopup;
        this.nsvPointsWalletDetailsPopup = nsvPointsWalletDetailsPopup;
        this.tvOkPointsWalletDetailsPopup = tvOkPointsWalletDetailsPopup;
        this.tvTitlePointsWalletDetailsPopup = tvTitlePointsWalletDetailsPopup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static LayoutPopupPointsWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupPointsWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is given false so that it returns the new view and not the parent, and parent
        // still lets the root's layout params be generated.
        View root = inflater.inflate(R.layout.layout_popup_points_wallet_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, because addView is invoked without a null check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupPointsWalletDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the constructor call and falls through to the
        // exception below.
        missingId: {
            id = R.id.llRulesPointsWalletDetailsPopup;
            LinearLayout llRulesPointsWalletDetailsPopup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRulesPointsWalletDetailsPopup == null) {
                break missingId;
            }

            id = R.id.nsvPointsWalletDetailsPopup;
            // Found only by id. A view with that id of any class other than NestedScrollView fails
            // this cast with ClassCastException.
            NestedScrollView nsvPointsWalletDetailsPopup = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvPointsWalletDetailsPopup == null) {
                break missingId;
            }

            id = R.id.tvOkPointsWalletDetailsPopup;
            AppCompatTextView tvOkPointsWalletDetailsPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOkPointsWalletDetailsPopup == null) {
                break missingId;
            }

            id = R.id.tvTitlePointsWalletDetailsPopup;
            AppCompatTextView tvTitlePointsWalletDetailsPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePointsWalletDetailsPopup == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed, and the root cast here is the final point
            // that can fail.
            return new LayoutPopupPointsWalletDetailsBinding((ConstraintLayout) rootView,
                    llRulesPointsWalletDetailsPopup, nsvPointsWalletDetailsPopup,
                    tvOkPointsWalletDetailsPopup, tvTitlePointsWalletDetailsPopup);
        }
        // Resolves the failing int id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails with an exception rather than a null result, so every field of any
        // returned binding is set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

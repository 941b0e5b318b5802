/*
 * Binds the layout layout_popup_pro_subscription_success to a checkmark image and two text views
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the three ids
 * in turn and constructs the binding only when all are found. Otherwise it throws with the name of
 * the first missing id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class LayoutPopupProSubscriptionSuccessBinding implements ViewBinding {
    /**
     * Root ConstraintLayout, returned by getRoot and never replaced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconCheckmarkProSubscriptionPopup;

    @NonNull
    public final AppCompatTextView subtitleTvProSubscriptionPopup;

    @NonNull
    public final AppCompatTextView titleTvProSubscriptionPopup;

    private LayoutPopupProSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconCheckmarkProSubscriptionPopup,
            @NonNull AppCompatTextView subtitleTvProSubscriptionPopup,
            @NonNull AppCompatTextView titleTvProSubscriptionPopup) {
        this.rootView = rootView;
        this.iconCheckmarkProSubscriptionPopup = iconCheckmarkProSubscriptionPopup;
        this.subtitleTvProSubscriptionPopup = subtitleTvProSubscriptionPopup;
        this.titleTvProSubscriptionPopup = titleTvProSubscriptionPopup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent. The caller decides where the root goes.
     */
    @NonNull
    public static LayoutPopupProSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupProSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root instead of parent, which bind requires.
        View root = inflater.inflate(R.layout.layout_popup_pro_subscription_success, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the checkmark, then the subtitle, then the title. If the subtitle and title are both
     * missing, only the subtitle id is reported.
     */
    @NonNull
    public static LayoutPopupProSubscriptionSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup leaves id set to that lookup's value and skips the
        // return.
        missingId: {
            id = R.id.iconCheckmarkProSubscriptionPopup;
            AppCompatImageView iconCheckmarkProSubscriptionPopup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconCheckmarkProSubscriptionPopup == null) {
                break missingId;
            }

            id = R.id.subtitleTvProSubscriptionPopup;
            AppCompatTextView subtitleTvProSubscriptionPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTvProSubscriptionPopup == null) {
                break missingId;
            }

            id = R.id.titleTvProSubscriptionPopup;
            AppCompatTextView titleTvProSubscriptionPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvProSubscriptionPopup == null) {
                break missingId;
            }

            // The ConstraintLayout cast of rootView runs last, after all three children are
            // confirmed present.
            return new LayoutPopupProSubscriptionSuccessBinding((ConstraintLayout) rootView,
                    iconCheckmarkProSubscriptionPopup, subtitleTvProSubscriptionPopup,
                    titleTvProSubscriptionPopup);
        }
        // The resource name, in package:type/entry form, replaces the raw int id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails the whole bind rather than returning a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

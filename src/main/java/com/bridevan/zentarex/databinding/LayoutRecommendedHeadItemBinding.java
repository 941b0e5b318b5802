/*
 * Binds the view tree of the recommended-head layout to typed fields, so callers reach its four
 * child views without repeated lookups. Either inflate overload builds the tree and hands it to
 * bind. bind finds each child by id in a fixed order and throws at the first one that is absent,
 * naming that id's resource. The resulting object holds only these references and keeps no other
 * state.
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

import com.bridevan.zentarex.R;

public final class LayoutRecommendedHeadItemBinding implements ViewBinding {
    /**
     * Top-level view of the inflated tree, kept private and returned through getRoot for the
     * ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested LinearLayout found by id below the root, distinct from the root itself.
     */
    @NonNull
    public final LinearLayout recommendLlFollowingFrag;

    @NonNull
    public final AppCompatTextView recommendTipsTvFollowingFrag;

    @NonNull
    public final AppCompatTextView recommendTitleTvFollowingFrag;

    @NonNull
    public final AppCompatTextView tipsTvRecommendedListHead;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private LayoutRecommendedHeadItemBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout recommendLlFollowingFrag,
                                             @NonNull AppCompatTextView recommendTipsTvFollowingFrag,
                                             @NonNull AppCompatTextView recommendTitleTvFollowingFrag,
                                             @NonNull AppCompatTextView tipsTvRecommendedListHead) {
        this.rootView = rootView;
        this.recommendLlFollowingFrag = recommendLlFollowingFrag;
        this.recommendTipsTvFollowingFrag = recommendTipsTvFollowingFrag;
        this.recommendTitleTvFollowingFrag = recommendTitleTvFollowingFrag;
        this.tipsTvRecommendedListHead = tipsTvRecommendedListHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; same as the
     * three-argument form with null and false.
     */
    @NonNull
    public static LayoutRecommendedHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand, so the parent still supplies
     * layout params while the call returns the inflated root rather than the parent, which bind
     * needs; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutRecommendedHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_recommended_head_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all four ids; otherwise the cast fails or the method
     * throws NullPointerException.
     */
    @NonNull
    public static LayoutRecommendedHeadItemBinding bind(@NonNull View rootView) {

        int id;
        // Leaving the block early reports the id of the first missing child view.
        missingId:
        {
            // Lookups run in this order, so when several views are missing, only the first in this
            // sequence is reported.
            id = R.id.recommend_ll_following_frag;
            LinearLayout recommendLlFollowingFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recommendLlFollowingFrag == null) {
                break missingId;
            }

            id = R.id.recommend_tips_tv_following_frag;
            AppCompatTextView recommendTipsTvFollowingFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendTipsTvFollowingFrag == null) {
                break missingId;
            }

            id = R.id.recommend_title_tv_following_frag;
            AppCompatTextView recommendTitleTvFollowingFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (recommendTitleTvFollowingFrag == null) {
                break missingId;
            }

            id = R.id.tips_tv_recommended_list_head;
            AppCompatTextView tipsTvRecommendedListHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTvRecommendedListHead == null) {
                break missingId;
            }

            // Reached only once all four lookups succeed; the root is cast rather than searched
            // because findChildViewById looks only among its descendants.
            return new LayoutRecommendedHeadItemBinding((LinearLayout) rootView, recommendLlFollowingFrag,
                    recommendTipsTvFollowingFrag, recommendTitleTvFollowingFrag, tipsTvRecommendedListHead);
        }
        // Turns the numeric id into its full resource name for the message, e.g.
        // "com.bridevan.zentarex:id/tips_tv_recommended_list_head".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

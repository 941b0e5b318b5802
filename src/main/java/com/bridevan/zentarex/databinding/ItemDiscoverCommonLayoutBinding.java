/*
 * Binds item_discover_common_layout, the shared block that the article, audio and video discover
 * bindings in this document each nest through their own bind. It keeps nine required children
 * under a ConstraintLayout root: five ToggleActionView instances, a FollowButtonView, a
 * YSNetImageView, an AppCompatTextView and a ReadMoreTextView. Lookups run in alphabetical order
 * of id names, and the instance is built only once every one succeeds. When this bind is called
 * from an enclosing binding, its exception passes up through that caller unchanged.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.bridevan.zentarex.widget.ReadMoreTextView;
import com.bridevan.zentarex.widget.ToggleActionView;

public final class ItemDiscoverCommonLayoutBinding implements ViewBinding {

    /**
     * When nested, this is the included view handed over by the enclosing binding, not the
     * enclosing layout's root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Five fields share the ToggleActionView type (collection, comment, like, share and toChat),
     * so only their names tell them apart.
     */
    @NonNull
    public final ToggleActionView collectionToggleActionCommonItem;

    @NonNull
    public final ToggleActionView commentToggleActionCommonItem;

    @NonNull
    public final FollowButtonView followBtnCommonItem;

    @NonNull
    public final YSNetImageView iconImgCommonItem;

    @NonNull
    public final ToggleActionView likeToggleActionCommonItem;

    @NonNull
    public final AppCompatTextView nameTvCommonItem;

    @NonNull
    public final ToggleActionView shareToggleActionCommonItem;

    @NonNull
    public final ReadMoreTextView titleTvCommonItem;

    @NonNull
    public final ToggleActionView toChatToggleActionCommonItem;

    /**
     * Five parameters share the ToggleActionView type, so a swapped argument in the bind call
     * would still compile while wiring the wrong view to a field. The order of the call in bind
     * must match this parameter list exactly.
     */
    private ItemDiscoverCommonLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ToggleActionView collectionToggleActionCommonItem,
            @NonNull ToggleActionView commentToggleActionCommonItem,
            @NonNull FollowButtonView followBtnCommonItem,
            @NonNull YSNetImageView iconImgCommonItem,
            @NonNull ToggleActionView likeToggleActionCommonItem,
            @NonNull AppCompatTextView nameTvCommonItem,
            @NonNull ToggleActionView shareToggleActionCommonItem,
            @NonNull ReadMoreTextView titleTvCommonItem,
            @NonNull ToggleActionView toChatToggleActionCommonItem) {
        this.rootView = rootView;
        this.collectionToggleActionCommonItem = collectionToggleActionCommonItem;
        this.commentToggleActionCommonItem = commentToggleActionCommonItem;
        this.followBtnCommonItem = followBtnCommonItem;
        this.iconImgCommonItem = iconImgCommonItem;
        this.likeToggleActionCommonItem = likeToggleActionCommonItem;
        this.nameTvCommonItem = nameTvCommonItem;
        this.shareToggleActionCommonItem = shareToggleActionCommonItem;
        this.titleTvCommonItem = titleTvCommonItem;
        this.toChatToggleActionCommonItem = toChatToggleActionCommonItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only lends layout params. With true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_discover_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverCommonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The block stops at the first null, so a layout missing several children reports only the
        // one whose id name comes first alphabetically. Example: with both
        // likeToggleActionCommonItem and shareToggleActionCommonItem absent, the loop of checks
        // breaks at R.id.likeToggleActionCommonItem and the share lookup never runs.
        missingId: {
            id = R.id.collectionToggleActionCommonItem;
            ToggleActionView collectionToggleActionCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (collectionToggleActionCommonItem == null) {
                break missingId;
            }

            id = R.id.commentToggleActionCommonItem;
            ToggleActionView commentToggleActionCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (commentToggleActionCommonItem == null) {
                break missingId;
            }

            id = R.id.followBtnCommonItem;
            // The found view is cast to FollowButtonView on assignment, so a different view type
            // under this id throws ClassCastException instead of reaching the null check.
            FollowButtonView followBtnCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (followBtnCommonItem == null) {
                break missingId;
            }

            id = R.id.iconImgCommonItem;
            YSNetImageView iconImgCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (iconImgCommonItem == null) {
                break missingId;
            }

            id = R.id.likeToggleActionCommonItem;
            ToggleActionView likeToggleActionCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (likeToggleActionCommonItem == null) {
                break missingId;
            }

            id = R.id.nameTvCommonItem;
            AppCompatTextView nameTvCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (nameTvCommonItem == null) {
                break missingId;
            }

            id = R.id.shareToggleActionCommonItem;
            ToggleActionView shareToggleActionCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (shareToggleActionCommonItem == null) {
                break missingId;
            }

            id = R.id.titleTvCommonItem;
            // Typed ReadMoreTextView rather than a plain text view, so the layout element under
            // this id must be that class or one of its subclasses.
            ReadMoreTextView titleTvCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (titleTvCommonItem == null) {
                break missingId;
            }

            id = R.id.toChatToggleActionCommonItem;
            ToggleActionView toChatToggleActionCommonItem = ViewBindings.findChildViewById(rootView, id);
            if (toChatToggleActionCommonItem == null) {
                break missingId;
            }

            // The cast requires the root, or the included view when nested, to be a
            // ConstraintLayout. The argument order follows the constructor, where the five
            // same-typed toggle views must stay in position.
            return new ItemDiscoverCommonLayoutBinding((ConstraintLayout) rootView,
                    collectionToggleActionCommonItem, commentToggleActionCommonItem,
                    followBtnCommonItem, iconImgCommonItem, likeToggleActionCommonItem,
                    nameTvCommonItem, shareToggleActionCommonItem, titleTvCommonItem,
                    toChatToggleActionCommonItem);
        }
        // Even when called from an enclosing binding, this message names an id from the common
        // layout, which tells the maintainer which file's layout lacks the child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

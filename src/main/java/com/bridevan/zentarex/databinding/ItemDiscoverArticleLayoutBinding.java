/*
 * Binds the item_discover_article_layout tree: a nested binding for the shared common block, a
 * cover image view, and the root. bind resolves the nested binding before searching for the cover,
 * so an error inside the common block surfaces before a missing cover would. The root is kept
 * twice, privately as rootView behind getRoot() and publicly as tjLayout, and both refer to the
 * same object.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.tjpaul.view.TJConstraintLayout;

public final class ItemDiscoverArticleLayoutBinding implements ViewBinding {

    @NonNull
    private final TJConstraintLayout rootView;

    /**
     * Holds a binding object rather than a view. Its getRoot() is the included child view, and its
     * public fields reach that child's own views.
     */
    @NonNull
    public final ItemDiscoverCommonLayoutBinding commonLayoutDiscoverArticleItem;

    @NonNull
    public final YSNetImageView coverImgDiscoverArticleItem;

    @NonNull
    public final TJConstraintLayout tjLayout;

    private ItemDiscoverArticleLayoutBinding(
            @NonNull TJConstraintLayout rootView,
            @NonNull ItemDiscoverCommonLayoutBinding commonLayoutDiscoverArticleItem,
            @NonNull YSNetImageView coverImgDiscoverArticleItem,
            @NonNull TJConstraintLayout tjLayout) {
        this.rootView = rootView;
        this.commonLayoutDiscoverArticleItem = commonLayoutDiscoverArticleItem;
        this.coverImgDiscoverArticleItem = coverImgDiscoverArticleItem;
        this.tjLayout = tjLayout;
    }

    @Override
    @NonNull
    public TJConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverArticleLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other overload, parent only supplies layout params here, and attaching is left
        // to the addView call below.
        View root = inflater.inflate(R.layout.item_discover_article_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverArticleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.commonLayoutDiscoverArticleItem;
            // The lookup is typed as a plain View because only its presence is checked here. Its
            // inner structure is validated by the nested bind call that follows.
            View commonLayoutDiscoverArticleItem = ViewBindings.findChildViewById(rootView, id);
            if (commonLayoutDiscoverArticleItem == null) {
                break missingId;
            }
            // This runs ItemDiscoverCommonLayoutBinding.bind on the included view. If one of that
            // block's children is missing, the exception names an id from the common layout rather
            // than one from this layout. That included view must also be a ConstraintLayout.
            ItemDiscoverCommonLayoutBinding binding_commonLayoutDiscoverArticleItem = ItemDiscoverCommonLayoutBinding.bind(commonLayoutDiscoverArticleItem);

            id = R.id.coverImgDiscoverArticleItem;
            YSNetImageView coverImgDiscoverArticleItem = ViewBindings.findChildViewById(rootView, id);
            if (coverImgDiscoverArticleItem == null) {
                break missingId;
            }

            // No search is needed because tjLayout is the root itself. A root that is not a
            // TJConstraintLayout throws ClassCastException here, and only after every child was
            // found.
            TJConstraintLayout tjLayout = (TJConstraintLayout) rootView;

            return new ItemDiscoverArticleLayoutBinding((TJConstraintLayout) rootView,
                    binding_commonLayoutDiscoverArticleItem, coverImgDiscoverArticleItem, tjLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

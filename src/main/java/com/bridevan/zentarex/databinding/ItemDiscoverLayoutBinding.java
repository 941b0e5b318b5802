/*
 * Binds the item_discover_layout tree, which holds a nested common-block binding, a ProgressBar, a
 * media3 PlayerView, an AppCompatImageView and a media3 DefaultTimeBar, plus its root. bind
 * resolves the nested binding first and then searches for the remaining four children in
 * alphabetical order of id names. Any absent child stops it with an exception naming that id. The
 * root is reachable both through getRoot() and through the public tjLayout field, which are the
 * same object.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.bridevan.zentarex.R;
import com.bridevan.tjpaul.view.TJConstraintLayout;

public final class ItemDiscoverLayoutBinding implements ViewBinding {

    @NonNull
    private final TJConstraintLayout rootView;

    /**
     * A nested binding whose getRoot() is the included common-block view. Its fields hold the
     * like, share and other shared controls.
     */
    @NonNull
    public final ItemDiscoverCommonLayoutBinding commonLayoutDiscoverItem;

    @NonNull
    public final ProgressBar loadingDiscoverItem;

    /**
     * Typed as androidx.media3.ui.PlayerView, so the view under this id must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PlayerView playerDiscoverItem;

    @NonNull
    public final AppCompatImageView startVideoImgDiscoverItem;

    /**
     * Typed as androidx.media3.ui.DefaultTimeBar. Like the other fields, it is fixed at
     * construction and never reassigned.
     */
    @NonNull
    public final DefaultTimeBar timeBarDiscoverItem;

    @NonNull
    public final TJConstraintLayout tjLayout;

    private ItemDiscoverLayoutBinding(
            @NonNull TJConstraintLayout rootView,
            @NonNull ItemDiscoverCommonLayoutBinding commonLayoutDiscoverItem,
            @NonNull ProgressBar loadingDiscoverItem,
            @NonNull PlayerView playerDiscoverItem,
            @NonNull AppCompatImageView startVideoImgDiscoverItem,
            @NonNull DefaultTimeBar timeBarDiscoverItem,
            @NonNull TJConstraintLayout tjLayout) {
        this.rootView = rootView;
        this.commonLayoutDiscoverItem = commonLayoutDiscoverItem;
        this.loadingDiscoverItem = loadingDiscoverItem;
        this.playerDiscoverItem = playerDiscoverItem;
        this.startVideoImgDiscoverItem = startVideoImgDiscoverItem;
        this.timeBarDiscoverItem = timeBarDiscoverItem;
        this.tjLayout = tjLayout;
    }

    @Override
    @NonNull
    public TJConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null if attachToParent is true, because attaching is done by the
        // addView call below rather than by the inflater.
        View root = inflater.inflate(R.layout.item_discover_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so at a break it holds the missing view's id.
        // Example: with loadingDiscoverItem absent, the common block binds, id becomes
        // R.id.loadingDiscoverItem, the lookup returns null, and that name goes into the message.
        missingId: {
            id = R.id.commonLayoutDiscoverItem;
            View commonLayoutDiscoverItem = ViewBindings.findChildViewById(rootView, id);
            if (commonLayoutDiscoverItem == null) {
                break missingId;
            }
            // A failure inside the nested bind throws from there with a common-layout id and skips
            // every lookup below.
            ItemDiscoverCommonLayoutBinding binding_commonLayoutDiscoverItem = ItemDiscoverCommonLayoutBinding.bind(commonLayoutDiscoverItem);

            id = R.id.loadingDiscoverItem;
            ProgressBar loadingDiscoverItem = ViewBindings.findChildViewById(rootView, id);
            if (loadingDiscoverItem == null) {
                break missingId;
            }

            id = R.id.playerDiscoverItem;
            PlayerView playerDiscoverItem = ViewBindings.findChildViewById(rootView, id);
            if (playerDiscoverItem == null) {
                break missingId;
            }

            id = R.id.startVideoImgDiscoverItem;
            AppCompatImageView startVideoImgDiscoverItem = ViewBindings.findChildViewById(rootView, id);
            if (startVideoImgDiscoverItem == null) {
                break missingId;
            }

            id = R.id.timeBarDiscoverItem;
            DefaultTimeBar timeBarDiscoverItem = ViewBindings.findChildViewById(rootView, id);
            if (timeBarDiscoverItem == null) {
                break missingId;
            }

            // tjLayout reuses the root rather than a found child. A root of another class throws
            // ClassCastException here.
            TJConstraintLayout tjLayout = (TJConstraintLayout) rootView;

            return new ItemDiscoverLayoutBinding((TJConstraintLayout) rootView,
                    binding_commonLayoutDiscoverItem, loadingDiscoverItem, playerDiscoverItem,
                    startVideoImgDiscoverItem, timeBarDiscoverItem, tjLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_discover_audio_layout tree: a LinearLayout, a nested common-block binding, a
 * RecordRotateView, a title text view, and the root. bind looks these up in alphabetical order of
 * their id names, with the nested common-layout bind running in between, and returns only when all
 * are present. The root is exposed both through getRoot() and as the public tjLayout field, which
 * hold the same object.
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
import com.bridevan.zentarex.widget.RecordRotateView;
import com.bridevan.tjpaul.view.TJConstraintLayout;

public final class ItemDiscoverAudioLayoutBinding implements ViewBinding {

    @NonNull
    private final TJConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the view under this id must be one. Because the lookup's generic
     * result is cast on assignment in bind, another type throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout clickDetailsDiscoverAudioItem;

    /**
     * A nested binding, not a view. Its fields reach the children of the included common block.
     */
    @NonNull
    public final ItemDiscoverCommonLayoutBinding commonLayoutDiscoverAudioItem;

    @NonNull
    public final RecordRotateView recordRotateViewDiscoverAudioItem;

    @NonNull
    public final AppCompatTextView titleTvDiscoverAudioItem;

    @NonNull
    public final TJConstraintLayout tjLayout;

    private ItemDiscoverAudioLayoutBinding(
            @NonNull TJConstraintLayout rootView,
            @NonNull LinearLayout clickDetailsDiscoverAudioItem,
            @NonNull ItemDiscoverCommonLayoutBinding commonLayoutDiscoverAudioItem,
            @NonNull RecordRotateView recordRotateViewDiscoverAudioItem,
            @NonNull AppCompatTextView titleTvDiscoverAudioItem,
            @NonNull TJConstraintLayout tjLayout) {
        this.rootView = rootView;
        this.clickDetailsDiscoverAudioItem = clickDetailsDiscoverAudioItem;
        this.commonLayoutDiscoverAudioItem = commonLayoutDiscoverAudioItem;
        this.recordRotateViewDiscoverAudioItem = recordRotateViewDiscoverAudioItem;
        this.titleTvDiscoverAudioItem = titleTvDiscoverAudioItem;
        this.tjLayout = tjLayout;
    }

    @Override
    @NonNull
    public TJConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoverAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoverAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since it is then used for addView.
        // With false, parent only lends layout params to the root.
        View root = inflater.inflate(R.layout.item_discover_audio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoverAudioLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup decides the error. Example: if both
        // recordRotateViewDiscoverAudioItem and titleTvDiscoverAudioItem are absent, the break
        // happens while id still equals R.id.recordRotateViewDiscoverAudioItem. Only that name is
        // reported, and the title lookup never runs.
        missingId: {
            id = R.id.clickDetailsDiscoverAudioItem;
            LinearLayout clickDetailsDiscoverAudioItem = ViewBindings.findChildViewById(rootView, id);
            if (clickDetailsDiscoverAudioItem == null) {
                break missingId;
            }

            id = R.id.commonLayoutDiscoverAudioItem;
            View commonLayoutDiscoverAudioItem = ViewBindings.findChildViewById(rootView, id);
            if (commonLayoutDiscoverAudioItem == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so an exception from inside the
            // common block stops this method before the rotate view and title are searched.
            ItemDiscoverCommonLayoutBinding binding_commonLayoutDiscoverAudioItem = ItemDiscoverCommonLayoutBinding.bind(commonLayoutDiscoverAudioItem);

            id = R.id.recordRotateViewDiscoverAudioItem;
            RecordRotateView recordRotateViewDiscoverAudioItem = ViewBindings.findChildViewById(rootView, id);
            if (recordRotateViewDiscoverAudioItem == null) {
                break missingId;
            }

            id = R.id.titleTvDiscoverAudioItem;
            AppCompatTextView titleTvDiscoverAudioItem = ViewBindings.findChildViewById(rootView, id);
            if (titleTvDiscoverAudioItem == null) {
                break missingId;
            }

            // This is the same object as the first constructor argument, cast a second time rather
            // than found by id.
            TJConstraintLayout tjLayout = (TJConstraintLayout) rootView;

            // Arguments follow the constructor's parameter order. rootView and tjLayout share a
            // type, so only their position tells them apart.
            return new ItemDiscoverAudioLayoutBinding((TJConstraintLayout) rootView,
                    clickDetailsDiscoverAudioItem, binding_commonLayoutDiscoverAudioItem,
                    recordRotateViewDiscoverAudioItem, titleTvDiscoverAudioItem, tjLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

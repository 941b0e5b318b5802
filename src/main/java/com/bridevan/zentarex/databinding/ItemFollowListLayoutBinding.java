/*
 * Binds the item_follow_list_layout layout: a ConstraintLayout root with a fans text view, a
 * FollowButtonView, an icon YSNetImageView and a name text view. Both inflate paths end in bind,
 * which looks the four children up in that order and builds the binding only when each is present.
 * Otherwise the id of the first absent child becomes the NullPointerException message.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.widget.FollowButtonView;

public final class ItemFollowListLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView fansTvFollowListItem;

    /**
     * Its lookup in bind casts to FollowButtonView, so the layout must declare that class for this
     * id.
     */
    public final FollowButtonView followTvFollowListItem;

    public final YSNetImageView iconImgFollowListItem;

    public final AppCompatTextView nameTvFollowListItem;

    private ItemFollowListLayoutBinding(ConstraintLayout rootView, AppCompatTextView fansTvFollowListItem, FollowButtonView followTvFollowListItem, YSNetImageView iconImgFollowListItem, AppCompatTextView nameTvFollowListItem) {
        this.rootView = rootView;
        this.fansTvFollowListItem = fansTvFollowListItem;
        this.followTvFollowListItem = followTvFollowListItem;
        this.iconImgFollowListItem = iconImgFollowListItem;
        this.nameTvFollowListItem = nameTvFollowListItem;
    }

    public static ItemFollowListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFollowListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and attached afterwards, so bind always gets the item
        // root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_follow_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFollowListLayoutBinding bind(View rootView) {
        // Receives the id of the first lookup that fails. Each nested else writes its own level's
        // id, so a failure deeper in the chain never reports an earlier view.
        int fansTvFollowListItemId;
        AppCompatTextView fansTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fansTv_follow_list_item);
        if (fansTv != null) {
            int followTvFollowListItemId = R.id.followTv_follow_list_item;
            FollowButtonView followTv = (FollowButtonView) ViewBindings.findChildViewById(rootView, R.id.followTv_follow_list_item);
            if (followTv != null) {
                int iconImgFollowListItemId = R.id.iconImg_follow_list_item;
                YSNetImageView iconImg = (YSNetImageView) ViewBindings.findChildViewById(rootView, R.id.iconImg_follow_list_item);
                if (iconImg != null) {
                    int nameTvFollowListItemId = R.id.nameTv_follow_list_item;
                    AppCompatTextView nameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameTv_follow_list_item);
                    if (nameTv != null) {
                        // All four views exist at this point; the root cast requires the tree's
                        // top view to be a ConstraintLayout.
                        return new ItemFollowListLayoutBinding((ConstraintLayout) rootView, fansTv, followTv, iconImg, nameTv);
                    }
                    fansTvFollowListItemId = nameTvFollowListItemId;
                } else {
                    fansTvFollowListItemId = iconImgFollowListItemId;
                }
            } else {
                fansTvFollowListItemId = followTvFollowListItemId;
            }
        } else {
            fansTvFollowListItemId = R.id.fansTv_follow_list_item;
        }
        // Example: if fansTv and followTv are found but iconImg is not, the value is
        // iconImg_follow_list_item's id and nameTv is never searched.
        String missingResourceName = rootView.getResources().getResourceName(fansTvFollowListItemId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

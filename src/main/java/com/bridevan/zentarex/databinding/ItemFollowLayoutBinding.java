/*
 * Binds the item_follow_layout layout, whose root is a CardView holding two YSNetImageView images,
 * a ToggleActionView, two text views, a TJConstraintLayout and an AppCompatImageView. The inflate
 * overloads create the tree and hand its root to bind. bind checks the seven children one after
 * another and constructs the binding only after all are found. A missing child ends the chain, and
 * its id, carried through the else branches, is turned into the NullPointerException message.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.widget.ToggleActionView;
import com.bridevan.tjpaul.view.TJConstraintLayout;

public final class ItemFollowLayoutBinding implements ViewBinding {
    private final CardView rootView;

    public final YSNetImageView authorImgFollowItem;

    public final YSNetImageView coverImgFollowItem;

    public final ToggleActionView followToggleActionFollowItem;

    public final AppCompatTextView nameTvFollowItem;

    public final AppCompatTextView titleTvFollowItem;

    /**
     * Found by the id R.id.tj_layout, which, unlike the other ids here, carries no follow_item
     * suffix.
     */
    public final TJConstraintLayout tjLayout;

    public final AppCompatImageView typeImgFollowItem;

    private ItemFollowLayoutBinding(CardView rootView, YSNetImageView authorImgFollowItem, YSNetImageView coverImgFollowItem, ToggleActionView followToggleActionFollowItem, AppCompatTextView nameTvFollowItem, AppCompatTextView titleTvFollowItem, TJConstraintLayout tjLayout, AppCompatImageView typeImgFollowItem) {
        this.rootView = rootView;
        this.authorImgFollowItem = authorImgFollowItem;
        this.coverImgFollowItem = coverImgFollowItem;
        this.followToggleActionFollowItem = followToggleActionFollowItem;
        this.nameTvFollowItem = nameTvFollowItem;
        this.titleTvFollowItem = titleTvFollowItem;
        this.tjLayout = tjLayout;
        this.typeImgFollowItem = typeImgFollowItem;
    }

    public static ItemFollowLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFollowLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is done unattached even when a parent is given, because inflating with attach
        // set would return the parent rather than the item root that bind expects. The parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.item_follow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFollowLayoutBinding bind(View rootView) {
        // Holds the id reported on failure: the first check that fails writes its own id here, so
        // only one id ever reaches the message.
        int authorImgFollowItemId;
        YSNetImageView authorImg = (YSNetImageView) ViewBindings.findChildViewById(rootView, R.id.authorImg_follow_item);
        if (authorImg != null) {
            int coverImgFollowItemId = R.id.coverImg_follow_item;
            YSNetImageView coverImg = (YSNetImageView) ViewBindings.findChildViewById(rootView, R.id.coverImg_follow_item);
            if (coverImg != null) {
                int followToggleActionFollowItemId = R.id.followToggleAction_follow_item;
                // The cast fixes the view's class: if the layout declares this id on a view that
                // is not a ToggleActionView, bind throws ClassCastException rather than the
                // missing-view error.
                ToggleActionView followToggleAction = (ToggleActionView) ViewBindings.findChildViewById(rootView, R.id.followToggleAction_follow_item);
                if (followToggleAction != null) {
                    int nameTvFollowItemId = R.id.nameTv_follow_item;
                    AppCompatTextView nameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameTv_follow_item);
                    if (nameTv != null) {
                        int titleTvFollowItemId = R.id.titleTv_follow_item;
                        AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv_follow_item);
                        if (titleTv != null) {
                            int tjLayoutId = R.id.tj_layout;
                            TJConstraintLayout tjLayout = (TJConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tj_layout);
                            if (tjLayout != null) {
                                int typeImgFollowItemId = R.id.typeImg_follow_item;
                                AppCompatImageView typeImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.typeImg_follow_item);
                                if (typeImg != null) {
                                    // The root is cast to CardView, so binding a tree whose top
                                    // view is a different class fails here even when all seven
                                    // children exist.
                                    return new ItemFollowLayoutBinding((CardView) rootView, authorImg, coverImg, followToggleAction, nameTv, titleTv, tjLayout, typeImg);
                                }
                                authorImgFollowItemId = typeImgFollowItemId;
                            } else {
                                authorImgFollowItemId = tjLayoutId;
                            }
                        } else {
                            authorImgFollowItemId = titleTvFollowItemId;
                        }
                    } else {
                        authorImgFollowItemId = nameTvFollowItemId;
                    }
                } else {
                    authorImgFollowItemId = followToggleActionFollowItemId;
                }
            } else {
                authorImgFollowItemId = coverImgFollowItemId;
            }
        } else {
            authorImgFollowItemId = R.id.authorImg_follow_item;
        }
        // Example: with authorImg, coverImg and the toggle present but nameTv absent, control
        // enters the else at nameTv's level and the reported id is nameTv_follow_item. The later
        // views are never searched.
        String missingResourceName = rootView.getResources().getResourceName(authorImgFollowItemId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the item_email_inbox_updates_card layout: a ConstraintLayout root with an avatar
 * YSNetImageView, five text views and an ImageFilterView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the seven children in a fixed order and returns
 * a binding only when every one is found. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of a single inflated tree.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemEmailInboxUpdatesCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final YSNetImageView avatarImgUpdatesCard;

    public final AppCompatTextView fromTvUpdatesCard;

    public final AppCompatTextView subjectTvUpdatesCard;

    public final AppCompatTextView subtitleTvUpdatesCard;

    public final ImageFilterView suggestImgUpdatesCard;

    public final AppCompatTextView suggestTvUpdatesCard;

    public final AppCompatTextView timeTvUpdatesCard;

    private ItemEmailInboxUpdatesCardBinding(ConstraintLayout rootView, YSNetImageView avatarImgUpdatesCard, AppCompatTextView fromTvUpdatesCard, AppCompatTextView subjectTvUpdatesCard, AppCompatTextView subtitleTvUpdatesCard, ImageFilterView suggestImgUpdatesCard, AppCompatTextView suggestTvUpdatesCard, AppCompatTextView timeTvUpdatesCard) {
        this.rootView = rootView;
        this.avatarImgUpdatesCard = avatarImgUpdatesCard;
        this.fromTvUpdatesCard = fromTvUpdatesCard;
        this.subjectTvUpdatesCard = subjectTvUpdatesCard;
        this.subtitleTvUpdatesCard = subtitleTvUpdatesCard;
        this.suggestImgUpdatesCard = suggestImgUpdatesCard;
        this.suggestTvUpdatesCard = suggestTvUpdatesCard;
        this.timeTvUpdatesCard = timeTvUpdatesCard;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static ItemEmailInboxUpdatesCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmailInboxUpdatesCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below so that bind
        // still receives the inflated root rather than the parent. A true attachToParent with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.item_email_inbox_updates_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmailInboxUpdatesCardBinding bind(View rootView) {
        // Collects the id of the first view that is not found; each else branch below stores the
        // id for the level that failed.
        int avatarImgUpdatesCardId;
        YSNetImageView avatarImg = (YSNetImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImg_updates_card);
        if (avatarImg != null) {
            int fromTvUpdatesCardId = R.id.fromTv_updates_card;
            AppCompatTextView fromTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fromTv_updates_card);
            if (fromTv != null) {
                int subjectTvUpdatesCardId = R.id.subjectTv_updates_card;
                AppCompatTextView subjectTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subjectTv_updates_card);
                if (subjectTv != null) {
                    int subtitleTvUpdatesCardId = R.id.subtitleTv_updates_card;
                    AppCompatTextView subtitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleTv_updates_card);
                    if (subtitleTv != null) {
                        int suggestImgUpdatesCardId = R.id.suggestImg_updates_card;
                        ImageFilterView suggestImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.suggestImg_updates_card);
                        if (suggestImg != null) {
                            int suggestTvUpdatesCardId = R.id.suggestTv_updates_card;
                            AppCompatTextView suggestTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.suggestTv_updates_card);
                            if (suggestTv != null) {
                                int timeTvUpdatesCardId = R.id.timeTv_updates_card;
                                AppCompatTextView timeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.timeTv_updates_card);
                                if (timeTv != null) {
                                    // The root is cast to ConstraintLayout, so binding a tree
                                    // whose top view is another type throws ClassCastException
                                    // instead of the missing-view error.
                                    return new ItemEmailInboxUpdatesCardBinding((ConstraintLayout) rootView, avatarImg, fromTv, subjectTv, subtitleTv, suggestImg, suggestTv, timeTv);
                                }
                                // Reached only when the first six views were found and timeTv was
                                // not, so the report names timeTv_updates_card.
                                avatarImgUpdatesCardId = timeTvUpdatesCardId;
                            } else {
                                avatarImgUpdatesCardId = suggestTvUpdatesCardId;
                            }
                        } else {
                            avatarImgUpdatesCardId = suggestImgUpdatesCardId;
                        }
                    } else {
                        avatarImgUpdatesCardId = subtitleTvUpdatesCardId;
                    }
                } else {
                    avatarImgUpdatesCardId = subjectTvUpdatesCardId;
                }
            } else {
                avatarImgUpdatesCardId = fromTvUpdatesCardId;
            }
        } else {
            avatarImgUpdatesCardId = R.id.avatarImg_updates_card;
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:id/subjectTv_updates_card. For example, if avatarImg and fromTv exist but
        // subjectTv does not, the chain stops at the third check and that name ends up in the
        // message.
        String missingResourceName = rootView.getResources().getResourceName(avatarImgUpdatesCardId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds item_email_inbox_important_card, a ConstraintLayout root with thirteen required children:
 * one YSNetImageView, five AppCompatTextView, two TextView, three LinearLayout and two plain View
 * elements. bind finds them in alphabetical order of id names and constructs the binding only
 * after the last lookup succeeds. The first absent child ends the search with an exception naming
 * its id. Both inflate overloads just produce a root and delegate to bind.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemEmailInboxImportantCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YSNetImageView avatarImgImportantCard;

    @NonNull
    public final AppCompatTextView fromTvImportantCard;

    /**
     * Typed TextView rather than AppCompatTextView, so any TextView subclass under this id
     * satisfies the assignment in bind.
     */
    @NonNull
    public final TextView gotItBtnImportantCard;

    /**
     * Held as a LinearLayout, so the layout element under gotItLlImportantCard must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout gotItLlImportantCard;

    @NonNull
    public final TextView replyBtnImportantCard;

    /**
     * Typed as plain View, so any view class under this id passes; bind checks only that it
     * exists.
     */
    @NonNull
    public final View replyDividerImportantCard;

    @NonNull
    public final LinearLayout replyLlImportantCard;

    /**
     * Like replyDividerImportantCard, this only has to be present, and its concrete class is never
     * checked.
     */
    @NonNull
    public final View snippetDividerImportantCard;

    @NonNull
    public final AppCompatTextView subjectTvImportantCard;

    @NonNull
    public final AppCompatTextView subtitleTvImportantCard;

    @NonNull
    public final LinearLayout suggestLlImportantCard;

    @NonNull
    public final AppCompatTextView suggestTvImportantCard;

    @NonNull
    public final AppCompatTextView timeTvImportantCard;

    /**
     * The parameter list repeats five AppCompatTextView, three LinearLayout, two TextView and two
     * View slots. Since View accepts any view, an argument out of position in bind would compile
     * while binding the wrong child, so the call must keep this exact order.
     */
    private ItemEmailInboxImportantCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull YSNetImageView avatarImgImportantCard,
            @NonNull AppCompatTextView fromTvImportantCard,
            @NonNull TextView gotItBtnImportantCard,
            @NonNull LinearLayout gotItLlImportantCard,
            @NonNull TextView replyBtnImportantCard,
            @NonNull View replyDividerImportantCard,
            @NonNull LinearLayout replyLlImportantCard,
            @NonNull View snippetDividerImportantCard,
            @NonNull AppCompatTextView subjectTvImportantCard,
            @NonNull AppCompatTextView subtitleTvImportantCard,
            @NonNull LinearLayout suggestLlImportantCard,
            @NonNull AppCompatTextView suggestTvImportantCard,
            @NonNull AppCompatTextView timeTvImportantCard) {
        this.rootView = rootView;
        this.avatarImgImportantCard = avatarImgImportantCard;
        this.fromTvImportantCard = fromTvImportantCard;
        this.gotItBtnImportantCard = gotItBtnImportantCard;
        this.gotItLlImportantCard = gotItLlImportantCard;
        this.replyBtnImportantCard = replyBtnImportantCard;
        this.replyDividerImportantCard = replyDividerImportantCard;
        this.replyLlImportantCard = replyLlImportantCard;
        this.snippetDividerImportantCard = snippetDividerImportantCard;
        this.subjectTvImportantCard = subjectTvImportantCard;
        this.subtitleTvImportantCard = subtitleTvImportantCard;
        this.suggestLlImportantCard = suggestLlImportantCard;
        this.suggestTvImportantCard = suggestTvImportantCard;
        this.timeTvImportantCard = timeTvImportantCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmailInboxImportantCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmailInboxImportantCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView below. With false, parent only
        // lends layout params.
        View root = inflater.inflate(R.layout.item_email_inbox_important_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmailInboxImportantCardBinding bind(@NonNull View rootView) {
        int id;
        // Every step records its id before searching, so the break leaves id naming the first
        // missing child in this alphabetical sequence. Example: a layout lacking both
        // gotItLlImportantCard and suggestTvImportantCard breaks after three successful lookups,
        // with id equal to R.id.gotItLlImportantCard, and reports only that name.
        missingId: {
            id = R.id.avatarImgImportantCard;
            YSNetImageView avatarImgImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (avatarImgImportantCard == null) {
                break missingId;
            }

            id = R.id.fromTvImportantCard;
            AppCompatTextView fromTvImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (fromTvImportantCard == null) {
                break missingId;
            }

            id = R.id.gotItBtnImportantCard;
            TextView gotItBtnImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (gotItBtnImportantCard == null) {
                break missingId;
            }

            id = R.id.gotItLlImportantCard;
            LinearLayout gotItLlImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (gotItLlImportantCard == null) {
                break missingId;
            }

            id = R.id.replyBtnImportantCard;
            TextView replyBtnImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (replyBtnImportantCard == null) {
                break missingId;
            }

            id = R.id.replyDividerImportantCard;
            // The result is assigned to View, so any element with this id is accepted and only a
            // null result fails.
            View replyDividerImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (replyDividerImportantCard == null) {
                break missingId;
            }

            id = R.id.replyLlImportantCard;
            LinearLayout replyLlImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (replyLlImportantCard == null) {
                break missingId;
            }

            id = R.id.snippetDividerImportantCard;
            View snippetDividerImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (snippetDividerImportantCard == null) {
                break missingId;
            }

            id = R.id.subjectTvImportantCard;
            AppCompatTextView subjectTvImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (subjectTvImportantCard == null) {
                break missingId;
            }

            id = R.id.subtitleTvImportantCard;
            AppCompatTextView subtitleTvImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTvImportantCard == null) {
                break missingId;
            }

            id = R.id.suggestLlImportantCard;
            // suggestLlImportantCard and suggestTvImportantCard are separate ids with different
            // types. Each is looked up and checked on its own.
            LinearLayout suggestLlImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (suggestLlImportantCard == null) {
                break missingId;
            }

            id = R.id.suggestTvImportantCard;
            AppCompatTextView suggestTvImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (suggestTvImportantCard == null) {
                break missingId;
            }

            id = R.id.timeTvImportantCard;
            AppCompatTextView timeTvImportantCard = ViewBindings.findChildViewById(rootView, id);
            if (timeTvImportantCard == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout, and the thirteen arguments must follow the
            // constructor's parameter order.
            return new ItemEmailInboxImportantCardBinding((ConstraintLayout) rootView,
                    avatarImgImportantCard, fromTvImportantCard, gotItBtnImportantCard,
                    gotItLlImportantCard, replyBtnImportantCard, replyDividerImportantCard,
                    replyLlImportantCard, snippetDividerImportantCard, subjectTvImportantCard,
                    subtitleTvImportantCard, suggestLlImportantCard, suggestTvImportantCard,
                    timeTvImportantCard);
        }
        // getResourceName turns the recorded int id into its readable package:id/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

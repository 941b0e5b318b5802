/*
 * Links the layout layout_popup_music_preview to nine typed child references plus its
 * ConstraintLayout root. Both inflate overloads create the view hierarchy and pass its root to
 * bind. bind resolves each id in turn and builds the binding only when every lookup succeeds.
 * Otherwise it reports the first id it could not find. Instances hold nothing beyond these final
 * references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.bridevan.zentarex.R;

public final class LayoutPopupMusicPreviewBinding implements ViewBinding {
    /**
     * Private root, returned unchanged by getRoot. It is the same object bind was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtnMusicPreviewPopup;

    @NonNull
    public final AppCompatTextView durationTvMusicPreviewPopup;

    @NonNull
    public final ProgressBar loadingMusicPreviewPopup;

    @NonNull
    public final AppCompatImageView pauseImgMusicPreviewPopup;

    @NonNull
    public final AppCompatImageView playImgMusicPreviewPopup;

    @NonNull
    public final ImageFilterView previewImgMusicPreviewPopup;

    /**
     * One of two MaterialButton fields. The other, viewMoreBtnMusicPreviewPopup, is the last view
     * bind checks.
     */
    @NonNull
    public final MaterialButton recreateBtnMusicPreviewPopup;

    @NonNull
    public final AppCompatTextView titleTvMusicPreviewPopup;

    @NonNull
    public final MaterialButton viewMoreBtnMusicPreviewPopup;

    /**
     * Reachable only from bind. It copies the ten references into final fields without validating
     * them.
     */
    private LayoutPopupMusicPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeBtnMusicPreviewPopup,
            @NonNull AppCompatTextView durationTvMusicPreviewPopup,
            @NonNull ProgressBar loadingMusicPreviewPopup,
            @NonNull AppCompatImageView pauseImgMusicPreviewPopup,
            @NonNull AppCompatImageView playImgMusicPreviewPopup,
            @NonNull ImageFilterView previewImgMusicPreviewPopup,
            @NonNull MaterialButton recreateBtnMusicPreviewPopup,
            @NonNull AppCompatTextView titleTvMusicPreviewPopup,
            @NonNull MaterialButton viewMoreBtnMusicPreviewPopup) {
        this.rootView = rootView;
        this.closeBtnMusicPreviewPopup = closeBtnMusicPreviewPopup;
        this.durationTvMusicPreviewPopup = durationTvMusicPreviewPopup;
        this.loadingMusicPreviewPopup = loadingMusicPreviewPopup;
        this.pauseImgMusicPreviewPopup = pauseImgMusicPreviewPopup;
        this.playImgMusicPreviewPopup = playImgMusicPreviewPopup;
        this.previewImgMusicPreviewPopup = previewImgMusicPreviewPopup;
        this.recreateBtnMusicPreviewPopup = recreateBtnMusicPreviewPopup;
        this.titleTvMusicPreviewPopup = titleTvMusicPreviewPopup;
        this.viewMoreBtnMusicPreviewPopup = viewMoreBtnMusicPreviewPopup;
    }

    /**
     * Declared with ConstraintLayout as its return type, so callers get the concrete root type
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. The returned root carries no
     * container-specific layout params.
     */
    @NonNull
    public static LayoutPopupMusicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is accepted only with attachToParent false. With true, parent.addView is
     * reached and needs a real container.
     */
    @NonNull
    public static LayoutPopupMusicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach because, when attaching, it returns the parent
        // instead of the new view. bind needs the layout's own root, so attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.layout_popup_music_preview, parent, false);
        if (attachToParent) {
            // Adding the view here puts it at the end of parent's children, as default inflate
            // attachment would.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in alphabetical field order, from close to viewMore. For example, if only
     * the recreate and viewMore buttons are missing, the message names the recreate button,
     * because its check comes seventh and viewMore's ninth.
     */
    @NonNull
    public static LayoutPopupMusicPreviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so its value at a break identifies the missing
        // view.
        int id;
        // A break out of this block skips the return and lands on the code that builds the error
        // message.
        missingId: {
            id = R.id.closeBtnMusicPreviewPopup;
            // findChildViewById returns null for an id it cannot find. The cast then passes null
            // through unchanged, and the check below catches it.
            AppCompatImageView closeBtnMusicPreviewPopup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtnMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.durationTvMusicPreviewPopup;
            AppCompatTextView durationTvMusicPreviewPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (durationTvMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.loadingMusicPreviewPopup;
            ProgressBar loadingMusicPreviewPopup = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.pauseImgMusicPreviewPopup;
            AppCompatImageView pauseImgMusicPreviewPopup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pauseImgMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.playImgMusicPreviewPopup;
            AppCompatImageView playImgMusicPreviewPopup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImgMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.previewImgMusicPreviewPopup;
            ImageFilterView previewImgMusicPreviewPopup = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (previewImgMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.recreateBtnMusicPreviewPopup;
            MaterialButton recreateBtnMusicPreviewPopup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (recreateBtnMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.titleTvMusicPreviewPopup;
            AppCompatTextView titleTvMusicPreviewPopup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvMusicPreviewPopup == null) {
                break missingId;
            }

            id = R.id.viewMoreBtnMusicPreviewPopup;
            MaterialButton viewMoreBtnMusicPreviewPopup = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (viewMoreBtnMusicPreviewPopup == null) {
                break missingId;
            }

            // Reached only when all nine lookups are non-null. The ConstraintLayout cast of
            // rootView is the last check that can fail.
            return new LayoutPopupMusicPreviewBinding((ConstraintLayout) rootView,
                    closeBtnMusicPreviewPopup, durationTvMusicPreviewPopup,
                    loadingMusicPreviewPopup, pauseImgMusicPreviewPopup, playImgMusicPreviewPopup,
                    previewImgMusicPreviewPopup, recreateBtnMusicPreviewPopup,
                    titleTvMusicPreviewPopup, viewMoreBtnMusicPreviewPopup);
        }
        // The int id is turned into a resource name, in package:type/entry form, so the log shows
        // which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked exception, so callers need no throws clause. Any missing
        // view aborts binding entirely, and no partly filled instance exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

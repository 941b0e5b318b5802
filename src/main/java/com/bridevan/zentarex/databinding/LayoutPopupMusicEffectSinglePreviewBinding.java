/*
 * Binds the layout layout_popup_music_effect_single_preview to typed, final references for its
 * eight named child views, so callers reach them without their own id lookups. Callers start with
 * either inflate overload or, when they already hold an inflated view, with bind. Every path ends
 * in bind, which finds each child, rejects any that is missing, and only then builds the instance
 * through the private constructor. The result only stores references and never looks a view up
 * again, so a binding shares no state with any other binding.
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

public final class LayoutPopupMusicEffectSinglePreviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeBtnMusicEffectSinglePreview;

    @NonNull
    public final AppCompatTextView durationTvMusicEffectSinglePreview;

    @NonNull
    public final ProgressBar loadingMusicEffectSinglePreview;

    @NonNull
    public final AppCompatImageView pauseImgMusicEffectSinglePreview;

    @NonNull
    public final AppCompatImageView playImgMusicEffectSinglePreview;

    /**
     * bind casts the view found under this id to ImageFilterView, so the layout must declare that
     * class or a subclass of it at this id.
     */
    @NonNull
    public final ImageFilterView previewImgMusicEffectSinglePreview;

    @NonNull
    public final AppCompatTextView titleTvMusicEffectSinglePreview;

    @NonNull
    public final MaterialButton useTemplateBtnMusicEffectSinglePreview;

    /**
     * Private, so bind is the only way to obtain an instance. The constructor stores its arguments
     * as given and does no checks, relying on bind to have rejected nulls.
     */
    private LayoutPopupMusicEffectSinglePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeBtnMusicEffectSinglePreview,
            @NonNull AppCompatTextView durationTvMusicEffectSinglePreview,
            @NonNull ProgressBar loadingMusicEffectSinglePreview,
            @NonNull AppCompatImageView pauseImgMusicEffectSinglePreview,
            @NonNull AppCompatImageView playImgMusicEffectSinglePreview,
            @NonNull ImageFilterView previewImgMusicEffectSinglePreview,
            @NonNull AppCompatTextView titleTvMusicEffectSinglePreview,
            @NonNull MaterialButton useTemplateBtnMusicEffectSinglePreview) {
        this.rootView = rootView;
        this.closeBtnMusicEffectSinglePreview = closeBtnMusicEffectSinglePreview;
        this.durationTvMusicEffectSinglePreview = durationTvMusicEffectSinglePreview;
        this.loadingMusicEffectSinglePreview = loadingMusicEffectSinglePreview;
        this.pauseImgMusicEffectSinglePreview = pauseImgMusicEffectSinglePreview;
        this.playImgMusicEffectSinglePreview = playImgMusicEffectSinglePreview;
        this.previewImgMusicEffectSinglePreview = previewImgMusicEffectSinglePreview;
        this.titleTvMusicEffectSinglePreview = titleTvMusicEffectSinglePreview;
        this.useTemplateBtnMusicEffectSinglePreview = useTemplateBtnMusicEffectSinglePreview;
    }

    /**
     * Returns the same ConstraintLayout on every call, the view that bind received. Its return
     * type narrows ViewBinding's View through a covariant override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container, and the view stays detached until the caller places it.
     */
    @NonNull
    public static LayoutPopupMusicEffectSinglePreviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly. When it is false, parent may be null and only shapes the root's layout params.
     */
    @NonNull
    public static LayoutPopupMusicEffectSinglePreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false is needed because inflate with true returns parent rather than the new
        // view, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.layout_popup_music_effect_single_preview, parent, false);
        if (attachToParent) {
            // Attaching after inflation has the same effect as inflating attached, while root
            // still points at the inflated view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order: close, duration, loading, pause, play, preview, title,
     * then use-template. The first missing view ends the search, so if both the duration and title
     * views are absent, only the duration id is reported.
     */
    @NonNull
    public static LayoutPopupMusicEffectSinglePreviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // This label and the String declared after the block share the name missingId. Java keeps
        // labels and variables in separate namespaces, so the two do not clash.
        missingId: {
            id = R.id.closeBtnMusicEffectSinglePreview;
            // If a view with this id exists but has another class, the cast throws
            // ClassCastException instead of taking the null path.
            AppCompatImageView closeBtnMusicEffectSinglePreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtnMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.durationTvMusicEffectSinglePreview;
            AppCompatTextView durationTvMusicEffectSinglePreview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (durationTvMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.loadingMusicEffectSinglePreview;
            ProgressBar loadingMusicEffectSinglePreview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.pauseImgMusicEffectSinglePreview;
            AppCompatImageView pauseImgMusicEffectSinglePreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pauseImgMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.playImgMusicEffectSinglePreview;
            AppCompatImageView playImgMusicEffectSinglePreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImgMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.previewImgMusicEffectSinglePreview;
            ImageFilterView previewImgMusicEffectSinglePreview = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (previewImgMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.titleTvMusicEffectSinglePreview;
            AppCompatTextView titleTvMusicEffectSinglePreview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvMusicEffectSinglePreview == null) {
                break missingId;
            }

            id = R.id.useTemplateBtnMusicEffectSinglePreview;
            MaterialButton useTemplateBtnMusicEffectSinglePreview = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (useTemplateBtnMusicEffectSinglePreview == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutPopupMusicEffectSinglePreviewBinding((ConstraintLayout) rootView,
                    closeBtnMusicEffectSinglePreview, durationTvMusicEffectSinglePreview,
                    loadingMusicEffectSinglePreview, pauseImgMusicEffectSinglePreview,
                    playImgMusicEffectSinglePreview, previewImgMusicEffectSinglePreview,
                    titleTvMusicEffectSinglePreview, useTemplateBtnMusicEffectSinglePreview);
        }
        // getResourceName turns the int id into its full name, in package:type/entry form, so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with an absent
        // view. The type is NullPointerException even though nothing has been dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the image-recognition dialog layout to typed, final fields. The inflate methods build
 * R.layout.fragment_image_recognition_dialog and pass its root to bind. bind resolves four
 * required descendant views in a fixed order and hands them, with the root, to the private
 * constructor. A missing view stops the build with a NullPointerException that names the first
 * absent id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class FragmentImageRecognitionDialogBinding implements ViewBinding {
    public final LinearLayout cameraLlImageRecognitionDialog;
    public final AppCompatImageView closeImgImageRecognitionDialog;
    public final LinearLayout galleryLlImageRecognitionDialog;

    /**
     * Reached through getRoot; it holds the root passed to bind, after the cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleTvImageRecognitionDialog;

    public static FragmentImageRecognitionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentImageRecognitionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the returned view is the layout root and not
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_image_recognition_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentImageRecognitionDialogBinding(ConstraintLayout rootView, LinearLayout cameraLlImageRecognitionDialog, AppCompatImageView closeImgImageRecognitionDialog, LinearLayout galleryLlImageRecognitionDialog, AppCompatTextView titleTvImageRecognitionDialog) {
        this.rootView = rootView;
        this.cameraLlImageRecognitionDialog = cameraLlImageRecognitionDialog;
        this.closeImgImageRecognitionDialog = closeImgImageRecognitionDialog;
        this.galleryLlImageRecognitionDialog = galleryLlImageRecognitionDialog;
        this.titleTvImageRecognitionDialog = titleTvImageRecognitionDialog;
    }

    public static FragmentImageRecognitionDialogBinding bind(View rootView) {
        // id tracks the current lookup, so the failure message after the nesting names exactly the
        // view that was not found.
        int id = R.id.camera_ll_image_recognition_dialog;
        LinearLayout cameraLlImageRecognitionDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.camera_ll_image_recognition_dialog);
        if (cameraLlImageRecognitionDialog != null) {
            id = R.id.close_img_image_recognition_dialog;
            // Example: if the camera view is found but this one is missing, id is
            // close_img_image_recognition_dialog, and the gallery and title lookups are never
            // made.
            AppCompatImageView closeImgImageRecognitionDialog = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.close_img_image_recognition_dialog);
            if (closeImgImageRecognitionDialog != null) {
                id = R.id.gallery_ll_image_recognition_dialog;
                LinearLayout galleryLlImageRecognitionDialog = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.gallery_ll_image_recognition_dialog);
                if (galleryLlImageRecognitionDialog != null) {
                    id = R.id.title_tv_image_recognition_dialog;
                    AppCompatTextView titleTvImageRecognitionDialog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_tv_image_recognition_dialog);
                    if (titleTvImageRecognitionDialog != null) {
                        // The root is cast to ConstraintLayout only here, after all four lookups
                        // succeed; a root of another type throws ClassCastException.
                        return new FragmentImageRecognitionDialogBinding((ConstraintLayout) rootView, cameraLlImageRecognitionDialog, closeImgImageRecognitionDialog, galleryLlImageRecognitionDialog, titleTvImageRecognitionDialog);
                    }
                }
            }
        }
        // Converts the int id into readable package:id/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the camera translation screen to typed references: a camera preview, an image preview
 * inside a frame, a scan line, capture, gallery, retake, copy and back images, language labels,
 * and two constraint groups. Either inflate overload creates the view tree and hands it to bind.
 * bind resolves eighteen children by id in a fixed order, then builds the binding with the root as
 * main. Any absent child stops bind with a NullPointerException naming that child, so a returned
 * binding never holds a null field. Fields are final and assigned once in the private constructor,
 * so the references stay tied to the tree they were found in.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.quademex.common.imageloader.YSPhotoView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.widget.ScanLineView;

public final class ActivityTranslateCameraBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, narrowing the View return type declared by
   * ViewBinding. It is the same object as main.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView arrowImgTranslateCameraAct;

  public final AppCompatImageView askMoreImgTranslateCameraAct;

  public final AppCompatImageView backImgTranslateCameraAct;

  public final ConstraintLayout bottomClTranslateCameraAct;

  public final PreviewView cameraTranslateCameraAct;

  public final AppCompatImageView captureImgTranslateCameraAct;

  public final AppCompatTextView checkTranslationTranslateCameraAct;

  public final AppCompatImageView copyImgTranslateCameraAct;

  public final AppCompatImageView galleryImgTranslateCameraAct;

  public final ConstraintLayout main;

  public final FrameLayout previewFlTranslateCameraAct;

  public final YSPhotoView previewImgTranslateCameraAct;

  public final AppCompatImageView retakeImgTranslateCameraAct;

  public final ScanLineView scanLineTranslateCameraAct;

  public final AppCompatTextView sourceLanguageTvTranslateCameraAct;

  public final AppCompatTextView targetLanguageTvTranslateCameraAct;

  public final FrameLayout topFlTranslateCameraAct;

  /**
   * Group is a ConstraintLayout helper that sits in the tree as a view, so it is found by id like
   * the other children. Setting its visibility applies to the views it references.
   */
  public final Group translateAfterGroupTranslateCameraAct;

  public final Group translateBeforeGroupTranslateCameraAct;

  /**
   * Only bind calls this constructor, after checking every argument non-null. After rootView, the
   * arguments follow the fields' alphabetical order, with main right after
   * galleryImgTranslateCameraAct. Adding a view means updating the fields, this list and the call
   * in bind together.
   */
  private ActivityTranslateCameraBinding(ConstraintLayout rootView,
      AppCompatImageView arrowImgTranslateCameraAct,
      AppCompatImageView askMoreImgTranslateCameraAct,
      AppCompatImageView backImgTranslateCameraAct,
      ConstraintLayout bottomClTranslateCameraAct, PreviewView cameraTranslateCameraAct,
      AppCompatImageView captureImgTranslateCameraAct,
      AppCompatTextView checkTranslationTranslateCameraAct,
      AppCompatImageView copyImgTranslateCameraAct,
      AppCompatImageView galleryImgTranslateCameraAct,
      ConstraintLayout main, FrameLayout previewFlTranslateCameraAct,
      YSPhotoView previewImgTranslateCameraAct,
      AppCompatImageView retakeImgTranslateCameraAct,
      ScanLineView scanLineTranslateCameraAct,
      AppCompatTextView sourceLanguageTvTranslateCameraAct,
      AppCompatTextView targetLanguageTvTranslateCameraAct,
      FrameLayout topFlTranslateCameraAct,
      Group translateAfterGroupTranslateCameraAct,
      Group translateBeforeGroupTranslateCameraAct) {
    this.rootView = rootView;
    this.arrowImgTranslateCameraAct = arrowImgTranslateCameraAct;
    this.askMoreImgTranslateCameraAct = askMoreImgTranslateCameraAct;
    this.backImgTranslateCameraAct = backImgTranslateCameraAct;
    this.bottomClTranslateCameraAct = bottomClTranslateCameraAct;
    this.cameraTranslateCameraAct = cameraTranslateCameraAct;
    this.captureImgTranslateCameraAct = captureImgTranslateCameraAct;
    this.checkTranslationTranslateCameraAct = checkTranslationTranslateCameraAct;
    this.copyImgTranslateCameraAct = copyImgTranslateCameraAct;
    this.galleryImgTranslateCameraAct = galleryImgTranslateCameraAct;
    this.main = main;
    this.previewFlTranslateCameraAct = previewFlTranslateCameraAct;
    this.previewImgTranslateCameraAct = previewImgTranslateCameraAct;
    this.retakeImgTranslateCameraAct = retakeImgTranslateCameraAct;
    this.scanLineTranslateCameraAct = scanLineTranslateCameraAct;
    this.sourceLanguageTvTranslateCameraAct = sourceLanguageTvTranslateCameraAct;
    this.targetLanguageTvTranslateCameraAct = targetLanguageTvTranslateCameraAct;
    this.topFlTranslateCameraAct = topFlTranslateCameraAct;
    this.translateAfterGroupTranslateCameraAct = translateAfterGroupTranslateCameraAct;
    this.translateBeforeGroupTranslateCameraAct = translateBeforeGroupTranslateCameraAct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is inflated standalone, and its layout_
   * attributes are not turned into LayoutParams.
   */
  public static ActivityTranslateCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTranslateCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root view rather than
    // parent; the parent only lends LayoutParams. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_translate_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches within rootView. Each lookup
   * assigns id first, so a null result can break out with id naming the failed view. The generic
   * result is cast to each local's declared type, so a view under the right id but of a different
   * class fails with ClassCastException, not with the missing-view message.
   */
  public static ActivityTranslateCameraBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_img_translate_camera_act;
      AppCompatImageView arrowImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.ask_more_img_translate_camera_act;
      AppCompatImageView askMoreImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (askMoreImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.back_img_translate_camera_act;
      AppCompatImageView backImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (backImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.bottom_cl_translate_camera_act;
      ConstraintLayout bottomClTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (bottomClTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.camera_translate_camera_act;
      PreviewView cameraTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.capture_img_translate_camera_act;
      AppCompatImageView captureImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (captureImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.check_translation_translate_camera_act;
      AppCompatTextView checkTranslationTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (checkTranslationTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.copy_img_translate_camera_act;
      AppCompatImageView copyImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (copyImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.gallery_img_translate_camera_act;
      AppCompatImageView galleryImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (galleryImgTranslateCameraAct == null) {
        break missingId;
      }

      // Taken from the root by cast, so it cannot be missing. Because it comes after nine lookups,
      // a root that is not a ConstraintLayout is detected only once those nine children have been
      // found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.preview_fl_translate_camera_act;
      FrameLayout previewFlTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (previewFlTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.preview_img_translate_camera_act;
      YSPhotoView previewImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (previewImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.retake_img_translate_camera_act;
      AppCompatImageView retakeImgTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (retakeImgTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.scan_line_translate_camera_act;
      ScanLineView scanLineTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (scanLineTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.source_language_tv_translate_camera_act;
      AppCompatTextView sourceLanguageTvTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageTvTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.target_language_tv_translate_camera_act;
      AppCompatTextView targetLanguageTvTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTvTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.top_fl_translate_camera_act;
      FrameLayout topFlTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (topFlTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.translate_after_group_translate_camera_act;
      Group translateAfterGroupTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (translateAfterGroupTranslateCameraAct == null) {
        break missingId;
      }

      id = R.id.translate_before_group_translate_camera_act;
      Group translateBeforeGroupTranslateCameraAct = ViewBindings.findChildViewById(rootView, id);
      if (translateBeforeGroupTranslateCameraAct == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast again here for the
      // rootView parameter; it is the same object already held in main.
      return new ActivityTranslateCameraBinding((ConstraintLayout) rootView, arrowImgTranslateCameraAct,
          askMoreImgTranslateCameraAct, backImgTranslateCameraAct, bottomClTranslateCameraAct,
          cameraTranslateCameraAct, captureImgTranslateCameraAct,
          checkTranslationTranslateCameraAct, copyImgTranslateCameraAct,
          galleryImgTranslateCameraAct, main, previewFlTranslateCameraAct,
          previewImgTranslateCameraAct, retakeImgTranslateCameraAct, scanLineTranslateCameraAct,
          sourceLanguageTvTranslateCameraAct, targetLanguageTvTranslateCameraAct,
          topFlTranslateCameraAct, translateAfterGroupTranslateCameraAct,
          translateBeforeGroupTranslateCameraAct);
    }
    // With the scan line absent, for example, id equals R.id.scan_line_translate_camera_act and
    // the message ends with "id/scan_line_translate_camera_act". A later missing view, such as
    // either group, is not reported until every earlier one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

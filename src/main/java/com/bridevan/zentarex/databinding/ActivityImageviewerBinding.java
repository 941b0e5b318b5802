/*
 * Binds the views of the image viewer layout, whose root is a ConstraintLayout, to typed final
 * fields. inflate builds the tree and hands its root to bind. bind looks up the six required
 * children by id in declaration order and throws as soon as one is absent. getRoot returns the
 * root that bind cast and stored.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.activity_imageviewer, as generated from that layout.
 */
public final class ActivityImageviewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout downloadLlImageViewerAct;

  @NonNull
  public final LinearLayout editLlImageViewerAct;

  @NonNull
  public final LinearLayout moreLlImageViewerAct;

  @NonNull
  public final LinearLayout shareBtnImageViewerAct;

  @NonNull
  public final TextView textview;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private ActivityImageviewerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout downloadLlImageViewerAct, @NonNull LinearLayout editLlImageViewerAct, @NonNull LinearLayout moreLlImageViewerAct, @NonNull LinearLayout shareBtnImageViewerAct, @NonNull TextView textview, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.downloadLlImageViewerAct = downloadLlImageViewerAct;
    this.editLlImageViewerAct = editLlImageViewerAct;
    this.moreLlImageViewerAct = moreLlImageViewerAct;
    this.shareBtnImageViewerAct = shareBtnImageViewerAct;
    this.textview = textview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root itself; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_imageviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageviewerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id naming that view; e.g. a layout that holds every
    // view but viewpager passes five checks and then reports R.id.viewpager.
    missingId: {
      id = R.id.downloadLlImageViewerAct;
      // The cast assumes the view under this id is a LinearLayout; any other class throws
      // ClassCastException instead of the missing-view error.
      LinearLayout downloadLlImageViewerAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadLlImageViewerAct == null) {
        break missingId;
      }

      id = R.id.editLlImageViewerAct;
      LinearLayout editLlImageViewerAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLlImageViewerAct == null) {
        break missingId;
      }

      id = R.id.moreLlImageViewerAct;
      LinearLayout moreLlImageViewerAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLlImageViewerAct == null) {
        break missingId;
      }

      id = R.id.shareBtnImageViewerAct;
      LinearLayout shareBtnImageViewerAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareBtnImageViewerAct == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityImageviewerBinding((ConstraintLayout) rootView, downloadLlImageViewerAct, editLlImageViewerAct, moreLlImageViewerAct, shareBtnImageViewerAct, textview, viewpager);
    }
    // The message carries the id's full resource name as getResourceName returns it, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

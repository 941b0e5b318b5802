/*
 * Binds the item_points_wallet_detail layout to three text views under a ConstraintLayout root.
 * The inflate overloads turn the layout resource into views and pass the root to bind. bind
 * requires all three children and throws on the first one it cannot find. The resulting object
 * holds only final references and does no work after construction.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

/**
 * All fields are final and non-null; nothing in the class changes them after bind builds the
 * instance.
 */
public final class ItemPointsWalletDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangePointsDetail;

  @NonNull
  public final AppCompatTextView tvSubtitlePointsDetail;

  @NonNull
  public final AppCompatTextView tvTitlePointsDetail;

  private ItemPointsWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChangePointsDetail,
      @NonNull AppCompatTextView tvSubtitlePointsDetail,
      @NonNull AppCompatTextView tvTitlePointsDetail) {
    this.rootView = rootView;
    this.tvChangePointsDetail = tvChangePointsDetail;
    this.tvSubtitlePointsDetail = tvSubtitlePointsDetail;
    this.tvTitlePointsDetail = tvTitlePointsDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only influences the root's layout params; attaching happens
    // separately so that inflate returns the layout root.
    View root = inflater.inflate(R.layout.item_points_wallet_detail, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsWalletDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Labeled block that is exited early on a missing view; the normal path leaves through the
    // return inside it.
    missingId: {
      // Lookup order is change, subtitle, title, so if change and title are both absent the
      // exception names tv_change_points_detail.
      id = R.id.tv_change_points_detail;
      AppCompatTextView tvChangePointsDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_points_detail;
      AppCompatTextView tvSubtitlePointsDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_points_detail;
      AppCompatTextView tvTitlePointsDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePointsDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPointsWalletDetailBinding((ConstraintLayout) rootView, tvChangePointsDetail,
          tvSubtitlePointsDetail, tvTitlePointsDetail);
    }
    // Runs only after a break, with id set to the id that the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

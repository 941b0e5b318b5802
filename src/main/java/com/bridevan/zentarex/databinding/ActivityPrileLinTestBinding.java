package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.activity_prile_lin_test, as generated from that layout.
 */
public final class ActivityPrileLinTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRenderStatus;

  private ActivityPrileLinTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRenderStatus) {
    this.rootView = rootView;
    this.tvRenderStatus = tvRenderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrileLinTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrileLinTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prile_lin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrileLinTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRenderStatus;
      TextView tvRenderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenderStatus == null) {
        break missingId;
      }

      return new ActivityPrileLinTestBinding((LinearLayout) rootView, tvRenderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

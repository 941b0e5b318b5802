/*
 * Binds the item_image_agent_title_layout layout, a LinearLayout root with one AppCompatTextView
 * child. The inflate overloads inflate the layout and pass the root to bind. bind finds the text
 * view by id and wraps the root and that view in one immutable binding, or fails with a
 * NullPointerException that names the missing resource.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridevan.zentarex.R;

public final class ItemImageAgentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTvImageAgentTitleItem;

  @NonNull
  public static ItemImageAgentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAgentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. When
    // attachToParent is true the view is added by hand, so that case needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_image_agent_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemImageAgentTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView titleTvImageAgentTitleItem) {
    this.rootView = rootView;
    this.titleTvImageAgentTitleItem = titleTvImageAgentTitleItem;
  }

  @NonNull
  public static ItemImageAgentTitleLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_tv_image_agent_title_item;
      // The search runs below rootView, so the id must belong to a descendant of the inflated root
      // for the lookup to succeed.
      AppCompatTextView titleTvImageAgentTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleTvImageAgentTitleItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root has a different type throws
      // a ClassCastException after the child lookup has already passed.
      return new ItemImageAgentTitleLayoutBinding((LinearLayout) rootView, titleTvImageAgentTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

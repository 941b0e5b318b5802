package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

/**
 * Holds the two views of tab_agent_layout; created only through bind, so both fields are non-null.
 */
public final class TabAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YSNetImageView iconImgAgentTab;

  @NonNull
  public final AppCompatTextView nameTvAgentTab;

  private TabAgentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YSNetImageView iconImgAgentTab, @NonNull AppCompatTextView nameTvAgentTab) {
    this.rootView = rootView;
    this.iconImgAgentTab = iconImgAgentTab;
    this.nameTvAgentTab = nameTvAgentTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAgentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img_agent_tab;
      // A view of another type under this id throws ClassCastException rather than the
      // missing-view error.
      YSNetImageView iconImgAgentTab = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgAgentTab == null) {
        break missingId;
      }

      id = R.id.name_tv_agent_tab;
      AppCompatTextView nameTvAgentTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvAgentTab == null) {
        break missingId;
      }

      // Casting the root requires tab_agent_layout's top element to be a LinearLayout.
      return new TabAgentLayoutBinding((LinearLayout) rootView, iconImgAgentTab, nameTvAgentTab);
    }
    // Lookups run icon first, then name, so when both are missing only the icon id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to a row layout's root LinearLayout, its image view and its text view.
 * Both inflate overloads end in bind, which looks each child up by id and throws at the first one
 * it cannot find, so a returned binding has every field non-null.
 */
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

public final class ItemAgentFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YSNetImageView iconImgItemAgentFrag;

  @NonNull
  public final AppCompatTextView nameTvAgentFrag;

  private ItemAgentFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull YSNetImageView iconImgItemAgentFrag, @NonNull AppCompatTextView nameTvAgentFrag) {
    this.rootView = rootView;
    this.iconImgItemAgentFrag = iconImgItemAgentFrag;
    this.nameTvAgentFrag = nameTvAgentFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params can resolve against it; attach is
    // always false here, and the root is added only by the addView below when asked.
    View root = inflater.inflate(R.layout.item_agent_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw with id still set to the failed lookup; if
    // the image view is found but the text view is not, the message names R.id.nameTv_agent_frag.
    missingId: {
      id = R.id.iconImg_item_agent_frag;
      YSNetImageView iconImgItemAgentFrag = ViewBindings.findChildViewById(rootView, id);
      if (iconImgItemAgentFrag == null) {
        break missingId;
      }

      id = R.id.nameTv_agent_frag;
      AppCompatTextView nameTvAgentFrag = ViewBindings.findChildViewById(rootView, id);
      if (nameTvAgentFrag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAgentFragmentLayoutBinding((LinearLayout) rootView, iconImgItemAgentFrag,
          nameTvAgentFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

import com.bridevan.zentarex.R;

/**
 * Holds the views of tab_podcast_input_type_layout. tabLlPodcastInputTypeTab is the root itself,
 * not a child.
 */
public final class TabPodcastInputTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView nameTvPodcastInputTypeTab;

  @NonNull
  public final LinearLayout tabLlPodcastInputTypeTab;

  private TabPodcastInputTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTvPodcastInputTypeTab,
      @NonNull LinearLayout tabLlPodcastInputTypeTab) {
    this.rootView = rootView;
    this.nameTvPodcastInputTypeTab = nameTvPodcastInputTypeTab;
    this.tabLlPodcastInputTypeTab = tabLlPodcastInputTypeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPodcastInputTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPodcastInputTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately below. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_podcast_input_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPodcastInputTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name_tv_podcast_input_type_tab;
      // Only null breaks out; a view of another type throws ClassCastException.
      AppCompatTextView nameTvPodcastInputTypeTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvPodcastInputTypeTab == null) {
        break missingId;
      }

      // No lookup for this field: it is the same LinearLayout that getRoot() returns, so changes
      // through either reach one view.
      LinearLayout tabLlPodcastInputTypeTab = (LinearLayout) rootView;

      return new TabPodcastInputTypeLayoutBinding((LinearLayout) rootView,
          nameTvPodcastInputTypeTab, tabLlPodcastInputTypeTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

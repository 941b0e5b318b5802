/*
 * Wraps the view_image_agent_params layout, exposing its root ConstraintLayout plus seven child
 * views: two RecyclerViews, four AppCompatTextViews and one inner ConstraintLayout. Callers get an
 * instance from inflate, which builds the view tree, or from bind, which takes an existing tree;
 * inflate always finishes by calling bind. bind checks each id in field order and stops at the
 * first one absent, so a binding exists only when all seven children are present with the declared
 * types.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.view_image_agent_params, as generated from that layout.
 */
public final class ViewImageAgentParamsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the argument given to bind, so the binding adds no
   * wrapper view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageStyleRlvImageAgentParamsView;

  @NonNull
  public final AppCompatTextView imageStyleTitleTvImageAgentParamsView;

  @NonNull
  public final ConstraintLayout ratioLlImageAgentParamsView;

  @NonNull
  public final AppCompatTextView ratioTitleTvImageAgentParamsView;

  @NonNull
  public final AppCompatTextView ratioTvImageAgentParamsView;

  @NonNull
  public final RecyclerView smartEditingRlvImageAgentParamsView;

  @NonNull
  public final AppCompatTextView smartEditingTitleTvImageAgentParamsView;

  private ViewImageAgentParamsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView imageStyleRlvImageAgentParamsView, @NonNull AppCompatTextView imageStyleTitleTvImageAgentParamsView, @NonNull ConstraintLayout ratioLlImageAgentParamsView, @NonNull AppCompatTextView ratioTitleTvImageAgentParamsView, @NonNull AppCompatTextView ratioTvImageAgentParamsView, @NonNull RecyclerView smartEditingRlvImageAgentParamsView, @NonNull AppCompatTextView smartEditingTitleTvImageAgentParamsView) {
    this.rootView = rootView;
    this.imageStyleRlvImageAgentParamsView = imageStyleRlvImageAgentParamsView;
    this.imageStyleTitleTvImageAgentParamsView = imageStyleTitleTvImageAgentParamsView;
    this.ratioLlImageAgentParamsView = ratioLlImageAgentParamsView;
    this.ratioTitleTvImageAgentParamsView = ratioTitleTvImageAgentParamsView;
    this.ratioTvImageAgentParamsView = ratioTvImageAgentParamsView;
    this.smartEditingRlvImageAgentParamsView = smartEditingRlvImageAgentParamsView;
    this.smartEditingTitleTvImageAgentParamsView = smartEditingTitleTvImageAgentParamsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageAgentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageAgentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attachToRoot, so the inflater returns the layout's own root
    // rather than parent. parent is used only for layout params, and addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_agent_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageAgentParamsBinding bind(@NonNull View rootView) {
    int id;
    // Each block below assigns id before the lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.imageStyleRlvImageAgentParamsView;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // RecyclerView; only absence leads to the named-id error.
      RecyclerView imageStyleRlvImageAgentParamsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageStyleRlvImageAgentParamsView == null) {
        break missingId;
      }

      id = R.id.imageStyleTitleTvImageAgentParamsView;
      AppCompatTextView imageStyleTitleTvImageAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (imageStyleTitleTvImageAgentParamsView == null) {
        break missingId;
      }

      id = R.id.ratioLlImageAgentParamsView;
      ConstraintLayout ratioLlImageAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratioLlImageAgentParamsView == null) {
        break missingId;
      }

      id = R.id.ratioTitleTvImageAgentParamsView;
      AppCompatTextView ratioTitleTvImageAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioTitleTvImageAgentParamsView == null) {
        break missingId;
      }

      id = R.id.ratioTvImageAgentParamsView;
      AppCompatTextView ratioTvImageAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioTvImageAgentParamsView == null) {
        break missingId;
      }

      id = R.id.smartEditingRlvImageAgentParamsView;
      RecyclerView smartEditingRlvImageAgentParamsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (smartEditingRlvImageAgentParamsView == null) {
        break missingId;
      }

      id = R.id.smartEditingTitleTvImageAgentParamsView;
      AppCompatTextView smartEditingTitleTvImageAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (smartEditingTitleTvImageAgentParamsView == null) {
        break missingId;
      }

      // Casting rootView needs the passed root to be a ConstraintLayout.
      return new ViewImageAgentParamsBinding((ConstraintLayout) rootView, imageStyleRlvImageAgentParamsView, imageStyleTitleTvImageAgentParamsView, ratioLlImageAgentParamsView, ratioTitleTvImageAgentParamsView, ratioTvImageAgentParamsView, smartEditingRlvImageAgentParamsView, smartEditingTitleTvImageAgentParamsView);
    }
    // Example: if smartEditingRlvImageAgentParamsView is missing, five checks pass and the sixth
    // breaks with id = R.id.smartEditingRlvImageAgentParamsView. The exception text is then the
    // fixed prefix followed by package:id/smartEditingRlvImageAgentParamsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the debug list screen's action bar, password field and list. inflate
 * builds the layout and passes its root to bind. bind finds each child by ID and either returns a
 * binding with every field set or throws naming the first view it could not find.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

/**
 * Holds the views of R.layout.activity_debug_list, as generated from that layout.
 */
public final class ActivityDebugListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final RecyclerView rvDebugList;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityDebugListBinding(@NonNull LinearLayout rootView, @NonNull ActionBarView actionBar, @NonNull EditText etPassword, @NonNull RecyclerView rvDebugList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etPassword = etPassword;
    this.rvDebugList = rvDebugList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent still supplies layout params.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_debug_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.actionBar;
      ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.rvDebugList;
      RecyclerView rvDebugList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDebugList == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than LinearLayout throws ClassCastException.
      return new ActivityDebugListBinding((LinearLayout) rootView, actionBar, etPassword, rvDebugList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is itself a Chip: inflate builds the tree and passes it to bind, which
 * rejects null and casts the root for getRoot.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

/**
 * ItemSearchHistoryChipBinding Binding Class
 */
public final class ItemSearchHistoryChipBinding implements ViewBinding {
  private final Chip rootView;

  public static ItemSearchHistoryChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchHistoryChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens by hand
    // below, and needs a non-null parent.
    View root = inflater.inflate(2131558654, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  private ItemSearchHistoryChipBinding(Chip rootView) {
    this.rootView = rootView;
  }

  public static ItemSearchHistoryChipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new ItemSearchHistoryChipBinding((Chip) rootView);
  }
}

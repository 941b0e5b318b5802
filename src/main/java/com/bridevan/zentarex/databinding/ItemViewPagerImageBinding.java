/*
 * Wraps a layout that is a single YSNetImageView with no children to look up; bind only rejects
 * null and casts.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quademex.common.imageloader.YSNetImageView;

/**
 * ItemViewPagerImageBinding Binding Class
 */
public final class ItemViewPagerImageBinding implements ViewBinding {
  private final YSNetImageView rootView;

  /**
   * Same object as rootView: bind passes the one root for both constructor arguments.
   */
  public final YSNetImageView imageViewPagerImageItem;

  public static ItemViewPagerImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewPagerImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns via bind, so the null check and casts also guard the inflated root.
    View root = inflater.inflate(2131558660, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public YSNetImageView getRoot() {
    return rootView;
  }

  private ItemViewPagerImageBinding(YSNetImageView rootView,
      YSNetImageView imageViewPagerImageItem) {
    this.rootView = rootView;
    this.imageViewPagerImageItem = imageViewPagerImageItem;
  }

  public static ItemViewPagerImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts act on the same view, so a root of another type throws ClassCastException before
    // the constructor runs.
    return new ItemViewPagerImageBinding((YSNetImageView) rootView, (YSNetImageView) rootView);
  }
}

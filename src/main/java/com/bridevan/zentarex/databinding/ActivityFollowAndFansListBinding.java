/*
 * Binds the activity_follow_and_fans_list layout, whose ConstraintLayout root holds an
 * ActionBarView, a plain View, a TabLayout and a ViewPager2. Both inflate overloads create the
 * view tree and delegate to bind. bind finds each required child by id, throws if any is absent,
 * and stores the four children in final fields. The root is exposed twice, as main and through
 * getRoot.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityFollowAndFansListBinding implements ViewBinding {

  @NonNull
  public final ActionBarView actionBarFollowAndFansListAct;

  @NonNull
  public final View lineViewFollowAndFansListAct;

  /**
   * Same object as the one getRoot returns: bind fills this field by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayoutFollowAndFansListAct;

  @NonNull
  public final ViewPager2 viewPager2FollowAndFansListAct;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFollowAndFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarFollowAndFansListAct,
      @NonNull View lineViewFollowAndFansListAct, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabLayoutFollowAndFansListAct,
      @NonNull ViewPager2 viewPager2FollowAndFansListAct) {
    this.rootView = rootView;
    this.actionBarFollowAndFansListAct = actionBarFollowAndFansListAct;
    this.lineViewFollowAndFansListAct = lineViewFollowAndFansListAct;
    this.main = main;
    this.tabLayoutFollowAndFansListAct = tabLayoutFollowAndFansListAct;
    this.viewPager2FollowAndFansListAct = viewPager2FollowAndFansListAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_and_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndFansListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so on a miss the code after this block reports exactly the id
    // that failed.
    missingId: {
      id = R.id.actionBarFollowAndFansListAct;
      ActionBarView actionBarFollowAndFansListAct = ViewBindings.findChildViewById(rootView, id);
      if (actionBarFollowAndFansListAct == null) {
        break missingId;
      }

      id = R.id.lineViewFollowAndFansListAct;
      View lineViewFollowAndFansListAct = ViewBindings.findChildViewById(rootView, id);
      if (lineViewFollowAndFansListAct == null) {
        break missingId;
      }

      // main is filled from the root without a null check, so it never triggers the missing-id
      // path. A root of another type fails the cast instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tabLayoutFollowAndFansListAct;
      TabLayout tabLayoutFollowAndFansListAct = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFollowAndFansListAct == null) {
        break missingId;
      }

      id = R.id.viewPager2FollowAndFansListAct;
      ViewPager2 viewPager2FollowAndFansListAct = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2FollowAndFansListAct == null) {
        break missingId;
      }

      return new ActivityFollowAndFansListBinding((ConstraintLayout) rootView,
          actionBarFollowAndFansListAct, lineViewFollowAndFansListAct, main,
          tabLayoutFollowAndFansListAct, viewPager2FollowAndFansListAct);
    }
    // Reached only through a break. The resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

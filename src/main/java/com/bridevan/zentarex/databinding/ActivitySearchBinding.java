/*
 * Binds the search screen layout. Either inflate overload inflates it and passes the root to bind.
 * bind finds ten child views by id, takes the root itself as main, and hands all eleven views plus
 * the root to the private constructor. A failed lookup stops binding and throws a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.bridevan.zentarex.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Same object as main, since both are filled from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImgSearchAct;

  @NonNull
  public final FrameLayout delFlSearchAct;

  @NonNull
  public final AppCompatEditText inputEdtSearchAct;

  /**
   * The root itself rather than a child, so bind gets it by casting instead of by lookup, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView recentTvSearchAct;

  @NonNull
  public final ConstraintLayout searchClSearchAct;

  @NonNull
  public final ChipGroup searchHistoryChipGroup;

  @NonNull
  public final ProgressBar searchLoadingSearchAct;

  /**
   * bind sets no adapter on this list; the caller has to supply one before it shows results.
   */
  @NonNull
  public final RecyclerView searchResultRvSearchAct;

  @NonNull
  public final AppCompatTextView searchTvSearchAct;

  @NonNull
  public final ConstraintLayout topActionClSearchAct;

  /**
   * Private, so instances come only from bind. Several parameters share a type (ConstraintLayout
   * three times besides rootView), so the argument order in bind's call must follow this one.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImgSearchAct, @NonNull FrameLayout delFlSearchAct,
      @NonNull AppCompatEditText inputEdtSearchAct, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView recentTvSearchAct, @NonNull ConstraintLayout searchClSearchAct,
      @NonNull ChipGroup searchHistoryChipGroup, @NonNull ProgressBar searchLoadingSearchAct,
      @NonNull RecyclerView searchResultRvSearchAct, @NonNull AppCompatTextView searchTvSearchAct,
      @NonNull ConstraintLayout topActionClSearchAct) {
    this.rootView = rootView;
    this.backImgSearchAct = backImgSearchAct;
    this.delFlSearchAct = delFlSearchAct;
    this.inputEdtSearchAct = inputEdtSearchAct;
    this.main = main;
    this.recentTvSearchAct = recentTvSearchAct;
    this.searchClSearchAct = searchClSearchAct;
    this.searchHistoryChipGroup = searchHistoryChipGroup;
    this.searchLoadingSearchAct = searchLoadingSearchAct;
    this.searchResultRvSearchAct = searchResultRvSearchAct;
    this.searchTvSearchAct = searchTvSearchAct;
    this.topActionClSearchAct = topActionClSearchAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, so the returned binding's root is the inflated layout and
   * not parent. parent must be non-null when attachToParent is true, because addView is called on
   * it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup and left unchanged on the break, so the error path names
   * the view that failed. Lookups run in a fixed order, and only the first missing view is
   * reported.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_img_search_act;
      AppCompatImageView backImgSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (backImgSearchAct == null) {
        break missingId;
      }

      id = R.id.del_fl_search_act;
      FrameLayout delFlSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (delFlSearchAct == null) {
        break missingId;
      }

      id = R.id.input_edt_search_act;
      AppCompatEditText inputEdtSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (inputEdtSearchAct == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining seven ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recent_tv_search_act;
      AppCompatTextView recentTvSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (recentTvSearchAct == null) {
        break missingId;
      }

      id = R.id.search_cl_search_act;
      ConstraintLayout searchClSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (searchClSearchAct == null) {
        break missingId;
      }

      id = R.id.search_history_chip_group;
      ChipGroup searchHistoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryChipGroup == null) {
        break missingId;
      }

      id = R.id.search_loading_search_act;
      ProgressBar searchLoadingSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingSearchAct == null) {
        break missingId;
      }

      id = R.id.search_result_rv_search_act;
      RecyclerView searchResultRvSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRvSearchAct == null) {
        break missingId;
      }

      id = R.id.search_tv_search_act;
      AppCompatTextView searchTvSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (searchTvSearchAct == null) {
        break missingId;
      }

      id = R.id.top_action_cl_search_act;
      ConstraintLayout topActionClSearchAct = ViewBindings.findChildViewById(rootView, id);
      if (topActionClSearchAct == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast here repeats the one that
      // produced main.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backImgSearchAct,
          delFlSearchAct, inputEdtSearchAct, main, recentTvSearchAct, searchClSearchAct,
          searchHistoryChipGroup, searchLoadingSearchAct, searchResultRvSearchAct, searchTvSearchAct,
          topActionClSearchAct);
    }
    // id still holds the last id tried. For example, if only search_tv_search_act was absent, id
    // is R.id.search_tv_search_act, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

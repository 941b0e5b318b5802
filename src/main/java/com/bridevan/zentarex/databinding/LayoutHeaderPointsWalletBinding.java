/*
 * Gives typed access to the points wallet header layout: nine required children (a divider, seven
 * text views and a guideline) under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and pass its root to bind, which looks the children up in a fixed order, stops at the
 * first absent one and throws with that view's resource name. Only a fully resolved lookup reaches
 * the private constructor, so every public field of a returned binding is non-null and points into
 * the same view tree that getRoot returns.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bridevan.zentarex.R;

public final class LayoutHeaderPointsWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View dividerViewPointsWallet;

  @NonNull
  public final AppCompatTextView tvExchangeEntryPointsWallet;

  @NonNull
  public final AppCompatTextView tvExchangeHintPointsWallet;

  @NonNull
  public final AppCompatTextView tvExchangeLabelPointsWallet;

  @NonNull
  public final AppCompatTextView tvTodayEarningsPointsWallet;

  @NonNull
  public final AppCompatTextView tvTodayLabelPointsWalletHeader;

  @NonNull
  public final AppCompatTextView tvTotalCoinsPointsWallet;

  @NonNull
  public final AppCompatTextView tvTotalLabelPointsWalletHeader;

  /**
   * The guideline is required like the visible views, so a layout without it fails bind even
   * though it only positions other children.
   */
  @NonNull
  public final Guideline verticalGuidelineEarningsPointsWallet;

  private LayoutHeaderPointsWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerViewPointsWallet, @NonNull AppCompatTextView tvExchangeEntryPointsWallet,
      @NonNull AppCompatTextView tvExchangeHintPointsWallet,
      @NonNull AppCompatTextView tvExchangeLabelPointsWallet,
      @NonNull AppCompatTextView tvTodayEarningsPointsWallet,
      @NonNull AppCompatTextView tvTodayLabelPointsWalletHeader,
      @NonNull AppCompatTextView tvTotalCoinsPointsWallet,
      @NonNull AppCompatTextView tvTotalLabelPointsWalletHeader,
      @NonNull Guideline verticalGuidelineEarningsPointsWallet) {
    this.rootView = rootView;
    this.dividerViewPointsWallet = dividerViewPointsWallet;
    this.tvExchangeEntryPointsWallet = tvExchangeEntryPointsWallet;
    this.tvExchangeHintPointsWallet = tvExchangeHintPointsWallet;
    this.tvExchangeLabelPointsWallet = tvExchangeLabelPointsWallet;
    this.tvTodayEarningsPointsWallet = tvTodayEarningsPointsWallet;
    this.tvTodayLabelPointsWalletHeader = tvTodayLabelPointsWalletHeader;
    this.tvTotalCoinsPointsWallet = tvTotalCoinsPointsWallet;
    this.tvTotalLabelPointsWalletHeader = tvTotalLabelPointsWalletHeader;
    this.verticalGuidelineEarningsPointsWallet = verticalGuidelineEarningsPointsWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPointsWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPointsWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added only by the explicit addView below; parent
    // serves just for layout params, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_points_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPointsWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dividerView_points_wallet;
      // No cast is needed because the field is declared as View, so a view of any type with this
      // id is accepted.
      View dividerViewPointsWallet = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewPointsWallet == null) {
        break missingId;
      }

      id = R.id.tvExchangeEntry_points_wallet;
      AppCompatTextView tvExchangeEntryPointsWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeEntryPointsWallet == null) {
        break missingId;
      }

      // If this view and tvTotalCoins are both absent, the break fires here and tvTotalCoins is
      // never looked up, so only this id is reported.
      id = R.id.tvExchangeHint_points_wallet;
      AppCompatTextView tvExchangeHintPointsWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeHintPointsWallet == null) {
        break missingId;
      }

      id = R.id.tvExchangeLabel_points_wallet;
      AppCompatTextView tvExchangeLabelPointsWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLabelPointsWallet == null) {
        break missingId;
      }

      id = R.id.tvTodayEarnings_points_wallet;
      AppCompatTextView tvTodayEarningsPointsWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarningsPointsWallet == null) {
        break missingId;
      }

      id = R.id.tvTodayLabel_points_wallet_header;
      AppCompatTextView tvTodayLabelPointsWalletHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLabelPointsWalletHeader == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins_points_wallet;
      AppCompatTextView tvTotalCoinsPointsWallet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinsPointsWallet == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel_points_wallet_header;
      AppCompatTextView tvTotalLabelPointsWalletHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabelPointsWalletHeader == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_earnings_points_wallet;
      // A view with this id that is not a Guideline fails the cast with ClassCastException rather
      // than taking the missing-view path.
      Guideline verticalGuidelineEarningsPointsWallet = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineEarningsPointsWallet == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a ConstraintLayout
      // root.
      return new LayoutHeaderPointsWalletBinding((ConstraintLayout) rootView,
          dividerViewPointsWallet, tvExchangeEntryPointsWallet, tvExchangeHintPointsWallet,
          tvExchangeLabelPointsWallet, tvTodayEarningsPointsWallet, tvTodayLabelPointsWalletHeader,
          tvTotalCoinsPointsWallet, tvTotalLabelPointsWalletHeader,
          verticalGuidelineEarningsPointsWallet);
    }
    // getResourceName returns the package:type/entry form, for example a name ending in
    // id/tvExchangeHint_points_wallet when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

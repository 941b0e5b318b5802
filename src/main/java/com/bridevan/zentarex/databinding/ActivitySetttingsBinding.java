/*
 * Gathers the settings screen's views behind typed final fields. inflate builds the layout, and
 * bind resolves twenty-four child views by id before the private constructor stores them with the
 * RelativeLayout root. The lookups run one after another inside a labelled block. The first one
 * that returns null breaks out, and the code after the block turns the id being tried into a
 * resource name for the thrown NullPointerException. The root cast comes only after every lookup
 * succeeds, so a wrong root type surfaces as ClassCastException only when all children are
 * present.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivitySetttingsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's final cast needs the inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each settings entry is bound as its RelativeLayout container rather than its text. A caller
   * working on the entry therefore gets the whole row.
   */
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final LinearLayout accountTitleLl;

  @NonNull
  public final AppCompatTextView accountTitleTv;

  /**
   * ActionBarView from the common package; it must be found under the root like every other field,
   * or binding fails.
   */
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ImageView connectorsArrow;

  @NonNull
  public final RelativeLayout connectorsRl;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final RelativeLayout deleteAccount;

  @NonNull
  public final RelativeLayout feedBack;

  @NonNull
  public final RelativeLayout language;

  /**
   * For language, notifications and temperature, the arrow and description views are fields apart
   * from their rows, so either can be changed without reaching through the row.
   */
  @NonNull
  public final ImageView languageArrow;

  @NonNull
  public final TextView languageDesc;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout notifications;

  @NonNull
  public final ImageView notificationsArrow;

  @NonNull
  public final TextView notificationsDesc;

  @NonNull
  public final RelativeLayout privacyPolicy;

  /**
   * Required like the rest; nothing here sets its visibility, so that is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rateUs;

  @NonNull
  public final LinearLayout relativeLayoutContent;

  @NonNull
  public final ImageView temperatureArrow;

  @NonNull
  public final TextView temperatureDesc;

  @NonNull
  public final RelativeLayout temperatureRl;

  @NonNull
  public final RelativeLayout termsOfUse;

  /**
   * Private and reached only from bind. Many parameters share the types RelativeLayout, ImageView
   * and TextView, so a swapped argument would compile yet bind the wrong view; the order here and
   * in bind's call must match.
   */
  private ActivitySetttingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout about, @NonNull LinearLayout accountTitleLl,
      @NonNull AppCompatTextView accountTitleTv, @NonNull ActionBarView actionBarView,
      @NonNull ImageView connectorsArrow, @NonNull RelativeLayout connectorsRl,
      @NonNull ScrollView contentView, @NonNull RelativeLayout deleteAccount,
      @NonNull RelativeLayout feedBack, @NonNull RelativeLayout language,
      @NonNull ImageView languageArrow, @NonNull TextView languageDesc,
      @NonNull RelativeLayout logout, @NonNull RelativeLayout notifications,
      @NonNull ImageView notificationsArrow, @NonNull TextView notificationsDesc,
      @NonNull RelativeLayout privacyPolicy, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rateUs, @NonNull LinearLayout relativeLayoutContent,
      @NonNull ImageView temperatureArrow, @NonNull TextView temperatureDesc,
      @NonNull RelativeLayout temperatureRl, @NonNull RelativeLayout termsOfUse) {
    this.rootView = rootView;
    this.about = about;
    this.accountTitleLl = accountTitleLl;
    this.accountTitleTv = accountTitleTv;
    this.actionBarView = actionBarView;
    this.connectorsArrow = connectorsArrow;
    this.connectorsRl = connectorsRl;
    this.contentView = contentView;
    this.deleteAccount = deleteAccount;
    this.feedBack = feedBack;
    this.language = language;
    this.languageArrow = languageArrow;
    this.languageDesc = languageDesc;
    this.logout = logout;
    this.notifications = notifications;
    this.notificationsArrow = notificationsArrow;
    this.notificationsDesc = notificationsDesc;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.rateUs = rateUs;
    this.relativeLayoutContent = relativeLayoutContent;
    this.temperatureArrow = temperatureArrow;
    this.temperatureDesc = temperatureDesc;
    this.temperatureRl = temperatureRl;
    this.termsOfUse = termsOfUse;
  }

  /**
   * Declared with the narrower RelativeLayout return type, which Java allows for an override of
   * the interface's View-returning method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and the caller must
   * attach it.
   */
  @NonNull
  public static ActivitySetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, but a non-null parent still supplies layout
   * params. If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setttings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Builds the binding only when all twenty-four lookups succeed. Any failure goes to the error
   * path after the block, with id naming the view that failed.
   */
  @NonNull
  public static ActivitySetttingsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that the id being tried is still readable after the
    // break.
    int id;
    missingId: {
      id = R.id.about;
      // For example, if R.id.about is absent, this first lookup returns null, the break skips the
      // twenty-three later lookups, and the message names about.
      RelativeLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account_title_ll;
      LinearLayout accountTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleLl == null) {
        break missingId;
      }

      id = R.id.account_title_tv;
      AppCompatTextView accountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTv == null) {
        break missingId;
      }

      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.connectors_arrow;
      ImageView connectorsArrow = ViewBindings.findChildViewById(rootView, id);
      if (connectorsArrow == null) {
        break missingId;
      }

      id = R.id.connectors_rl;
      RelativeLayout connectorsRl = ViewBindings.findChildViewById(rootView, id);
      if (connectorsRl == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      RelativeLayout deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.feedBack;
      RelativeLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_arrow;
      ImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.language_desc;
      TextView languageDesc = ViewBindings.findChildViewById(rootView, id);
      if (languageDesc == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.notifications;
      RelativeLayout notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notifications_arrow;
      ImageView notificationsArrow = ViewBindings.findChildViewById(rootView, id);
      if (notificationsArrow == null) {
        break missingId;
      }

      id = R.id.notifications_desc;
      TextView notificationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDesc == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateUs;
      RelativeLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.relativeLayout_content;
      LinearLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.temperature_arrow;
      ImageView temperatureArrow = ViewBindings.findChildViewById(rootView, id);
      if (temperatureArrow == null) {
        break missingId;
      }

      id = R.id.temperature_desc;
      TextView temperatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDesc == null) {
        break missingId;
      }

      id = R.id.temperature_rl;
      RelativeLayout temperatureRl = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRl == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      RelativeLayout termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivitySetttingsBinding((RelativeLayout) rootView, about, accountTitleLl,
          accountTitleTv, actionBarView, connectorsArrow, connectorsRl, contentView, deleteAccount,
          feedBack, language, languageArrow, languageDesc, logout, notifications, notificationsArrow,
          notificationsDesc, privacyPolicy, progressBar, rateUs, relativeLayoutContent,
          temperatureArrow, temperatureDesc, temperatureRl, termsOfUse);
    }
    // getResourceName gives a name of the form package:id/entry, and throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

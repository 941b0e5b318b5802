/*
 * Binds the home inbox briefing card item layout to typed final fields under a ConstraintLayout
 * root. Either inflate overload builds the tree and passes its root to bind. bind looks up six
 * required children by id in order and throws a NullPointerException naming the first one absent.
 * A returned binding therefore never holds a null view. Four of the fields share the
 * AppCompatTextView type, so the constructor's argument order carries the meaning of each.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.item_home_inbox_briefing_card_item, as generated from that layout.
 */
public final class ItemHomeInboxBriefingCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inboxIconImgHomeHeaderItem;

  /**
   * bind casts the view under this id to AppCompatTextView, so the layout must declare that class
   * or a subclass there.
   */
  @NonNull
  public final AppCompatTextView inboxImportantCountImgHomeHeaderItem;

  @NonNull
  public final LinearLayout inboxInfoLlHomeHeaderItem;

  @NonNull
  public final AppCompatTextView inboxTitleTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView noDataDesTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView noDataTitleTvHomeHeaderItem;

  /**
   * Four AppCompatTextView parameters sit side by side, so swapping two of them compiles but
   * points the fields at the wrong text views; bind's call must keep this order.
   */
  private ItemHomeInboxBriefingCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView inboxIconImgHomeHeaderItem, @NonNull AppCompatTextView inboxImportantCountImgHomeHeaderItem, @NonNull LinearLayout inboxInfoLlHomeHeaderItem, @NonNull AppCompatTextView inboxTitleTvHomeHeaderItem, @NonNull AppCompatTextView noDataDesTvHomeHeaderItem, @NonNull AppCompatTextView noDataTitleTvHomeHeaderItem) {
    this.rootView = rootView;
    this.inboxIconImgHomeHeaderItem = inboxIconImgHomeHeaderItem;
    this.inboxImportantCountImgHomeHeaderItem = inboxImportantCountImgHomeHeaderItem;
    this.inboxInfoLlHomeHeaderItem = inboxInfoLlHomeHeaderItem;
    this.inboxTitleTvHomeHeaderItem = inboxTitleTvHomeHeaderItem;
    this.noDataDesTvHomeHeaderItem = noDataDesTvHomeHeaderItem;
    this.noDataTitleTvHomeHeaderItem = noDataTitleTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInboxBriefingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInboxBriefingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's root for bind; a true
    // attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_inbox_briefing_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInboxBriefingCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view; e.g. without
    // inboxInfoLlHomeHeaderItem, the icon and count are found, the error names the LinearLayout's
    // id, and the three text views after it are never checked.
    missingId: {
      id = R.id.inboxIconImgHomeHeaderItem;
      AppCompatImageView inboxIconImgHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (inboxIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxImportantCountImgHomeHeaderItem;
      AppCompatTextView inboxImportantCountImgHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inboxImportantCountImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxInfoLlHomeHeaderItem;
      // Must be a LinearLayout or subclass in the layout, or this cast throws ClassCastException.
      LinearLayout inboxInfoLlHomeHeaderItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inboxInfoLlHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.inboxTitleTvHomeHeaderItem;
      AppCompatTextView inboxTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inboxTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.noDataDesTvHomeHeaderItem;
      AppCompatTextView noDataDesTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataDesTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.noDataTitleTvHomeHeaderItem;
      AppCompatTextView noDataTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the item layout's root is a
      // ConstraintLayout.
      return new ItemHomeInboxBriefingCardItemBinding((ConstraintLayout) rootView, inboxIconImgHomeHeaderItem, inboxImportantCountImgHomeHeaderItem, inboxInfoLlHomeHeaderItem, inboxTitleTvHomeHeaderItem, noDataDesTvHomeHeaderItem, noDataTitleTvHomeHeaderItem);
    }
    // Converts the failing integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

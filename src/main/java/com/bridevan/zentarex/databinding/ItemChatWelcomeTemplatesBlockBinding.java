/*
 * Binds the templates block: a ConstraintLayout root with an arrow image, a title text view and an
 * inner RecyclerView. inflate builds the tree from R.layout.item_chat_welcome_templates_block and
 * passes it to bind. bind looks the three views up in a set order and either returns a holder with
 * all of them or throws on the first one missing. The holder's fields are final, so one binding
 * stays tied to one view tree.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

public final class ItemChatWelcomeTemplatesBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImgChatWelcomeTemplates;

  @NonNull
  public final RecyclerView templatesInnerRlvChatWelcome;

  @NonNull
  public final AppCompatTextView titleTvChatWelcomeTemplates;

  private ItemChatWelcomeTemplatesBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImgChatWelcomeTemplates,
      @NonNull RecyclerView templatesInnerRlvChatWelcome,
      @NonNull AppCompatTextView titleTvChatWelcomeTemplates) {
    this.rootView = rootView;
    this.arrowImgChatWelcomeTemplates = arrowImgChatWelcomeTemplates;
    this.templatesInnerRlvChatWelcome = templatesInnerRlvChatWelcome;
    this.titleTvChatWelcomeTemplates = titleTvChatWelcomeTemplates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeTemplatesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeTemplatesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_welcome_templates_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeTemplatesBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The arrow is checked first. If it and the title are both absent, the exception names
      // arrow_img_chat_welcome_templates, since id is not reassigned once the block is left.
      id = R.id.arrow_img_chat_welcome_templates;
      AppCompatImageView arrowImgChatWelcomeTemplates =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImgChatWelcomeTemplates == null) {
        break missingId;
      }

      id = R.id.templates_inner_rlv_chat_welcome;
      // A view of another class under this id passes the null check but fails the RecyclerView
      // cast.
      RecyclerView templatesInnerRlvChatWelcome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templatesInnerRlvChatWelcome == null) {
        break missingId;
      }

      id = R.id.title_tv_chat_welcome_templates;
      AppCompatTextView titleTvChatWelcomeTemplates =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvChatWelcomeTemplates == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemChatWelcomeTemplatesBlockBinding((ConstraintLayout) rootView,
          arrowImgChatWelcomeTemplates, templatesInnerRlvChatWelcome, titleTvChatWelcomeTemplates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

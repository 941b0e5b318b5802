/*
 * Gives typed access to the home header layout: five required children (three image views, one
 * text view and a ConstraintLayout) under a TJLinearLayout root. Both inflate overloads hand the
 * inflated root to bind, which resolves the children in a fixed order and throws at the first
 * absent one, so a returned binding has every field set.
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

import com.bridevan.zentarex.R;
import com.bridevan.tjpaul.view.TJLinearLayout;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  /**
   * Kept as TJLinearLayout so getRoot returns that type; the cast in bind enforces it.
   */
  @NonNull
  private final TJLinearLayout rootView;

  @NonNull
  public final AppCompatImageView askBtnAskFrag;

  @NonNull
  public final AppCompatImageView attachImgAskFrag;

  @NonNull
  public final ConstraintLayout inputAreaViewHomeHeader;

  @NonNull
  public final AppCompatTextView questionEdtAskFrag;

  @NonNull
  public final AppCompatImageView voiceInputImgAskFrag;

  private LayoutHomeHeaderBinding(@NonNull TJLinearLayout rootView,
      @NonNull AppCompatImageView askBtnAskFrag, @NonNull AppCompatImageView attachImgAskFrag,
      @NonNull ConstraintLayout inputAreaViewHomeHeader,
      @NonNull AppCompatTextView questionEdtAskFrag,
      @NonNull AppCompatImageView voiceInputImgAskFrag) {
    this.rootView = rootView;
    this.askBtnAskFrag = askBtnAskFrag;
    this.attachImgAskFrag = attachImgAskFrag;
    this.inputAreaViewHomeHeader = inputAreaViewHomeHeader;
    this.questionEdtAskFrag = questionEdtAskFrag;
    this.voiceInputImgAskFrag = voiceInputImgAskFrag;
  }

  @Override
  @NonNull
  public TJLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below stays optional; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Resolution order is ask button, attach image, input area, question text, voice input; the
      // first null among them is the one named in the exception.
      id = R.id.askBtn_ask_frag;
      AppCompatImageView askBtnAskFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (askBtnAskFrag == null) {
        break missingId;
      }

      id = R.id.attachImg_ask_frag;
      AppCompatImageView attachImgAskFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachImgAskFrag == null) {
        break missingId;
      }

      id = R.id.input_area_view_home_header;
      ConstraintLayout inputAreaViewHomeHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputAreaViewHomeHeader == null) {
        break missingId;
      }

      id = R.id.questionEdt_ask_frag;
      // The view with this id must be an AppCompatTextView or a subclass, else the cast throws
      // ClassCastException instead of the missing-view exception.
      AppCompatTextView questionEdtAskFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionEdtAskFrag == null) {
        break missingId;
      }

      id = R.id.voiceInputImg_ask_frag;
      AppCompatImageView voiceInputImgAskFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputImgAskFrag == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; any root type other than TJLinearLayout
      // fails this cast with ClassCastException.
      return new LayoutHomeHeaderBinding((TJLinearLayout) rootView, askBtnAskFrag,
          attachImgAskFrag, inputAreaViewHomeHeader, questionEdtAskFrag, voiceInputImgAskFrag);
    }
    // id holds the last value assigned, i.e. the lookup that broke out; e.g. an absent voice input
    // image gives a name ending in id/voiceInputImg_ask_frag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

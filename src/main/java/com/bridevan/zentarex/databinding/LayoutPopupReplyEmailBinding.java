/*
 * Wraps the reply-email popup layout. inflate builds the view tree from
 * R.layout.layout_popup_reply_email, and bind then walks that tree once. bind resolves each
 * required child view and the nested toolbar binding into final fields, and it throws rather than
 * return a partial object. The constructor is private, so any instance in hand came from bind and
 * holds every view it names. Callers reach the top-level ConstraintLayout through getRoot and its
 * descendants through the public fields.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.editor.TiptapEditorView;

public final class LayoutPopupReplyEmailBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is the same object as rootReplyEmail, because bind passes the
   * one root view into both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addContactIvReplyEmail;

  @NonNull
  public final LinearLayout aiPolishingBtnReplyEmail;

  @NonNull
  public final AppCompatImageView attachImgReplyEmail;

  @NonNull
  public final AppCompatTextView attachmentLabelTvReplyEmail;

  @NonNull
  public final LinearLayout attachmentLlReplyEmail;

  @NonNull
  public final AppCompatImageView backIvReplyEmail;

  @NonNull
  public final AppCompatEditText bodyEtReplyEmail;

  @NonNull
  public final AppCompatImageView changeFromImgReplyEmail;

  @NonNull
  public final AppCompatTextView fromTvReplyEmail;

  /**
   * Typed as plain View because bind applies no cast to it, so a view of any class under
   * head_divider_reply_email is accepted.
   */
  @NonNull
  public final View headDividerReplyEmail;

  @NonNull
  public final ConstraintLayout headerLlReplyEmail;

  @NonNull
  public final ProgressBar loadingReplyEmail;

  /**
   * Not a searched child: bind assigns the root view itself here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout rootReplyEmail;

  @NonNull
  public final NestedScrollView scrollReplyEmail;

  @NonNull
  public final AppCompatImageView sendImgReplyEmail;

  @NonNull
  public final AppCompatTextView subjectTvReplyEmail;

  @NonNull
  public final TiptapEditorView tiptapEditorReplyEmail;

  @NonNull
  public final AppCompatTextView titleTvReplyEmail;

  @NonNull
  public final FlexboxLayout toChipsFlReplyEmail;

  @NonNull
  public final AppCompatEditText toInputEtReplyEmail;

  /**
   * Holds a nested binding object, not a view. bind builds it from the view found under
   * toolbar_reply_email, so the toolbar's own children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarMdEditorBinding toolbarReplyEmail;

  @NonNull
  public final RecyclerView uploadRlvReplyEmail;

  /**
   * Private, so instances come only from bind, which has already found and null-checked each
   * argument. The constructor just stores references and checks nothing itself.
   */
  private LayoutPopupReplyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addContactIvReplyEmail,
      @NonNull LinearLayout aiPolishingBtnReplyEmail, @NonNull AppCompatImageView attachImgReplyEmail,
      @NonNull AppCompatTextView attachmentLabelTvReplyEmail,
      @NonNull LinearLayout attachmentLlReplyEmail, @NonNull AppCompatImageView backIvReplyEmail,
      @NonNull AppCompatEditText bodyEtReplyEmail,
      @NonNull AppCompatImageView changeFromImgReplyEmail,
      @NonNull AppCompatTextView fromTvReplyEmail, @NonNull View headDividerReplyEmail,
      @NonNull ConstraintLayout headerLlReplyEmail, @NonNull ProgressBar loadingReplyEmail,
      @NonNull ConstraintLayout rootReplyEmail, @NonNull NestedScrollView scrollReplyEmail,
      @NonNull AppCompatImageView sendImgReplyEmail,
      @NonNull AppCompatTextView subjectTvReplyEmail,
      @NonNull TiptapEditorView tiptapEditorReplyEmail,
      @NonNull AppCompatTextView titleTvReplyEmail, @NonNull FlexboxLayout toChipsFlReplyEmail,
      @NonNull AppCompatEditText toInputEtReplyEmail,
      @NonNull LayoutToolbarMdEditorBinding toolbarReplyEmail,
      @NonNull RecyclerView uploadRlvReplyEmail) {
    this.rootView = rootView;
    this.addContactIvReplyEmail = addContactIvReplyEmail;
    this.aiPolishingBtnReplyEmail = aiPolishingBtnReplyEmail;
    this.attachImgReplyEmail = attachImgReplyEmail;
    this.attachmentLabelTvReplyEmail = attachmentLabelTvReplyEmail;
    this.attachmentLlReplyEmail = attachmentLlReplyEmail;
    this.backIvReplyEmail = backIvReplyEmail;
    this.bodyEtReplyEmail = bodyEtReplyEmail;
    this.changeFromImgReplyEmail = changeFromImgReplyEmail;
    this.fromTvReplyEmail = fromTvReplyEmail;
    this.headDividerReplyEmail = headDividerReplyEmail;
    this.headerLlReplyEmail = headerLlReplyEmail;
    this.loadingReplyEmail = loadingReplyEmail;
    this.rootReplyEmail = rootReplyEmail;
    this.scrollReplyEmail = scrollReplyEmail;
    this.sendImgReplyEmail = sendImgReplyEmail;
    this.subjectTvReplyEmail = subjectTvReplyEmail;
    this.tiptapEditorReplyEmail = tiptapEditorReplyEmail;
    this.titleTvReplyEmail = titleTvReplyEmail;
    this.toChipsFlReplyEmail = toChipsFlReplyEmail;
    this.toInputEtReplyEmail = toInputEtReplyEmail;
    this.toolbarReplyEmail = toolbarReplyEmail;
    this.uploadRlvReplyEmail = uploadRlvReplyEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupReplyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root rather than parent, which is the
    // view bind must search. parent is still used to build the root's layout params, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.layout_popup_reply_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If it throws for a missing child, the root has already
    // been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static LayoutPopupReplyEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in an exception naming its id.
    int id;
    // Each step writes its resource id into id before searching, so a null result that breaks out
    // of this labeled block leaves id pointing at the view that was not found. The lookups follow
    // alphabetical field order: with both send_img_reply_email and upload_rlv_reply_email absent,
    // the exception names send_img_reply_email, because that one is checked first.
    missingId: {
      id = R.id.add_contact_iv_reply_email;
      // findChildViewById searches the views beneath rootView. The cast throws ClassCastException
      // if the view found there is of another class, and the null check does not catch that case.
      AppCompatImageView addContactIvReplyEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addContactIvReplyEmail == null) {
        break missingId;
      }

      id = R.id.ai_polishing_btn_reply_email;
      LinearLayout aiPolishingBtnReplyEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aiPolishingBtnReplyEmail == null) {
        break missingId;
      }

      id = R.id.attach_img_reply_email;
      AppCompatImageView attachImgReplyEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachImgReplyEmail == null) {
        break missingId;
      }

      id = R.id.attachment_label_tv_reply_email;
      AppCompatTextView attachmentLabelTvReplyEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabelTvReplyEmail == null) {
        break missingId;
      }

      id = R.id.attachment_ll_reply_email;
      LinearLayout attachmentLlReplyEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentLlReplyEmail == null) {
        break missingId;
      }

      id = R.id.back_iv_reply_email;
      AppCompatImageView backIvReplyEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIvReplyEmail == null) {
        break missingId;
      }

      id = R.id.body_et_reply_email;
      AppCompatEditText bodyEtReplyEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (bodyEtReplyEmail == null) {
        break missingId;
      }

      id = R.id.change_from_img_reply_email;
      AppCompatImageView changeFromImgReplyEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeFromImgReplyEmail == null) {
        break missingId;
      }

      id = R.id.from_tv_reply_email;
      AppCompatTextView fromTvReplyEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromTvReplyEmail == null) {
        break missingId;
      }

      id = R.id.head_divider_reply_email;
      // No cast here, matching the plain View field, so only absence can fail this step.
      View headDividerReplyEmail = ViewBindings.findChildViewById(rootView, id);
      if (headDividerReplyEmail == null) {
        break missingId;
      }

      id = R.id.header_ll_reply_email;
      ConstraintLayout headerLlReplyEmail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLlReplyEmail == null) {
        break missingId;
      }

      id = R.id.loading_reply_email;
      ProgressBar loadingReplyEmail = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingReplyEmail == null) {
        break missingId;
      }

      id = R.id.root_reply_email;
      // The root itself fills root_reply_email, so there is no search and no null check, and this
      // step can never break out. The id written just above is overwritten by the next step before
      // it could reach the message.
      ConstraintLayout rootReplyEmail = (ConstraintLayout) rootView;

      id = R.id.scroll_reply_email;
      NestedScrollView scrollReplyEmail = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollReplyEmail == null) {
        break missingId;
      }

      id = R.id.send_img_reply_email;
      AppCompatImageView sendImgReplyEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendImgReplyEmail == null) {
        break missingId;
      }

      id = R.id.subject_tv_reply_email;
      AppCompatTextView subjectTvReplyEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectTvReplyEmail == null) {
        break missingId;
      }

      id = R.id.tiptap_editor_reply_email;
      TiptapEditorView tiptapEditorReplyEmail = (TiptapEditorView) ViewBindings.findChildViewById(rootView, id);
      if (tiptapEditorReplyEmail == null) {
        break missingId;
      }

      id = R.id.title_tv_reply_email;
      AppCompatTextView titleTvReplyEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvReplyEmail == null) {
        break missingId;
      }

      id = R.id.to_chips_fl_reply_email;
      FlexboxLayout toChipsFlReplyEmail = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (toChipsFlReplyEmail == null) {
        break missingId;
      }

      id = R.id.to_input_et_reply_email;
      AppCompatEditText toInputEtReplyEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (toInputEtReplyEmail == null) {
        break missingId;
      }

      id = R.id.toolbar_reply_email;
      // Looked up as a plain View because it is handed to another binding class rather than stored
      // directly.
      View toolbarReplyEmail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReplyEmail == null) {
        break missingId;
      }
      // Builds the toolbar's own binding from the found view. Nothing here catches exceptions, so
      // anything that bind throws passes straight out of this method.
      LayoutToolbarMdEditorBinding binding_toolbarReplyEmail = LayoutToolbarMdEditorBinding.bind(toolbarReplyEmail);

      id = R.id.upload_rlv_reply_email;
      RecyclerView uploadRlvReplyEmail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (uploadRlvReplyEmail == null) {
        break missingId;
      }

      // Reached only when every check above passed. rootView is cast to ConstraintLayout again for
      // the private root field, alongside the rootReplyEmail value.
      return new LayoutPopupReplyEmailBinding((ConstraintLayout) rootView, addContactIvReplyEmail,
          aiPolishingBtnReplyEmail, attachImgReplyEmail, attachmentLabelTvReplyEmail,
          attachmentLlReplyEmail, backIvReplyEmail, bodyEtReplyEmail, changeFromImgReplyEmail,
          fromTvReplyEmail, headDividerReplyEmail, headerLlReplyEmail, loadingReplyEmail,
          rootReplyEmail, scrollReplyEmail, sendImgReplyEmail, subjectTvReplyEmail,
          tiptapEditorReplyEmail, titleTvReplyEmail, toChipsFlReplyEmail, toInputEtReplyEmail,
          binding_toolbarReplyEmail, uploadRlvReplyEmail);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // the id can't be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, is what lets bind keep its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the activity_ime_guide layout to typed fields, so callers reach its views without repeated
 * id lookups. Either inflate overload builds the view tree from the layout and hands it to bind.
 * bind finds every required child by id, casts each to the class its field declares, and passes
 * them all to the private constructor in one fixed order. The binding keeps no state besides those
 * final references, which stay valid as long as the inflated tree does. If any child is absent,
 * bind stops at the first one and throws a NullPointerException naming that id, and no binding is
 * made.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

/**
 * Exposes the root plus forty-four public views, all final and non-null once bind returns, so
 * callers can use them without null checks.
 */
public final class ActivityImeGuideBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the same object as main, since bind passes the
   * root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id actionBarView and typed as ActionBarView, so the cast in bind fails unless the
   * layout declares that class for the id.
   */
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final AppCompatButton guideActionBtnIMEGuideAct;

  @NonNull
  public final ConstraintLayout guideContainerClIMEGuideAct;

  @NonNull
  public final AppCompatTextView helpsTvIMEGuideAct;

  @NonNull
  public final ConstraintLayout infoClIMEGuideAct;

  /**
   * Not looked up by id: bind casts the root itself into this field, so main and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The pro container and its description, status image and title are four separate lookups. The
   * search covers every depth below the root, so moving one of them to another container in the
   * layout keeps this binding working as long as its id and class stay the same.
   */
  @NonNull
  public final ConstraintLayout proClIMEGuideAct;

  @NonNull
  public final AppCompatTextView proDesTvIMEGuideAct;

  @NonNull
  public final AppCompatImageView proStatusImgIMEGuideAct;

  @NonNull
  public final AppCompatTextView proTitleTvIMEGuideAct;

  /**
   * The time, total and words sets below each follow one pattern of four fields: a Cl container
   * plus CountTv, TitleTv and UnitTv text views, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout statisticsClIMEGuideAct;

  @NonNull
  public final AppCompatTextView step1DesTvIMEGuideAct;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id; setting its visibility
   * sets theirs too, so one call shows or hides every view it references in the layout.
   */
  @NonNull
  public final Group step1GroupIMEGuideAct;

  @NonNull
  public final AppCompatImageView step1ImgIMEGuideAct;

  /**
   * Step 1 has two image fields, Img and Iv, bound to distinct ids, so code must pick the one it
   * needs by name; steps 2 and 3 repeat the same six-field pattern.
   */
  @NonNull
  public final AppCompatImageView step1IvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step1LabelTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step1TitleTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step2DesTvIMEGuideAct;

  @NonNull
  public final Group step2GroupIMEGuideAct;

  @NonNull
  public final AppCompatImageView step2ImgIMEGuideAct;

  @NonNull
  public final AppCompatImageView step2IvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step2LabelTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step2TitleTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step3DesTvIMEGuideAct;

  @NonNull
  public final Group step3GroupIMEGuideAct;

  @NonNull
  public final AppCompatImageView step3ImgIMEGuideAct;

  @NonNull
  public final AppCompatImageView step3IvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step3LabelTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView step3TitleTvIMEGuideAct;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout containers around it; the cast in bind must
   * match the class the layout declares for this id, or it throws ClassCastException.
   */
  @NonNull
  public final LinearLayout stepIndicatorLlIMEGuideAct;

  /**
   * Bound and cast as a ConstraintLayout, whatever its name suggests.
   */
  @NonNull
  public final ConstraintLayout stepTipsLlIMEGuideAct;

  @NonNull
  public final ConstraintLayout timeClIMEGuideAct;

  @NonNull
  public final AppCompatTextView timeCountTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView timeTitleTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView timeUnitTvIMEGuideAct;

  @NonNull
  public final ConstraintLayout totalClIMEGuideAct;

  @NonNull
  public final AppCompatTextView totalCountTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView totalTitleTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView totalUnitTvIMEGuideAct;

  @NonNull
  public final ConstraintLayout tutorialClIMEGuideAct;

  @NonNull
  public final ConstraintLayout wordsClIMEGuideAct;

  @NonNull
  public final AppCompatTextView wordsCountTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView wordsTitleTvIMEGuideAct;

  @NonNull
  public final AppCompatTextView wordsUnitTvIMEGuideAct;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so the
   * compiler cannot catch two swapped arguments; the order here, the assignments below and the
   * call in bind must stay aligned, or a field would hold the wrong view.
   */
  private ActivityImeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull AppCompatButton guideActionBtnIMEGuideAct,
      @NonNull ConstraintLayout guideContainerClIMEGuideAct,
      @NonNull AppCompatTextView helpsTvIMEGuideAct, @NonNull ConstraintLayout infoClIMEGuideAct,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout proClIMEGuideAct,
      @NonNull AppCompatTextView proDesTvIMEGuideAct,
      @NonNull AppCompatImageView proStatusImgIMEGuideAct,
      @NonNull AppCompatTextView proTitleTvIMEGuideAct,
      @NonNull ConstraintLayout statisticsClIMEGuideAct,
      @NonNull AppCompatTextView step1DesTvIMEGuideAct, @NonNull Group step1GroupIMEGuideAct,
      @NonNull AppCompatImageView step1ImgIMEGuideAct,
      @NonNull AppCompatImageView step1IvIMEGuideAct,
      @NonNull AppCompatTextView step1LabelTvIMEGuideAct,
      @NonNull AppCompatTextView step1TitleTvIMEGuideAct,
      @NonNull AppCompatTextView step2DesTvIMEGuideAct, @NonNull Group step2GroupIMEGuideAct,
      @NonNull AppCompatImageView step2ImgIMEGuideAct,
      @NonNull AppCompatImageView step2IvIMEGuideAct,
      @NonNull AppCompatTextView step2LabelTvIMEGuideAct,
      @NonNull AppCompatTextView step2TitleTvIMEGuideAct,
      @NonNull AppCompatTextView step3DesTvIMEGuideAct, @NonNull Group step3GroupIMEGuideAct,
      @NonNull AppCompatImageView step3ImgIMEGuideAct,
      @NonNull AppCompatImageView step3IvIMEGuideAct,
      @NonNull AppCompatTextView step3LabelTvIMEGuideAct,
      @NonNull AppCompatTextView step3TitleTvIMEGuideAct,
      @NonNull LinearLayout stepIndicatorLlIMEGuideAct,
      @NonNull ConstraintLayout stepTipsLlIMEGuideAct, @NonNull ConstraintLayout timeClIMEGuideAct,
      @NonNull AppCompatTextView timeCountTvIMEGuideAct,
      @NonNull AppCompatTextView timeTitleTvIMEGuideAct,
      @NonNull AppCompatTextView timeUnitTvIMEGuideAct,
      @NonNull ConstraintLayout totalClIMEGuideAct,
      @NonNull AppCompatTextView totalCountTvIMEGuideAct,
      @NonNull AppCompatTextView totalTitleTvIMEGuideAct,
      @NonNull AppCompatTextView totalUnitTvIMEGuideAct,
      @NonNull ConstraintLayout tutorialClIMEGuideAct,
      @NonNull ConstraintLayout wordsClIMEGuideAct,
      @NonNull AppCompatTextView wordsCountTvIMEGuideAct,
      @NonNull AppCompatTextView wordsTitleTvIMEGuideAct,
      @NonNull AppCompatTextView wordsUnitTvIMEGuideAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.guideActionBtnIMEGuideAct = guideActionBtnIMEGuideAct;
    this.guideContainerClIMEGuideAct = guideContainerClIMEGuideAct;
    this.helpsTvIMEGuideAct = helpsTvIMEGuideAct;
    this.infoClIMEGuideAct = infoClIMEGuideAct;
    this.main = main;
    this.proClIMEGuideAct = proClIMEGuideAct;
    this.proDesTvIMEGuideAct = proDesTvIMEGuideAct;
    this.proStatusImgIMEGuideAct = proStatusImgIMEGuideAct;
    this.proTitleTvIMEGuideAct = proTitleTvIMEGuideAct;
    this.statisticsClIMEGuideAct = statisticsClIMEGuideAct;
    this.step1DesTvIMEGuideAct = step1DesTvIMEGuideAct;
    this.step1GroupIMEGuideAct = step1GroupIMEGuideAct;
    this.step1ImgIMEGuideAct = step1ImgIMEGuideAct;
    this.step1IvIMEGuideAct = step1IvIMEGuideAct;
    this.step1LabelTvIMEGuideAct = step1LabelTvIMEGuideAct;
    this.step1TitleTvIMEGuideAct = step1TitleTvIMEGuideAct;
    this.step2DesTvIMEGuideAct = step2DesTvIMEGuideAct;
    this.step2GroupIMEGuideAct = step2GroupIMEGuideAct;
    this.step2ImgIMEGuideAct = step2ImgIMEGuideAct;
    this.step2IvIMEGuideAct = step2IvIMEGuideAct;
    this.step2LabelTvIMEGuideAct = step2LabelTvIMEGuideAct;
    this.step2TitleTvIMEGuideAct = step2TitleTvIMEGuideAct;
    this.step3DesTvIMEGuideAct = step3DesTvIMEGuideAct;
    this.step3GroupIMEGuideAct = step3GroupIMEGuideAct;
    this.step3ImgIMEGuideAct = step3ImgIMEGuideAct;
    this.step3IvIMEGuideAct = step3IvIMEGuideAct;
    this.step3LabelTvIMEGuideAct = step3LabelTvIMEGuideAct;
    this.step3TitleTvIMEGuideAct = step3TitleTvIMEGuideAct;
    this.stepIndicatorLlIMEGuideAct = stepIndicatorLlIMEGuideAct;
    this.stepTipsLlIMEGuideAct = stepTipsLlIMEGuideAct;
    this.timeClIMEGuideAct = timeClIMEGuideAct;
    this.timeCountTvIMEGuideAct = timeCountTvIMEGuideAct;
    this.timeTitleTvIMEGuideAct = timeTitleTvIMEGuideAct;
    this.timeUnitTvIMEGuideAct = timeUnitTvIMEGuideAct;
    this.totalClIMEGuideAct = totalClIMEGuideAct;
    this.totalCountTvIMEGuideAct = totalCountTvIMEGuideAct;
    this.totalTitleTvIMEGuideAct = totalTitleTvIMEGuideAct;
    this.totalUnitTvIMEGuideAct = totalUnitTvIMEGuideAct;
    this.tutorialClIMEGuideAct = tutorialClIMEGuideAct;
    this.wordsClIMEGuideAct = wordsClIMEGuideAct;
    this.wordsCountTvIMEGuideAct = wordsCountTvIMEGuideAct;
    this.wordsTitleTvIMEGuideAct = wordsTitleTvIMEGuideAct;
    this.wordsUnitTvIMEGuideAct = wordsUnitTvIMEGuideAct;
  }

  /**
   * Narrows the View return of ViewBinding to ConstraintLayout, so callers get the concrete class
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityImeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityImeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type from the root's
    // layout_ attributes; passing false keeps inflate from attaching, so it returns the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_ime_guide, parent, false);
    // addView appends the root as the parent's last child, using the LayoutParams already set
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, including one inflated elsewhere; rootView
   * must itself be a ConstraintLayout, or the cast for main throws ClassCastException.
   */
  @NonNull
  public static ActivityImeGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every failed check breaks out of this labeled block to the code after it, and id still holds
    // the id that failed, because each id is assigned just before its lookup. The String declared
    // after the block shares the label's name without clashing, since Java keeps labels in a
    // separate namespace.
    missingId: {
      id = R.id.actionBarView;
      // findChildViewById searches the root's descendants at any depth but not the root itself,
      // and returns null when nothing matches; the cast then relies on the class the layout
      // declares for that id.
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      // A null here skips every later lookup, so only the first missing view is ever reported.
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.guideActionBtn_IMEGuideAct;
      AppCompatButton guideActionBtnIMEGuideAct = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (guideActionBtnIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.guideContainerCl_IMEGuideAct;
      ConstraintLayout guideContainerClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideContainerClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.helpsTv_IMEGuideAct;
      AppCompatTextView helpsTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (helpsTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.infoCl_IMEGuideAct;
      ConstraintLayout infoClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoClIMEGuideAct == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById skips the root. Five
      // lookups run before this cast, so a missing child among them is reported ahead of a wrong
      // root class.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.proCl_IMEGuideAct;
      ConstraintLayout proClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (proClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.proDesTv_IMEGuideAct;
      AppCompatTextView proDesTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proDesTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.proStatusImg_IMEGuideAct;
      AppCompatImageView proStatusImgIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (proStatusImgIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.proTitleTv_IMEGuideAct;
      AppCompatTextView proTitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proTitleTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.statisticsCl_IMEGuideAct;
      ConstraintLayout statisticsClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statisticsClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step1DesTv_IMEGuideAct;
      AppCompatTextView step1DesTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step1DesTvIMEGuideAct == null) {
        break missingId;
      }

      // A Group is itself a View with its own id in the tree, so it is found the same way as the
      // widgets.
      id = R.id.step1Group_IMEGuideAct;
      Group step1GroupIMEGuideAct = (Group) ViewBindings.findChildViewById(rootView, id);
      if (step1GroupIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step1Img_IMEGuideAct;
      AppCompatImageView step1ImgIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step1ImgIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step1Iv_IMEGuideAct;
      AppCompatImageView step1IvIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step1IvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step1LabelTv_IMEGuideAct;
      AppCompatTextView step1LabelTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step1LabelTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step1TitleTv_IMEGuideAct;
      AppCompatTextView step1TitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step1TitleTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step2DesTv_IMEGuideAct;
      AppCompatTextView step2DesTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step2DesTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step2Group_IMEGuideAct;
      Group step2GroupIMEGuideAct = (Group) ViewBindings.findChildViewById(rootView, id);
      if (step2GroupIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step2Img_IMEGuideAct;
      AppCompatImageView step2ImgIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step2ImgIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step2Iv_IMEGuideAct;
      AppCompatImageView step2IvIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step2IvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step2LabelTv_IMEGuideAct;
      AppCompatTextView step2LabelTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step2LabelTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step2TitleTv_IMEGuideAct;
      AppCompatTextView step2TitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step2TitleTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step3DesTv_IMEGuideAct;
      AppCompatTextView step3DesTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step3DesTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step3Group_IMEGuideAct;
      Group step3GroupIMEGuideAct = (Group) ViewBindings.findChildViewById(rootView, id);
      if (step3GroupIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step3Img_IMEGuideAct;
      AppCompatImageView step3ImgIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step3ImgIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step3Iv_IMEGuideAct;
      AppCompatImageView step3IvIMEGuideAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (step3IvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step3LabelTv_IMEGuideAct;
      AppCompatTextView step3LabelTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step3LabelTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.step3TitleTv_IMEGuideAct;
      AppCompatTextView step3TitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (step3TitleTvIMEGuideAct == null) {
        break missingId;
      }

      // The only LinearLayout lookup; changing this view's class in the layout means changing both
      // this cast and the field type.
      id = R.id.stepIndicatorLl_IMEGuideAct;
      LinearLayout stepIndicatorLlIMEGuideAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorLlIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.stepTipsLl_IMEGuideAct;
      ConstraintLayout stepTipsLlIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepTipsLlIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.timeCl_IMEGuideAct;
      ConstraintLayout timeClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.timeCountTv_IMEGuideAct;
      AppCompatTextView timeCountTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCountTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.timeTitleTv_IMEGuideAct;
      AppCompatTextView timeTitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.timeUnitTv_IMEGuideAct;
      AppCompatTextView timeUnitTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeUnitTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.totalCl_IMEGuideAct;
      ConstraintLayout totalClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.totalCountTv_IMEGuideAct;
      AppCompatTextView totalCountTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCountTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.totalTitleTv_IMEGuideAct;
      AppCompatTextView totalTitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.totalUnitTv_IMEGuideAct;
      AppCompatTextView totalUnitTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalUnitTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.tutorialCl_IMEGuideAct;
      ConstraintLayout tutorialClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tutorialClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.wordsCl_IMEGuideAct;
      ConstraintLayout wordsClIMEGuideAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordsClIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.wordsCountTv_IMEGuideAct;
      AppCompatTextView wordsCountTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsCountTvIMEGuideAct == null) {
        break missingId;
      }

      id = R.id.wordsTitleTv_IMEGuideAct;
      AppCompatTextView wordsTitleTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsTitleTvIMEGuideAct == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 43 searched ids resolved and the root was
      // cast.
      id = R.id.wordsUnitTv_IMEGuideAct;
      AppCompatTextView wordsUnitTvIMEGuideAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordsUnitTvIMEGuideAct == null) {
        break missingId;
      }

      // Built only after every lookup has passed, so a partial binding is never returned; the
      // arguments follow the constructor's parameter order one for one.
      return new ActivityImeGuideBinding((ConstraintLayout) rootView, actionBarView,
          guideActionBtnIMEGuideAct, guideContainerClIMEGuideAct, helpsTvIMEGuideAct,
          infoClIMEGuideAct, main, proClIMEGuideAct, proDesTvIMEGuideAct, proStatusImgIMEGuideAct,
          proTitleTvIMEGuideAct, statisticsClIMEGuideAct, step1DesTvIMEGuideAct,
          step1GroupIMEGuideAct, step1ImgIMEGuideAct, step1IvIMEGuideAct, step1LabelTvIMEGuideAct,
          step1TitleTvIMEGuideAct, step2DesTvIMEGuideAct, step2GroupIMEGuideAct, step2ImgIMEGuideAct,
          step2IvIMEGuideAct, step2LabelTvIMEGuideAct, step2TitleTvIMEGuideAct, step3DesTvIMEGuideAct,
          step3GroupIMEGuideAct, step3ImgIMEGuideAct, step3IvIMEGuideAct, step3LabelTvIMEGuideAct,
          step3TitleTvIMEGuideAct, stepIndicatorLlIMEGuideAct, stepTipsLlIMEGuideAct,
          timeClIMEGuideAct, timeCountTvIMEGuideAct, timeTitleTvIMEGuideAct,
          timeUnitTvIMEGuideAct, totalClIMEGuideAct, totalCountTvIMEGuideAct,
          totalTitleTvIMEGuideAct, totalUnitTvIMEGuideAct, tutorialClIMEGuideAct,
          wordsClIMEGuideAct, wordsCountTvIMEGuideAct, wordsTitleTvIMEGuideAct,
          wordsUnitTvIMEGuideAct);
    }
    // Runs only after a break. getResourceName gives the full name of the failed id, including its
    // package and type. For example, a layout missing helpsTv_IMEGuideAct passes three checks,
    // breaks on the fourth with id set to R.id.helpsTv_IMEGuideAct, and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause; no binding object
    // exists after this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

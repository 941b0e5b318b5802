/*
 * Gives typed access to the twenty-six required views of the activity_recharge layout, through one
 * holder with final public fields. The views range from ConstraintLayouts and LinearLayouts to
 * text views, images, a RecyclerView, a ProgressBar and a ConstraintLayout Group. inflate builds
 * the tree and passes its root to bind, and bind can also wrap a tree built elsewhere. bind looks
 * each id up in alphabetical order, nesting one check per view, and builds the holder only when
 * all twenty-six are found. On the first null it leaves the nest, and the id variable it keeps
 * updated lets the thrown NullPointerException name that view.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityRechargeBinding implements ViewBinding {
    /**
     * Looked up first in bind; if it is absent, no other lookup runs and the error names
     * actionBarView.
     */
    public final ActionBarView actionBarView;
    /**
     * This field and the six after it share the annual prefix; bind checks them in declaration
     * order, so a layout lacking several of them reports only the first.
     */
    public final ConstraintLayout annualClRechargeAct;
    /**
     * Text view; bind only finds it and sets no text on it, as with every text field here.
     */
    public final AppCompatTextView annualOffTvRechargeAct;
    public final AppCompatTextView annualPriceTvRechargeAct;
    public final AppCompatTextView annualPriceUnitTvRechargeAct;
    public final AppCompatTextView annualTitleTvRechargeAct;
    /**
     * Looked up sixth among the annual views, after annualTitleTvRechargeAct; the order only
     * decides which id a failure names.
     */
    public final AppCompatTextView annualYearPriceTvRechargeAct;
    public final AppCompatTextView annualYearTitleTvRechargeAct;
    /**
     * A ConstraintLayout Group is a helper view that controls the visibility of the views it
     * references; it is still a View, so findChildViewById returns it like any other child.
     */
    public final Group contentGroupRechargeAct;
    public final AppCompatImageView headImgRechargeAct;
    public final AppCompatTextView linkTvRechargeAct;
    /**
     * Non-null in every constructed instance, like all the fields, because bind refuses to
     * construct the holder otherwise.
     */
    public final ProgressBar loadingRechargeAct;
    /**
     * One of six ConstraintLayout-typed fields apart from the root, each cast the same way in
     * bind.
     */
    public final ConstraintLayout mainClRechargeAct;
    public final ConstraintLayout monthlyClRechargeAct;
    public final AppCompatTextView monthlyPriceTvRechargeAct;
    public final AppCompatTextView monthlyPriceUnitTvRechargeAct;
    public final AppCompatTextView monthlyTitleTvRechargeAct;
    public final ConstraintLayout privilegesClRechargeAct;
    /**
     * Typed ConstraintLayout; the cast in bind depends on the layout declaring this id on a
     * ConstraintLayout.
     */
    public final ConstraintLayout privilegesLlRechargeAct;
    /**
     * bind only locates this RecyclerView and attaches no adapter or layout manager.
     */
    public final RecyclerView privilegesRlvRechargeAct;
    /**
     * LinearLayout; a view of another class under this id fails the cast in bind with
     * ClassCastException.
     */
    public final LinearLayout privilegesTableTitleRechargeAct;
    public final AppCompatTextView privilegesTitleTvRechargeAct;
    public final ConstraintLayout proHeadClRechargeAct;
    public final AppCompatTextView proHeadTvRechargeAct;
    public final AppCompatImageView proIconImgRechargeAct;
    /**
     * Checked last in bind, so its absence is reported only when all twenty-five earlier views
     * exist.
     */
    public final LinearLayout subscribeLlRechargeAct;
    /**
     * Declared last but assigned first in the constructor; getRoot returns it, and it is the same
     * object bind received.
     */
    private final ConstraintLayout rootView;

    /**
     * Shorthand for inflating with no parent and no attachment, so the inflater has no parent from
     * which to generate layout params for the root.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * attachToRoot is always false for the inflater, so it returns the layout's own root; the root
     * is added here when attachToParent is true, and a null parent then throws
     * NullPointerException.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ConstraintLayout return type narrows ViewBinding.getRoot's View, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null; the
     * parameters follow field order with the root first.
     */
    private ActivityRechargeBinding(ConstraintLayout rootView, ActionBarView actionBarView, ConstraintLayout annualClRechargeAct, AppCompatTextView annualOffTvRechargeAct, AppCompatTextView annualPriceTvRechargeAct, AppCompatTextView annualPriceUnitTvRechargeAct, AppCompatTextView annualTitleTvRechargeAct, AppCompatTextView annualYearPriceTvRechargeAct, AppCompatTextView annualYearTitleTvRechargeAct, Group contentGroupRechargeAct, AppCompatImageView headImgRechargeAct, AppCompatTextView linkTvRechargeAct, ProgressBar loadingRechargeAct, ConstraintLayout mainClRechargeAct, ConstraintLayout monthlyClRechargeAct, AppCompatTextView monthlyPriceTvRechargeAct, AppCompatTextView monthlyPriceUnitTvRechargeAct, AppCompatTextView monthlyTitleTvRechargeAct, ConstraintLayout privilegesClRechargeAct, ConstraintLayout privilegesLlRechargeAct, RecyclerView privilegesRlvRechargeAct, LinearLayout privilegesTableTitleRechargeAct, AppCompatTextView privilegesTitleTvRechargeAct, ConstraintLayout proHeadClRechargeAct, AppCompatTextView proHeadTvRechargeAct, AppCompatImageView proIconImgRechargeAct, LinearLayout subscribeLlRechargeAct) {
        // Root stored first; the remaining assignments are plain one-to-one copies of the bound
        // views.
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.annualClRechargeAct = annualClRechargeAct;
        this.annualOffTvRechargeAct = annualOffTvRechargeAct;
        this.annualPriceTvRechargeAct = annualPriceTvRechargeAct;
        this.annualPriceUnitTvRechargeAct = annualPriceUnitTvRechargeAct;
        this.annualTitleTvRechargeAct = annualTitleTvRechargeAct;
        this.annualYearPriceTvRechargeAct = annualYearPriceTvRechargeAct;
        this.annualYearTitleTvRechargeAct = annualYearTitleTvRechargeAct;
        this.contentGroupRechargeAct = contentGroupRechargeAct;
        this.headImgRechargeAct = headImgRechargeAct;
        this.linkTvRechargeAct = linkTvRechargeAct;
        this.loadingRechargeAct = loadingRechargeAct;
        this.mainClRechargeAct = mainClRechargeAct;
        this.monthlyClRechargeAct = monthlyClRechargeAct;
        this.monthlyPriceTvRechargeAct = monthlyPriceTvRechargeAct;
        this.monthlyPriceUnitTvRechargeAct = monthlyPriceUnitTvRechargeAct;
        this.monthlyTitleTvRechargeAct = monthlyTitleTvRechargeAct;
        this.privilegesClRechargeAct = privilegesClRechargeAct;
        this.privilegesLlRechargeAct = privilegesLlRechargeAct;
        this.privilegesRlvRechargeAct = privilegesRlvRechargeAct;
        this.privilegesTableTitleRechargeAct = privilegesTableTitleRechargeAct;
        this.privilegesTitleTvRechargeAct = privilegesTitleTvRechargeAct;
        this.proHeadClRechargeAct = proHeadClRechargeAct;
        this.proHeadTvRechargeAct = proHeadTvRechargeAct;
        this.proIconImgRechargeAct = proIconImgRechargeAct;
        this.subscribeLlRechargeAct = subscribeLlRechargeAct;
    }

    /**
     * Lookups run from actionBarView to subscribeLlRechargeAct, each inside the success branch of
     * the one before, so the first absent view short-circuits the rest.
     */
    public static ActivityRechargeBinding bind(View rootView) {
        // id starts at the first lookup and is overwritten just before each later one, so when
        // control falls through it names the failing view.
        int id = R.id.actionBarView;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, R.id.actionBarView);
        if (actionBarView != null) {
            // Reached only after actionBarView is found; from here each step repeats the same
            // pattern of set id, look up, cast and test.
            id = R.id.annualClRechargeAct;
            // If a view of the wrong class is under this id, the cast throws ClassCastException
            // before the null test, so that error bypasses the missing-view message.
            ConstraintLayout annualClRechargeAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.annualClRechargeAct);
            if (annualClRechargeAct != null) {
                id = R.id.annualOffTvRechargeAct;
                AppCompatTextView annualOffTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.annualOffTvRechargeAct);
                if (annualOffTvRechargeAct != null) {
                    // Example: if annualPriceTvRechargeAct is the first id missing, id is
                    // R.id.annualPriceTvRechargeAct when the nest unwinds, and the message ends
                    // with that resource's name.
                    id = R.id.annualPriceTvRechargeAct;
                    AppCompatTextView annualPriceTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.annualPriceTvRechargeAct);
                    if (annualPriceTvRechargeAct != null) {
                        id = R.id.annualPriceUnitTvRechargeAct;
                        AppCompatTextView annualPriceUnitTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.annualPriceUnitTvRechargeAct);
                        if (annualPriceUnitTvRechargeAct != null) {
                            id = R.id.annualTitleTvRechargeAct;
                            AppCompatTextView annualTitleTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.annualTitleTvRechargeAct);
                            if (annualTitleTvRechargeAct != null) {
                                id = R.id.annualYearPriceTvRechargeAct;
                                AppCompatTextView annualYearPriceTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.annualYearPriceTvRechargeAct);
                                if (annualYearPriceTvRechargeAct != null) {
                                    // After this step all seven annual views are in hand; a
                                    // failure here is the last one that can name an annual id.
                                    id = R.id.annualYearTitleTvRechargeAct;
                                    AppCompatTextView annualYearTitleTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.annualYearTitleTvRechargeAct);
                                    if (annualYearTitleTvRechargeAct != null) {
                                        // findChildViewById searches the views beneath the root,
                                        // and a Group is one of them, so it needs no special
                                        // handling.
                                        id = R.id.contentGroupRechargeAct;
                                        Group contentGroupRechargeAct = (Group) ViewBindings.findChildViewById(rootView, R.id.contentGroupRechargeAct);
                                        if (contentGroupRechargeAct != null) {
                                            id = R.id.headImgRechargeAct;
                                            // First of two AppCompatImageView lookups; the other
                                            // is proIconImgRechargeAct near the end of the chain.
                                            AppCompatImageView headImgRechargeAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.headImgRechargeAct);
                                            if (headImgRechargeAct != null) {
                                                id = R.id.linkTvRechargeAct;
                                                AppCompatTextView linkTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.linkTvRechargeAct);
                                                if (linkTvRechargeAct != null) {
                                                    id = R.id.loadingRechargeAct;
                                                    ProgressBar loadingRechargeAct = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingRechargeAct);
                                                    if (loadingRechargeAct != null) {
                                                        id = R.id.mainClRechargeAct;
                                                        ConstraintLayout mainClRechargeAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainClRechargeAct);
                                                        if (mainClRechargeAct != null) {
                                                            // The monthly views mirror the annual ones without
                                                            // the off, year price and year title entries, so
                                                            // there are four lookups here instead of seven.
                                                            id = R.id.monthlyClRechargeAct;
                                                            ConstraintLayout monthlyClRechargeAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.monthlyClRechargeAct);
                                                            if (monthlyClRechargeAct != null) {
                                                                id = R.id.monthlyPriceTvRechargeAct;
                                                                AppCompatTextView monthlyPriceTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.monthlyPriceTvRechargeAct);
                                                                if (monthlyPriceTvRechargeAct != null) {
                                                                    id = R.id.monthlyPriceUnitTvRechargeAct;
                                                                    AppCompatTextView monthlyPriceUnitTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.monthlyPriceUnitTvRechargeAct);
                                                                    if (monthlyPriceUnitTvRechargeAct != null) {
                                                                        id = R.id.monthlyTitleTvRechargeAct;
                                                                        AppCompatTextView monthlyTitleTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.monthlyTitleTvRechargeAct);
                                                                        if (monthlyTitleTvRechargeAct != null) {
                                                                            // Five privileges lookups follow, mixing two
                                                                            // ConstraintLayouts, a RecyclerView, a LinearLayout
                                                                            // and a text view, each cast to its field's type.
                                                                            id = R.id.privilegesClRechargeAct;
                                                                            ConstraintLayout privilegesClRechargeAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.privilegesClRechargeAct);
                                                                            if (privilegesClRechargeAct != null) {
                                                                                id = R.id.privilegesLlRechargeAct;
                                                                                ConstraintLayout privilegesLlRechargeAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.privilegesLlRechargeAct);
                                                                                if (privilegesLlRechargeAct != null) {
                                                                                    id = R.id.privilegesRlvRechargeAct;
                                                                                    // Only located here; bind attaches no adapter or
                                                                                    // layout manager.
                                                                                    RecyclerView privilegesRlvRechargeAct = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.privilegesRlvRechargeAct);
                                                                                    if (privilegesRlvRechargeAct != null) {
                                                                                        id = R.id.privilegesTableTitleRechargeAct;
                                                                                        LinearLayout privilegesTableTitleRechargeAct = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.privilegesTableTitleRechargeAct);
                                                                                        if (privilegesTableTitleRechargeAct != null) {
                                                                                            // Text view closing the privileges lookups; the
                                                                                            // chain then moves to the pro views.
                                                                                            id = R.id.privilegesTitleTvRechargeAct;
                                                                                            AppCompatTextView privilegesTitleTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privilegesTitleTvRechargeAct);
                                                                                            if (privilegesTitleTvRechargeAct != null) {
                                                                                                // Three pro lookups follow: a ConstraintLayout, a
                                                                                                // text view and an image.
                                                                                                id = R.id.proHeadClRechargeAct;
                                                                                                ConstraintLayout proHeadClRechargeAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.proHeadClRechargeAct);
                                                                                                if (proHeadClRechargeAct != null) {
                                                                                                    id = R.id.proHeadTvRechargeAct;
                                                                                                    AppCompatTextView proHeadTvRechargeAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.proHeadTvRechargeAct);
                                                                                                    if (proHeadTvRechargeAct != null) {
                                                                                                        // Second image lookup, after headImgRechargeAct
                                                                                                        // earlier in the chain.
                                                                                                        id = R.id.proIconImgRechargeAct;
                                                                                                        AppCompatImageView proIconImgRechargeAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.proIconImgRechargeAct);
                                                                                                        if (proIconImgRechargeAct != null) {
                                                                                                            // Last lookup; if it succeeds, every earlier one has
                                                                                                            // too, since each sits inside the previous success
                                                                                                            // branch.
                                                                                                            id = R.id.subscribeLlRechargeAct;
                                                                                                            LinearLayout subscribeLlRechargeAct = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.subscribeLlRechargeAct);
                                                                                                            if (subscribeLlRechargeAct != null) {
                                                                                                                // The root is cast to ConstraintLayout only here,
                                                                                                                // after all lookups, so a root of another class
                                                                                                                // throws ClassCastException only when every child
                                                                                                                // exists.
                                                                                                                return new ActivityRechargeBinding((ConstraintLayout) rootView, actionBarView, annualClRechargeAct, annualOffTvRechargeAct, annualPriceTvRechargeAct, annualPriceUnitTvRechargeAct, annualTitleTvRechargeAct, annualYearPriceTvRechargeAct, annualYearTitleTvRechargeAct, contentGroupRechargeAct, headImgRechargeAct, linkTvRechargeAct, loadingRechargeAct, mainClRechargeAct, monthlyClRechargeAct, monthlyPriceTvRechargeAct, monthlyPriceUnitTvRechargeAct, monthlyTitleTvRechargeAct, privilegesClRechargeAct, privilegesLlRechargeAct, privilegesRlvRechargeAct, privilegesTableTitleRechargeAct, privilegesTitleTvRechargeAct, proHeadClRechargeAct, proHeadTvRechargeAct, proIconImgRechargeAct, subscribeLlRechargeAct);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName expands the remembered id to
        // its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a complete holder or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

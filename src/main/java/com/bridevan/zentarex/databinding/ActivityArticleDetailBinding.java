/*
 * Binds one inflated layout to typed final fields, one per required child view plus the root. The
 * two inflate overloads create the tree and pass its root to bind. bind runs sixteen ID lookups in
 * a nested chain, casts the root to ConstraintLayout midway, and builds the binding only when
 * every lookup succeeds. Any null result drops out of the chain to a single exit that throws a
 * NullPointerException carrying the resource name of the view that failed.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import cn.quademex.common.imageloader.YSNetImageView;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.markdown.MarkDownView;
import com.bridevan.zentarex.ui.widget.CoinProgressView;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.bridevan.zentarex.widget.SocialActionBarView;

public final class ActivityArticleDetailBinding implements ViewBinding {
    /**
     * Every public view field is assigned once in the constructor and is non-null after bind
     * succeeds.
     */
    public final ConstraintLayout actionBarClArticleDetailAct;
    public final YSNetImageView avatarImgArticleDetailAct;
    public final AppCompatImageView backImgArticleDetailAct;
    public final LinearLayout bottomLlArticleDetailAct;
    public final CoinProgressView coinProgressViewArticleDetailAct;
    public final FollowButtonView followTvArticleDetailAct;
    public final TabLayout indicatorTabLayoutArticleDetailAct;
    /**
     * Holds the root itself, not a child: bind casts rootView to ConstraintLayout and passes it
     * both here and as the private root.
     */
    public final ConstraintLayout main;
    public final MarkDownView markDownTvArticleDetailAct;
    public final AppCompatTextView nameTvArticleDetailAct;
    public final NestedScrollView nslvArticleDetailAct;
    /**
     * Returned by getRoot; always the same object as main.
     */
    private final ConstraintLayout rootView;
    public final SocialActionBarView socialActionBarArticleDetailAct;
    public final AppCompatTextView titleTvArticleDetailAct;
    public final ViewPager2 viewPagerArticleDetailAct;
    public final CardView cvArticleDetailAct;
    public final ConstraintLayout mainClArticleDetailAct;
    public final ConstraintLayout oosclViewArticleDetailAct;

    /**
     * Shortcut for inflating with no parent and no attaching, so the resulting root gets no
     * parent-derived layout params.
     */
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Pass attachToParent true only with a non-null parent, since parent.addView is called
     * directly.
     */
    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so inflate returns the new root for bind; when attachToParent is
        // true the root is added to parent by hand right after.
        View root = inflater.inflate(2131558447, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout and returns the root captured by bind.
     */
    @Override // X2.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way in, which guarantees every field is a non-null view from
     * one tree; the first and ninth arguments receive the same root.
     */
    private ActivityArticleDetailBinding(ConstraintLayout rootView, ConstraintLayout actionBarClArticleDetailAct, YSNetImageView avatarImgArticleDetailAct, AppCompatImageView backImgArticleDetailAct, LinearLayout bottomLlArticleDetailAct, CoinProgressView coinProgressViewArticleDetailAct, FollowButtonView followTvArticleDetailAct, TabLayout indicatorTabLayoutArticleDetailAct, ConstraintLayout main, MarkDownView markDownTvArticleDetailAct, AppCompatTextView nameTvArticleDetailAct, NestedScrollView nslvArticleDetailAct, SocialActionBarView socialActionBarArticleDetailAct, AppCompatTextView titleTvArticleDetailAct, ViewPager2 viewPagerArticleDetailAct, CardView cvArticleDetailAct, ConstraintLayout mainClArticleDetailAct, ConstraintLayout oosclViewArticleDetailAct) {
        // Plain field assignment; no view is touched or configured here.
        this.rootView = rootView;
        this.actionBarClArticleDetailAct = actionBarClArticleDetailAct;
        this.avatarImgArticleDetailAct = avatarImgArticleDetailAct;
        this.backImgArticleDetailAct = backImgArticleDetailAct;
        this.bottomLlArticleDetailAct = bottomLlArticleDetailAct;
        this.coinProgressViewArticleDetailAct = coinProgressViewArticleDetailAct;
        this.followTvArticleDetailAct = followTvArticleDetailAct;
        this.indicatorTabLayoutArticleDetailAct = indicatorTabLayoutArticleDetailAct;
        this.main = main;
        this.markDownTvArticleDetailAct = markDownTvArticleDetailAct;
        this.nameTvArticleDetailAct = nameTvArticleDetailAct;
        this.nslvArticleDetailAct = nslvArticleDetailAct;
        this.socialActionBarArticleDetailAct = socialActionBarArticleDetailAct;
        this.titleTvArticleDetailAct = titleTvArticleDetailAct;
        this.viewPagerArticleDetailAct = viewPagerArticleDetailAct;
        this.cvArticleDetailAct = cvArticleDetailAct;
        this.mainClArticleDetailAct = mainClArticleDetailAct;
        this.oosclViewArticleDetailAct = oosclViewArticleDetailAct;
    }

    /**
     * Requires rootView to be a ConstraintLayout holding all sixteen IDs; a view with a matching
     * ID but another type fails its cast with ClassCastException rather than the
     * NullPointerException below.
     */
    public static ActivityArticleDetailBinding bind(View rootView) {
        String resourceName;
        // i always names the ID about to be searched, so whichever check fails, the exit below
        // reports that view; it starts at the first lookup's ID.
        int i = 2131361868;
        // Each lookup is nested inside the previous non-null check, so lookups stop at the first
        // missing view and later IDs are never searched.
        ConstraintLayout actionBarClArticleDetailAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361868);
        if (actionBarClArticleDetailAct != null) {
            i = 2131361972;
            YSNetImageView avatarImgArticleDetailAct = (YSNetImageView) ViewBindings.findChildViewById(rootView, 2131361972);
            if (avatarImgArticleDetailAct != null) {
                i = 2131361981;
                AppCompatImageView backImgArticleDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361981);
                if (backImgArticleDetailAct != null) {
                    i = 2131362006;
                    LinearLayout bottomLlArticleDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362006);
                    if (bottomLlArticleDetailAct != null) {
                        i = 2131362127;
                        CoinProgressView coinProgressViewArticleDetailAct = (CoinProgressView) ViewBindings.findChildViewById(rootView, 2131362127);
                        if (coinProgressViewArticleDetailAct != null) {
                            i = 2131362469;
                            FollowButtonView followTvArticleDetailAct = (FollowButtonView) ViewBindings.findChildViewById(rootView, 2131362469);
                            if (followTvArticleDetailAct != null) {
                                i = 2131362635;
                                TabLayout indicatorTabLayoutArticleDetailAct = (TabLayout) ViewBindings.findChildViewById(rootView, 2131362635);
                                if (indicatorTabLayoutArticleDetailAct != null) {
                                    // The root is cast here, after seven children were found; a
                                    // non-ConstraintLayout root fails with ClassCastException only
                                    // if those seven exist.
                                    ConstraintLayout main = (ConstraintLayout) rootView;
                                    i = 2131362776;
                                    // Lookups resume after the cast with the eighth ID, and i is
                                    // again set before each search.
                                    MarkDownView markDownTvArticleDetailAct = (MarkDownView) ViewBindings.findChildViewById(rootView, 2131362776);
                                    if (markDownTvArticleDetailAct != null) {
                                        i = 2131362882;
                                        AppCompatTextView nameTvArticleDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362882);
                                        if (nameTvArticleDetailAct != null) {
                                            i = 2131362932;
                                            NestedScrollView nslvArticleDetailAct = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362932);
                                            if (nslvArticleDetailAct != null) {
                                                i = 2131363321;
                                                SocialActionBarView socialActionBarArticleDetailAct = (SocialActionBarView) ViewBindings.findChildViewById(rootView, 2131363321);
                                                if (socialActionBarArticleDetailAct != null) {
                                                    i = 2131363569;
                                                    AppCompatTextView titleTvArticleDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363569);
                                                    if (titleTvArticleDetailAct != null) {
                                                        i = 2131363754;
                                                        ViewPager2 viewPagerArticleDetailAct = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131363754);
                                                        if (viewPagerArticleDetailAct != null) {
                                                            // From here i takes R.id constants, and the same
                                                            // value is passed to findChildViewById, so the
                                                            // failure message still matches the searched view.
                                                            i = R.id.cvArticleDetailAct;
                                                            CardView cvArticleDetailAct = (CardView) ViewBindings.findChildViewById(rootView, i);
                                                            if (cvArticleDetailAct != null) {
                                                                i = R.id.mainClArticleDetailAct;
                                                                // Looked up by its own ID, unlike main, which is the
                                                                // root.
                                                                ConstraintLayout mainClArticleDetailAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (mainClArticleDetailAct != null) {
                                                                    i = R.id.oosclViewArticleDetailAct;
                                                                    // Last of the sixteen lookups; only when it is
                                                                    // non-null does bind construct the binding.
                                                                    ConstraintLayout oosclViewArticleDetailAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                    if (oosclViewArticleDetailAct != null) {
                                                                        // main is passed twice, as the private root and as
                                                                        // the public main field.
                                                                        return new ActivityArticleDetailBinding(main, actionBarClArticleDetailAct, avatarImgArticleDetailAct, backImgArticleDetailAct, bottomLlArticleDetailAct, coinProgressViewArticleDetailAct, followTvArticleDetailAct, indicatorTabLayoutArticleDetailAct, main, markDownTvArticleDetailAct, nameTvArticleDetailAct, nslvArticleDetailAct, socialActionBarArticleDetailAct, titleTvArticleDetailAct, viewPagerArticleDetailAct, cvArticleDetailAct, mainClArticleDetailAct, oosclViewArticleDetailAct);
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
        // Shared exit for all sixteen failed checks; for example, with every view present except
        // nslvArticleDetailAct, i was last set to that view's ID, so getResourceName yields its
        // name for the message.
        resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

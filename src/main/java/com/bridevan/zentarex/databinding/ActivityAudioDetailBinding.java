/*
 * Binds one inflated layout to typed final fields covering twenty required children and its root.
 * The inflate overloads build the tree without attaching, attach it by hand when asked, and pass
 * the root to bind. bind searches the twenty IDs in a fixed nested order and casts the root to
 * ConstraintLayout after the tenth. It calls the private constructor only when all are found; the
 * first null ends the chain and reaches one exit that throws a NullPointerException naming that
 * view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.widget.CoinProgressView;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.bridevan.zentarex.widget.RecordRotateView;
import com.bridevan.zentarex.widget.SocialActionBarView;

public final class ActivityAudioDetailBinding implements ViewBinding {
    /**
     * Each public view field is set once in the constructor and is non-null for any instance,
     * since bind is the only caller and checks each before construction.
     */
    public final ConstraintLayout actionBarClAudioDetailAct;
    public final YSNetImageView avatarImgAudioDetailAct;
    public final AppCompatImageView backImgAudioDetailAct;
    public final CoinProgressView coinProgressViewAudioDetailAct;
    public final AppCompatTextView desTvDiscoverAudioItem;
    public final AppCompatTextView endTimeTvAudioDetailAct;
    public final AppCompatImageView exoFfwdAudioDetailAct;
    public final AppCompatImageView exoRewAudioDetailAct;
    public final FollowButtonView followTvAudioDetailAct;
    /**
     * Required like the rest: bind fails if this view is absent.
     */
    public final LinearLayout loadingLlAudioDetailAct;
    /**
     * Not a child lookup: bind stores the cast root here and in the private rootView, so both
     * refer to one ConstraintLayout.
     */
    public final ConstraintLayout main;
    public final AppCompatTextView nameTvAudioDetailAct;
    /**
     * pauseLlAudioDetailAct and playLlAudioDetailAct are separate image views with separate IDs;
     * each must exist for bind to succeed.
     */
    public final AppCompatImageView pauseLlAudioDetailAct;
    public final AppCompatImageView playLlAudioDetailAct;
    public final RecordRotateView recordRotateViewDiscoverAudioItem;
    /**
     * What getRoot returns; the same object as main.
     */
    private final ConstraintLayout rootView;
    public final SocialActionBarView socialActionBarAudioDetailAct;
    public final AppCompatTextView startTimeTvAudioDetailAct;
    /**
     * Typed as media3's DefaultTimeBar, so the view under its ID must be that class or a subclass,
     * or its cast in bind throws ClassCastException.
     */
    public final DefaultTimeBar timeBarAudioDetailAct;
    public final AppCompatTextView titleTvDiscoverAudioItem;
    /**
     * Filled by the final two lookups, so these are present only when all eighteen earlier views
     * were found.
     */
    public final AppCompatTextView tvCurrentTimeAudioDetailAct;
    public final AppCompatTextView tvTotalTimeAudioDetailAct;

    /**
     * Inflates with a null parent and no attaching, so the root is created without parent layout
     * params.
     */
    public static ActivityAudioDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root may or may not end up attached, depending on attachToParent; either way bind runs
     * on the same root object.
     */
    public static ActivityAudioDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so this call returns the new root
        // rather than parent; that root is what bind must receive.
        View root = inflater.inflate(2131558448, parent, false);
        // Needs parent non-null when true; adding happens after inflation and before binding, so
        // bind sees the root already in parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override // X2.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; takes twenty-two views, with the cast root supplied as both the first and twelfth
     * arguments.
     */
    private ActivityAudioDetailBinding(ConstraintLayout rootView, ConstraintLayout actionBarClAudioDetailAct, YSNetImageView avatarImgAudioDetailAct, AppCompatImageView backImgAudioDetailAct, CoinProgressView coinProgressViewAudioDetailAct, AppCompatTextView desTvDiscoverAudioItem, AppCompatTextView endTimeTvAudioDetailAct, AppCompatImageView exoFfwdAudioDetailAct, AppCompatImageView exoRewAudioDetailAct, FollowButtonView followTvAudioDetailAct, LinearLayout loadingLlAudioDetailAct, ConstraintLayout main, AppCompatTextView nameTvAudioDetailAct, AppCompatImageView pauseLlAudioDetailAct, AppCompatImageView playLlAudioDetailAct, RecordRotateView recordRotateViewDiscoverAudioItem, SocialActionBarView socialActionBarAudioDetailAct, AppCompatTextView startTimeTvAudioDetailAct, DefaultTimeBar timeBarAudioDetailAct, AppCompatTextView titleTvDiscoverAudioItem, AppCompatTextView tvCurrentTimeAudioDetailAct, AppCompatTextView tvTotalTimeAudioDetailAct) {
        // Only stores references; no view is configured here.
        this.rootView = rootView;
        this.actionBarClAudioDetailAct = actionBarClAudioDetailAct;
        this.avatarImgAudioDetailAct = avatarImgAudioDetailAct;
        this.backImgAudioDetailAct = backImgAudioDetailAct;
        this.coinProgressViewAudioDetailAct = coinProgressViewAudioDetailAct;
        this.desTvDiscoverAudioItem = desTvDiscoverAudioItem;
        this.endTimeTvAudioDetailAct = endTimeTvAudioDetailAct;
        this.exoFfwdAudioDetailAct = exoFfwdAudioDetailAct;
        this.exoRewAudioDetailAct = exoRewAudioDetailAct;
        this.followTvAudioDetailAct = followTvAudioDetailAct;
        this.loadingLlAudioDetailAct = loadingLlAudioDetailAct;
        this.main = main;
        this.nameTvAudioDetailAct = nameTvAudioDetailAct;
        this.pauseLlAudioDetailAct = pauseLlAudioDetailAct;
        this.playLlAudioDetailAct = playLlAudioDetailAct;
        this.recordRotateViewDiscoverAudioItem = recordRotateViewDiscoverAudioItem;
        this.socialActionBarAudioDetailAct = socialActionBarAudioDetailAct;
        this.startTimeTvAudioDetailAct = startTimeTvAudioDetailAct;
        this.timeBarAudioDetailAct = timeBarAudioDetailAct;
        this.titleTvDiscoverAudioItem = titleTvDiscoverAudioItem;
        this.tvCurrentTimeAudioDetailAct = tvCurrentTimeAudioDetailAct;
        this.tvTotalTimeAudioDetailAct = tvTotalTimeAudioDetailAct;
    }

    /**
     * Requires a ConstraintLayout root containing all twenty IDs; finding a view of the wrong
     * class throws ClassCastException instead of the NullPointerException at the end.
     */
    public static ActivityAudioDetailBinding bind(View rootView) {
        String resourceName;
        // i is reassigned just before every lookup, so at the shared exit it names the view whose
        // check failed; its first value covers a missing first view.
        int i = 2131361869;
        // Nesting means a lookup runs only after every earlier one returned non-null, so at most
        // one null is seen per call.
        ConstraintLayout actionBarClAudioDetailAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131361869);
        if (actionBarClAudioDetailAct != null) {
            i = 2131361973;
            YSNetImageView avatarImgAudioDetailAct = (YSNetImageView) ViewBindings.findChildViewById(rootView, 2131361973);
            if (avatarImgAudioDetailAct != null) {
                i = 2131361982;
                AppCompatImageView backImgAudioDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131361982);
                if (backImgAudioDetailAct != null) {
                    i = 2131362128;
                    CoinProgressView coinProgressViewAudioDetailAct = (CoinProgressView) ViewBindings.findChildViewById(rootView, 2131362128);
                    if (coinProgressViewAudioDetailAct != null) {
                        i = 2131362234;
                        AppCompatTextView desTvDiscoverAudioItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362234);
                        if (desTvDiscoverAudioItem != null) {
                            i = 2131362341;
                            AppCompatTextView endTimeTvAudioDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362341);
                            if (endTimeTvAudioDetailAct != null) {
                                i = 2131362381;
                                AppCompatImageView exoFfwdAudioDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362381);
                                if (exoFfwdAudioDetailAct != null) {
                                    i = 2131362404;
                                    AppCompatImageView exoRewAudioDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362404);
                                    if (exoRewAudioDetailAct != null) {
                                        i = 2131362470;
                                        FollowButtonView followTvAudioDetailAct = (FollowButtonView) ViewBindings.findChildViewById(rootView, 2131362470);
                                        if (followTvAudioDetailAct != null) {
                                            i = 2131362736;
                                            LinearLayout loadingLlAudioDetailAct = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362736);
                                            if (loadingLlAudioDetailAct != null) {
                                                // The root cast comes after ten successful lookups;
                                                // a root of another type throws ClassCastException
                                                // here, not earlier.
                                                ConstraintLayout main = (ConstraintLayout) rootView;
                                                i = 2131362884;
                                                AppCompatTextView nameTvAudioDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362884);
                                                if (nameTvAudioDetailAct != null) {
                                                    i = 2131362984;
                                                    AppCompatImageView pauseLlAudioDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362984);
                                                    if (pauseLlAudioDetailAct != null) {
                                                        i = 2131363003;
                                                        AppCompatImageView playLlAudioDetailAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363003);
                                                        if (playLlAudioDetailAct != null) {
                                                            i = 2131363088;
                                                            // Fourteenth lookup; reaching it means the root cast
                                                            // above already succeeded.
                                                            RecordRotateView recordRotateViewDiscoverAudioItem = (RecordRotateView) ViewBindings.findChildViewById(rootView, 2131363088);
                                                            if (recordRotateViewDiscoverAudioItem != null) {
                                                                i = 2131363322;
                                                                SocialActionBarView socialActionBarAudioDetailAct = (SocialActionBarView) ViewBindings.findChildViewById(rootView, 2131363322);
                                                                if (socialActionBarAudioDetailAct != null) {
                                                                    i = 2131363363;
                                                                    AppCompatTextView startTimeTvAudioDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363363);
                                                                    if (startTimeTvAudioDetailAct != null) {
                                                                        i = 2131363523;
                                                                        DefaultTimeBar timeBarAudioDetailAct = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, 2131363523);
                                                                        if (timeBarAudioDetailAct != null) {
                                                                            i = 2131363576;
                                                                            AppCompatTextView titleTvDiscoverAudioItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363576);
                                                                            if (titleTvDiscoverAudioItem != null) {
                                                                                // The last two lookups set i from R.id constants and
                                                                                // reuse i as the search ID, keeping the reported ID
                                                                                // identical to the one searched.
                                                                                i = R.id.tvCurrentTimeAudioDetailAct;
                                                                                AppCompatTextView tvCurrentTimeAudioDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (tvCurrentTimeAudioDetailAct != null) {
                                                                                    i = R.id.tvTotalTimeAudioDetailAct;
                                                                                    // Final lookup; only a non-null result here leads to
                                                                                    // construction.
                                                                                    AppCompatTextView tvTotalTimeAudioDetailAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (tvTotalTimeAudioDetailAct != null) {
                                                                                        // All twenty lookups succeeded; main goes in twice,
                                                                                        // filling the private root and the public main
                                                                                        // field.
                                                                                        return new ActivityAudioDetailBinding(main, actionBarClAudioDetailAct, avatarImgAudioDetailAct, backImgAudioDetailAct, coinProgressViewAudioDetailAct, desTvDiscoverAudioItem, endTimeTvAudioDetailAct, exoFfwdAudioDetailAct, exoRewAudioDetailAct, followTvAudioDetailAct, loadingLlAudioDetailAct, main, nameTvAudioDetailAct, pauseLlAudioDetailAct, playLlAudioDetailAct, recordRotateViewDiscoverAudioItem, socialActionBarAudioDetailAct, startTimeTvAudioDetailAct, timeBarAudioDetailAct, titleTvDiscoverAudioItem, tvCurrentTimeAudioDetailAct, tvTotalTimeAudioDetailAct);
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
        // Common exit for every failed check; for example, if only startTimeTvAudioDetailAct is
        // missing, the fifteen earlier lookups succeed, i is set to its ID, its check fails, and
        // the message carries that ID's resource name.
        resourceName = rootView.getResources().getResourceName(i);
        // The prefix is concatenated with the resource name and thrown as a NullPointerException;
        // nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Gives typed access to the layout layout_popup_post_trending: six LinearLayouts, a SwitchCompat
 * and a title AppCompatTextView under a ConstraintLayout root. Each inflate overload creates the
 * hierarchy and passes its root to bind, which is also the entry point for an already inflated
 * view. bind resolves the eight ids one by one and builds the binding through the private
 * constructor only when none is missing. A binding keeps only final view references and holds no
 * other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class LayoutPopupPostTrendingBinding implements ViewBinding {
    /**
     * Private root, cast from the view handed to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and set once. None can be null, because bind throws before
     * construction when any lookup fails.
     */
    @NonNull
    public final LinearLayout copyLlPostTrendingPop;

    @NonNull
    public final LinearLayout facebookLlPostTrendingPop;

    @NonNull
    public final LinearLayout moreLlPostTrendingPop;

    @NonNull
    public final LinearLayout smsLlPostTrendingPop;

    /**
     * The only SwitchCompat here. If the view under this id has a different class, bind's cast
     * throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchPostTrendingPop;

    @NonNull
    public final LinearLayout telegramLlPostTrendingPop;

    @NonNull
    public final AppCompatTextView titleTvPostTrendingPop;

    /**
     * Name used exactly as declared in the layout id R.id.xLlPostTrendingPop.
     */
    @NonNull
    public final LinearLayout xLlPostTrendingPop;

    /**
     * Only bind calls this constructor. It assigns all nine references without checking them.
     */
    private LayoutPopupPostTrendingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout copyLlPostTrendingPop,
            @NonNull LinearLayout facebookLlPostTrendingPop,
            @NonNull LinearLayout moreLlPostTrendingPop,
            @NonNull LinearLayout smsLlPostTrendingPop,
            @NonNull SwitchCompat switchPostTrendingPop,
            @NonNull LinearLayout telegramLlPostTrendingPop,
            @NonNull AppCompatTextView titleTvPostTrendingPop,
            @NonNull LinearLayout xLlPostTrendingPop) {
        this.rootView = rootView;
        this.copyLlPostTrendingPop = copyLlPostTrendingPop;
        this.facebookLlPostTrendingPop = facebookLlPostTrendingPop;
        this.moreLlPostTrendingPop = moreLlPostTrendingPop;
        this.smsLlPostTrendingPop = smsLlPostTrendingPop;
        this.switchPostTrendingPop = switchPostTrendingPop;
        this.telegramLlPostTrendingPop = telegramLlPostTrendingPop;
        this.titleTvPostTrendingPop = titleTvPostTrendingPop;
        this.xLlPostTrendingPop = xLlPostTrendingPop;
    }

    /**
     * Always returns the root passed to bind, typed as ConstraintLayout through a covariant
     * override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the returned root detached and
     * without container-specific layout params.
     */
    @NonNull
    public static LayoutPopupPostTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView. A false one accepts null.
     */
    @NonNull
    public static LayoutPopupPostTrendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false because with true it would return parent, and bind needs
        // the inflated root itself.
        View root = inflater.inflate(R.layout.layout_popup_post_trending, parent, false);
        if (attachToParent) {
            // Manual attachment appends the root as parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical field order: copy, facebook, more, sms, switch, telegram, title,
     * then x. If the sms and title views are both absent, only the sms id is reported, since its
     * check comes fourth and the title check seventh.
     */
    @NonNull
    public static LayoutPopupPostTrendingBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last assignment survives a break and
        // names the view that failed.
        int id;
        // The label shares its name with the String built after the block, which Java allows
        // because labels and variables do not share a namespace.
        missingId: {
            id = R.id.copyLlPostTrendingPop;
            LinearLayout copyLlPostTrendingPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (copyLlPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.facebookLlPostTrendingPop;
            LinearLayout facebookLlPostTrendingPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (facebookLlPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.moreLlPostTrendingPop;
            LinearLayout moreLlPostTrendingPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreLlPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.smsLlPostTrendingPop;
            LinearLayout smsLlPostTrendingPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (smsLlPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.switchPostTrendingPop;
            // A missing switch yields null and takes the break path. A wrong view class under this
            // id throws ClassCastException instead.
            SwitchCompat switchPostTrendingPop = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.telegramLlPostTrendingPop;
            LinearLayout telegramLlPostTrendingPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (telegramLlPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.titleTvPostTrendingPop;
            AppCompatTextView titleTvPostTrendingPop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvPostTrendingPop == null) {
                break missingId;
            }

            id = R.id.xLlPostTrendingPop;
            LinearLayout xLlPostTrendingPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (xLlPostTrendingPop == null) {
                break missingId;
            }

            // Reached only with all eight children found. Casting rootView to ConstraintLayout is
            // the last step that can fail.
            return new LayoutPopupPostTrendingBinding((ConstraintLayout) rootView,
                    copyLlPostTrendingPop, facebookLlPostTrendingPop, moreLlPostTrendingPop,
                    smsLlPostTrendingPop, switchPostTrendingPop, telegramLlPostTrendingPop,
                    titleTvPostTrendingPop, xLlPostTrendingPop);
        }
        // Converts the failing id into its full resource name, in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing ensures that no binding with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

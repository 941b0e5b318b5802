/*
 * Binds a welcome layout whose LinearLayout root holds four text views and a nested LinearLayout,
 * exposing each as a typed field. inflate builds the tree and calls bind. bind finds the children
 * by id in alphabetical order of the ids and throws NullPointerException with the resource name of
 * the first one missing. Nothing is stored beyond the five children and the root.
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

import com.bridevan.zentarex.R;

public final class LayoutWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView desTvWelcome;

    /**
     * The only container among the children; exploreTvWelcome is bound separately, and this class
     * does not check whether one sits inside the other.
     */
    @NonNull
    public final LinearLayout exploreLlWelcome;

    @NonNull
    public final AppCompatTextView exploreTvWelcome;

    @NonNull
    public final AppCompatTextView tipsTvWelcome;

    @NonNull
    public final AppCompatTextView titleTvWelcome;

    /**
     * Private; bind calls it only after every lookup has returned non-null.
     */
    private LayoutWelcomeBinding(@NonNull LinearLayout rootView,
                                 @NonNull AppCompatTextView desTvWelcome,
                                 @NonNull LinearLayout exploreLlWelcome,
                                 @NonNull AppCompatTextView exploreTvWelcome,
                                 @NonNull AppCompatTextView tipsTvWelcome,
                                 @NonNull AppCompatTextView titleTvWelcome) {
        this.rootView = rootView;
        this.desTvWelcome = desTvWelcome;
        this.exploreLlWelcome = exploreLlWelcome;
        this.exploreTvWelcome = exploreTvWelcome;
        this.tipsTvWelcome = tipsTvWelcome;
        this.titleTvWelcome = titleTvWelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so no container layout
     * params apply.
     */
    @NonNull
    public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the view to parent only after inflating detached, so the returned view is the
     * LinearLayout root; parent must be non-null if attachToParent is true.
     */
    @NonNull
    public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, cast only after all five children are found, so a missing
     * child is reported ahead of a wrong root type.
     */
    @NonNull
    public static LayoutWelcomeBinding bind(@NonNull View rootView) {

        int id;
        // Leaving the block early reports the id of the first missing child view.
        missingId:
        {
            id = R.id.des_tv_welcome;
            AppCompatTextView desTvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (desTvWelcome == null) {
                break missingId;
            }

            id = R.id.explore_ll_welcome;
            LinearLayout exploreLlWelcome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (exploreLlWelcome == null) {
                break missingId;
            }

            id = R.id.explore_tv_welcome;
            AppCompatTextView exploreTvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (exploreTvWelcome == null) {
                break missingId;
            }

            id = R.id.tips_tv_welcome;
            AppCompatTextView tipsTvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTvWelcome == null) {
                break missingId;
            }

            id = R.id.title_tv_welcome;
            AppCompatTextView titleTvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvWelcome == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById searches only beneath it.
            return new LayoutWelcomeBinding((LinearLayout) rootView, desTvWelcome, exploreLlWelcome,
                    exploreTvWelcome, tipsTvWelcome, titleTvWelcome);
        }
        // Example message: "Missing required view with ID:
        // com.bridevan.zentarex:id/explore_ll_welcome".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

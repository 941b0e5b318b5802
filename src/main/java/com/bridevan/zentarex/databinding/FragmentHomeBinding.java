/*
 * Wraps the home screen layout in typed, final view fields. The inflate methods build the layout
 * from R.layout.fragment_home and hand its root to bind, which can also be called alone on a root
 * that is already inflated. bind looks up fourteen required descendants by id and passes them,
 * with the root, to the private constructor. After that the object only holds references and never
 * looks anything up again, so its fields stay tied to that one view tree. If any view is absent,
 * construction fails with an exception that names that view's resource id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

/**
 * Implements ViewBinding so that callers can reach the layout's top view through getRoot, while
 * the typed public fields give direct access to the named children.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout actionBarViewHomeFrag;
    /**
     * Filled from the view with id recentList, not from an id that matches the field name.
     */
    public final RecyclerView agentListRlvSecondFloor;
    public final LinearLayout bottomInputView;
    /**
     * Filled from the view with id header and cast to RecyclerView.
     */
    public final RecyclerView contentRlvHomeFrag;
    public final CoordinatorLayout coordinatorHomeFrag;
    public final AppCompatImageView homeLogoImgHomeFrag;
    public final AppCompatImageView openHistoryImgHomeFrag;
    public final ConstraintLayout openHistoryLlHomeFrag;
    /**
     * Kept as a plain View, with no cast in bind, so a view of any type carrying this id is
     * accepted.
     */
    public final View redBadgeHomeFrag;

    /**
     * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of
     * any other type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final View secondFloorDismissOverlay;
    public final LinearLayout secondFloorHomeFrag;
    public final AppCompatImageView weatherIconImgHomeFrag;
    public final AppCompatTextView weatherInfoTvHomeFrag;
    public final LinearLayout weatherLlHomeFrag;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when attaching, so the inflater returns the layout's own
        // root and not the parent; the attach is then done by hand, and bind gets the layout root
        // in both cases.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any attach, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @Override // binding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentHomeBinding(ConstraintLayout rootView, ConstraintLayout actionBarViewHomeFrag, RecyclerView agentListRlvSecondFloor, LinearLayout bottomInputView, RecyclerView contentRlvHomeFrag, CoordinatorLayout coordinatorHomeFrag, AppCompatImageView homeLogoImgHomeFrag, AppCompatImageView openHistoryImgHomeFrag, ConstraintLayout openHistoryLlHomeFrag, View redBadgeHomeFrag, View secondFloorDismissOverlay, LinearLayout secondFloorHomeFrag, AppCompatImageView weatherIconImgHomeFrag, AppCompatTextView weatherInfoTvHomeFrag, LinearLayout weatherLlHomeFrag) {
        this.rootView = rootView;
        this.actionBarViewHomeFrag = actionBarViewHomeFrag;
        this.agentListRlvSecondFloor = agentListRlvSecondFloor;
        this.bottomInputView = bottomInputView;
        this.contentRlvHomeFrag = contentRlvHomeFrag;
        this.coordinatorHomeFrag = coordinatorHomeFrag;
        this.homeLogoImgHomeFrag = homeLogoImgHomeFrag;
        this.openHistoryImgHomeFrag = openHistoryImgHomeFrag;
        this.openHistoryLlHomeFrag = openHistoryLlHomeFrag;
        this.redBadgeHomeFrag = redBadgeHomeFrag;
        this.secondFloorDismissOverlay = secondFloorDismissOverlay;
        this.secondFloorHomeFrag = secondFloorHomeFrag;
        this.weatherIconImgHomeFrag = weatherIconImgHomeFrag;
        this.weatherInfoTvHomeFrag = weatherInfoTvHomeFrag;
        this.weatherLlHomeFrag = weatherLlHomeFrag;
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id always holds the id being looked up. When a lookup returns null, control falls out of
        // the nesting, and the code after it can still tell which view was missing.
        int id = R.id.action_bar_view_home_frag;
        // The lookups run in a fixed order and stop at the first miss, so only that first missing
        // view is reported, even if later ones are missing too.
        ConstraintLayout actionBarViewHomeFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.action_bar_view_home_frag);
        if (actionBarViewHomeFrag != null) {
            id = R.id.recentList;
            // Example: if the layout lacks R.id.recentList, id stays at recentList, every later
            // lookup is skipped, and the exception names that id.
            RecyclerView agentListRlvSecondFloor = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recentList);
            if (agentListRlvSecondFloor != null) {
                id = R.id.bottom_input_view;
                LinearLayout bottomInputView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_input_view);
                if (bottomInputView != null) {
                    id = R.id.header;
                    RecyclerView contentRlvHomeFrag = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.header);
                    if (contentRlvHomeFrag != null) {
                        id = R.id.coordinator_home_frag;
                        CoordinatorLayout coordinatorHomeFrag = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator_home_frag);
                        if (coordinatorHomeFrag != null) {
                            id = R.id.home_logo_img_home_frag;
                            AppCompatImageView homeLogoImgHomeFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.home_logo_img_home_frag);
                            if (homeLogoImgHomeFrag != null) {
                                id = R.id.open_history_img_home_frag;
                                AppCompatImageView openHistoryImgHomeFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.open_history_img_home_frag);
                                if (openHistoryImgHomeFrag != null) {
                                    id = R.id.open_history_ll_home_frag;
                                    ConstraintLayout openHistoryLlHomeFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.open_history_ll_home_frag);
                                    if (openHistoryLlHomeFrag != null) {
                                        id = R.id.red_badge_home_frag;
                                        // Same as the field: no cast here, so any view type with
                                        // this id passes.
                                        View redBadgeHomeFrag = ViewBindings.findChildViewById(rootView, R.id.red_badge_home_frag);
                                        if (redBadgeHomeFrag != null) {
                                            id = R.id.second_floor_dismiss_overlay;
                                            View secondFloorDismissOverlay = ViewBindings.findChildViewById(rootView, R.id.second_floor_dismiss_overlay);
                                            if (secondFloorDismissOverlay != null) {
                                                id = R.id.second_floor_home_frag;
                                                LinearLayout secondFloorHomeFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.second_floor_home_frag);
                                                if (secondFloorHomeFrag != null) {
                                                    id = R.id.weather_icon_img_home_frag;
                                                    AppCompatImageView weatherIconImgHomeFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.weather_icon_img_home_frag);
                                                    if (weatherIconImgHomeFrag != null) {
                                                        id = R.id.weather_info_tv_home_frag;
                                                        AppCompatTextView weatherInfoTvHomeFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.weather_info_tv_home_frag);
                                                        if (weatherInfoTvHomeFrag != null) {
                                                            id = R.id.weather_ll_home_frag;
                                                            LinearLayout weatherLlHomeFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.weather_ll_home_frag);
                                                            if (weatherLlHomeFrag != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null; the root is cast to ConstraintLayout
                                                                // here, after the lookups.
                                                                return new FragmentHomeBinding((ConstraintLayout) rootView, actionBarViewHomeFrag, agentListRlvSecondFloor, bottomInputView, contentRlvHomeFrag, coordinatorHomeFrag, homeLogoImgHomeFrag, openHistoryImgHomeFrag, openHistoryLlHomeFrag, redBadgeHomeFrag, secondFloorDismissOverlay, secondFloorHomeFrag, weatherIconImgHomeFrag, weatherInfoTvHomeFrag, weatherLlHomeFrag);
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
        // getResourceName turns the int id into text of the form package:id/entry for the message,
        // and throws Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers that catch that type also see
        // missing-view failures.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

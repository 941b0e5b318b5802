/*
 * Gives typed access to the views of the activity_mine_posts_list layout: an action bar, a divider
 * line, a TabLayout and a ViewPager2. Both inflate overloads end in bind, which looks up the four
 * children by id and passes them with the root to the private constructor. The root is a
 * ConstraintLayout kept twice, as the private root and as main. A missing child stops binding with
 * a NullPointerException naming its id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityMinePostsListBinding implements ViewBinding {
    public final ActionBarView actionBarMinePostsListAct;
    public final View lineViewMinePostsListAct;
    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayoutMinePostsListAct;
    public final ViewPager2 viewPager2MinePostsListAct;

    public static ActivityMinePostsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMinePostsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the layout's own root is returned. Adding it to viewGroup
        // below needs a non-null parent when attachToParent is true.
        View root = layoutInflater.inflate(com.bridevan.zentarex.R.layout.activity_mine_posts_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityMinePostsListBinding(ConstraintLayout rootView, ActionBarView actionBarMinePostsListAct, View lineViewMinePostsListAct, ConstraintLayout main, TabLayout tabLayoutMinePostsListAct, ViewPager2 viewPager2MinePostsListAct) {
        this.rootView = rootView;
        this.actionBarMinePostsListAct = actionBarMinePostsListAct;
        this.lineViewMinePostsListAct = lineViewMinePostsListAct;
        this.main = main;
        this.tabLayoutMinePostsListAct = tabLayoutMinePostsListAct;
        this.viewPager2MinePostsListAct = viewPager2MinePostsListAct;
    }

    public static ActivityMinePostsListBinding bind(View view) {
        int id = R.id.action_bar_mine_posts_list_act;
        ActionBarView actionBarMinePostsListAct = (ActionBarView) ViewBindings.findChildViewById(view, R.id.action_bar_mine_posts_list_act);
        View lineViewMinePostsListAct;
        // The divider is a plain View and needs no cast. id is set to its id inside the condition
        // only when the action bar was found; otherwise the && short-circuits and id still names
        // the action bar.
        if (actionBarMinePostsListAct != null && (lineViewMinePostsListAct = ViewBindings.findChildViewById(view, (id = R.id.line_view_mine_posts_list_act))) != null) {
            // The root is cast, not looked up. A root of another type throws ClassCastException
            // instead of the missing-view error.
            ConstraintLayout main = (ConstraintLayout) view;
            id = R.id.tab_layout_mine_posts_list_act;
            TabLayout tabLayoutMinePostsListAct = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout_mine_posts_list_act);
            if (tabLayoutMinePostsListAct != null) {
                id = R.id.view_pager2_mine_posts_list_act;
                ViewPager2 viewPager2MinePostsListAct = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager2_mine_posts_list_act);
                if (viewPager2MinePostsListAct != null) {
                    return new ActivityMinePostsListBinding(main, actionBarMinePostsListAct, lineViewMinePostsListAct, main, tabLayoutMinePostsListAct, viewPager2MinePostsListAct);
                }
            }
        }
        // Example: if the view pager is the only missing child, id holds
        // R.id.view_pager2_mine_posts_list_act and the message ends with that id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

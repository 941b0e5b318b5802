/*
 * Gives typed access to the views of the activity_main layout, so callers need no lookups of their
 * own. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id, casts it to its widget type and hands them all to the private constructor.
 * The root must be a DrawerLayout and is kept twice, as the private root and as
 * drawerLayoutMainAct. Binding stops with a NullPointerException naming the id of the first
 * required child that is not found.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridevan.zentarex.R;

public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView chatHistoryFcvMainAct;
    public final DrawerLayout drawerLayoutMainAct;
    public final ConstraintLayout mainClMainAct;
    /**
     * Same object as drawerLayoutMainAct, because bind passes the root view for both.
     */
    private final DrawerLayout rootView;
    public final View tabDividerMainAct;
    public final TabLayout tabLayoutMainAct;
    public final ViewPager2 viewPager2MainAct;

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own root rather than the parent,
        // and a given parent still shapes the root's layout params. Attaching is done by hand
        // below, so attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(com.bridevan.zentarex.R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    private ActivityMainBinding(DrawerLayout rootView, FragmentContainerView chatHistoryFcvMainAct, DrawerLayout drawerLayoutMainAct, ConstraintLayout mainClMainAct, View tabDividerMainAct, TabLayout tabLayoutMainAct, ViewPager2 viewPager2MainAct) {
        this.rootView = rootView;
        this.chatHistoryFcvMainAct = chatHistoryFcvMainAct;
        this.drawerLayoutMainAct = drawerLayoutMainAct;
        this.mainClMainAct = mainClMainAct;
        this.tabDividerMainAct = tabDividerMainAct;
        this.tabLayoutMainAct = tabLayoutMainAct;
        this.viewPager2MainAct = viewPager2MainAct;
    }

    public static ActivityMainBinding bind(View view) {
        // id is updated before each lookup, so when the chain breaks it names the child that was
        // just missing.
        int id = R.id.chat_history_fcv_main_act;
        FragmentContainerView chatHistoryFcvMainAct = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.chat_history_fcv_main_act);
        if (chatHistoryFcvMainAct != null) {
            // The root is cast rather than looked up, so it needs no id. A root of another type
            // throws ClassCastException instead of the missing-view error.
            DrawerLayout drawerLayoutMainAct = (DrawerLayout) view;
            id = R.id.main_cl_main_act;
            ConstraintLayout mainClMainAct = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_cl_main_act);
            View tabDividerMainAct;
            // The assignment inside the condition sets id only if mainClMainAct was found.
            // Otherwise the && short-circuits and id still names main_cl_main_act.
            if (mainClMainAct != null && (tabDividerMainAct = ViewBindings.findChildViewById(view, (id = R.id.tab_divider_main_act))) != null) {
                id = R.id.tab_layout_main_act;
                TabLayout tabLayoutMainAct = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout_main_act);
                if (tabLayoutMainAct != null) {
                    id = R.id.view_pager2_main_act;
                    ViewPager2 viewPager2MainAct = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager2_main_act);
                    if (viewPager2MainAct != null) {
                        return new ActivityMainBinding(drawerLayoutMainAct, chatHistoryFcvMainAct, drawerLayoutMainAct, mainClMainAct, tabDividerMainAct, tabLayoutMainAct, viewPager2MainAct);
                    }
                }
            }
        }
        // Example: if every child is present except the tab layout, id holds
        // R.id.tab_layout_main_act and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

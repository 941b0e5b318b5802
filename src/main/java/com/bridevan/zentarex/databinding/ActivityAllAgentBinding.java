/*
 * Binds an inflated layout whose root is a DrawerLayout, exposing its required children as typed
 * final fields. inflate creates the tree and hands the root to bind. bind performs seven child
 * lookups in a fixed order and casts the root. It then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first absent view.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.chat.AskInputView;

public final class ActivityAllAgentBinding implements ViewBinding {
    public final ActionBarView actionBarView;
    public final RecyclerView agentRlvAllAgentAct;
    public final AskInputView askInputViewAllAgentAct;
    public final FragmentContainerView chatHistoryFcvAllAgentAct;
    /**
     * Not looked up: bind fills it with the root itself, so it is the same DrawerLayout that
     * getRoot returns.
     */
    public final DrawerLayout drawerLayoutAllAgentAct;
    public final ProgressBar loadingAllAgentAct;
    /**
     * Unlike the root-backed fields, main is found as a child by its own ID and must be present.
     */
    public final ConstraintLayout main;
    private final DrawerLayout rootView;
    public final SwipeRefreshLayout swipeRefreshAllAgentAct;

    public static ActivityAllAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAllAgentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the new root instead of parent;
        // attaching is done separately below.
        View root = inflater.inflate(2131558446, parent, false);
        // parent must be non-null when attachToParent is true; the one-argument overload avoids
        // this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // X2.a_2
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    private ActivityAllAgentBinding(DrawerLayout rootView, ActionBarView actionBarView, RecyclerView agentRlvAllAgentAct, AskInputView askInputViewAllAgentAct, FragmentContainerView chatHistoryFcvAllAgentAct, DrawerLayout drawerLayoutAllAgentAct, ProgressBar loadingAllAgentAct, ConstraintLayout main, SwipeRefreshLayout swipeRefreshAllAgentAct) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.agentRlvAllAgentAct = agentRlvAllAgentAct;
        this.askInputViewAllAgentAct = askInputViewAllAgentAct;
        this.chatHistoryFcvAllAgentAct = chatHistoryFcvAllAgentAct;
        this.drawerLayoutAllAgentAct = drawerLayoutAllAgentAct;
        this.loadingAllAgentAct = loadingAllAgentAct;
        this.main = main;
        this.swipeRefreshAllAgentAct = swipeRefreshAllAgentAct;
    }

    public static ActivityAllAgentBinding bind(View rootView) {
        String resourceName;
        // Starts at the first ID so a missing actionBarView is reported; every later lookup
        // reassigns i before searching, which keeps the error message in step with the failing
        // view.
        int i = 2131361855;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, 2131361855);
        if (actionBarView != null) {
            i = 2131361905;
            RecyclerView agentRlvAllAgentAct = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131361905);
            if (agentRlvAllAgentAct != null) {
                i = 2131361949;
                AskInputView askInputViewAllAgentAct = (AskInputView) ViewBindings.findChildViewById(rootView, 2131361949);
                if (askInputViewAllAgentAct != null) {
                    i = 2131362088;
                    FragmentContainerView chatHistoryFcvAllAgentAct = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362088);
                    if (chatHistoryFcvAllAgentAct != null) {
                        // The root cast sits between the fourth and fifth lookups, so a root that
                        // is not a DrawerLayout throws ClassCastException only after those four
                        // children were found.
                        DrawerLayout rootView2 = (DrawerLayout) rootView;
                        i = 2131362721;
                        ProgressBar loadingAllAgentAct = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131362721);
                        if (loadingAllAgentAct != null) {
                            i = 2131362768;
                            ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362768);
                            if (main != null) {
                                i = 2131363426;
                                SwipeRefreshLayout swipeRefreshAllAgentAct = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131363426);
                                if (swipeRefreshAllAgentAct != null) {
                                    // rootView2 fills both the private root and
                                    // drawerLayoutAllAgentAct.
                                    return new ActivityAllAgentBinding(rootView2, actionBarView, agentRlvAllAgentAct, askInputViewAllAgentAct, chatHistoryFcvAllAgentAct, rootView2, loadingAllAgentAct, main, swipeRefreshAllAgentAct);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; for example, if only swipeRefreshAllAgentAct is missing,
        // i still holds its ID and the message names it.
        resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

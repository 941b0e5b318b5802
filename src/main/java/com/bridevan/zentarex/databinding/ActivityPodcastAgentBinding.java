/*
 * Gives typed access to the views of the activity_podcast_agent layout, which sit inside a
 * DrawerLayout root. They include an action bar, a fragment container, text views, a paste field,
 * a start button, language and style groups with title and content texts, an image view and a
 * RecyclerView. Both inflate overloads end in bind, which finds fifteen children by id, casts the
 * root to DrawerLayout and passes all of them to the private constructor. The root is kept twice,
 * as the private root and as drawerLayoutPodcastAgentAct. The first required child not found stops
 * binding with a NullPointerException naming its id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityPodcastAgentBinding implements ViewBinding {
    public final ActionBarView actionBarView;
    public final FragmentContainerView chatHistoryFcvPodcastAgentAct;
    public final AppCompatTextView desTvPodcastAgentAct;
    public final DrawerLayout drawerLayoutPodcastAgentAct;
    /**
     * Held as the imported YSNetImageView type. bind casts the found view to it, so the view under
     * icon_img_podcast_agent_act must be of that type.
     */
    public final YSNetImageView iconImgPodcastAgentAct;
    public final ConstraintLayout languageClPodcastAgentAct;
    public final AppCompatTextView languageContentTvPodcastAgentAct;
    public final AppCompatTextView languageTitleTvPodcastAgentAct;
    public final ConstraintLayout mainClPodcastAgentAct;
    public final AppCompatEditText pasteEdtPodcastAgentAct;
    public final AppCompatTextView podcastTvPodcastAgentAct;
    /**
     * Same object as drawerLayoutPodcastAgentAct, and it is what getRoot returns.
     */
    private final DrawerLayout rootView;
    public final AppCompatButton startBtnPodcastAgentAct;
    public final ConstraintLayout styleClPodcastAgentAct;
    public final AppCompatTextView styleContentTvPodcastAgentAct;
    public final AppCompatTextView styleTitleTvPodcastAgentAct;
    /**
     * bind attaches no adapter or layout manager to this RecyclerView; it only finds and holds it.
     */
    public final RecyclerView tabRlvPodcastAgentAct;

    public static ActivityPodcastAgentBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false inflate the layout standalone, with no container's layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPodcastAgentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the layout's own root is returned. Attaching is done by
        // hand below, so attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(com.bridevan.zentarex.R.layout.activity_podcast_agent, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout type directly, narrowing ViewBinding's View return.
        return this.rootView;
    }

    /**
     * Takes seventeen positional arguments: the root, then sixteen views. Several share a type
     * (six AppCompatTextViews, three ConstraintLayouts), so a swap among them in bind would still
     * compile but bind the wrong widget.
     */
    private ActivityPodcastAgentBinding(DrawerLayout rootView, ActionBarView actionBarView, FragmentContainerView chatHistoryFcvPodcastAgentAct, AppCompatTextView desTvPodcastAgentAct, DrawerLayout drawerLayoutPodcastAgentAct, YSNetImageView iconImgPodcastAgentAct, ConstraintLayout languageClPodcastAgentAct, AppCompatTextView languageContentTvPodcastAgentAct, AppCompatTextView languageTitleTvPodcastAgentAct, ConstraintLayout mainClPodcastAgentAct, AppCompatEditText pasteEdtPodcastAgentAct, AppCompatTextView podcastTvPodcastAgentAct, AppCompatButton startBtnPodcastAgentAct, ConstraintLayout styleClPodcastAgentAct, AppCompatTextView styleContentTvPodcastAgentAct, AppCompatTextView styleTitleTvPodcastAgentAct, RecyclerView tabRlvPodcastAgentAct) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.chatHistoryFcvPodcastAgentAct = chatHistoryFcvPodcastAgentAct;
        this.desTvPodcastAgentAct = desTvPodcastAgentAct;
        this.drawerLayoutPodcastAgentAct = drawerLayoutPodcastAgentAct;
        this.iconImgPodcastAgentAct = iconImgPodcastAgentAct;
        this.languageClPodcastAgentAct = languageClPodcastAgentAct;
        this.languageContentTvPodcastAgentAct = languageContentTvPodcastAgentAct;
        this.languageTitleTvPodcastAgentAct = languageTitleTvPodcastAgentAct;
        this.mainClPodcastAgentAct = mainClPodcastAgentAct;
        this.pasteEdtPodcastAgentAct = pasteEdtPodcastAgentAct;
        this.podcastTvPodcastAgentAct = podcastTvPodcastAgentAct;
        this.startBtnPodcastAgentAct = startBtnPodcastAgentAct;
        this.styleClPodcastAgentAct = styleClPodcastAgentAct;
        this.styleContentTvPodcastAgentAct = styleContentTvPodcastAgentAct;
        this.styleTitleTvPodcastAgentAct = styleTitleTvPodcastAgentAct;
        this.tabRlvPodcastAgentAct = tabRlvPodcastAgentAct;
    }

    public static ActivityPodcastAgentBinding bind(View view) {
        // id holds the lookup in progress so the final exception can name it. Children are checked
        // in alphabetical order of field name, and only the first missing one is reported.
        int id = R.id.action_bar_view;
        // action_bar_view is the same id ActivityMdEditorBinding looks up. Each lookup searches
        // only under the view passed to bind, so the layouts do not interfere.
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, R.id.action_bar_view);
        if (actionBarView != null) {
            id = R.id.chat_history_fcv_podcast_agent_act;
            FragmentContainerView chatHistoryFcvPodcastAgentAct = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.chat_history_fcv_podcast_agent_act);
            if (chatHistoryFcvPodcastAgentAct != null) {
                id = R.id.des_tv_podcast_agent_act;
                AppCompatTextView desTvPodcastAgentAct = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.des_tv_podcast_agent_act);
                if (desTvPodcastAgentAct != null) {
                    // The root is cast, not looked up, between the description and icon checks. A
                    // root of another type therefore throws ClassCastException only after the
                    // first three children are found.
                    DrawerLayout drawerLayoutPodcastAgentAct = (DrawerLayout) view;
                    id = R.id.icon_img_podcast_agent_act;
                    // A child with the right id but the wrong class fails at its cast with
                    // ClassCastException, not with the missing-view error.
                    YSNetImageView iconImgPodcastAgentAct = (YSNetImageView) ViewBindings.findChildViewById(view, R.id.icon_img_podcast_agent_act);
                    if (iconImgPodcastAgentAct != null) {
                        id = R.id.language_cl_podcast_agent_act;
                        ConstraintLayout languageClPodcastAgentAct = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.language_cl_podcast_agent_act);
                        if (languageClPodcastAgentAct != null) {
                            id = R.id.language_content_tv_podcast_agent_act;
                            AppCompatTextView languageContentTvPodcastAgentAct = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.language_content_tv_podcast_agent_act);
                            if (languageContentTvPodcastAgentAct != null) {
                                id = R.id.language_title_tv_podcast_agent_act;
                                AppCompatTextView languageTitleTvPodcastAgentAct = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.language_title_tv_podcast_agent_act);
                                if (languageTitleTvPodcastAgentAct != null) {
                                    id = R.id.main_cl_podcast_agent_act;
                                    ConstraintLayout mainClPodcastAgentAct = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_cl_podcast_agent_act);
                                    if (mainClPodcastAgentAct != null) {
                                        id = R.id.paste_edt_podcast_agent_act;
                                        AppCompatEditText pasteEdtPodcastAgentAct = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.paste_edt_podcast_agent_act);
                                        if (pasteEdtPodcastAgentAct != null) {
                                            id = R.id.podcast_tv_podcast_agent_act;
                                            AppCompatTextView podcastTvPodcastAgentAct = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.podcast_tv_podcast_agent_act);
                                            if (podcastTvPodcastAgentAct != null) {
                                                id = R.id.start_btn_podcast_agent_act;
                                                AppCompatButton startBtnPodcastAgentAct = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.start_btn_podcast_agent_act);
                                                if (startBtnPodcastAgentAct != null) {
                                                    id = R.id.style_cl_podcast_agent_act;
                                                    ConstraintLayout styleClPodcastAgentAct = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.style_cl_podcast_agent_act);
                                                    if (styleClPodcastAgentAct != null) {
                                                        id = R.id.style_content_tv_podcast_agent_act;
                                                        AppCompatTextView styleContentTvPodcastAgentAct = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.style_content_tv_podcast_agent_act);
                                                        if (styleContentTvPodcastAgentAct != null) {
                                                            id = R.id.style_title_tv_podcast_agent_act;
                                                            AppCompatTextView styleTitleTvPodcastAgentAct = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.style_title_tv_podcast_agent_act);
                                                            if (styleTitleTvPodcastAgentAct != null) {
                                                                id = R.id.tab_rlv_podcast_agent_act;
                                                                // This is the last lookup, so reaching the
                                                                // constructor means all fifteen children and the
                                                                // root were obtained.
                                                                RecyclerView tabRlvPodcastAgentAct = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tab_rlv_podcast_agent_act);
                                                                if (tabRlvPodcastAgentAct != null) {
                                                                    // drawerLayoutPodcastAgentAct fills both the private
                                                                    // root and the public field of the same name.
                                                                    return new ActivityPodcastAgentBinding(drawerLayoutPodcastAgentAct, actionBarView, chatHistoryFcvPodcastAgentAct, desTvPodcastAgentAct, drawerLayoutPodcastAgentAct, iconImgPodcastAgentAct, languageClPodcastAgentAct, languageContentTvPodcastAgentAct, languageTitleTvPodcastAgentAct, mainClPodcastAgentAct, pasteEdtPodcastAgentAct, podcastTvPodcastAgentAct, startBtnPodcastAgentAct, styleClPodcastAgentAct, styleContentTvPodcastAgentAct, styleTitleTvPodcastAgentAct, tabRlvPodcastAgentAct);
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
        // Example: if the paste field and the start button are both missing, the chain stops at
        // the paste field. id then holds R.id.paste_edt_podcast_agent_act, and only that name
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

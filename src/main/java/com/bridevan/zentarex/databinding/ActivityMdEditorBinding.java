/*
 * Gives typed access to the views of the activity_md_editor layout: an ActionBarView, twenty
 * TextView toolbar controls, a TiptapEditorView and the toolbar containers around them. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id, casts it and, once all are found, hands them to the private constructor in one
 * call. The root is a ConstraintLayout kept twice, as the private root and as rootMdEditor.
 * Binding stops with a NullPointerException naming the first required id not found, in the order
 * bind checks them.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.editor.TiptapEditorView;

public final class ActivityMdEditorBinding implements ViewBinding {
    /**
     * Bound from action_bar_view, the same id ActivityPodcastAgentBinding looks up. Each lookup
     * searches only under the view given to bind, so the two layouts do not interfere.
     */
    public final ActionBarView actionBarView;
    /**
     * The twenty btn fields are only held here; this class sets no text, state or click handling
     * on any of them.
     */
    public final TextView btnBlockquote;
    public final TextView btnBold;
    public final TextView btnBulletList;
    public final TextView btnCode;
    public final TextView btnCodeBlock;
    public final TextView btnDoneMdEditor;
    public final TextView btnH1;
    public final TextView btnH2;
    public final TextView btnH3;
    public final TextView btnHr;
    public final TextView btnImage;
    public final TextView btnIndent;
    public final TextView btnItalic;
    public final TextView btnOrderedList;
    public final TextView btnOutdent;
    public final TextView btnRedo;
    public final TextView btnStrike;
    public final TextView btnTaskList;
    public final TextView btnUnderline;
    public final TextView btnUndo;
    /**
     * Same object as rootMdEditor, and it is what getRoot returns.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout rootMdEditor;
    public final TiptapEditorView tiptapEditorView;
    public final LinearLayout toolbarButtonsContainer;
    /**
     * Held as a plain View, so bind casts nothing for it and accepts any view type carrying that
     * id.
     */
    public final View toolbarDivider;
    public final HorizontalScrollView toolbarMdEditor;

    public static ActivityMdEditorBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false, so the layout is inflated standalone without a container's
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMdEditorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the result is the layout's own root. The parent, if
        // any, only shapes that root's layout params until the addView below.
        View root = layoutInflater.inflate(com.bridevan.zentarex.R.layout.activity_md_editor, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand, so attachToParent true requires a non-null viewGroup.
            viewGroup.addView(root);
        }
        // Every inflate path ends in bind, so freshly inflated views and views supplied from
        // elsewhere are checked by the same rules.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout
        // type without a cast.
        return this.rootView;
    }

    /**
     * Takes 27 positional arguments: the root followed by 26 views, 20 of them TextViews. If two
     * TextView arguments were swapped in bind, the code would still compile but each field would
     * hold the other button, so the order here and in bind must stay in step.
     */
    private ActivityMdEditorBinding(ConstraintLayout rootView, ActionBarView actionBarView, TextView btnBlockquote, TextView btnBold, TextView btnBulletList, TextView btnCode, TextView btnCodeBlock, TextView btnDoneMdEditor, TextView btnH1, TextView btnH2, TextView btnH3, TextView btnHr, TextView btnImage, TextView btnIndent, TextView btnItalic, TextView btnOrderedList, TextView btnOutdent, TextView btnRedo, TextView btnStrike, TextView btnTaskList, TextView btnUnderline, TextView btnUndo, ConstraintLayout rootMdEditor, TiptapEditorView tiptapEditorView, LinearLayout toolbarButtonsContainer, View toolbarDivider, HorizontalScrollView toolbarMdEditor) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.btnBlockquote = btnBlockquote;
        this.btnBold = btnBold;
        this.btnBulletList = btnBulletList;
        this.btnCode = btnCode;
        this.btnCodeBlock = btnCodeBlock;
        this.btnDoneMdEditor = btnDoneMdEditor;
        this.btnH1 = btnH1;
        this.btnH2 = btnH2;
        this.btnH3 = btnH3;
        this.btnHr = btnHr;
        this.btnImage = btnImage;
        this.btnIndent = btnIndent;
        this.btnItalic = btnItalic;
        this.btnOrderedList = btnOrderedList;
        this.btnOutdent = btnOutdent;
        this.btnRedo = btnRedo;
        this.btnStrike = btnStrike;
        this.btnTaskList = btnTaskList;
        this.btnUnderline = btnUnderline;
        this.btnUndo = btnUndo;
        this.rootMdEditor = rootMdEditor;
        this.tiptapEditorView = tiptapEditorView;
        this.toolbarButtonsContainer = toolbarButtonsContainer;
        this.toolbarDivider = toolbarDivider;
        this.toolbarMdEditor = toolbarMdEditor;
    }

    public static ActivityMdEditorBinding bind(View view) {
        // id always holds the id of the lookup in progress, which is the id the final exception
        // reports.
        int id = R.id.action_bar_view;
        // Lookups run in alphabetical order of field name, from action_bar_view to
        // toolbar_md_editor. If both btn_bold and btn_redo are missing, only btn_bold is reported,
        // because the chain stops at the first null.
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, R.id.action_bar_view);
        if (actionBarView != null) {
            id = R.id.btn_blockquote;
            // Each step repeats one pattern: set id, look the child up under view, cast it, and go
            // deeper only on non-null. A child found with the right id but the wrong widget type
            // fails at the cast with ClassCastException, not with the missing-view error.
            TextView btnBlockquote = (TextView) ViewBindings.findChildViewById(view, R.id.btn_blockquote);
            if (btnBlockquote != null) {
                id = R.id.btn_bold;
                TextView btnBold = (TextView) ViewBindings.findChildViewById(view, R.id.btn_bold);
                if (btnBold != null) {
                    id = R.id.btn_bullet_list;
                    TextView btnBulletList = (TextView) ViewBindings.findChildViewById(view, R.id.btn_bullet_list);
                    if (btnBulletList != null) {
                        id = R.id.btn_code;
                        TextView btnCode = (TextView) ViewBindings.findChildViewById(view, R.id.btn_code);
                        if (btnCode != null) {
                            id = R.id.btn_code_block;
                            TextView btnCodeBlock = (TextView) ViewBindings.findChildViewById(view, R.id.btn_code_block);
                            if (btnCodeBlock != null) {
                                id = R.id.btn_done_md_editor;
                                TextView btnDoneMdEditor = (TextView) ViewBindings.findChildViewById(view, R.id.btn_done_md_editor);
                                if (btnDoneMdEditor != null) {
                                    id = R.id.btn_h1;
                                    // The three heading buttons are separate required views, so
                                    // leaving any one out of the layout makes bind fail even if
                                    // the other two are present.
                                    TextView btnH1 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_h1);
                                    if (btnH1 != null) {
                                        id = R.id.btn_h2;
                                        TextView btnH2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_h2);
                                        if (btnH2 != null) {
                                            id = R.id.btn_h3;
                                            TextView btnH3 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_h3);
                                            if (btnH3 != null) {
                                                id = R.id.btn_hr;
                                                TextView btnHr = (TextView) ViewBindings.findChildViewById(view, R.id.btn_hr);
                                                if (btnHr != null) {
                                                    id = R.id.btn_image;
                                                    TextView btnImage = (TextView) ViewBindings.findChildViewById(view, R.id.btn_image);
                                                    if (btnImage != null) {
                                                        id = R.id.btn_indent;
                                                        TextView btnIndent = (TextView) ViewBindings.findChildViewById(view, R.id.btn_indent);
                                                        if (btnIndent != null) {
                                                            id = R.id.btn_italic;
                                                            TextView btnItalic = (TextView) ViewBindings.findChildViewById(view, R.id.btn_italic);
                                                            if (btnItalic != null) {
                                                                id = R.id.btn_ordered_list;
                                                                TextView btnOrderedList = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ordered_list);
                                                                if (btnOrderedList != null) {
                                                                    id = R.id.btn_outdent;
                                                                    TextView btnOutdent = (TextView) ViewBindings.findChildViewById(view, R.id.btn_outdent);
                                                                    if (btnOutdent != null) {
                                                                        id = R.id.btn_redo;
                                                                        TextView btnRedo = (TextView) ViewBindings.findChildViewById(view, R.id.btn_redo);
                                                                        if (btnRedo != null) {
                                                                            id = R.id.btn_strike;
                                                                            TextView btnStrike = (TextView) ViewBindings.findChildViewById(view, R.id.btn_strike);
                                                                            if (btnStrike != null) {
                                                                                id = R.id.btn_task_list;
                                                                                TextView btnTaskList = (TextView) ViewBindings.findChildViewById(view, R.id.btn_task_list);
                                                                                if (btnTaskList != null) {
                                                                                    id = R.id.btn_underline;
                                                                                    TextView btnUnderline = (TextView) ViewBindings.findChildViewById(view, R.id.btn_underline);
                                                                                    if (btnUnderline != null) {
                                                                                        id = R.id.btn_undo;
                                                                                        TextView btnUndo = (TextView) ViewBindings.findChildViewById(view, R.id.btn_undo);
                                                                                        if (btnUndo != null) {
                                                                                            // The root is cast, not looked up, so it has no id
                                                                                            // check. This cast runs only after all twenty
                                                                                            // buttons are found, so a root of the wrong type
                                                                                            // surfaces as ClassCastException only at this point.
                                                                                            ConstraintLayout rootMdEditor = (ConstraintLayout) view;
                                                                                            id = R.id.tiptap_editor_view;
                                                                                            TiptapEditorView tiptapEditorView = (TiptapEditorView) ViewBindings.findChildViewById(view, R.id.tiptap_editor_view);
                                                                                            if (tiptapEditorView != null) {
                                                                                                id = R.id.toolbar_buttons_container;
                                                                                                LinearLayout toolbarButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar_buttons_container);
                                                                                                View toolbarDivider;
                                                                                                // The assignment inside the condition sets id to
                                                                                                // toolbar_divider only when the buttons container
                                                                                                // was found. Otherwise the && short-circuits and id
                                                                                                // still names toolbar_buttons_container.
                                                                                                if (toolbarButtonsContainer != null && (toolbarDivider = ViewBindings.findChildViewById(view, (id = R.id.toolbar_divider))) != null) {
                                                                                                    id = R.id.toolbar_md_editor;
                                                                                                    HorizontalScrollView toolbarMdEditor = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.toolbar_md_editor);
                                                                                                    // toolbar_md_editor is the last check, so reaching
                                                                                                    // the constructor means all 25 looked-up children
                                                                                                    // and the root were obtained.
                                                                                                    if (toolbarMdEditor != null) {
                                                                                                        // rootMdEditor fills two parameters: the private
                                                                                                        // root and the public field of the same name.
                                                                                                        return new ActivityMdEditorBinding(rootMdEditor, actionBarView, btnBlockquote, btnBold, btnBulletList, btnCode, btnCodeBlock, btnDoneMdEditor, btnH1, btnH2, btnH3, btnHr, btnImage, btnIndent, btnItalic, btnOrderedList, btnOutdent, btnRedo, btnStrike, btnTaskList, btnUnderline, btnUndo, rootMdEditor, tiptapEditorView, toolbarButtonsContainer, toolbarDivider, toolbarMdEditor);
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
        // Example: if every child is present except the undo button, id holds R.id.btn_undo. The
        // message is then the fixed prefix followed by that id's full resource name, whose entry
        // part is btn_undo.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

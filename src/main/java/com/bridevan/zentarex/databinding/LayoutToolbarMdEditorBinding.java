/*
 * Holds typed references for a horizontally scrolling markdown editor toolbar: nineteen TextView
 * buttons, their LinearLayout container, and the HorizontalScrollView root. Either inflate
 * overload builds the tree and calls bind. bind looks up each child by id in a fixed sequence and
 * throws NullPointerException naming the first id it cannot find. The root appears twice, through
 * getRoot and through the public toolbarMdEditor field, and both references point to the same
 * object. The fields are final, so a binding never swaps a view after construction.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

public final class LayoutToolbarMdEditorBinding implements ViewBinding {
    /**
     * Same object as toolbarMdEditor; getRoot returns it for the ViewBinding interface.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * Each button field is a plain TextView; this class attaches no listeners or state to them and
     * only stores the references.
     */
    @NonNull
    public final TextView btnBlockquote;

    @NonNull
    public final TextView btnBold;

    @NonNull
    public final TextView btnBulletList;

    @NonNull
    public final TextView btnCode;

    @NonNull
    public final TextView btnCodeBlock;

    /**
     * The three heading buttons are separate fields rather than an array, so each is addressed by
     * name and looked up on its own.
     */
    @NonNull
    public final TextView btnH1;

    @NonNull
    public final TextView btnH2;

    @NonNull
    public final TextView btnH3;

    @NonNull
    public final TextView btnHr;

    @NonNull
    public final TextView btnImage;

    @NonNull
    public final TextView btnIndent;

    @NonNull
    public final TextView btnItalic;

    @NonNull
    public final TextView btnOrderedList;

    @NonNull
    public final TextView btnOutdent;

    @NonNull
    public final TextView btnRedo;

    @NonNull
    public final TextView btnStrike;

    @NonNull
    public final TextView btnTaskList;

    @NonNull
    public final TextView btnUnderline;

    @NonNull
    public final TextView btnUndo;

    /**
     * Looked up by id below the root like the buttons; bind checks only that it exists and is a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout toolbarButtonsContainer;

    /**
     * Not looked up: bind assigns it the root view itself, so it always equals rootView.
     */
    @NonNull
    public final HorizontalScrollView toolbarMdEditor;

    /**
     * Argument order must match the call in bind exactly, because all nineteen button parameters
     * share the TextView type and a swapped pair would still compile.
     */
    private LayoutToolbarMdEditorBinding(@NonNull HorizontalScrollView rootView,
                                         @NonNull TextView btnBlockquote, @NonNull TextView btnBold,
                                         @NonNull TextView btnBulletList, @NonNull TextView btnCode,
                                         @NonNull TextView btnCodeBlock, @NonNull TextView btnH1,
                                         @NonNull TextView btnH2, @NonNull TextView btnH3,
                                         @NonNull TextView btnHr, @NonNull TextView btnImage,
                                         @NonNull TextView btnIndent, @NonNull TextView btnItalic,
                                         @NonNull TextView btnOrderedList, @NonNull TextView btnOutdent,
                                         @NonNull TextView btnRedo, @NonNull TextView btnStrike,
                                         @NonNull TextView btnTaskList, @NonNull TextView btnUnderline,
                                         @NonNull TextView btnUndo,
                                         @NonNull LinearLayout toolbarButtonsContainer,
                                         @NonNull HorizontalScrollView toolbarMdEditor) {
        this.rootView = rootView;
        this.btnBlockquote = btnBlockquote;
        this.btnBold = btnBold;
        this.btnBulletList = btnBulletList;
        this.btnCode = btnCode;
        this.btnCodeBlock = btnCodeBlock;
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
        this.toolbarButtonsContainer = toolbarButtonsContainer;
        this.toolbarMdEditor = toolbarMdEditor;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Short form, equivalent to passing a null parent and false, so the root comes back
     * unattached.
     */
    @NonNull
    public static LayoutToolbarMdEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached so the call returns the scroll view root, then adds it to parent
     * when asked; parent must be non-null in that case.
     */
    @NonNull
    public static LayoutToolbarMdEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar_md_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a HorizontalScrollView, or the casts after the lookups throw
     * ClassCastException; those casts run only if every lookup succeeds.
     */
    @NonNull
    public static LayoutToolbarMdEditorBinding bind(@NonNull View rootView) {

        int id;
        // Leaving the block early reports the id of the first missing child view.
        missingId:
        {
            // Buttons are checked in alphabetical order of their ids, then the container; the
            // first null decides which id appears in the exception.
            id = R.id.btn_blockquote;
            TextView btnBlockquote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBlockquote == null) {
                break missingId;
            }

            id = R.id.btn_bold;
            TextView btnBold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBold == null) {
                break missingId;
            }

            id = R.id.btn_bullet_list;
            TextView btnBulletList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnBulletList == null) {
                break missingId;
            }

            id = R.id.btn_code;
            TextView btnCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCode == null) {
                break missingId;
            }

            id = R.id.btn_code_block;
            TextView btnCodeBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCodeBlock == null) {
                break missingId;
            }

            id = R.id.btn_h1;
            TextView btnH1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnH1 == null) {
                break missingId;
            }

            id = R.id.btn_h2;
            TextView btnH2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnH2 == null) {
                break missingId;
            }

            id = R.id.btn_h3;
            TextView btnH3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnH3 == null) {
                break missingId;
            }

            id = R.id.btn_hr;
            TextView btnHr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHr == null) {
                break missingId;
            }

            id = R.id.btn_image;
            TextView btnImage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnImage == null) {
                break missingId;
            }

            id = R.id.btn_indent;
            TextView btnIndent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnIndent == null) {
                break missingId;
            }

            id = R.id.btn_italic;
            TextView btnItalic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnItalic == null) {
                break missingId;
            }

            id = R.id.btn_ordered_list;
            TextView btnOrderedList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOrderedList == null) {
                break missingId;
            }

            id = R.id.btn_outdent;
            TextView btnOutdent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOutdent == null) {
                break missingId;
            }

            id = R.id.btn_redo;
            TextView btnRedo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRedo == null) {
                break missingId;
            }

            id = R.id.btn_strike;
            TextView btnStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStrike == null) {
                break missingId;
            }

            id = R.id.btn_task_list;
            TextView btnTaskList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTaskList == null) {
                break missingId;
            }

            id = R.id.btn_underline;
            TextView btnUnderline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUnderline == null) {
                break missingId;
            }

            id = R.id.btn_undo;
            TextView btnUndo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            // The container is checked after every button, so a missing container is reported only
            // when all nineteen buttons are present.
            id = R.id.toolbar_buttons_container;
            LinearLayout toolbarButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarButtonsContainer == null) {
                break missingId;
            }

            // Cast rather than searched, because findChildViewById looks only among the root's
            // descendants, so the root must be taken directly.
            HorizontalScrollView toolbarMdEditor = (HorizontalScrollView) rootView;

            // rootView is cast again here; both casts yield the same object, so rootView and
            // toolbarMdEditor alias each other.
            return new LayoutToolbarMdEditorBinding((HorizontalScrollView) rootView, btnBlockquote,
                    btnBold, btnBulletList, btnCode, btnCodeBlock, btnH1, btnH2, btnH3, btnHr,
                    btnImage, btnIndent, btnItalic, btnOrderedList, btnOutdent, btnRedo, btnStrike,
                    btnTaskList, btnUnderline, btnUndo, toolbarButtonsContainer, toolbarMdEditor);
        }
        // Converts the id of the first missing view into its resource name for the message, e.g.
        // "com.bridevan.zentarex:id/btn_bold".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Runs on each layout pass of the reply sheet and treats a large gap between the root view's
 * height and the visible window frame as an on-screen keyboard. It shows or hides the formatting
 * toolbar in the fragment's binding to match.
 */
package app.email.reply;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.databinding.LayoutPopupReplyEmailBinding;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConstraintLayout layout;
    public final ReplyEmailBottomSheetFragment fragment;

    public KeyboardVisibilityListener(ConstraintLayout constraintLayout, ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment) {
        this.layout = constraintLayout;
        this.fragment = replyEmailBottomSheetFragment;
    }

    // Shows the formatting toolbar only while the hidden part of the window exceeds 15% of the root height.
    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        ConstraintLayout constraintLayout = this.layout;
        constraintLayout.getWindowVisibleDisplayFrame(rect);
        View rootView = constraintLayout.getRootView();
        int rootHeight = rootView.getHeight();
        // Height hidden below the visible frame; e.g. root 2000 px with frame bottom 1400 gives
        // 600, above the 300 threshold, so the toolbar shows.
        int height = rootHeight - rect.bottom;
        boolean keyboardVisible = ((double) height) > ((double) rootHeight) * 0.15d;
        LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding = this.fragment.get_binding();
        Intrinsics.checkNotNull(layoutPopupReplyEmailBinding);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden toolbar also takes no layout space.
        layoutPopupReplyEmailBinding.toolbarReplyEmail.getRoot().setVisibility(keyboardVisible ? 0 : 8);
    }
}

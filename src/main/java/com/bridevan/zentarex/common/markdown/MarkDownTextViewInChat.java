/*
 * A text view for chat messages that records its laid-out height after each layout pass.
 */
package com.bridevan.zentarex.common.markdown;

import listeners.MarkDownClickListener;

import listeners.MarkDownTextViewInChatListener;

import display.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import config.AppSettings;

public class MarkDownTextViewInChat extends AppCompatTextView {

    /**
     * Height from the most recent onLayout; 0 until the first layout.
     */
    public int lastHeight;

    public MarkDownTextViewInChat(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        String baseUrl = AppSettings.baseUrl;
        this.lastHeight = 0;
        DisplayUtils.dp(8.0f, getContext());
    }

    public MarkDownTextViewInChat(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String baseUrl = AppSettings.baseUrl;
        this.lastHeight = 0;
        DisplayUtils.dp(8.0f, getContext());
    }

    public void setMarkDownTextViewInChatListener(MarkDownTextViewInChatListener markDownTextViewInChatListener) {
    }

    public void setMarkDownClickListener(MarkDownClickListener markDownClickListener) {
    }

    public void setMarkDownText(String str) {
    }

    /**
     * Calls super first so the view's own layout completes. It then stores getHeight() only when
     * the value differs from lastHeight, so a relayout at the same height leaves lastHeight
     * untouched.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        int height = getHeight();
        if (this.lastHeight != height) {
            this.lastHeight = height;
        }
    }
}

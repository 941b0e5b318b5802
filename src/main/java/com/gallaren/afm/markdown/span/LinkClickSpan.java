/*
 * Makes a markdown link clickable and styled, taking colour, weight and font family from the
 * node's render properties on top of the theme's link style. While drawing, drawBackground records
 * the vertical extent the link covers, which the badge getters expose along with the URL. A click
 * goes first to the optional dispatcher, and falls back to the platform's URL handling only when
 * there is none or it does not claim the event.
 */
package com.gallaren.afm.markdown.span;

import app.hooks.CommonUtils;

import io.noties.markwon.RenderProps;

import theme.StyleKeys;
import io.noties.markwon.core.MarkwonTheme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LineBackgroundSpan;
import android.text.style.URLSpan;
import android.view.View;

import app.text.span.BadgeContent;

import app.dispatch3.Dispatcher;

import java.util.HashMap;

public class LinkClickSpan extends URLSpan implements BadgeContent, LineBackgroundSpan {
    public final boolean bold;
    public final String fontFamily;
    public final MarkwonTheme style;
    public final String url;
    public final Dispatcher clickListener;
    public final int textColor;

    /**
     * The value -1 means no line has been drawn yet; top and bottom hold real values only after at
     * least one drawBackground call.
     */
    public int top = -1;
    public int bottom;

    public LinkClickSpan(final String url, RenderProps scope, final MarkwonTheme style,
            final Dispatcher clickListener) {
        super(url);
        this.style = style;
        this.url = url;
        this.clickListener = clickListener;
        // A missing or unparseable colour becomes 0, which updateDrawState treats as no override.
        this.textColor = CommonUtils.parseColorOrDefault(scope.get(StyleKeys.TEXT_COLOR), 0);
        this.bold = TextUtils.equals("bold", scope.get(StyleKeys.FONT_WEIGHT));
        this.fontFamily = scope.get(StyleKeys.FONT_FAMILY);
    }

    @Override
    public final String getBadgeLabel() {
        return url;
    }

    @Override
    public final String getBadgeText() {
        return "link";
    }

    @Override
    public final int getBadgeColor() {
        return bottom;
    }

    @Override
    public final int getBadgeSize() {
        return top;
    }

    // Records the first line's top and the lowest line bottom covered by this span.
    @Override
    public final void drawBackground(final Canvas c, final Paint p, final int left, final int right, final int top,
            final int baseline, final int bottom, final CharSequence text, final int start, final int end,
            final int lineNumber) {
        // Only the first call sets top, so later lines keep the first line's top; nothing resets
        // either field, so bottom only grows across redraws.
        if (this.top == -1) {
            this.top = top;
        }
        this.bottom = Math.max(this.bottom, bottom);
    }

    @Override
    public final void onClick(final View widget) {
        final Dispatcher listener = clickListener;
        if (listener != null) {
            HashMap map = new HashMap<>(2);
            map.put("link", url);
            map.put("source", "link");
            // True means the dispatcher handled the click, so the default URLSpan behaviour is
            // skipped.
            if (listener.onLinkClicked(map)) {
                return;
            }
        }
        super.onClick(widget);
    }

    @Override
    public final void updateDrawState(final TextPaint paint) {
        // A background colour of 0 leaves the link without a highlight box.
        paint.bgColor = 0;

        style.applyLinkStyle(paint);
        // The node's own text colour, weight and font family, where set, override the theme.
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        if (bold) {
            paint.setFakeBoldText(true);
        }
        if (fontFamily != null) {
            paint.setTypeface(android.graphics.Typeface.create(fontFamily, android.graphics.Typeface.NORMAL));
        }
    }
}

package com.gallaren.afm.markdown.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.dispatch3.Dispatcher;
import app.style.MarkdownStyle;
import app.util.TaggedWrapper;
import builder.QuickAdapterHelper;
import dispatch.SwitchRunnable;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import render.RenderState;

import java.util.ArrayList;
import java.util.List;

/**
 * The markdown text view of MarkDownView, with a typewriter mode. The field names are the ones
 * MarkDownView and the runnables read: n0 is the markdown helper (set once initialised), o0 the
 * external-scheme handler, p0 the markdown source, z0 its rendering, y0 the count of characters
 * shown, v0 the characters added per step, G0 whether printing has started, w0 whether printing
 * runs, x0 whether all of z0 is shown, E0 the steps taken; s0 is the visible rectangle k
 * refreshes when a parent scrolls. Each step of m posts the next on H0 after u0 ms.
 */
public class PrinterMarkDownTextView extends AppCompatTextView {
    public static final Handler H0 = new Handler(Looper.getMainLooper());

    public QuickAdapterHelper n0;
    public Dispatcher o0;
    public String p0 = "";
    public final Rect s0 = new Rect();
    public long u0 = 30L;
    public int v0 = 2;
    public boolean w0;
    public boolean x0;
    public int y0;
    public SpannableStringBuilder z0 = new SpannableStringBuilder();
    public int E0;
    public boolean G0;
    private int maxWidthForMeasure;
    private final SwitchRunnable printStep = new SwitchRunnable(25, this);

    public PrinterMarkDownTextView(Context context) {
        this(context, null);
    }

    public PrinterMarkDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrinterMarkDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the text with style from now on: the renderer is built again from the same plugins,
     * with a RenderState and a table theme made from style in place of the ones MarkDownView's
     * set-up made from its own style.
     */
    public void setMarkdownStyles(MarkdownStyle style) {
        n0.attachStyle(style);
        TaggedWrapper viewAndStyle = new TaggedWrapper(24);
        viewAndStyle.first = this;
        viewAndStyle.second = style;
        RenderState renderState = new RenderState(viewAndStyle);
        List<MarkwonPlugin> plugins = new ArrayList<>();
        for (MarkwonPlugin plugin : ((Markwon) n0.renderer).getPlugins()) {
            if (plugin instanceof TablePlugin) {
                plugins.add(TablePlugin.create(RenderState.tableTheme(getContext(), style.tableStyle)));
            } else if (!(plugin instanceof RenderState)) {
                plugins.add(plugin);
            }
        }
        Markwon.Builder holder = Markwon.builder(getContext()).usePlugins(plugins);
        holder.usePlugin(renderState);
        n0.holder = holder;
        n0.renderState = renderState;
        n0.renderer = holder.build();
    }

    /** Renders text in full, outside the printing state. */
    public void setMarkdownText(String text) {
        if (n0 == null) {
            setText(text);
            return;
        }
        Markwon renderer = (Markwon) n0.renderer;
        show(renderer, new SpannableStringBuilder(renderer.toMarkdown(text == null ? "" : text)));
    }

    /** Shows the first start + step characters of z0 and posts the next step while some are left. */
    public void m(int start, int step) {
        H0.removeCallbacks(printStep);
        if (!w0 || n0 == null) {
            return;
        }
        int length = z0.length();
        y0 = Math.min(length, Math.max(0, start) + Math.max(1, step));
        E0++;
        show((Markwon) n0.renderer, new SpannableStringBuilder(z0, 0, y0));
        if (y0 < length) {
            H0.postDelayed(printStep, u0);
        } else {
            w0 = false;
            x0 = true;
        }
    }

    /**
     * Ends the printing: no further step runs, the text stays as far as it got, and text appended
     * later is refused until printing starts again.
     */
    public void stop() {
        H0.removeCallbacks(printStep);
        w0 = false;
        G0 = false;
    }

    /** Takes the part of this view on screen into visible and redraws it. */
    public void k(Rect visible) {
        if (getGlobalVisibleRect(visible)) {
            invalidate();
        }
    }

    // Markwon's setParsedMarkdown runs the plugins' beforeSetText/afterSetText around setText
    // (the core plugin ties the text to this view with a TextViewSpan).
    private void show(Markwon renderer, SpannableStringBuilder text) {
        renderer.setParsedMarkdown(this, text);
    }

    /**
     * The width that text is laid out in when the parent leaves the width open (a horizontal
     * list); 0 or less measures as usual.
     */
    public void setMaxWidthForMeasure(int width) {
        maxWidthForMeasure = width;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidthForMeasure > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidthForMeasure, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        H0.removeCallbacks(printStep);
        super.onDetachedFromWindow();
    }
}

package com.bridevan.zentarex.common.markdown;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.inlineparser.MarkwonInlineParser;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;

import core.App;

import listeners.MarkDownClickListener;

import app.markdown.MarkDownLongClickListener;

import imaging.ImageLoaderConfig;

import livedata.LiveDataPoster;

import io.noties.markwon.ext.tables.TablePlugin;

import io.noties.markwon.image.glide.GlideImagesPlugin;

import render.RenderState;

import app.util.TaggedWrapper;

import app.style.MarkdownStyle;

import app.style.BoxStyle;

import app.holder.StyleJsonLoader;

import app.media.session.ToastUtil;

import app.dispatch3.Dispatcher;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import markdown.MarkdownPlugin;
*/

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import markdown.MarkdownRenderer;
*/

import markdown.spans.EmphasisRenderer;

import display.DisplayUtils;

import builder.QuickAdapterHelper;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import extensions.AlarmScheduler;
*/

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import extensions.ConfigStore;
*/

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import extensions.EmailActionListener;
*/

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gallaren.afm.g_2;
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Hosts a PrinterMarkDownTextView. initView builds its markdown pipeline, and the view shows text
 * either all at once or through startPrinting followed by appendText.
 */
public class MarkDownView extends RelativeLayout {
    public PrinterMarkDownTextView printerView;
    public MarkDownClickListener clickListener;

    public MarkDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public MarkDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        printerView = new PrinterMarkDownTextView(getContext(), null);
        Context context = getContext();
        App app = new App(13);
        // StyleJsonLoader.appContext and ImageLoaderConfig.instance are static, so every
        // MarkDownView created overwrites them.
        StyleJsonLoader.setAppContext(context.getApplicationContext());
        ImageLoaderConfig.instance = app;

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(printerView, params);

        MarkdownStyle paragraphStyle = MarkdownStyle.createDefault();
        paragraphStyle.dividerStyle.linkIcon = "local://mipmap/link";
        BoxStyle boxStyle = new BoxStyle();
        // Math.max keeps the border width and padding non-negative.
        boxStyle.borderWidth = Math.max(0.0F, DisplayUtils.dp(16.0F, getContext()));
        boxStyle.borderColor = Color.BLACK;
        boxStyle.padding = Math.max(0, DisplayUtils.dp(24.0F, getContext()));
        boxStyle.setMaxLines(DisplayUtils.dp(12.0F, getContext()));
        paragraphStyle.paragraphStyle = boxStyle;
        PrinterMarkDownTextView printerView = this.printerView;
        // The same Dispatcher is stored on the text view and handed to the plugin factory, so both
        // share one handler bound to this view.
        Dispatcher onExternalSchemeHandler = printerView.o0 = new Dispatcher(16, this);

        Context context2 = printerView.getContext();
        ArrayList<MarkwonPlugin> nativePlugins = v1_2.g(context2, printerView, onExternalSchemeHandler);
        QuickAdapterHelper helper = new QuickAdapterHelper();
        helper.pluginList = new ArrayList();
        helper.view = printerView;
        helper.style = paragraphStyle;

        // This is a fallback only. appContext was already set above, so this runs just if it is
        // still null.
        if (StyleJsonLoader.appContext == null) {
            StyleJsonLoader.setAppContext(context2.getApplicationContext().getApplicationContext());
        }

        // targetPlugins receives every native plugin. helper.pluginList keeps only those that are
        // g_2 instances.
        ArrayList<MarkwonPlugin> targetPlugins = new ArrayList();
        targetPlugins.addAll(nativePlugins);
        Iterator plugins = targetPlugins.iterator();

        while(plugins.hasNext()) {
            Object plugin = plugins.next();
            if (plugin instanceof g_2) {
                ((ArrayList) helper.pluginList).add((g_2)plugin);
            }
        }

        // The logged cost covers only creating the four local plugins.
        long startTime = SystemClock.elapsedRealtime();
        ArrayList<MarkwonPlugin> localPlugins = new ArrayList(4);

        localPlugins.add(GlideImagesPlugin.create(context2));
        localPlugins.add(TablePlugin.create(RenderState.tableTheme(context2, paragraphStyle.tableStyle)));
        localPlugins.add(new EmphasisRenderer(0));
        MarkwonInlineParser.FactoryBuilder conf = MarkwonInlineParser.factoryBuilder();
        localPlugins.add(MarkwonInlineParserPlugin.create(conf));
        ToastUtil.logInfo("MarkdownParser", "addPlugin costTime=" + (SystemClock.elapsedRealtime() - startTime));

        // Plugin order is native plugins first, then image, table, emphasis and config store. The
        // holder is built from the list in this order.
        targetPlugins.addAll(localPlugins);
        Markwon.Builder holder = Markwon.builder(context2).usePlugins(targetPlugins);
        helper.holder = holder;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
        int configState = RenderState.flags;
*/
        TaggedWrapper taggedWrapper = new TaggedWrapper(24);
        taggedWrapper.second = (MarkdownStyle) helper.style;
        taggedWrapper.first = (PrinterMarkDownTextView) helper.view;
        Iterator plugins2 = targetPlugins.iterator();

        while(plugins2.hasNext()) {
            MarkwonPlugin plugin = (MarkwonPlugin)plugins2.next();
            plugin.getClass();
        }
        // Helper and holder share one RenderState, and it is assigned to the holder before build()
        // is called.
        RenderState bindlessWrapper = new RenderState(taggedWrapper);
        helper.renderState = bindlessWrapper;
        holder.usePlugin(bindlessWrapper);
        helper.renderer = ((Markwon.Builder)helper.holder).build();
        MarkdownStyle style2 = (MarkdownStyle) helper.style;
        helper.attachStyle(style2);

        // Setting n0 is what marks the view as initialized. startPrinting refuses to run while it
        // is null.
        printerView.n0 = helper;
        printerView.setOnLongClickListener(new MarkDownLongClickListener(this));
    }

    public void setMarkDownClickListener(MarkDownClickListener listener) {
        clickListener = listener;
    }

    /**
     * Sets the text directly without touching the printing state.
     */
    public void setMarkDownString(String text) {
        printerView.setMarkdownText(text);
    }

    /**
     * Needs n0 set by initView and no printing already in progress. Otherwise it only logs a
     * warning and returns. It resets the counters, stores baseText as the whole source and renders
     * it in full.
     */
    public final void startPrinting(String baseText) {
        PrinterMarkDownTextView view = printerView;
        if (view.n0 == null) {
            ToastUtil.logWarning("PrinterMarkDownTextView", "PrinterMarkDownTextView is not initialized. Please call init() first.");
        } else if (view.G0) {
            ToastUtil.logWarning("PrinterMarkDownTextView", "appendPrinting printing has started!");
        } else {
            view.setMinHeight(0);
            view.E0 = 0;
            view.y0 = 0;
            view.w0 = true;
            view.x0 = false;
            view.p0 = baseText;
            PrinterMarkDownTextView view2 = printerView;
            view2.G0 = true;
            view2.n0.setActive(true);
            view2.z0 = new SpannableStringBuilder(((Markwon)view2.n0.renderer).toMarkdown(view2.p0));
            view2.m(view2.y0, view2.v0);
        }
    }

    /**
     * Valid only after startPrinting. The new text is appended to the stored source and the whole
     * accumulated markdown is re-rendered, so cost grows with total length. Unlike startPrinting,
     * this leaves y0 as it is.
     */
    public final void appendText(String baseText) {
        PrinterMarkDownTextView view = printerView;
        if (!view.G0) {
            ToastUtil.logWarning("PrinterMarkDownTextView", "appendPrinting printing has not started!");
        } else {
            StringBuilder sb = new StringBuilder();
            view.p0 = LiveDataPoster.concat(view.p0, baseText, sb);
            view.z0 = new SpannableStringBuilder(((Markwon)view.n0.renderer).toMarkdown(view.p0));
            view.x0 = false;
            view.w0 = true;
            view.m(view.y0, view.v0);
        }
    }
}

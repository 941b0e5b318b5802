/*
 * Markdown plugin that registers a NodeHandler for MineMessageHolder nodes and returns source text
 * unchanged from preprocess; its padding is 16dp converted to pixels.
 */
package spans;

import holders.MineMessageHolder;

import android.content.Context;

import app.dispatch3.Dispatcher;

import app.user.LoginNavigator;

import display.DisplayUtils;

import markdown.MarkdownPlugin;

import render.NodeHandler;

public final class SpanConfig extends MarkdownPlugin {
    public final Context context;
    public final int paddingPx;
    public Dispatcher imageLoader;

    public SpanConfig(Context context) {
        this.context = context;
        // Converted once at construction, so the value follows the density of the context passed
        // in.
        this.paddingPx = DisplayUtils.dpToPx(16.0f, context);
    }

    @Override // markdown.MarkdownPlugin
    public final void configureNodes(LoginNavigator gsonBuilder) {
        gsonBuilder.register(MineMessageHolder.class, new NodeHandler(1, this));
    }

    @Override // markdown.MarkdownPlugin
    public final String preprocess(String str) {
        return str;
    }
}

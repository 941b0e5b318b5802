package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.dispatch3.Dispatcher;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.ext.latex.JLatexMathPlugin;

import java.util.ArrayList;

import markdown.spans.MarkdownConfigurer;

/**
 * Static helpers (not a Play services class). g builds the
 * markdown plugins that MarkDownView puts before its own: the link plugin, whose link spans hand
 * clicks to the view's external-scheme handler, and the LaTeX plugin (the app's math nodes, parsers
 * and visitor are Markwon's ext-latex), block and inline ($$...$$) formulas drawn at the view's text
 * size; inline formulas need the inline-parser plugin that MarkDownView adds.
 */
public final class v1_2 {
    private v1_2() {
    }

    public static ArrayList<MarkwonPlugin> g(Context context, PrinterMarkDownTextView textView, Dispatcher onExternalSchemeHandler) {
        ArrayList<MarkwonPlugin> plugins = new ArrayList<>();
        plugins.add(new MarkdownConfigurer(0, onExternalSchemeHandler));
        plugins.add(JLatexMathPlugin.create(textView.getTextSize(), builder -> builder.inlinesEnabled(true)));
        return plugins;
    }
}

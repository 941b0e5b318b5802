package com.gallaren.afm.styles;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Colours and sizes of markdown code. Inline code: text colour X, text size Y, background Z,
 * corner radius h0, vertical padding i0, horizontal padding j0, typeface v0. Code blocks: text
 * colour k0, text size l0, line-number colour o0, padding q0, border colour r0 and width s0;
 * t0 shows the border, u0 lets long lines scroll rather than wrap. The field names are the ones
 * the style set-ups write.
 */
public final class CodeStyle {
    public int X = Color.BLACK;
    public int Y;
    public int Z = Color.LTGRAY;
    public int h0;
    public int i0;
    public int j0;
    public int k0 = Color.BLACK;
    public int l0;
    public int o0 = Color.GRAY;
    public int q0;
    public int r0 = Color.LTGRAY;
    public int s0;
    public boolean t0;
    public boolean u0;
    public Typeface v0 = Typeface.MONOSPACE;

    /** A style with the defaults above, for the caller to fill in. */
    public static CodeStyle a() {
        return new CodeStyle();
    }
}

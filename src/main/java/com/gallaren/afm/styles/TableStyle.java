package com.gallaren.afm.styles;

import android.graphics.Color;

/**
 * Colours and sizes of markdown tables. Z styles the header row, h0 the body rows and i0 the
 * alternate rows (each a background colour a, text size b and text colour c); q0 is the cell
 * padding, r0 the text colour, s0 the cell's minimum width, j0 the corner radius, n0 shows the
 * grid, o0 and p0 are the grid's colour and line width. The field names are the ones the style
 * set-ups write.
 */
public final class TableStyle {
    public int q0;
    public int r0 = Color.BLACK;
    public final CellStyle Z = new CellStyle();
    public final CellStyle h0 = new CellStyle();
    public final CellStyle i0 = new CellStyle();
    public int s0;
    public int j0;
    public boolean n0;
    public int o0 = Color.LTGRAY;
    public int p0 = 1;

    /** A style with the defaults above, for the caller to fill in. */
    public static TableStyle c() {
        return new TableStyle();
    }

    public static final class CellStyle {
        public int a = Color.WHITE;
        public float b;
        public int c = Color.BLACK;
    }
}

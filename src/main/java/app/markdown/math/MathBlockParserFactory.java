/*
 * Decides whether a markdown line opens a math block. Kind 0 starts a MultiLineMathBlockParser on
 * any line beginning with "$$", whatever follows it. Every other kind starts a MathBlockParser
 * only when the line has two or more dollars and nothing but spaces after them, and the dollar
 * count is passed on as the closing length. Both kinds return null when the line does not qualify.
 */
package app.markdown.math;

import app.holder.StyleJsonLoader;

public final class MathBlockParserFactory extends Vb.b_2 {
    public final int kind;
    public MathBlockParserFactory(int kind) {
        this.kind = kind;
    }

    // Source that last opened a multi-line block
    public static CharSequence lastSequence = "";
    @Override
    public org.commonmark.internal.BlockStartImpl a(Qb.g_2 state, b3.c_2 dispatchEvent) {
        switch (kind) {
            case 0:
                CharSequence sequence = state.a;
                // A null line counts as empty, and the length check keeps charAt from going out of
                // range on lines shorter than two characters.
                int sequenceLength = sequence != null ? sequence.length() : 0;

                boolean hasMoreSymbols = sequenceLength > 1;
                // Kind 0 checks positions 0 and 1 of the raw line rather than starting from
                // state.e. A one-line "$$x$$" therefore opens a multi-line block as well.
                boolean hasMathBlockStartSymbol = hasMoreSymbols
                        && '$' == sequence.charAt(0)
                        && '$' == sequence.charAt(1);

                // lastSequence is static and shared by every factory. It records the last
                // opening line.
                if (hasMathBlockStartSymbol) {
                    lastSequence = sequence;
                    org.commonmark.internal.BlockStartImpl blockStart = new org.commonmark.internal.BlockStartImpl(new Vb.a_2[]{new MultiLineMathBlockParser()});
                    // The resume position is set two characters past state.b.
                    blockStart.a = state.b + 2;
                    return blockStart;
                }

                break;
            default: {
                if (state.g < 4) {
                    int index = state.e;
                    CharSequence line = state.a;
                    int length = line.length();

                    // count number of $ at the start of the line
                    int end = index;
                    for (; end < length; end++) {
                        if ('$' != line.charAt(end)) {
                            break;
                        }
                    }

                    // Example: "$$$  " gives 3 dollars followed only by spaces, so it opens a
                    // MathBlockParser that closes only on exactly three dollars.
                    int nSymbols = end - index;
                    if (nSymbols >= 2) {
                        // rest must be spaces
                        boolean rest = StyleJsonLoader.skip(' ', index + nSymbols, length, line) == length;
                        if (rest) {
                            org.commonmark.internal.BlockStartImpl blockStart = new org.commonmark.internal.BlockStartImpl(new Vb.a_2[]{new MathBlockParser(nSymbols)});
                            // The resume position is set past the whole line, so the opening
                            // dollars never become block content.
                            blockStart.a = length + 1;
                            return blockStart;
                        }
                    }
                }

                break;
            }
        }

        return null;
    }
}

/*
 * Parser for a math block opened by a line of delimiterLength dollars. Each following line is
 * added to the buffer with a trailing newline until a line with the same number of dollars and
 * only spaces after them closes the block. d copies the collected text into the MathBlock that e
 * returns.
 */
package app.markdown.math;

import app.holder.StyleJsonLoader;

public final class MathBlockParser extends Vb.a_2 {
    public final int delimiterLength;
    public final MathBlock block = new MathBlock();
    public final StringBuilder buffer = new StringBuilder();

    public MathBlockParser(int delimiterLength) {
        this.delimiterLength = delimiterLength;
    }

    @Override
    public void a(CharSequence line) {
        // Every line, including the last, gets a newline, so the content always ends with '\n'
        // unless no line was added.
        buffer.append(line).append('\n');
    }

    @Override
    public void d() {
        block.content = buffer.toString();
    }

    @Override
    public Tb.a_2 e() {
        return block;
    }

    @Override
    public Qb.a_2 h(Qb.g_2 state) {
        int index = state.e;
        CharSequence line = state.a;
        int length = line.length();

        if (state.g < 4) {
            // Check if this line closes the block (exactly delimiterLength dollars followed only by spaces).
            int end = index;
            for (; end < length; end++) {
                if ('$' != line.charAt(end)) {
                    break;
                }
            }
            // A run of a different length does not close the block. For example, "$$$" inside a
            // block opened by "$$" stays in the content.
            boolean isOpeningSequence = end - index == delimiterLength;
            if (isOpeningSequence) {
                // The line closes only if skipping spaces after the dollars reaches the end of the
                // line. "$$ x" does not close a block opened by "$$".
                boolean rest = StyleJsonLoader.skip(' ', index + delimiterLength, length, line) == length;
                if (rest) {
                    return new Qb.a_2(-1, -1, true);
                }
            }
        }

        // Any line that does not close the block is handled as a continuation.
        return Qb.a_2.a(state.b);
    }
}

/*
 * Collects the lines of a math block closed by "$$". Each line is joined to the previous one with
 * '\n', and when the buffer ends in two dollars they are cut off and the block is marked closed. d
 * keeps the text only for a closed block, and h reports the end once closed is set.
 */
package app.markdown.math;

public final class MultiLineMathBlockParser extends Vb.a_2 {
    public final MathBlock block = new MathBlock();
    public final StringBuilder buffer = new StringBuilder();
    public boolean closed;

    @Override
    public void a(CharSequence line) {
        if (buffer.length() > 0)
            buffer.append('\n');
        buffer.append(line);

        // Check if buffer ends with '$$'
        int length = buffer.length();
        // The guard keeps charAt from reading index -1 on a one-character buffer. closed is
        // recomputed on every line, so only the latest line decides it.
        if (length > 1) {
            // Example: lines "x" then "y$$" give "x\ny" and closed. A buffer of just "$$" also
            // closes, leaving the content empty.
            closed = '$' == buffer.charAt(length - 1) && '$' == buffer.charAt(length - 2);

            // If buffer ends with '$$', remove it
            if (closed)
                buffer.replace(length - 2, length, "");
        }
    }

    @Override
    public void d() {
        // If the block is never closed, its content is empty rather than the partial text.
        if (closed)
            block.content = buffer.toString();
        else
            block.content = "";
    }

    @Override
    public Tb.a_2 e() {
        return block;
    }

    @Override
    public Qb.a_2 h(Qb.g_2 state) {
        if (closed) {
            return new Qb.a_2(-1, -1, true);
        } else {
            return Qb.a_2.a(state.b);
        }
    }
}

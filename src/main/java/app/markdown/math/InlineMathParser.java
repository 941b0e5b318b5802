/*
 * Inline parser triggered on '$'. It matches a span opened and closed by the same run of one or
 * two dollars and returns an InlineMath node, or null when nothing matches.
 */
package app.markdown.math;

import java.util.regex.Pattern;

public final class InlineMathParser extends o9.h_2 {

    // Supports: $content$ or $$content$$
    public static final Pattern INLINE_PATTERN = Pattern.compile("(\\${2}|\\${1})([\\s\\S]+?)\\1");

    @Override
    public Tb.t_2 b() {
        String matched = a(INLINE_PATTERN);
        if (matched == null)
            return null;

        // The back-reference makes the closing run the same length as the opening one, so this
        // length fits both ends. Example: "$$x$$" gives 2.
        int leadingLength = matched.startsWith("$$") ? 2 : 1;
        String content = ja.a_2.h(leadingLength, matched, leadingLength);

        InlineMath inlineMath = new InlineMath();
        inlineMath.content = content;
        return inlineMath;
    }

    @Override
    public char d() {
        return '$';
    }

}

/*
 * Renders math and image nodes into the markdown builder v. Kinds 0 and 1 read the value of j0()
 * before any text is added, append the LaTeX with newlines replaced by spaces and the ends
 * trimmed, and then pass the raw LaTeX and that value to MathPlugin.addFormulaSpan. Kind 0 also
 * wraps the work in S and R calls on the block. Every other kind appends an image URL.
 */
package app.markdown.math;

import analytics.core.StringUtils;

import Tb.t_2;
import org.commonmark.node.Image;

import java.util.Iterator;

public final class MathNodeVisitor implements W8.g_2 {
    public final int kind;
    public final W8.a_2 renderer;

    public MathNodeVisitor(W8.a_2 r, int kind) {
        this.kind = kind;
        this.renderer = r;
    }

    @Override
    public void a(B6.w_2 v, t_2 node)
    {
        switch (kind) {
            case 0:
                MathBlock mathBlock = (MathBlock)node;
                v.S(mathBlock);

                final String latex = mathBlock.content;
                int len = v.j0();

                // The flattened copy is the text that gets appended, while addFormulaSpan still
                // receives the original multi-line LaTeX.
                String processedLater = latex.replace('\n', ' ').trim();
                ((W8.m_2) v.h0).b(processedLater);

                MathPlugin.addFormulaSpan((MathPlugin) renderer, v, latex, len, "BlockVisitor");

                v.R(mathBlock);
                break;
            case 1:
                String lt = ((InlineMath)node).content;
                len = v.j0();
                String processedLater1 = lt.replace('\n', ' ').trim();
                ((W8.m_2) v.h0).b(processedLater1);
                MathPlugin.addFormulaSpan((MathPlugin) renderer, v, lt, len, "InlineVisitor");
                break;
            default:
                // The URL becomes the visible text of the image node.
                final String imageUrl = ((Image)node).f;

                ((W8.m_2) v.h0).b(imageUrl);

                X8.d_2 plugin = (X8.d_2)renderer;
                if (!(plugin.a.isEmpty())) {
                    v.j0();
                    // Any registered listener ends in an error here
                    Iterator iterator = plugin.a.iterator();
                    if (iterator.hasNext()) {
                        throw StringUtils.failOnNext(iterator);
                    }
                }
                break;
        }
    }
}

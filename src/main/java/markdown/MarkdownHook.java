/*
 * Pair of callbacks: one receives only a ViewModelLazy builder, and the other receives a builder
 * plus an ArcSegment node.
 */
package markdown;

import androidx.lifecycle.ViewModelLazy;

import tree.ArcSegment;

public interface MarkdownHook {
    void beforeParse(ViewModelLazy builder);

    void afterParse(ViewModelLazy scopeMapBuilder, ArcSegment node);
}

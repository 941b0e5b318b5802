/*
 * Single-method callback that receives a ViewModelLazy visitor together with an ArcSegment
 * markdown tree.
 */
package markdown;

import androidx.lifecycle.ViewModelLazy;

import tree.ArcSegment;

public interface MarkdownConfigurer {
    void configure(ViewModelLazy visitor, ArcSegment markdown);
}

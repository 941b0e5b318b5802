/*
 * Commonmark custom node holding the text of one inline math span.
 */
package app.markdown.math;

public final class InlineMath extends org.commonmark.node.CustomNode {
    public String content;
}

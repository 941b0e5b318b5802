package app.markdown.math;

/**
 * Inline node holding the formula text between its dollar delimiters.
 */
public final class InlineMath extends Tb.f_2 {
    public String content;
}

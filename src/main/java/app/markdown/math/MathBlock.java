/*
 * Block node whose content is set in d() by the math block parsers.
 */
package app.markdown.math;

public final class MathBlock extends Tb.e_2 {
    public String content;
}

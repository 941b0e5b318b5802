/*
 * Recognises the literal text $\oiint$ at the start of the input and builds a node holding the ∯
 * symbol, using the same anchored pattern both for the inherited findText lookup and for the
 * confirming match.
 */
package app.math;

import markup.ArcSegment;
import markup.MineMessageHolder;

import app.layout.marker.StubPackageFragment;

import java.util.regex.Pattern;

import parser.ArticleViewHolder;

public final class SurfaceIntegralRule extends ArticleViewHolder {
    /**
     * Anchored with ^, so it matches only when the text begins with a dollar sign, a backslash,
     * the letters oiint and a closing dollar sign.
     */
    public static final Pattern OIINT_PATTERN = Pattern.compile("^\\$\\\\oiint\\$");

    @Override
    public final char delimiter() {
        return '$';
    }

    @Override
    public final ArcSegment parse() {
        // Both the null check and the second find must pass; if either fails, null is returned and
        // no node is built.
        String findText = findText(OIINT_PATTERN);
        if (findText == null) {
            return null;
        }
        if (!OIINT_PATTERN.matcher(findText).find()) {
            return null;
        }
        ArcSegment stubPackageFragment = new StubPackageFragment();
        stubPackageFragment.StubProperty(new MineMessageHolder("∯"));
        return stubPackageFragment;
    }
}

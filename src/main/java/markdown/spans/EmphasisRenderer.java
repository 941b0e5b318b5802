package markdown.spans;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.lifecycle.ViewModelLazy;
*/

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import Nb.EmphasisNode;
import Nb.EmphasisParser;
import Y8.EmphasisRendererFactory;
import X8.NodeConfigFunction;
*/
import io.noties.markwon.AbstractMarkwonPlugin;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import markdown.RendererRegistry;
import app.user.LoginNavigator;
*/

/**
 * Markdown plugin whose behaviour depends on kind. Kind 1 adds the emphasis parser, renderer and
 * node config. Kind 0 only rewrites source text in preprocess. Any other kind does nothing in
 * every hook.
 */
public final class EmphasisRenderer extends AbstractMarkwonPlugin {
    public final int kind;

    public EmphasisRenderer(int i) {
        this.kind = i;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override // markdown.MarkdownPlugin
    public final void configureParser(ViewModelLazy viewModelLazy) {
        switch (this.kind) {
            case 1:
                viewModelLazy.addParsers(Collections.singleton(new EmphasisParser(0)));
                return;
            default:
                return;
        }
    }

    @Override // markdown.MarkdownPlugin
    public final void configureRenderers(RendererRegistry rendererRegistry) {
        switch (this.kind) {
            case 1:
                rendererRegistry.setRenderer(EmphasisNode.class, new EmphasisRendererFactory(9));
                return;
            default:
                return;
        }
    }

    @Override // markdown.MarkdownPlugin
    public final void configureNodes(LoginNavigator loginNavigator) {
        switch (this.kind) {
            case 1:
                loginNavigator.registerNode(EmphasisNode.class, new NodeConfigFunction(8));
                return;
            default:
                return;
        }
    }

*/

    @Override // markdown.MarkdownPlugin
    public final String processMarkdown(String str) {
        switch (this.kind) {
            case 0:
                // Turns $\bm{x}$ math markup into bold italic markdown
                Matcher matcher = Pattern.compile("\\${1,2}\\s*\\\\bm\\{([A-Za-z]{1,9})\\}\\s*\\${1,2}").matcher(str);
                // One or two dollar signs are accepted on each side independently, and only 1 to 9
                // ASCII letters are captured. For example "$\bm{ab}$" becomes "***ab***".
                StringBuffer stringBuffer = new StringBuffer();
                while (matcher.find()) {
                    // appendReplacement treats $ and \ specially, but group(1) holds only letters,
                    // so neither can reach the replacement.
                    matcher.appendReplacement(stringBuffer, "***" + matcher.group(1) + "***");
                }
                matcher.appendTail(stringBuffer);
                return stringBuffer.toString();
            default:
                return str;
        }
    }
}

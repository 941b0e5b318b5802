package markdown.spans;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.lifecycle.ViewModelLazy;
*/

import org.commonmark.node.Link;

import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.legacy.J_2;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.gallaren.afm.f_2;
*/
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import d9.CheckboxBlockParser;
import d9.CheckboxConfig;
import d9.CheckboxNode;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import X8.NodeConfigFunction;
import X8.TextStyleFlags;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.user.LoginNavigator;
*/

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;

import java.util.ArrayList;

/**
 * Plugin whose role depends on kind. Kind 0 registers the link span factory. Kind 1 adds the
 * checkbox parser, renderer and node config, with handler as the CheckboxConfig. Kind 2 installs
 * handler as the movement method and enables text style flags. Hooks that don't match the kind do
 * nothing.
 */
public final class MarkdownConfigurer extends AbstractMarkwonPlugin {
    public final int kind;
    public final Object handler;

    public MarkdownConfigurer(int i, Object obj) {
        this.kind = i;
        this.handler = obj;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override // markdown.MarkdownPlugin
    public final void beforeSetText(PrinterMarkDownTextView printerMarkDownTextView, SpannableStringBuilder spannableStringBuilder) {
        switch (this.kind) {
            case 2:
                MovementMethod movementMethod = printerMarkDownTextView.getMovementMethod();
                f_2 targetMovementMethod = (f_2) this.handler;
                // The identity comparison leaves the view untouched when this movement method is
                // already installed, so running on every text update is cheap.
                if (movementMethod != targetMovementMethod) {
                    printerMarkDownTextView.setMovementMethod(targetMovementMethod);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // markdown.MarkdownPlugin
    public final void configureTextStyle(J_2 registry) {
        switch (this.kind) {
            case 2:
                ((TextStyleFlags) registry.C(TextStyleFlags.class)).enabled = true;
                return;
            default:
                return;
        }
    }

    @Override // markdown.MarkdownPlugin
    public final void configureParser(ViewModelLazy viewModelLazy) {
        switch (this.kind) {
            case 1:
                ((ArrayList) viewModelLazy.parsers).add(new CheckboxBlockParser());
                return;
            default:
                return;
        }
    }

*/

    @Override // markdown.MarkdownPlugin
    public final void configureSpansFactory(MarkwonSpansFactory.Builder rendererRegistry) {
        switch (this.kind) {
            case 0:
                // The factory gets this configurer and reads handler from it as a Dispatcher only
                // when a span is created.
                rendererRegistry.setFactory(Link.class, new SpanFactory(0, this));
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                // For kind 1, handler must be a CheckboxConfig; the cast fails at registration
                // rather than at span creation.
                rendererRegistry.setRenderer(CheckboxNode.class, new SpanFactory(1, (CheckboxConfig) this.handler));
                return;
*/
            default:
                return;
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override // markdown.MarkdownPlugin
    public final void configureNodes(LoginNavigator loginNavigator) {
        switch (this.kind) {
            case 1:
                loginNavigator.registerNode(CheckboxNode.class, new NodeConfigFunction(9));
                return;
            default:
                return;
        }
    }
*/
}

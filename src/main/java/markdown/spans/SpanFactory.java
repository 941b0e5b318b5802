package markdown.spans;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.core.CoreProps;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import X8.StyleKeys;
*/

import com.gallaren.afm.markdown.span.LinkClickSpan;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import d9.CheckboxConfig;
import d9.CheckboxSpan;
import d9.SpanKeys;
*/

import app.dispatch3.Dispatcher;

/**
 * Span creator chosen by kind. Kind 0 builds a link-click span from the scope's URL and needs
 * source to be a MarkdownConfigurer. Every other kind builds a checkbox span and needs a
 * CheckboxConfig.
 */
public final class SpanFactory implements io.noties.markwon.SpanFactory {
    public final int kind;
    public final Object source;

    public SpanFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // markdown.SpanCreator
    public final Object getSpans(MarkwonConfiguration markdownResources, RenderProps renderScope) {
        switch (this.kind) {
            case 0:
                return new LinkClickSpan(CoreProps.LINK_DESTINATION.get(renderScope), renderScope, markdownResources.theme(), (Dispatcher) ((MarkdownConfigurer) source).handler);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            default:
                // A missing CHECKED property renders as unchecked.
                Object checked = renderScope.properties.get(SpanKeys.CHECKED);
                return new CheckboxSpan((CheckboxConfig) source, checked != null ? (Boolean) checked : Boolean.FALSE);
*/
            default:
                return null;
        }
    }
}

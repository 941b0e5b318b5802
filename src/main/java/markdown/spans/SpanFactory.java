package markdown.spans;

import markdown.MarkdownResources;
import markdown.RenderScope;
import markdown.SpanCreator;

import X8.StyleKeys;

import com.gallaren.afm.markdown.span.LinkClickSpan;

import d9.CheckboxConfig;
import d9.CheckboxSpan;
import d9.SpanKeys;

import app.dispatch3.Dispatcher;

/**
 * Span creator chosen by kind. Kind 0 builds a link-click span from the scope's URL and needs
 * source to be a MarkdownConfigurer. Every other kind builds a checkbox span and needs a
 * CheckboxConfig.
 */
public final class SpanFactory implements SpanCreator {
    public final int kind;
    public final Object source;

    public SpanFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // markdown.SpanCreator
    public final Object createSpan(MarkdownResources markdownResources, RenderScope renderScope) {
        switch (this.kind) {
            case 0:
                return new LinkClickSpan((String) StyleKeys.URL.get(renderScope), renderScope, markdownResources.textNodeFactory, (Dispatcher) ((MarkdownConfigurer) source).handler);
            default:
                // A missing CHECKED property renders as unchecked.
                Object checked = renderScope.properties.get(SpanKeys.CHECKED);
                return new CheckboxSpan((CheckboxConfig) source, checked != null ? (Boolean) checked : Boolean.FALSE);
        }
    }
}

/*
 * Base class for markdown plugins in which every hook does nothing and preprocess returns its
 * input unchanged, so a subclass overrides only the stages it needs. MarkdownRenderer calls
 * prepare, configure, beforeSetText, afterSetText and preprocess on each plugin in list order.
 */
package markdown;

import androidx.lifecycle.ViewModelLazy;

import tree.ArcSegment;

import android.text.SpannableStringBuilder;

import androidx.media3.session.legacy.J_2;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;

import app.user.LoginNavigator;

public abstract class MarkdownPlugin {
    public void configure(ViewModelLazy visitor, ArcSegment markdown) {
    }

    public void afterSetText(PrinterMarkDownTextView textView) {
    }

    public void prepare() {
    }

    public void beforeSetText(PrinterMarkDownTextView textView, SpannableStringBuilder markdown) {
    }

    public void configureTextStyle(J_2 appendable) {
    }

    public void configureLinks(MarkdownResources builder) {
    }

    public void configureParser(ViewModelLazy builder) {
    }

    public void configureRenderers(RendererRegistry registry) {
    }

    public void configureNodes(LoginNavigator definitions) {
    }

    public String preprocess(String markdown) {
        return markdown;
    }
}

package builder;

import app.style.MarkdownStyle;

/**
 * The markdown set-up that MarkDownView builds for its PrinterMarkDownTextView: the plugin list,
 * the text view, the style, the plugin holder with its render state, and the renderer the holder
 * builds. active is true while the view prints.
 */
public final class QuickAdapterHelper {
    public Object pluginList;
    public Object view;
    public Object style;
    public Object holder;
    public Object renderState;
    public Object renderer;
    public boolean active;

    public void attachStyle(MarkdownStyle markdownStyle) {
        this.style = markdownStyle;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

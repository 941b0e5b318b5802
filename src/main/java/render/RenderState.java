package render;

import android.content.Context;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.style.BoxStyle;
import app.style.HeadingStyle;
import app.style.MarkdownStyle;
import app.util.TaggedWrapper;

import com.gallaren.afm.styles.CodeStyle;
import com.gallaren.afm.styles.TableStyle;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.ext.tables.TableTheme;

/**
 * The markdown theme of a MarkDownView, made from the pair its set-up builds (first the text view,
 * second its MarkdownStyle) and installed as a Markwon plugin. The style's link, quote, code, list
 * and heading parts go into Markwon's theme; its paragraph box gives the text view its text size
 * (borderWidth), colour (borderColor) and line height (padding). A size of 0 or less, a colour of
 * 0 or a missing part keeps Markwon's or the view's own value.
 */
public final class RenderState extends AbstractMarkwonPlugin {
    public final TextView view;
    public final MarkdownStyle style;
    public final CodeStyle codeStyle;

    public RenderState(TaggedWrapper viewAndStyle) {
        this.view = (TextView) viewAndStyle.first;
        this.style = (MarkdownStyle) viewAndStyle.second;
        this.codeStyle = style != null ? style.codeStyle : null;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        if (style == null) {
            return;
        }
        // dividerStyle is the link style: suppressed holds whether links are underlined, mode their colour.
        if (style.dividerStyle != null) {
            builder.isLinkUnderlined(style.dividerStyle.suppressed);
            if (style.dividerStyle.mode != 0) {
                builder.linkColor(style.dividerStyle.mode);
            }
        }
        if (style.quoteStyle != null) {
            if (style.quoteStyle.lineWidth > 0) {
                builder.blockQuoteWidth(style.quoteStyle.lineWidth);
            }
            if (style.quoteStyle.lineColor != 0) {
                builder.blockQuoteColor(style.quoteStyle.lineColor);
            }
        }
        if (codeStyle != null) {
            builder.codeTextColor(codeStyle.X);
            builder.codeBackgroundColor(codeStyle.Z);
            builder.codeBlockTextColor(codeStyle.k0);
            builder.codeTypeface(codeStyle.v0);
            builder.codeBlockTypeface(codeStyle.v0);
            if (codeStyle.Y > 0) {
                builder.codeTextSize(codeStyle.Y);
            }
            if (codeStyle.l0 > 0) {
                builder.codeBlockTextSize(codeStyle.l0);
            }
            if (codeStyle.q0 > 0) {
                builder.codeBlockMargin(codeStyle.q0);
            }
        }
        if (style.listStyle != null) {
            if (style.listStyle.leftIndent > 0) {
                builder.blockMargin(style.listStyle.leftIndent);
            }
            // level is the colour of list markers.
            if (style.listStyle.level != 0) {
                builder.listItemColor(style.listStyle.level);
            }
        }
        HeadingStyle[] headings = style.headingStyles;
        if (headings != null && headings.length >= 6) {
            // Each heading's scale is kept in its textStyle.borderWidth.
            float[] multipliers = new float[6];
            for (int i = 0; i < 6; i++) {
                multipliers[i] = headings[i] != null && headings[i].textStyle.borderWidth > 0f ? headings[i].textStyle.borderWidth : 1.0f;
            }
            builder.headingTextSizeMultipliers(multipliers);
        }
    }

    /**
     * The table theme for a MarkdownStyle's table style: cell padding q0, the grid (n0) in colour o0
     * and width p0, and the background colours of the header row (Z), the body rows (h0) and the
     * alternate rows (i0). Unset values keep Markwon's defaults.
     */
    public static TableTheme tableTheme(Context context, TableStyle table) {
        TableTheme.Builder builder = TableTheme.buildWithDefaults(context);
        if (table == null) {
            return builder.build();
        }
        if (table.q0 > 0) {
            builder.tableCellPadding(table.q0);
        }
        if (table.n0) {
            builder.tableBorderColor(table.o0);
            builder.tableBorderWidth(table.p0);
        } else {
            builder.tableBorderWidth(0);
        }
        builder.tableHeaderRowBackgroundColor(table.Z.a);
        builder.tableOddRowBackgroundColor(table.h0.a);
        builder.tableEvenRowBackgroundColor(table.i0.a);
        return builder.build();
    }

    @Override
    public void beforeSetText(TextView textView, Spanned markdown) {
        BoxStyle paragraph = style != null ? style.paragraphStyle : null;
        if (paragraph == null) {
            return;
        }
        if (paragraph.borderWidth > 0f && textView.getTextSize() != paragraph.borderWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paragraph.borderWidth);
        }
        if (paragraph.borderColor != 0 && textView.getCurrentTextColor() != paragraph.borderColor) {
            textView.setTextColor(paragraph.borderColor);
        }
        if (paragraph.padding > 0) {
            TextViewCompat.setLineHeight(textView, paragraph.padding);
        }
    }
}

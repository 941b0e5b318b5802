/*
 * Gathers the style objects a markdown renderer reads: paragraph, quote, divider, list, border,
 * separator, spacing, table, code, stroke and per-level headings, plus two concurrent maps. The
 * constructor gives every field a baseline value. createDefault builds a new instance and replaces
 * each part with values parsed from px and rpx strings by CommonUtils.parseSize, clamping most
 * sizes at zero. Headings start as the shared preset array, and setHeadingStyle switches to a
 * private copy before the first write, so one instance's headings never change the presets or
 * another instance's.
 */
package app.style;

import paint.StrokeSpec;

import app.hooks.CommonUtils;

import line.LineStyle;

import shape.ModuleResult;

import ui.actionbar.ContextualActionBarTask;

import android.graphics.Typeface;

import com.gallaren.afm.styles.TableStyle.CellStyle;

import com.gallaren.afm.styles.CodeStyle;
import com.gallaren.afm.styles.TableStyle;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class MarkdownStyle {
  public BoxStyle paragraphStyle;
  public BorderStyle borderStyle;
  public SpacingStyle paddingStyle;

  public ContextualActionBarTask dividerStyle;

  public SeparatorStyle separatorStyle;
  public ListStyle listStyle;
  public CodeStyle codeStyle;
  public TableStyle tableStyle;
  public LineStyle quoteStyle;
  public StrokeSpec fontFamily;
  public HeadingStyle[] headingStyles;

  /**
   * Both maps are thread-safe and are created empty for each instance in the constructor.
   */
  public final ConcurrentHashMap styleCache;
  public final ConcurrentHashMap spanCache;

  public MarkdownStyle() {
    paragraphStyle = new BoxStyle();
    quoteStyle = new LineStyle();
    // The baseline divider is suppressed. createDefault replaces it with one that is not
    // suppressed.
    ContextualActionBarTask suppressedDividerStyle = new ContextualActionBarTask();
    suppressedDividerStyle.suppressed = true;
    dividerStyle = suppressedDividerStyle;
    tableStyle = TableStyle.c();
    headingStyles = HeadingStyle.presetStyles;
    styleCache = new ConcurrentHashMap();
    listStyle = ListStyle.createDefault();
    spanCache = new ConcurrentHashMap();
    BorderStyle borderStyle = new BorderStyle();
    // The baseline border keeps radius -1, and width stays 0.
    borderStyle.radius = -1;
    this.borderStyle = borderStyle;
    separatorStyle = new SeparatorStyle();
    paddingStyle = new SpacingStyle();
    codeStyle = CodeStyle.a();
    fontFamily = StrokeSpec.of(CommonUtils.parseSize("6rpx"), 0x7A1677FF);
  }

  /**
   * Each call builds all new sub-objects, so changing one returned style never affects another.
   */
  public static MarkdownStyle createDefault() {
    MarkdownStyle markdownStyle = new MarkdownStyle();
    BoxStyle paragraphStyle = new BoxStyle();
    paragraphStyle.borderWidth = Math.max(0f, CommonUtils.parseSize("30rpx"));
    paragraphStyle.borderColor = -13421773;
    paragraphStyle.padding = Math.max(0, CommonUtils.parseSize("48rpx"));
    // A negative parse result ends up as 0 because setMaxLines clamps.
    paragraphStyle.setMaxLines(CommonUtils.parseSize("10px"));
    markdownStyle.paragraphStyle = paragraphStyle;
    int parseSize = CommonUtils.parseSize("0.5px");
    int maxLines = CommonUtils.parseSize("16px");
    int parseSize2 = CommonUtils.parseSize("6px");
    LineStyle lineStyle = new LineStyle();
    lineStyle.lineWidth = parseSize;
    lineStyle.lineColor = -1907213;
    ((BoxStyle) lineStyle.textBox).setMaxLines(maxLines);
    lineStyle.lineGap = parseSize2;
    markdownStyle.quoteStyle = lineStyle;
    ContextualActionBarTask dividerStyle = new ContextualActionBarTask();
    dividerStyle.suppressed = false;
    dividerStyle.mode = -15558949;
    markdownStyle.dividerStyle = dividerStyle;
    ListStyle listStyle = ListStyle.createDefault();
    listStyle.leftIndent = Math.max(0, CommonUtils.parseSize("1px"));
    listStyle.itemSpacing = Math.max(0, CommonUtils.parseSize("5px"));
    markdownStyle.listStyle = listStyle;
    // Create and configure BorderStyle
    BorderStyle borderStyle = new BorderStyle();
    borderStyle.radius = -1;
    borderStyle.width = Math.max(0, CommonUtils.parseSize("1px"));
    borderStyle.radius = Math.max(0, CommonUtils.parseSize("8px"));
    ModuleResult shape = new ModuleResult(4);
    shape.color = -15527618;
    shape.mode = 0;
    int parsedMargin = CommonUtils.parseSize("5px");
    // A negative parse result leaves the margin that the ModuleResult constructor set.
    if (parsedMargin >= 0) {
      shape.margin = parsedMargin;
    }
    borderStyle.shape = shape;
    markdownStyle.borderStyle = borderStyle;
    // Create and configure SeparatorStyle
    SeparatorStyle separatorStyle = new SeparatorStyle();
    separatorStyle.textColor = -6710887;
    separatorStyle.borderColor = 337591139;
    separatorStyle.loaded = true;
    separatorStyle.strokeWidth = Math.max(0f, CommonUtils.parseSize("32rpx"));
    separatorStyle.cornerRadius = Math.max(0f, CommonUtils.parseSize("20rpx"));
    markdownStyle.separatorStyle = separatorStyle;
    // Create and configure SpacingStyle
    SpacingStyle spacingStyle = new SpacingStyle();
    spacingStyle.spacingMode = -1118482;
    BoxStyle boxStyle = spacingStyle.boxStyle;
    boxStyle.borderColor = -6710887;
    spacingStyle.startSpacing = Math.max(0, CommonUtils.parseSize("4px"));
    spacingStyle.alignment = Math.max(0, CommonUtils.parseSize("2px"));
    spacingStyle.endSpacing = Math.max(0, CommonUtils.parseSize("40rpx"));
    markdownStyle.paddingStyle = spacingStyle;
    // Create and configure TableStyle
    TableStyle tableStyle = TableStyle.c();
    tableStyle.q0 = Math.max(0, CommonUtils.parseSize("24rpx"));
    tableStyle.r0 = -13421773;
    CellStyle borderStyleTable = tableStyle.Z;
    borderStyleTable.c = -6710887;
    borderStyleTable.a = -1183757;
    borderStyleTable.b = Math.max(0f, CommonUtils.parseSize("30rpx"));
    tableStyle.h0.a = -591879;
    tableStyle.h0.b = Math.max(0f, CommonUtils.parseSize("26rpx"));
    tableStyle.s0 = Math.max(0, CommonUtils.parseSize("24rpx"));
    tableStyle.i0.a = -1;
    tableStyle.j0 = Math.max(0, CommonUtils.parseSize("6px"));
    tableStyle.i0.b = Math.max(0f, CommonUtils.parseSize("26rpx"));
    tableStyle.n0 = true;
    tableStyle.o0 = -2171170;
    tableStyle.p0 = Math.max(0, CommonUtils.parseSize("1rpx"));
    // A 1rpx width that parses to exactly 1 is raised to 2. Other values, 0 included, are kept.
    // Line width for code gets the same rule.
    if (tableStyle.p0 == 1) tableStyle.p0 = 2;
    markdownStyle.tableStyle = tableStyle;
    // Create and configure CodeStyle
    CodeStyle codeStyle = CodeStyle.a();
    codeStyle.X = -14057287;
    codeStyle.Y = Math.max(0, CommonUtils.parseSize("30rpx"));
    codeStyle.Z = 505363299;
    codeStyle.h0 = Math.max(0, CommonUtils.parseSize("8rpx"));
    codeStyle.j0 = Math.max(0, CommonUtils.parseSize("4rpx"));
    codeStyle.i0 = Math.max(0, CommonUtils.parseSize("3rpx"));
    codeStyle.k0 = -13421773;
    codeStyle.l0 = Math.max(0, CommonUtils.parseSize("26rpx"));
    codeStyle.o0 = -6710887;
    codeStyle.q0 = Math.max(0, CommonUtils.parseSize("26rpx"));
    codeStyle.r0 = -2171170;
    codeStyle.s0 = Math.max(0, CommonUtils.parseSize("1rpx"));
    if (codeStyle.s0 == 1) codeStyle.s0 = 2;
    codeStyle.t0 = true;
    codeStyle.u0 = true;
    // The code style uses the platform monospace typeface.
    codeStyle.v0 = Typeface.MONOSPACE;
    markdownStyle.codeStyle = codeStyle;
    // Replaces the constructor's 6rpx stroke with a 12rpx one of the same colour.
    markdownStyle.fontFamily = StrokeSpec.of(CommonUtils.parseSize("12rpx"), 0x7A1677FF);
    // Six levels get scales 1.3, 1.2, 1.1, 1.0, 1.0 and 1.0, each with 10px max lines and 4px
    // spacing. Unlike the presets, each level is a separate object. The first setHeadingStyle call
    // copies the preset array.
    HeadingStyle headingStyle_0 = new HeadingStyle(1.3f);
    int maxLines_0 = CommonUtils.parseSize("10px");
    BoxStyle textStyle_0 = headingStyle_0.textStyle;
    textStyle_0.setMaxLines(maxLines_0);
    headingStyle_0.setSpacing(CommonUtils.parseSize("4px"));
    markdownStyle.setHeadingStyle(0, headingStyle_0);
    HeadingStyle headingStyle_1 = new HeadingStyle(1.2f);
    int maxLines_1 = CommonUtils.parseSize("10px");
    // textStyle_0 is reused for each level, and each time it points to that level's own BoxStyle.
    textStyle_0 = headingStyle_1.textStyle;
    textStyle_0.setMaxLines(maxLines_1);
    headingStyle_1.setSpacing(CommonUtils.parseSize("4px"));
    markdownStyle.setHeadingStyle(1, headingStyle_1);
    HeadingStyle headingStyle_2 = new HeadingStyle(1.1f);
    int maxLines_2 = CommonUtils.parseSize("10px");
    textStyle_0 = headingStyle_2.textStyle;
    textStyle_0.setMaxLines(maxLines_2);
    headingStyle_2.setSpacing(CommonUtils.parseSize("4px"));
    markdownStyle.setHeadingStyle(2, headingStyle_2);
    HeadingStyle headingStyle_3 = new HeadingStyle(1.0f);
    int maxLines_3 = CommonUtils.parseSize("10px");
    textStyle_0 = headingStyle_3.textStyle;
    textStyle_0.setMaxLines(maxLines_3);
    headingStyle_3.setSpacing(CommonUtils.parseSize("4px"));
    markdownStyle.setHeadingStyle(3, headingStyle_3);
    HeadingStyle headingStyle_4 = new HeadingStyle(1.0f);
    int maxLines_4 = CommonUtils.parseSize("10px");
    textStyle_0 = headingStyle_4.textStyle;
    textStyle_0.setMaxLines(maxLines_4);
    headingStyle_4.setSpacing(CommonUtils.parseSize("4px"));
    markdownStyle.setHeadingStyle(4, headingStyle_4);
    HeadingStyle headingStyle_5 = new HeadingStyle(1.0f);
    int maxLines_5 = CommonUtils.parseSize("10px");
    textStyle_0 = headingStyle_5.textStyle;
    textStyle_0.setMaxLines(maxLines_5);
    headingStyle_5.setSpacing(CommonUtils.parseSize("4px"));
    markdownStyle.setHeadingStyle(5, headingStyle_5);

    return markdownStyle;
  }

  /**
   * An index below 0 or past the array length is ignored silently. On the first write the array
   * becomes a private copy of the presets. Any level not set afterwards keeps its preset style.
   */
  public final void setHeadingStyle(int index, HeadingStyle style) {
    if (index >= 0) {
      if (index < this.headingStyles.length) {
        // The test is by identity (==), so only the exact shared preset array is copied. Any other
        // array is written in place.
        if (this.headingStyles == HeadingStyle.presetStyles) {
          // Replace the shared presets with a private copy of them before writing.
          this.headingStyles =
              Arrays.copyOf(HeadingStyle.presetStyles, HeadingStyle.presetStyles.length);
        }
        // Stores the caller's object, not a copy, so later changes to it show in this style.
        this.headingStyles[index] = style;
      }
    }
  }
}

package app.layout.yoga;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import ui.node.BoxNode;
import ui.node.CardNode;
import ui.node.ColNode;
import ui.node.DividerNode;
import ui.node.FormNode;
import ui.node.RowNode;
import ui.node.SpacerNode;
import ui.node.WidgetNode;
import ui.node.YogaWidgetStyle;

/**
 * Yoga style of the dynamic widgets, used by [YogaTreeBuilder]. Units follow the style renderer
 * (D_2): padding, margin and gap are steps of 4dp, sizes are dp; both are truncated to whole px.
 * A width or height below 0 (-1, -2) means "not set". The served Yoga has no gap, so a
 * container's gap becomes a leading margin on each of its children after the first.
 */
public final class YogaStyles {

    /**
     * Leading gap margins waiting for their child widget's node, keyed by widget identity (equal
     * widgets may sit in one container). A container puts them before its children are built.
     */
    private static final Map<WidgetNode, PendingGap> PENDING_GAPS = new IdentityHashMap<>();

    /**
     * Measures the View held as the node's data. The Yoga size and mode become a MeasureSpec the
     * way a ViewGroup would build it from the view's layout params: a fixed size is kept (capped by
     * an AT_MOST bound), MATCH_PARENT takes the whole bound, WRAP_CONTENT measures up to it. A
     * weighted view's 0 along the parent's axis only marks it as sharing out space (as in a
     * LinearLayout): it is measured by content there, and flex grows it.
     */
    public static final YogaMeasureFunction MEASURE_VIEW = (node, width, widthMode, height, heightMode) -> {
        Object data = node.getData();
        if (!(data instanceof View)) {
            return YogaMeasureOutput.make(0, 0);
        }
        View view = (View) data;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int paramWidth = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int paramHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) params).weight > 0.0F) {
            YogaNode owner = node.getOwner();
            boolean row = owner != null && owner.getFlexDirection() == YogaFlexDirection.ROW;
            if (row && paramWidth == 0) {
                paramWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (!row && paramHeight == 0) {
                paramHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        view.measure(measureSpec(width, widthMode, paramWidth), measureSpec(height, heightMode, paramHeight));
        return YogaMeasureOutput.make(view.getMeasuredWidth(), view.getMeasuredHeight());
    };

    private YogaStyles() {
    }

    /** Only the five container types hold children and get a host layout of their own. */
    public static boolean isContainer(WidgetNode widget) {
        return widget instanceof ColNode || widget instanceof RowNode || widget instanceof CardNode
                || widget instanceof BoxNode || widget instanceof FormNode;
    }

    /** A container's "row" or "col" direction; anything else gives the fallback. */
    public static YogaFlexDirection flexDirection(WidgetNode widget, YogaFlexDirection fallback) {
        String direction = null;
        if (widget instanceof ColNode) {
            direction = ((ColNode) widget).direction;
        } else if (widget instanceof RowNode) {
            direction = ((RowNode) widget).direction;
        } else if (widget instanceof CardNode) {
            direction = ((CardNode) widget).direction;
        } else if (widget instanceof BoxNode) {
            direction = ((BoxNode) widget).direction;
        } else if (widget instanceof FormNode) {
            direction = ((FormNode) widget).direction;
        }
        if ("row".equalsIgnoreCase(direction)) {
            return YogaFlexDirection.ROW;
        }
        if ("col".equalsIgnoreCase(direction) || "column".equalsIgnoreCase(direction)) {
            return YogaFlexDirection.COLUMN;
        }
        return fallback;
    }

    /**
     * Styles a container's node: its own direction, padding, the alignment and justification of
     * its children, its box (size, margin, flex), and the gap between its children.
     */
    public static void applyContainerStyle(YogaNode node, WidgetNode widget, YogaFlexDirection direction, float density) {
        YogaWidgetStyle style = widget.getStyle();
        node.setFlexDirection(direction);
        if (style.padding != null) {
            node.setPadding(YogaEdge.ALL, steps(style.padding, density));
        }
        // paddingHorizontal or paddingVertical replaces the uniform padding, 0 for a missing axis.
        if (style.paddingHorizontal != null || style.paddingVertical != null) {
            node.setPadding(YogaEdge.HORIZONTAL, steps(style.paddingHorizontal, density));
            node.setPadding(YogaEdge.VERTICAL, steps(style.paddingVertical, density));
        }
        YogaAlign align = align(style.align);
        if (align != null) {
            node.setAlignItems(align);
        }
        String justify = style.justify;
        if ("center".equalsIgnoreCase(justify)) {
            node.setJustifyContent(YogaJustify.CENTER);
        } else if ("end".equalsIgnoreCase(justify)) {
            node.setJustifyContent(YogaJustify.FLEX_END);
        } else if ("start".equalsIgnoreCase(justify)) {
            node.setJustifyContent(YogaJustify.FLEX_START);
        }
        applyBox(node, widget, style, density);
        List<? extends WidgetNode> children = null;
        if (widget instanceof ColNode) {
            children = ((ColNode) widget).children;
        } else if (widget instanceof RowNode) {
            children = ((RowNode) widget).children;
        } else if (widget instanceof CardNode) {
            children = ((CardNode) widget).children;
        } else if (widget instanceof BoxNode) {
            children = ((BoxNode) widget).children;
        } else if (widget instanceof FormNode) {
            children = ((FormNode) widget).children;
        }
        float gap = steps(style.gap, density);
        if (children != null && gap > 0.0F) {
            YogaEdge edge = direction == YogaFlexDirection.ROW ? YogaEdge.START : YogaEdge.TOP;
            for (int i = 1; i < children.size(); i++) {
                PENDING_GAPS.put(children.get(i), new PendingGap(edge, gap));
            }
        }
    }

    /**
     * Styles a leaf's node inside a parent laid out along direction: its box and its own
     * alignment. A divider spans the parent's cross axis with its thickness along the main axis; a
     * spacer takes its size along the main axis, or the leftover space when it has none.
     */
    public static void applyLeafStyle(YogaNode node, WidgetNode widget, YogaFlexDirection direction, float density) {
        YogaWidgetStyle style = widget.getStyle();
        boolean row = direction == YogaFlexDirection.ROW;
        YogaAlign align = align(style.align);
        if (align != null) {
            node.setAlignSelf(align);
        }
        applyBox(node, widget, style, density);
        if (widget instanceof DividerNode) {
            float thickness = (int) (((DividerNode) widget).size * density);
            if (row) {
                node.setWidth(thickness);
            } else {
                node.setHeight(thickness);
            }
            node.setAlignSelf(YogaAlign.STRETCH);
        } else if (widget instanceof SpacerNode) {
            Integer size = ((SpacerNode) widget).minSizeDp;
            if (size != null) {
                if (row) {
                    node.setWidth((int) (size * density));
                } else {
                    node.setHeight((int) (size * density));
                }
            } else {
                node.setFlexBasis(0.0F);
                node.setFlexGrow(1.0F);
                node.setFlexShrink(1.0F);
            }
        }
    }

    /** Size, limits, aspect ratio, margin (with a pending gap) and flex of any node. */
    private static void applyBox(YogaNode node, WidgetNode widget, YogaWidgetStyle style, float density) {
        if (style.width != null && style.width >= 0) {
            node.setWidth((int) (style.width * density));
        }
        if (style.height != null && style.height >= 0) {
            node.setHeight((int) (style.height * density));
        }
        // A positive size overrides width and height with the same value.
        if (style.size != null && style.size > 0) {
            node.setWidth((int) (style.size * density));
            node.setHeight((int) (style.size * density));
        }
        if (style.minWidth != null) {
            node.setMinWidth((int) (style.minWidth * density));
        }
        if (style.minHeight != null) {
            node.setMinHeight((int) (style.minHeight * density));
        }
        if (style.maxWidth != null) {
            node.setMaxWidth((int) (style.maxWidth * density));
        }
        if (style.maxHeight != null) {
            node.setMaxHeight((int) (style.maxHeight * density));
        }
        if (style.aspectRatio != null && style.aspectRatio > 0.0F) {
            node.setAspectRatio(style.aspectRatio);
        }
        float marginX = 0.0F;
        float marginY = 0.0F;
        if (style.margin != null) {
            marginX = steps(style.margin, density);
            marginY = marginX;
        }
        // marginHorizontal or marginVertical replaces the uniform margin, 0 for a missing axis.
        if (style.marginHorizontal != null || style.marginVertical != null) {
            marginX = steps(style.marginHorizontal, density);
            marginY = steps(style.marginVertical, density);
        }
        node.setMargin(YogaEdge.HORIZONTAL, marginX);
        node.setMargin(YogaEdge.VERTICAL, marginY);
        PendingGap gap = PENDING_GAPS.remove(widget);
        if (gap != null) {
            node.setMargin(gap.edge, (gap.edge == YogaEdge.TOP ? marginY : marginX) + gap.px);
        }
        if (style.flex != null && style.flex > 0.0F) {
            node.setFlexGrow(style.flex);
            node.setFlexShrink(1.0F);
        }
    }

    /** "start", "center", "end" and "stretch"; null for a missing or other token. */
    private static YogaAlign align(String token) {
        if ("start".equalsIgnoreCase(token)) {
            return YogaAlign.FLEX_START;
        } else if ("center".equalsIgnoreCase(token)) {
            return YogaAlign.CENTER;
        } else if ("end".equalsIgnoreCase(token)) {
            return YogaAlign.FLEX_END;
        } else if ("stretch".equalsIgnoreCase(token)) {
            return YogaAlign.STRETCH;
        }
        return null;
    }

    /** Steps of 4dp to px; a missing or negative value gives 0. */
    private static float steps(Integer value, float density) {
        if (value == null) {
            return 0.0F;
        }
        int px = (int) (value * 4 * density);
        return px < 0 ? 0 : px;
    }

    /** The leading margin a child gets from its container's gap. */
    private static final class PendingGap {
        final YogaEdge edge;
        final float px;

        PendingGap(YogaEdge edge, float px) {
            this.edge = edge;
            this.px = px;
        }
    }

    private static int measureSpec(float size, YogaMeasureMode mode, int paramSize) {
        boolean bounded = mode != YogaMeasureMode.UNDEFINED && !Float.isNaN(size);
        int bound = bounded ? Math.round(size) : 0;
        if (mode == YogaMeasureMode.EXACTLY && bounded) {
            return View.MeasureSpec.makeMeasureSpec(bound, View.MeasureSpec.EXACTLY);
        }
        if (paramSize >= 0) {
            return View.MeasureSpec.makeMeasureSpec(bounded ? Math.min(paramSize, bound) : paramSize,
                    View.MeasureSpec.EXACTLY);
        }
        if (!bounded) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(bound, paramSize == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}

package stubs.yoga;

import com.facebook.yoga.YogaNodeJNIBase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for Yoga's native layout engine (libyoga.so), which is built for Android only
 * and cannot load on the JVM that hosts the app under Robolectric. Registered as a Robolectric
 * shadow of com.facebook.yoga.YogaNative (src/test/resources/robolectric.properties): it keeps each
 * node's style, and lays a tree out as a single-line flexbox (direction, justify, align, grow, shrink,
 * sizes in points or percent, min/max, padding, margin, border, aspect ratio, display none, measure
 * functions), writing the results where the Java half of Yoga reads them. No wrapping, no baseline.
 */
@Implements(className = "com.facebook.yoga.YogaNative", isInAndroidSdk = false)
public class ShadowYogaNative {
    private static final int UNDEFINED = 0, POINT = 1, PERCENT = 2, AUTO = 3;
    private static final int EXACTLY = 1, AT_MOST = 2;
    private static final int ALIGN_AUTO = 0, ALIGN_START = 1, ALIGN_CENTER = 2, ALIGN_END = 3, ALIGN_STRETCH = 4;
    private static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3, START = 4, END = 5, HORIZONTAL = 6, VERTICAL = 7, ALL = 8;

    private static final Map<Long, Node> NODES = new HashMap<>();
    private static long next = 1;

    private static final class Node {
        int direction, justify, alignItems = ALIGN_STRETCH, alignSelf = ALIGN_AUTO, display, positionType;
        float grow, shrink, aspectRatio = Float.NaN;
        final float[] size = {Float.NaN, AUTO, Float.NaN, AUTO}; // width value/unit, height value/unit
        final float[] min = {Float.NaN, UNDEFINED, Float.NaN, UNDEFINED};
        final float[] max = {Float.NaN, UNDEFINED, Float.NaN, UNDEFINED};
        final float[] basis = {Float.NaN, AUTO};
        final float[][] margin = new float[9][], padding = new float[9][], position = new float[9][];
        final float[] border = new float[9];
        boolean measured, dirty = true;
        final List<Node> children = new ArrayList<>();
        Node owner;
        YogaNodeJNIBase java;
        float x, y, width, height;
    }

    private static synchronized Node node(long pointer) {
        return NODES.get(pointer);
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized long jni_YGConfigNewJNI() {
        return next++;
    }

    @Implementation
    protected static synchronized long jni_YGNodeNewJNI() {
        long pointer = next++;
        NODES.put(pointer, new Node());
        return pointer;
    }

    @Implementation
    protected static long jni_YGNodeNewWithConfigJNI(long config) {
        return jni_YGNodeNewJNI();
    }

    @Implementation
    protected static synchronized void jni_YGNodeFreeJNI(long pointer) {
        NODES.remove(pointer);
    }

    @Implementation
    protected static void jni_YGNodeInsertChildJNI(long pointer, long child, int index) {
        Node parent = node(pointer), node = node(child);
        parent.children.add(index, node);
        node.owner = parent;
        parent.dirty = true;
    }

    @Implementation
    protected static void jni_YGNodeRemoveChildJNI(long pointer, long child) {
        Node node = node(child);
        node(pointer).children.remove(node);
        node.owner = null;
    }

    @Implementation
    protected static void jni_YGNodeClearChildrenJNI(long pointer) {
        node(pointer).children.clear();
    }

    @Implementation
    protected static void jni_YGNodeMarkDirtyJNI(long pointer) {
        node(pointer).dirty = true;
    }

    @Implementation
    protected static boolean jni_YGNodeIsDirtyJNI(long pointer) {
        return node(pointer).dirty;
    }

    @Implementation
    protected static void jni_YGNodeSetHasMeasureFuncJNI(long pointer, boolean has) {
        node(pointer).measured = has;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexDirectionJNI(long pointer, int value) {
        node(pointer).direction = value;
    }

    @Implementation
    protected static int jni_YGNodeStyleGetFlexDirectionJNI(long pointer) {
        return node(pointer).direction;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetJustifyContentJNI(long pointer, int value) {
        node(pointer).justify = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetAlignItemsJNI(long pointer, int value) {
        node(pointer).alignItems = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetAlignSelfJNI(long pointer, int value) {
        node(pointer).alignSelf = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetDisplayJNI(long pointer, int value) {
        node(pointer).display = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetPositionTypeJNI(long pointer, int value) {
        node(pointer).positionType = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexJNI(long pointer, float value) {
        node(pointer).grow = Math.max(value, 0);
        node(pointer).shrink = value < 0 ? -value : 0;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexGrowJNI(long pointer, float value) {
        node(pointer).grow = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexShrinkJNI(long pointer, float value) {
        node(pointer).shrink = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexBasisJNI(long pointer, float value) {
        set(node(pointer).basis, 0, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexBasisPercentJNI(long pointer, float value) {
        set(node(pointer).basis, 0, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetFlexBasisAutoJNI(long pointer) {
        set(node(pointer).basis, 0, Float.NaN, AUTO);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetAspectRatioJNI(long pointer, float value) {
        node(pointer).aspectRatio = value;
    }

    @Implementation
    protected static void jni_YGNodeStyleSetWidthJNI(long pointer, float value) {
        set(node(pointer).size, 0, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetWidthPercentJNI(long pointer, float value) {
        set(node(pointer).size, 0, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetWidthAutoJNI(long pointer) {
        set(node(pointer).size, 0, Float.NaN, AUTO);
    }

    @Implementation
    protected static long jni_YGNodeStyleGetWidthJNI(long pointer) {
        return pack(node(pointer).size, 0);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetHeightJNI(long pointer, float value) {
        set(node(pointer).size, 2, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetHeightPercentJNI(long pointer, float value) {
        set(node(pointer).size, 2, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetHeightAutoJNI(long pointer) {
        set(node(pointer).size, 2, Float.NaN, AUTO);
    }

    @Implementation
    protected static long jni_YGNodeStyleGetHeightJNI(long pointer) {
        return pack(node(pointer).size, 2);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMinWidthJNI(long pointer, float value) {
        set(node(pointer).min, 0, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMinWidthPercentJNI(long pointer, float value) {
        set(node(pointer).min, 0, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMinHeightJNI(long pointer, float value) {
        set(node(pointer).min, 2, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMinHeightPercentJNI(long pointer, float value) {
        set(node(pointer).min, 2, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMaxWidthJNI(long pointer, float value) {
        set(node(pointer).max, 0, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMaxWidthPercentJNI(long pointer, float value) {
        set(node(pointer).max, 0, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMaxHeightJNI(long pointer, float value) {
        set(node(pointer).max, 2, value, POINT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMaxHeightPercentJNI(long pointer, float value) {
        set(node(pointer).max, 2, value, PERCENT);
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMarginJNI(long pointer, int edge, float value) {
        node(pointer).margin[edge] = new float[] {value, POINT};
    }

    @Implementation
    protected static void jni_YGNodeStyleSetMarginPercentJNI(long pointer, int edge, float value) {
        node(pointer).margin[edge] = new float[] {value, PERCENT};
    }

    @Implementation
    protected static void jni_YGNodeStyleSetPaddingJNI(long pointer, int edge, float value) {
        node(pointer).padding[edge] = new float[] {value, POINT};
    }

    @Implementation
    protected static void jni_YGNodeStyleSetPaddingPercentJNI(long pointer, int edge, float value) {
        node(pointer).padding[edge] = new float[] {value, PERCENT};
    }

    @Implementation
    protected static void jni_YGNodeStyleSetPositionJNI(long pointer, int edge, float value) {
        node(pointer).position[edge] = new float[] {value, POINT};
    }

    @Implementation
    protected static void jni_YGNodeStyleSetPositionPercentJNI(long pointer, int edge, float value) {
        node(pointer).position[edge] = new float[] {value, PERCENT};
    }

    @Implementation
    protected static void jni_YGNodeStyleSetBorderJNI(long pointer, int edge, float value) {
        node(pointer).border[edge] = value;
    }

    @Implementation
    protected static void jni_YGNodeCalculateLayoutJNI(long pointer, float width, float height, long[] pointers,
            YogaNodeJNIBase[] nodes) {
        for (int i = 0; i < pointers.length; i++) {
            node(pointers[i]).java = nodes[i];
        }
        Node root = node(pointer);
        float availableWidth = Float.isNaN(width) ? resolve(root.max, 0, Float.NaN) : width;
        float availableHeight = Float.isNaN(height) ? resolve(root.max, 2, Float.NaN) : height;
        layout(root, availableWidth, Float.isNaN(availableWidth) ? UNDEFINED : Float.isNaN(width) ? AT_MOST : EXACTLY,
                availableHeight, Float.isNaN(availableHeight) ? UNDEFINED : Float.isNaN(height) ? AT_MOST : EXACTLY,
                width, height);
        root.x = edge(root.margin, LEFT, width);
        root.y = edge(root.margin, TOP, width);
        try {
            Field arr = YogaNodeJNIBase.class.getDeclaredField("arr");
            Field hasNewLayout = YogaNodeJNIBase.class.getDeclaredField("mHasNewLayout");
            arr.setAccessible(true);
            hasNewLayout.setAccessible(true);
            for (long each : pointers) {
                Node node = node(each);
                node.dirty = false;
                arr.set(node.java, new float[] {0, node.width, node.height, node.x, node.y, 1});
                hasNewLayout.setBoolean(node.java, true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sizes [node] in the space given (a mode per axis: EXACTLY the space, AT_MOST up to it, or
     * UNDEFINED) and places its children inside it. ownerWidth/ownerHeight resolve percentages.
     */
    private static void layout(Node node, float availableWidth, int widthMode, float availableHeight, int heightMode,
            float ownerWidth, float ownerHeight) {
        float width = widthMode == EXACTLY ? availableWidth : resolve(node.size, 0, ownerWidth);
        float height = heightMode == EXACTLY ? availableHeight : resolve(node.size, 2, ownerHeight);
        if (!Float.isNaN(node.aspectRatio) && node.aspectRatio > 0) {
            if (!Float.isNaN(width) && Float.isNaN(height)) {
                height = width / node.aspectRatio;
            } else if (!Float.isNaN(height) && Float.isNaN(width)) {
                width = height * node.aspectRatio;
            }
        }
        float maxWidth = resolve(node.max, 0, ownerWidth), maxHeight = resolve(node.max, 2, ownerHeight);
        if (!Float.isNaN(width)) {
            availableWidth = width;
            widthMode = EXACTLY;
        } else if (!Float.isNaN(maxWidth) && (widthMode == UNDEFINED || maxWidth < availableWidth)) {
            availableWidth = maxWidth;
            widthMode = AT_MOST;
        }
        if (!Float.isNaN(height)) {
            availableHeight = height;
            heightMode = EXACTLY;
        } else if (!Float.isNaN(maxHeight) && (heightMode == UNDEFINED || maxHeight < availableHeight)) {
            availableHeight = maxHeight;
            heightMode = AT_MOST;
        }
        float left = edge(node.padding, LEFT, ownerWidth) + border(node, LEFT);
        float top = edge(node.padding, TOP, ownerWidth) + border(node, TOP);
        float horizontal = left + edge(node.padding, RIGHT, ownerWidth) + border(node, RIGHT);
        float vertical = top + edge(node.padding, BOTTOM, ownerWidth) + border(node, BOTTOM);
        List<Node> children = new ArrayList<>();
        for (Node child : node.children) {
            if (child.display == 0) {
                children.add(child);
            } else {
                child.width = child.height = child.x = child.y = 0;
            }
        }
        if (children.isEmpty()) {
            float contentWidth = 0, contentHeight = 0;
            if (node.measured && node.java != null && (widthMode != EXACTLY || heightMode != EXACTLY)) {
                long measured = node.java.measure(availableWidth - horizontal, widthMode, availableHeight - vertical,
                        heightMode);
                contentWidth = Float.intBitsToFloat((int) (measured >> 32));
                contentHeight = Float.intBitsToFloat((int) measured);
            }
            node.width = fit(contentWidth + horizontal, availableWidth, widthMode, node, 0, ownerWidth);
            node.height = fit(contentHeight + vertical, availableHeight, heightMode, node, 2, ownerHeight);
            return;
        }
        boolean row = node.direction >= 2;
        if (node.direction == 1 || node.direction == 3) {
            java.util.Collections.reverse(children);
        }
        float innerWidth = availableWidth - horizontal, innerHeight = availableHeight - vertical;
        // First pass: each child on its own, along the main axis as large as its content.
        for (Node child : children) {
            layoutChild(node, child, row, innerWidth, widthMode, innerHeight, heightMode, Float.NaN, Float.NaN);
        }
        float used = 0, cross = 0, grow = 0, shrink = 0;
        for (Node child : children) {
            used += row ? child.width + marginsX(child, innerWidth) : child.height + marginsY(child, innerWidth);
            cross = Math.max(cross, row ? child.height + marginsY(child, innerWidth) : child.width + marginsX(child, innerWidth));
            grow += child.grow;
            shrink += child.shrink;
        }
        node.width = fit(row ? used + horizontal : cross + horizontal, availableWidth, widthMode, node, 0, ownerWidth);
        node.height = fit(row ? cross + vertical : used + vertical, availableHeight, heightMode, node, 2, ownerHeight);
        innerWidth = node.width - horizontal;
        innerHeight = node.height - vertical;
        float mainSize = row ? innerWidth : innerHeight, crossSize = row ? innerHeight : innerWidth;
        float free = mainSize - used;
        // Second pass: grow or shrink along the main axis, stretch across it.
        for (Node child : children) {
            float main = row ? child.width : child.height;
            if (free > 0 && grow > 0 && child.grow > 0) {
                main += free * child.grow / grow;
            } else if (free < 0 && shrink > 0 && child.shrink > 0) {
                main = Math.max(0, main + free * child.shrink / shrink);
            }
            boolean stretch = align(node, child) == ALIGN_STRETCH && Float.isNaN(resolve(child.size, row ? 2 : 0, Float.NaN));
            float across = stretch ? crossSize - (row ? marginsY(child, innerWidth) : marginsX(child, innerWidth)) : Float.NaN;
            layoutChild(node, child, row, innerWidth, EXACTLY, innerHeight, EXACTLY,
                    row ? main : across, row ? across : main);
        }
        used = 0;
        for (Node child : children) {
            used += row ? child.width + marginsX(child, innerWidth) : child.height + marginsY(child, innerWidth);
        }
        free = Math.max(0, mainSize - used);
        float offset = 0, gap = 0;
        int count = children.size();
        switch (node.justify) {
            case 1: offset = free / 2; break;
            case 2: offset = free; break;
            case 3: gap = count > 1 ? free / (count - 1) : 0; break;
            case 4: gap = free / count; offset = gap / 2; break;
            case 5: gap = free / (count + 1); offset = gap; break;
            default: break;
        }
        float position = row ? left + offset : top + offset;
        for (Node child : children) {
            float startMargin = row ? edge(child.margin, LEFT, innerWidth) : edge(child.margin, TOP, innerWidth);
            float crossStart = row ? edge(child.margin, TOP, innerWidth) : edge(child.margin, LEFT, innerWidth);
            float childCross = row ? child.height + marginsY(child, innerWidth) : child.width + marginsX(child, innerWidth);
            int align = align(node, child);
            float crossOffset = align == ALIGN_CENTER ? (crossSize - childCross) / 2 : align == ALIGN_END ? crossSize - childCross : 0;
            if (row) {
                child.x = position + startMargin;
                child.y = top + crossOffset + crossStart;
                position += child.width + marginsX(child, innerWidth) + gap;
            } else {
                child.y = position + startMargin;
                child.x = left + crossOffset + crossStart;
                position += child.height + marginsY(child, innerWidth) + gap;
            }
            if (child.positionType == 2) {
                float[] l = first(child.position, LEFT, START), t = first(child.position, TOP, TOP);
                if (l != null) child.x = left + resolve(l, 0, innerWidth);
                if (t != null) child.y = top + resolve(t, 0, innerHeight);
            }
        }
    }

    /** Lays out one child in its parent's content box; forced sizes (not NaN) are exact. */
    private static void layoutChild(Node parent, Node child, boolean row, float innerWidth, int widthMode,
            float innerHeight, int heightMode, float forcedWidth, float forcedHeight) {
        float availableWidth = innerWidth - marginsX(child, innerWidth);
        float availableHeight = innerHeight - marginsY(child, innerWidth);
        int childWidthMode = Float.isNaN(availableWidth) || widthMode == UNDEFINED ? UNDEFINED : AT_MOST;
        int childHeightMode = Float.isNaN(availableHeight) || heightMode == UNDEFINED ? UNDEFINED : AT_MOST;
        if (!row) {
            childHeightMode = UNDEFINED;
        }
        float basis = resolve(child.basis, 0, row ? innerWidth : innerHeight);
        if (!Float.isNaN(basis)) {
            if (row && Float.isNaN(forcedWidth)) forcedWidth = basis;
            if (!row && Float.isNaN(forcedHeight)) forcedHeight = basis;
        }
        layout(child,
                Float.isNaN(forcedWidth) ? availableWidth : forcedWidth, Float.isNaN(forcedWidth) ? childWidthMode : EXACTLY,
                Float.isNaN(forcedHeight) ? availableHeight : forcedHeight, Float.isNaN(forcedHeight) ? childHeightMode : EXACTLY,
                innerWidth, innerHeight);
    }

    private static int align(Node parent, Node child) {
        return child.alignSelf != ALIGN_AUTO ? child.alignSelf : parent.alignItems;
    }

    /** A size from content, within the space given and the node's min/max. */
    private static float fit(float content, float available, int mode, Node node, int axis, float owner) {
        float size = mode == EXACTLY ? available : mode == AT_MOST ? Math.min(content, available) : content;
        float max = resolve(node.max, axis, owner), min = resolve(node.min, axis, owner);
        if (!Float.isNaN(max)) size = Math.min(size, max);
        if (!Float.isNaN(min)) size = Math.max(size, min);
        return Math.max(size, 0);
    }

    private static float marginsX(Node node, float owner) {
        return edge(node.margin, LEFT, owner) + edge(node.margin, RIGHT, owner);
    }

    private static float marginsY(Node node, float owner) {
        return edge(node.margin, TOP, owner) + edge(node.margin, BOTTOM, owner);
    }

    private static float border(Node node, int side) {
        int specific = side == LEFT ? START : side == RIGHT ? END : side;
        int axis = side == LEFT || side == RIGHT ? HORIZONTAL : VERTICAL;
        for (int each : new int[] {side, specific, axis, ALL}) {
            if (!Float.isNaN(node.border[each]) && node.border[each] != 0) return node.border[each];
        }
        return 0;
    }

    /** An edge's value (margin, padding) from the edge itself, start/end, its axis, or all. */
    private static float edge(float[][] edges, int side, float owner) {
        float[] value = first(edges, side, side == LEFT ? START : side == RIGHT ? END : side);
        if (value == null) value = first(edges, side == LEFT || side == RIGHT ? HORIZONTAL : VERTICAL, ALL);
        if (value == null) return 0;
        float resolved = resolve(value, 0, owner);
        return Float.isNaN(resolved) ? 0 : resolved;
    }

    private static float[] first(float[][] edges, int one, int other) {
        return edges[one] != null ? edges[one] : edges[other];
    }

    private static float resolve(float[] value, int at, float owner) {
        int unit = (int) value[at + 1];
        if (unit == POINT) return value[at];
        if (unit == PERCENT) return Float.isNaN(owner) ? Float.NaN : value[at] * owner / 100;
        return Float.NaN;
    }

    private static void set(float[] value, int at, float number, int unit) {
        value[at] = number;
        value[at + 1] = Float.isNaN(number) && unit != AUTO ? UNDEFINED : unit;
    }

    private static long pack(float[] value, int at) {
        return ((long) (int) value[at + 1] << 32) | (Float.floatToRawIntBits(value[at]) & 0xffffffffL);
    }
}

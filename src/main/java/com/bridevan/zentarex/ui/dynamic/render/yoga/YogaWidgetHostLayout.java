package com.bridevan.zentarex.ui.dynamic.render.yoga;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bridevan.zentarex.R;
import com.facebook.yoga.YogaConstants;
import com.facebook.yoga.YogaNode;

/**
 * A container of a dynamic (Yoga) widget. Its Yoga node holds one child node per child view, in
 * the same order, and each child view carries its node under R.id.tag_yoga_node. The outermost
 * host computes the layout of the whole node tree; every host then sizes and places its children
 * where their nodes ended up. Nested hosts are children whose node is a child of this node.
 */
public class YogaWidgetHostLayout extends ViewGroup {
    private YogaNode yogaNode;

    public YogaWidgetHostLayout(Context context) {
        super(context);
    }

    public YogaNode getYogaNode() {
        return yogaNode;
    }

    public void setYogaNode(YogaNode yogaNode) {
        this.yogaNode = yogaNode;
    }

    /** The node of a child view, from its tag; null for a view added without one. */
    private static YogaNode nodeOf(View child) {
        Object tag = child.getTag(R.id.tag_yoga_node);
        return tag instanceof YogaNode ? (YogaNode) tag : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        YogaNode node = yogaNode;
        if (node == null) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        if (node.getOwner() == null) {
            // The root: the parent's constraints become the tree's available size.
            applySpec(node, MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), true);
            applySpec(node, MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), false);
            markLeavesDirty(node);
            node.calculateLayout(YogaConstants.UNDEFINED, YogaConstants.UNDEFINED);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            YogaNode childNode = nodeOf(child);
            if (childNode == null || child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.round(childNode.getLayoutWidth()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(childNode.getLayoutHeight()), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(Math.round(node.getLayoutWidth()), Math.round(node.getLayoutHeight()));
    }

    private static void applySpec(YogaNode node, int mode, int size, boolean width) {
        float exact = mode == MeasureSpec.EXACTLY ? size : YogaConstants.UNDEFINED;
        float max = mode == MeasureSpec.AT_MOST ? size : YogaConstants.UNDEFINED;
        if (width) {
            node.setWidth(exact);
            node.setMaxWidth(max);
        } else {
            node.setHeight(exact);
            node.setMaxHeight(max);
        }
    }

    /** Leaves measure their views; a view's content may have changed since the last pass. */
    private static void markLeavesDirty(YogaNode node) {
        for (int i = 0; i < node.getChildCount(); i++) {
            YogaNode child = node.getChildAt(i);
            if (child.isMeasureDefined()) {
                child.dirty();
            } else {
                markLeavesDirty(child);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            YogaNode childNode = nodeOf(child);
            if (childNode == null || child.getVisibility() == GONE) {
                continue;
            }
            int left = Math.round(childNode.getLayoutX());
            int top = Math.round(childNode.getLayoutY());
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}

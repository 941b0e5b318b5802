package app.layout.yoga;

import android.content.Context;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import android.support.v4.media.session.h_2;
*/
import android.view.View;

import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;
import com.google.android.material.internal.D_2;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.dynamic.render.yoga.YogaWidgetHostLayout;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import ui.node.BoxNode;
import ui.node.CardNode;
import ui.node.ColNode;
import ui.node.FormNode;
import ui.node.RowNode;
import ui.node.WidgetNode;
import ui.node.YogaWidgetStyle;

import kotlin.collections.EmptyList;

/**
 * Builds a Yoga node tree from a [WidgetNode] tree.
 *
 * Containers are represented both as:
 *   1. A Yoga node configured from the widget
 *   2. An Android YogaWidgetHostLayout (a ViewGroup that acts as the container)
 *
 * Children are added to the viewGroup recursively; the Yoga tree is built in parallel.
 */
public final class YogaTreeBuilder {

    public final Context context;
    public final D_2 styleHelper;
    public final float density;

    public YogaTreeBuilder(Context context, D_2 styleHelper) {
        super();
        this.context = context;
        this.styleHelper = styleHelper;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Recursively adds [widget]'s children views to [viewGroup] and their Yoga nodes to the tree
     *
     * @param viewGroup     The container Android view (a YogaWidgetHostLayout)
     * @param widget        The container WidgetNode whose children we're processing
     * @param direction     The Yoga flex direction for this container's children
     * @param activeForm    The nearest enclosing FormNode
     */
    public final void addChildViews(YogaWidgetHostLayout viewGroup, WidgetNode widget,
                                    YogaFlexDirection direction, FormNode activeForm) {
        // A FormNode container becomes the active form for its own subtree. Any other widget
        // passes on the form it received.
        FormNode currentForm = (widget instanceof FormNode fn) ? fn : activeForm;
        Iterable<?> children;
        // Only these five container types supply children. Any other widget iterates s_2.X
        // instead.
        if (widget instanceof ColNode c) children = c.children;
        else if (widget instanceof RowNode r) children = r.children;
        else if (widget instanceof CardNode n) children = n.children;
        else if (widget instanceof BoxNode b) children = b.children;
        else if (widget instanceof FormNode f) children = f.children;
        else children = EmptyList.INSTANCE;

        boolean isRow = direction == YogaFlexDirection.ROW;

        Iterator children2 = children.iterator();
        while (children2.hasNext()) {
            WidgetNode child = (WidgetNode) children2.next();
            View childView;

            D_2 styleHelper2 = this.styleHelper;
            float density = this.density;
            if (YogaStyles.isContainer(child)) {
                // Nested container: create its own YogaWidgetHostLayout + Yoga sub-node
                YogaWidgetHostLayout childContainer = new YogaWidgetHostLayout(this.context);
                YogaNode childYogaNode = YogaNodeFactory.create();
                Intrinsics.checkNotNullExpressionValue(childYogaNode, "create(...)");
                childContainer.setYogaNode(childYogaNode);
                // Tagging the view with its Yoga node lets the node be looked up from the view
                // later. Leaf views get the same tag.
                childContainer.setTag(R.id.tag_yoga_node, childContainer.getYogaNode());

                if (child instanceof FormNode) {
                    childContainer.setTag(R.id.tag_form_widget, child);
                }

                YogaFlexDirection childDirection = YogaStyles.flexDirection(child, YogaFlexDirection.COLUMN);
                YogaStyles.applyContainerStyle(childContainer.getYogaNode(), child, childDirection, density);

                // Apply the child's style to the container itself
                YogaWidgetStyle style = child.getStyle();
                Intrinsics.checkNotNullParameter(style, "style");
                styleHelper2.b(childContainer, style);

                // min dimensions
                YogaWidgetStyle rawStyle = child.getStyle();
                Intrinsics.checkNotNullParameter(rawStyle, "style");
                Number minW = rawStyle.minWidth;
                if (minW != null) {
                    // Minimum sizes are converted through styleHelper2.r before being set on the
                    // view. A null minWidth or minHeight leaves that minimum unchanged.
                    childContainer.setMinimumWidth(styleHelper2.r(minW.intValue()));
                }
                Number minH = rawStyle.minHeight;
                if (minH != null) {
                    childContainer.setMinimumHeight(styleHelper2.r(minH.intValue()));
                }

                // Further container styling from the widget
                styleHelper2.h(childContainer, child);

                // Recurse
                addChildViews(childContainer, child, childDirection,
                        child instanceof FormNode ? (FormNode) child : currentForm);

                // Add child Yoga node to parent Yoga node
                Integer childCount = Integer.valueOf(viewGroup.getYogaNode().getChildCount());
                viewGroup.getYogaNode().addChildAt(childContainer.getYogaNode(), childCount.intValue());

                childView = childContainer;
            } else {
                // Leaf widget: create the Android view + Yoga leaf node
                View leafView = styleHelper2.o(child, isRow ? 0 : 1, currentForm);
                YogaNode leafNode = YogaNodeFactory.create();
                Intrinsics.checkNotNull(leafNode);
                YogaStyles.applyLeafStyle(leafNode, child, direction, density);

                // The view is attached as node data for the measure function
                leafNode.setData(leafView);
                leafNode.setMeasureFunction(YogaStyles.MEASURE_VIEW);

                Integer leafIdx = Integer.valueOf(viewGroup.getYogaNode().getChildCount());
                viewGroup.getYogaNode().addChildAt(leafNode, leafIdx.intValue());

                leafView.setTag(R.id.tag_yoga_node, leafNode);
                childView = leafView;
            }
            // Every child, container or leaf, is added to the view group only after its Yoga node
            // is attached, keeping both child lists in step.
            viewGroup.addView(childView);
        }
    }
}

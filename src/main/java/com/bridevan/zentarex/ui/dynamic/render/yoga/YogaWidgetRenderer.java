package com.bridevan.zentarex.ui.dynamic.render.yoga;

import android.content.Context;
import android.view.ViewGroup;

import com.bridevan.zentarex.R;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaNode;
import com.facebook.yoga.YogaNodeFactory;
import com.google.android.material.internal.D_2;

import java.util.Collections;

import app.layout.yoga.YogaTreeBuilder;
import l8.ActionSink;
import ui.node.ColNode;
import ui.node.WidgetNode;

/**
 * Entry of the dynamic (Yoga) widget pipeline: shows one parsed widget tree in a container,
 * replacing what the container held. Actions of the rendered widgets go to actionSink (may be
 * null: they then do nothing).
 */
public final class YogaWidgetRenderer {
    private YogaWidgetRenderer() {
    }

    public static void render(WidgetNode root, ViewGroup container, ActionSink actionSink) {
        Context context = container.getContext();
        // The style renderer role of D_2: Y holds the context, Z the action sink.
        D_2 renderer = new D_2(context, actionSink, 0);
        // The outermost host: a column whose only child is root, so root is built like any nested
        // widget (container or leaf) by the tree builder.
        YogaWidgetHostLayout host = new YogaWidgetHostLayout(context);
        YogaNode node = YogaNodeFactory.create();
        node.setFlexDirection(YogaFlexDirection.COLUMN);
        host.setYogaNode(node);
        host.setTag(R.id.tag_yoga_node, node);
        ColNode top = new ColNode(Collections.singletonList(root), null, null, root.getStyle());
        new YogaTreeBuilder(context, renderer).addChildViews(host, top, YogaFlexDirection.COLUMN, null);
        container.removeAllViews();
        container.addView(host);
    }
}

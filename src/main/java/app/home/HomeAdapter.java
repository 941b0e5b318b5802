/*
 * Multi-item adapter for the home list of AgentCardItem entries. Static helpers bind card layouts
 * from each item's CommonCardData, build rounded backgrounds and parse color strings.
 * ActionClickListener reads actionListener on every card click. When a holder is attached, its
 * staggered full-span flag is set from the item's isFill value, the same flag
 * CardSpacingDecoration checks to give fill cards edge spacing on both sides.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bridevan.zentarex.common.bean.AgentCardItem;
import com.bridevan.zentarex.common.bean.CommonCardData;
import com.bridevan.zentarex.databinding.ItemHomeMultimediaHalfCardBinding;
import com.bridevan.zentarex.databinding.ItemHomeUnifiedFillCardBinding;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import image.BuildFlags;

import app.dispatch.SwitchRunnable;

import kotlin.jvm.internal.Intrinsics;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.text.StringUtil;
import app.text.StringUtils;
*/

import kotlin.text.StringsKt;

import kotlin.Result.Failure;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.ResultKt;

public final class HomeAdapter extends BaseMultiItemAdapter {
    /**
     * Receives the action string of a clicked card; it may be null, in which case clicks do
     * nothing.
     */
    public HomeDataHandler2 actionListener;
    public HomeAdapterHandler bindingAdapterHelper;
    public HomeHeaderViewHolder headerHolder;

    /**
     * Sets the icon, header text and title first, so they show even when there is no image. The
     * image URL is trimmed, and a blank result returns before either image view is touched.
     * Otherwise the cover is loaded through BuildFlags.loadImage, and a SwitchRunnable is posted
     * to the blur view so it runs later on the UI thread rather than inside this bind call.
     */
    public static final void bindMultimediaHeader(HomeAdapter homeAdapter, ItemHomeMultimediaHalfCardBinding itemHomeMultimediaHalfCardBinding, AgentCardItem agentCardItem) {
        final Context context = itemHomeMultimediaHalfCardBinding.getRoot().getContext();
        CommonCardData data = agentCardItem.getData();
        itemHomeMultimediaHalfCardBinding.agentIconImgMultimediaHomeHeaderItem.setImageResource(data.getIconResId());
        itemHomeMultimediaHalfCardBinding.agentNameTvMultimediaHomeHeaderItem.setText(data.getHeaderText());
        itemHomeMultimediaHalfCardBinding.titleTvMultimediaHomeHeaderItem.setText(data.getTitle());
        // The context from the binding root must be non-null before it is handed to the image
        // loader and the posted task.
        Intrinsics.checkNotNull(context);
        String obj = StringsKt.trim(data.getImageUrl()).toString();
        if (StringsKt.isBlank(obj)) {
            return;
        }
        BuildFlags.loadImage(context, obj, itemHomeMultimediaHalfCardBinding.recordCoverImgMultimediaHomeHeaderItem);
        final View view = itemHomeMultimediaHalfCardBinding.blurImgMultimediaHomeHeaderItem;
        Intrinsics.checkNotNullExpressionValue(view, "blurImgMultimediaHomeHeaderItem");
        view.post(new SwitchRunnable(view, context, homeAdapter, obj, 27));
    }

    /**
     * Shows the description as the subtitle, setting it GONE (8) when blank and VISIBLE (0)
     * otherwise. Card type 6 sets hideEndIcon to 1, which hides the end icon and skips its image
     * load; for example a type 6 card never loads its image URL into that view.
     */
    public static final void bindUnifiedFillHeader(HomeAdapter homeAdapter, ItemHomeUnifiedFillCardBinding itemHomeUnifiedFillCardBinding, AgentCardItem agentCardItem) {
        boolean descriptionBlank;
        int hideEndIcon = 0;
        CommonCardData data = agentCardItem.getData();
        itemHomeUnifiedFillCardBinding.unifiedFillIconImgHomeHeaderItem.setImageResource(data.getIconResId());
        itemHomeUnifiedFillCardBinding.unifiedFillTitleTvHomeHeaderItem.setText(data.getTitle());
        String description = data.getDescription();
        itemHomeUnifiedFillCardBinding.unifiedFillSubtitleTvHomeHeaderItem.setText(data.getDescription());
        View view = itemHomeUnifiedFillCardBinding.unifiedFillSubtitleTvHomeHeaderItem;
        descriptionBlank = StringsKt.isBlank(description);
        view.setVisibility(descriptionBlank ? 8 : 0);
        if (agentCardItem.getCardType() == 6) {
            hideEndIcon = 1;
        }
        itemHomeUnifiedFillCardBinding.unifiedFillEndIconImgHomeHeaderItem.setVisibility(hideEndIcon == 0 ? 0 : 8);
        // Other card types show the end icon but load the image only when the URL is not blank.
        if (hideEndIcon == 0 && !StringsKt.isBlank(data.getImageUrl())) {
            itemHomeUnifiedFillCardBinding.unifiedFillEndIconImgHomeHeaderItem.loadImage(data.getImageUrl());
        }
    }

    /**
     * Builds a rectangle (shape 0) with a 100 dp corner radius rounded to whole pixels: at density
     * 2.75, (int)(275.0 + 0.5) gives 275 px. The adapter argument is not read.
     */
    public static final GradientDrawable createRoundedBackground(HomeAdapter homeAdapter, Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setCornerRadius((int) ((context.getResources().getDisplayMetrics().density * 100.0f) + 0.5f));
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Trims the string first; an empty result gives null. A value starting with "#" is parsed as
     * is. Without "#", only lengths 6 and 8 are parsed, after "#" is prepended, and any other
     * length gives null. A parse failure is caught and also returns null. So " ff0000 " gives red,
     * "abc" gives null, and "yellow" becomes "#yellow", which fails and gives null.
     */
    public static final Integer resolveColor(HomeAdapter homeAdapter, String str) {
        Object result;
        homeAdapter.getClass();
        String obj = StringsKt.trim(str).toString();
        if (obj.length() == 0) {
            return null;
        }
        Object obj2 = null;
        try {
            if (StringsKt.startsWith(obj, "#", false)) {
                result = Integer.valueOf(Color.parseColor(obj));
            } else if (obj.length() != 6 && obj.length() != 8) {
                result = null;
            } else {
                result = Integer.valueOf(Color.parseColor("#".concat(obj)));
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Failure)) {
            obj2 = result;
        }
        return (Integer) obj2;
    }

    /**
     * Returns headerText when it is not blank. Otherwise it returns a fixed title for each known
     * agent string and the empty string for any other agent. A null agent makes the string switch
     * throw NullPointerException.
     */
    public static String getAgentTitle(AgentCardItem agentCardItem) {
        String title;
        String headerText = agentCardItem.getData().getHeaderText();
        if (StringsKt.isBlank(headerText)) {
            switch (agentCardItem.getAgent()) {
                case "calendar_agent":
                    title = "Task";
                    break;
                case "email_agent":
                    title = "Inbox";
                    break;
                case "image_agent":
                    title = "Image";
                    break;
                case "music_agent":
                    title = "Music";
                    break;
                case "podcast_agent":
                    title = "Podcast";
                    break;
                case "shopping_agent":
                    title = "Shopping";
                    break;
                case "translate_agent":
                    title = "Translate";
                    break;
                case "travel_agent":
                    title = "Travel";
                    break;
                case "video_agent":
                    title = "Video";
                    break;
                default:
                    title = "";
                    break;
            }
            return title;
        }
        return headerText;
    }

    /**
     * Existing staggered params are changed in place. Any other params are replaced by new
     * MATCH_PARENT by WRAP_CONTENT staggered params, so values held by the old params are not
     * carried over.
     */
    public static final void setFillSpan(HomeAdapter homeAdapter, View view, boolean fill) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(fill);
            return;
        }
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setFullSpan(fill);
        view.setLayoutParams(layoutParams2);
    }

    /**
     * The full-span flag is set again on every attach because a recycled holder may last have
     * shown a card with a different isFill value. NO_POSITION (-1) and positions with no item are
     * skipped. Unlike setFillSpan, this only updates params that are already the staggered kind.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getBindingAdapterPosition();
        if (position != -1) {
            AgentCardItem agentCardItem = (AgentCardItem) CollectionsKt.getOrNull(getItems(), position);
            if (agentCardItem != null) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
                if (layoutParams2 != null) {
                    layoutParams2.setFullSpan(agentCardItem.isFill());
                }
            }
        }
    }
}

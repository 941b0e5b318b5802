/*
 * Turns a chat message into one of thirteen row layouts: twelve numbered view types plus a
 * default. createViewHolder inflates the view binding that matches viewType. bindViewHolder then
 * reads the ChatMessage's tool arguments, tool output arguments and status code to decide which
 * parts of the row are passed to SideSheetHelper.makeVisible or SideSheetHelper.hide, and what
 * text, images and listeners they get. Listeners, image-load callbacks and animation requests all
 * call back into the shared ChatMessageAdapter. Both bind methods cast the holder to the type
 * createViewHolder builds for the same viewType, so a holder must be bound by a delegate with the
 * viewType that created it.
 */
package app.chat2;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bridevan.zentarex.ui.dynamic.render.yoga.YogaWidgetRenderer;
import display.DisplayUtils;
import androidx.recyclerview.widget.RecyclerView;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.EmailListItemData;
import com.bridevan.zentarex.common.bean.ToolConfirmationButton;
import com.bridevan.zentarex.common.bean.ToolConfirmationData;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.ToolsArgumentsKt;
import com.bridevan.zentarex.common.bean.ToolsArrayData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.UsageLimitCardData;
import com.bridevan.zentarex.databinding.ItemChatMsgBottomLoadingBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgCalendarConfirmationBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgPrileLinBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgEmailConfirmationBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgEmailSearchListBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgGeneratePodcastAudioBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgImageGenerationBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgImageSearchBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgMineBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgSuggestedQuestionsBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgUsageLimitBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgVideoGenerationBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgWebSearchBinding;
import com.bridevan.zentarex.databinding.ItemWelcomeSuggestedQuestionsBinding;

import java.util.Collection;
import java.util.List;

import app.chat.ChatWidgetActionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.adapter.BaseAdapter;
import imaging.ImageLoadCallback;
import app.annotation.MultiCaseLambda;
import loaders.CoverLoadListener;
import ui.node.WidgetNode;
import app.widget.YogaWidgetNodeParser;

import recycler.ItemViewDelegate;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import zentarex.util.SideSheetHelper;
import kotlin.ResultKt;

/**
 * Creates and binds the view holders of the chat message list; the view type chosen
 * at construction selects which kind of message item this delegate handles.
 */
public final class ChatMessageDelegate implements ItemViewDelegate {
    /**
     * Shared owner of the chat list. Every listener and callback built here receives it, and it
     * also holds the bottom-loading holder, the widget action handler and the startAnimation and
     * stopAnimation calls used by the image and video rows. One adapter instance is expected to
     * serve all delegates, so state written to it from one row type is visible to the others.
     */
    public final ChatMessageAdapter adapter;
    /**
     * Selects the branch in all three switch statements: 0 to 11 each map to one layout and holder
     * class, and any other value, negative or above 11, falls through to the image-search layout.
     * The value is fixed at construction, so one delegate instance always produces and binds one
     * holder type.
     */
    public final int viewType;

    /**
     * Takes the adapter and the view type as given and stores both without checking them. An
     * out-of-range viewType is not rejected here; it silently selects the default image-search
     * layout.
     */
    public ChatMessageDelegate(ChatMessageAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    /**
     * Routes a payload bind to the interface's default bindWithPayloads after casting the holder
     * to the class this viewType creates and the item to ChatMessage. If a holder from another
     * view type arrives, the cast throws ClassCastException before the default method runs. The
     * case order has to stay in step with bindViewHolder and createViewHolder: case 0 is web
     * search, 1 podcast audio, and so on, with the default as image search.
     */
    @Override // ItemViewDelegate
    public final void bindWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        int i = this.viewType;
        switch (i) {
            case 0:
                ItemViewDelegate.super.bindWithPayloads((WebSearchHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 1:
                ItemViewDelegate.super.bindWithPayloads((PodcastAudioHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 2:
                ItemViewDelegate.super.bindWithPayloads((ImageGenHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 3:
                ItemViewDelegate.super.bindWithPayloads((VideoGenHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 4:
                ItemViewDelegate.super.bindWithPayloads((UsageLimitHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 5:
                ItemViewDelegate.super.bindWithPayloads((EmailConfirmationViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 6:
                ItemViewDelegate.super.bindWithPayloads((CalendarConfirmationViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 7:
                ItemViewDelegate.super.bindWithPayloads((EmailSearchListViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 8:
                ItemViewDelegate.super.bindWithPayloads((PrileLinViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 9:
                ItemViewDelegate.super.bindWithPayloads((BottomLoadingViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 10:
                ItemViewDelegate.super.bindWithPayloads((MineMessageViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            case 11:
                ItemViewDelegate.super.bindWithPayloads((SuggestedQuestionsViewHolder) holder, position, (ChatMessage) item, payloads);
                return;
            default:
                ItemViewDelegate.super.bindWithPayloads((ImageSearchHolder) holder, position, (ChatMessage) item, payloads);
                return;
        }
    }

    /**
     * Fills one recycled holder from one ChatMessage. Each case first casts the holder and item,
     * then sets every visibility-driven part in both directions (makeVisible on one path, hide on
     * the other). This matters because RecyclerView reuses holders: a part left untouched keeps
     * whatever state the previous message gave it. A null item returns at once in every case
     * except the bottom-loading one, leaving the holder's previous content in place.
     */
    @Override // ItemViewDelegate
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch (this.viewType) {
            case 0: {
                WebSearchHolder webSearchHolder = (WebSearchHolder) holder;
                ChatMessage message = (ChatMessage) item;
                // Kotlin's checkNotNullParameter throws when the holder is null, so a missing
                // holder fails here rather than at the first binding access.
                Intrinsics.checkNotNullParameter(webSearchHolder, "holder");
                if (message != null) {
                    ItemChatMsgWebSearchBinding binding = webSearchHolder.binding;
                    // The shared tool header sub-binding gets the card title and its argument
                    // line; every tool-card case below repeats this step with its own header
                    // binding.
                    ItemChatMsgToolsBinding toolsTitleToolsWebSearchItem = binding.toolsTitleToolsWebSearchItem;
                    toolsTitleToolsWebSearchItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsWebSearchItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    Collection<ToolsArrayData> toolsOutputArray = message.getToolsOutputArguments().getToolsOutputArray();
                    // A null or empty output array takes the else branch, which hides the list
                    // title, list, divider line and expand control, so a search with no results
                    // shows only the header.
                    if (toolsOutputArray != null && !toolsOutputArray.isEmpty()) {
                        AppCompatTextView listTitleTvToolsWebSearchItem = binding.listTitleTvToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(listTitleTvToolsWebSearchItem, "listTitleTvToolsWebSearchItem");
                        SideSheetHelper.makeVisible(listTitleTvToolsWebSearchItem);
                        RecyclerView rlvToolsWebSearchItem = binding.rlvToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(rlvToolsWebSearchItem, "rlvToolsWebSearchItem");
                        SideSheetHelper.makeVisible(rlvToolsWebSearchItem);
                        View grayLineToolsWebSearchItem = binding.grayLineToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsWebSearchItem, "grayLineToolsWebSearchItem");
                        SideSheetHelper.makeVisible(grayLineToolsWebSearchItem);
                        List<ToolsArrayData> outputList = message.getToolsOutputArguments().getToolsOutputArray();
                        Intrinsics.checkNotNull(outputList);
                        int itemCount = outputList.size();
                        // With exactly one result there is nothing to expand, so the expand
                        // control is hidden. With two or more it is made visible, and the expand
                        // state then decides between the up arrow and the count badge.
                        if (itemCount == 1) {
                            ConstraintLayout expandClToolsWebSearchItem = binding.expandClToolsWebSearchItem;
                            Intrinsics.checkNotNullExpressionValue(expandClToolsWebSearchItem, "expandClToolsWebSearchItem");
                            SideSheetHelper.hide(expandClToolsWebSearchItem);
                        } else {
                            ConstraintLayout expandClToolsWebSearchItem = binding.expandClToolsWebSearchItem;
                            Intrinsics.checkNotNullExpressionValue(expandClToolsWebSearchItem, "expandClToolsWebSearchItem");
                            SideSheetHelper.makeVisible(expandClToolsWebSearchItem);
                            // isExpand on the output arguments is the only expand state. When
                            // expanded, the up arrow is shown and the count badge hidden; when
                            // collapsed, the reverse. The click listener attached to the expand
                            // control further down is what lets the adapter change this flag and
                            // rebind the row.
                            if (message.getToolsOutputArguments().isExpand()) {
                                AppCompatImageView arrowUpImgToolsWebSearchItem = binding.arrowUpImgToolsWebSearchItem;
                                Intrinsics.checkNotNullExpressionValue(arrowUpImgToolsWebSearchItem, "arrowUpImgToolsWebSearchItem");
                                SideSheetHelper.makeVisible(arrowUpImgToolsWebSearchItem);
                                AppCompatTextView numTvToolsWebSearchItem = binding.numTvToolsWebSearchItem;
                                Intrinsics.checkNotNullExpressionValue(numTvToolsWebSearchItem, "numTvToolsWebSearchItem");
                                SideSheetHelper.hide(numTvToolsWebSearchItem);
                            } else {
                                AppCompatImageView arrowUpImgToolsWebSearchItem = binding.arrowUpImgToolsWebSearchItem;
                                Intrinsics.checkNotNullExpressionValue(arrowUpImgToolsWebSearchItem, "arrowUpImgToolsWebSearchItem");
                                SideSheetHelper.hide(arrowUpImgToolsWebSearchItem);
                                AppCompatTextView numTvToolsWebSearchItem = binding.numTvToolsWebSearchItem;
                                Intrinsics.checkNotNullExpressionValue(numTvToolsWebSearchItem, "numTvToolsWebSearchItem");
                                SideSheetHelper.makeVisible(numTvToolsWebSearchItem);
                            }
                            // The badge counts results beyond the first one. For example, 5
                            // results gives 5 - 1 = 4 and the text "4+". The text is set in both
                            // expand states even when the badge is hidden, so it is already
                            // current when the badge becomes visible.
                            binding.numTvToolsWebSearchItem.setText((itemCount - 1) + "+");
                        }
                        binding.listTitleTvToolsWebSearchItem.setText(message.getToolsArguments().getToolsCardListTitle());
                        List<ToolsArrayData> list;
                        // Expanded rows list the full output array. Collapsed rows list a copy of
                        // at most its first entry; for a three-entry array, take(1) followed by
                        // toList gives a new one-element list, and the source array is not
                        // modified.
                        if (message.getToolsOutputArguments().isExpand()) {
                            list = message.getToolsOutputArguments().getToolsOutputArray();
                            Intrinsics.checkNotNull(list);
                        } else {
                            List<ToolsArrayData> fullList = message.getToolsOutputArguments().getToolsOutputArray();
                            Intrinsics.checkNotNull(fullList);
                            // Collapsed: only the first result is listed
                            list = CollectionsKt.toList(CollectionsKt.take(fullList, 1));
                        }
                        // The inner result list belongs to the holder and is reused. Its items and
                        // onItemClickListener are replaced on every bind, so a recycled row never
                        // keeps the previous message's results or click target.
                        BaseAdapter resultAdapter = webSearchHolder.adapter;
                        resultAdapter.setItems(list);
                        ChatMessageAdapter chatAdapter = this.adapter;
                        resultAdapter.onItemClickListener = new WebSearchResultClickListener(webSearchHolder, chatAdapter);
                        // The expand click captures this bind's position and message. A row later
                        // moved without a rebind would still report the old position to the
                        // adapter.
                        binding.expandClToolsWebSearchItem.setOnClickListener(new ItemClickListener(position, message, chatAdapter));
                    } else {
                        View grayLineToolsWebSearchItem = binding.grayLineToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsWebSearchItem, "grayLineToolsWebSearchItem");
                        SideSheetHelper.hide(grayLineToolsWebSearchItem);
                        ConstraintLayout expandClToolsWebSearchItem = binding.expandClToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(expandClToolsWebSearchItem, "expandClToolsWebSearchItem");
                        SideSheetHelper.hide(expandClToolsWebSearchItem);
                        AppCompatTextView listTitleTvToolsWebSearchItem = binding.listTitleTvToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(listTitleTvToolsWebSearchItem, "listTitleTvToolsWebSearchItem");
                        SideSheetHelper.hide(listTitleTvToolsWebSearchItem);
                        RecyclerView rlvToolsWebSearchItem = binding.rlvToolsWebSearchItem;
                        Intrinsics.checkNotNullExpressionValue(rlvToolsWebSearchItem, "rlvToolsWebSearchItem");
                        SideSheetHelper.hide(rlvToolsWebSearchItem);
                    }
                }
                return;
            }
            case 1: {
                // Podcast row. The wait text and the audio card depend on status code 2 and on
                // whether a non-blank audio URL exists, in three separate checks.
                PodcastAudioHolder podcastHolder = (PodcastAudioHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(podcastHolder, "holder");
                if (message != null) {
                    ItemChatMsgGeneratePodcastAudioBinding binding = podcastHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsGeneratePodcastAudioItem = binding.toolsTitleToolsGeneratePodcastAudioItem;
                    toolsTitleToolsGeneratePodcastAudioItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsGeneratePodcastAudioItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    // The wait message shows only while the status code is not 2 and the message
                    // is non-null and not blank. At status 2 it is hidden even if the server still
                    // sends text.
                    if (message.getStatusCode() != 2 && message.getToolsArguments().getToolsWaitMessage() != null && !StringsKt.isBlank(message.getToolsArguments().getToolsWaitMessage())) {
                        binding.waiteMsgTvToolsGeneratePodcastAudioItem.setText(message.getToolsArguments().getToolsWaitMessage());
                        AppCompatTextView waiteMsgTvToolsGeneratePodcastAudioItem = binding.waiteMsgTvToolsGeneratePodcastAudioItem;
                        Intrinsics.checkNotNullExpressionValue(waiteMsgTvToolsGeneratePodcastAudioItem, "waiteMsgTvToolsGeneratePodcastAudioItem");
                        SideSheetHelper.makeVisible(waiteMsgTvToolsGeneratePodcastAudioItem);
                    } else {
                        AppCompatTextView waiteMsgTvToolsGeneratePodcastAudioItem = binding.waiteMsgTvToolsGeneratePodcastAudioItem;
                        Intrinsics.checkNotNullExpressionValue(waiteMsgTvToolsGeneratePodcastAudioItem, "waiteMsgTvToolsGeneratePodcastAudioItem");
                        SideSheetHelper.hide(waiteMsgTvToolsGeneratePodcastAudioItem);
                    }
                    // The divider is hidden in only one case: status 2 with a null or blank audio
                    // URL, which leaves nothing below the header to separate. Any other
                    // combination keeps it visible, including while the row is still waiting.
                    if (message.getStatusCode() == 2 && (message.getToolsOutputArguments().getAudioUrl() == null || StringsKt.isBlank(message.getToolsOutputArguments().getAudioUrl()))) {
                        View grayLineToolsGeneratePodcastAudioItem = binding.grayLineToolsGeneratePodcastAudioItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsGeneratePodcastAudioItem, "grayLineToolsGeneratePodcastAudioItem");
                        SideSheetHelper.hide(grayLineToolsGeneratePodcastAudioItem);
                    } else {
                        View grayLineToolsGeneratePodcastAudioItem = binding.grayLineToolsGeneratePodcastAudioItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsGeneratePodcastAudioItem, "grayLineToolsGeneratePodcastAudioItem");
                        SideSheetHelper.makeVisible(grayLineToolsGeneratePodcastAudioItem);
                    }
                    // Only status 2 with a usable audio URL fills and shows the audio card and
                    // returns early. Any other state falls through to hide the card, so a recycled
                    // holder never shows a previous podcast.
                    if (message.getStatusCode() == 2 && message.getToolsOutputArguments().getAudioUrl() != null && !StringsKt.isBlank(message.getToolsOutputArguments().getAudioUrl())) {
                        String audioUrl = message.getToolsOutputArguments().getAudioUrl();
                        String posterUrl = message.getToolsOutputArguments().getPosterUrl();
                        long duration = message.getToolsOutputArguments().getDuration();
                        String title = message.getToolsOutputArguments().getTitle();
                        binding.iconImgToolsGeneratePodcastAudioItem.loadDefault(posterUrl);
                        binding.titleTvToolsGeneratePodcastAudioItem.setText(title);
                        TextView timeTvToolsGeneratePodcastAudioItem = binding.timeTvToolsGeneratePodcastAudioItem;
                        // DateUtils.formatElapsedTime reads its argument as seconds; a duration of
                        // 125 gives "02:05", and 3725 gives "1:02:05".
                        String formatElapsedTime = DateUtils.formatElapsedTime(duration);
                        Intrinsics.checkNotNullExpressionValue(formatElapsedTime, "formatElapsedTime(...)");
                        timeTvToolsGeneratePodcastAudioItem.setText(formatElapsedTime);
                        // The click listener captures the URL, poster and title read during this
                        // bind, plus the position, so playback uses the values shown at bind time
                        // even if the message object later changes.
                        binding.audioClToolsGeneratePodcastAudioItem.setOnClickListener(new ChatActionClickListener(this.adapter, position, audioUrl, posterUrl, title));
                        CardView audioClToolsGeneratePodcastAudioItem = binding.audioClToolsGeneratePodcastAudioItem;
                        Intrinsics.checkNotNullExpressionValue(audioClToolsGeneratePodcastAudioItem, "audioClToolsGeneratePodcastAudioItem");
                        SideSheetHelper.makeVisible(audioClToolsGeneratePodcastAudioItem);
                        return;
                    }
                    CardView audioClToolsGeneratePodcastAudioItem = binding.audioClToolsGeneratePodcastAudioItem;
                    Intrinsics.checkNotNullExpressionValue(audioClToolsGeneratePodcastAudioItem, "audioClToolsGeneratePodcastAudioItem");
                    SideSheetHelper.hide(audioClToolsGeneratePodcastAudioItem);
                    return;
                }
                return;
            }
            case 2: {
                ImageGenHolder imageGenHolder = (ImageGenHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(imageGenHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                // getClass() dereferences the adapter, so a null adapter fails here with a
                // NullPointerException before any view is touched. The same step recurs in later
                // cases.
                chatAdapter.getClass();
                if (message != null) {
                    ItemChatMsgImageGenerationBinding binding = imageGenHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsImageGenerationItem = binding.toolsTitleToolsImageGenerationItem;
                    toolsTitleToolsImageGenerationItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsImageGenerationItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    ToolsArguments toolsArguments = message.getToolsOutputArguments();
                    String imageUrl = toolsArguments.getImageUrl();
                    String url = toolsArguments.getUrl();
                    // An image counts as present when either imageUrl or url is non-blank. With
                    // imageUrl blank and url set, hasImage is true and url is loaded further down.
                    boolean hasImage = !(StringsKt.isBlank(imageUrl) && StringsKt.isBlank(url));
                    boolean finished = message.getStatusCode() == 2;
                    int theImageWidth = toolsArguments.getTheImageWidth();
                    int theImageHeight = toolsArguments.getTheImageHeight();
                    // The placeholder takes the server-supplied width and height before any branch
                    // runs, so its size is set in all three states, including the state where the
                    // placeholder ends up hidden. The values go straight into layout params, which
                    // Android reads as pixels.
                    RelativeLayout placeholderClToolsGenerateImageItem = binding.placeholderClToolsGenerateImageItem;
                    ViewGroup.LayoutParams layoutParams = placeholderClToolsGenerateImageItem.getLayoutParams();
                    layoutParams.width = theImageWidth;
                    layoutParams.height = theImageHeight;
                    placeholderClToolsGenerateImageItem.setLayoutParams(layoutParams);
                    AppCompatImageView loadingAnimationImgToolsGenerateImageItem = binding.loadingAnimationImgToolsGenerateImageItem;
                    Intrinsics.checkNotNullExpressionValue(loadingAnimationImgToolsGenerateImageItem, "loadingAnimationImgToolsGenerateImageItem");
                    YSNetImageView iconImgToolsGenerateImageItem = binding.iconImgToolsGenerateImageItem;
                    Intrinsics.checkNotNullExpressionValue(iconImgToolsGenerateImageItem, "iconImgToolsGenerateImageItem");
                    Drawable drawable = loadingAnimationImgToolsGenerateImageItem.getDrawable();
                    // The loading view's drawable is used as an animation only when it is an
                    // AnimationDrawable; otherwise null is handed to startAnimation and
                    // stopAnimation.
                    AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
                    // First state, status 2 with an image: the placeholder and loading animation
                    // stay visible and the real image view is hidden while the load runs. Clicks
                    // on the placeholder and image are cleared so a tap during loading does
                    // nothing.
                    if (finished && hasImage) {
                        View grayLineToolsImageGenerationItem = binding.grayLineToolsImageGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsImageGenerationItem, "grayLineToolsImageGenerationItem");
                        SideSheetHelper.hide(grayLineToolsImageGenerationItem);
                        RelativeLayout placeholderLayout = binding.placeholderClToolsGenerateImageItem;
                        Intrinsics.checkNotNullExpressionValue(placeholderLayout, "placeholderClToolsGenerateImageItem");
                        SideSheetHelper.makeVisible(placeholderLayout);
                        binding.placeholderClToolsGenerateImageItem.setOnClickListener(null);
                        iconImgToolsGenerateImageItem.setOnClickListener(null);
                        AppCompatImageView loadingView = binding.loadingAnimationImgToolsGenerateImageItem;
                        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingAnimationImgToolsGenerateImageItem");
                        SideSheetHelper.makeVisible(loadingView);
                        chatAdapter.startAnimation(animationDrawable);
                        SideSheetHelper.hide(iconImgToolsGenerateImageItem);
                        // imageUrl wins over url whenever it is non-blank. For example, imageUrl
                        // "" and url "x" keeps "x", while imageUrl "y" replaces it with "y".
                        if (!StringsKt.isBlank(imageUrl)) {
                            url = imageUrl;
                        }
                        // The chosen URL is stored as the view's tag and also given to
                        // ImageLoadCallback, together with the animation, loading view, holder and
                        // position. Whatever the callback does after the load therefore works from
                        // this bind's URL.
                        iconImgToolsGenerateImageItem.setTag(url);
                        iconImgToolsGenerateImageItem.loadImage(url, R.drawable.place_holder_common, new ImageLoadCallback(iconImgToolsGenerateImageItem, url, chatAdapter, animationDrawable, loadingAnimationImgToolsGenerateImageItem, imageGenHolder, position));
                        return;
                    }
                    // Second state, status 2 with no image URL at all: the divider, placeholder,
                    // loading view and image are all hidden and the animation is stopped, so the
                    // row shrinks to its header.
                    if (finished) {
                        View grayLineToolsImageGenerationItem = binding.grayLineToolsImageGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsImageGenerationItem, "grayLineToolsImageGenerationItem");
                        SideSheetHelper.hide(grayLineToolsImageGenerationItem);
                        RelativeLayout placeholderLayout = binding.placeholderClToolsGenerateImageItem;
                        Intrinsics.checkNotNullExpressionValue(placeholderLayout, "placeholderClToolsGenerateImageItem");
                        SideSheetHelper.hide(placeholderLayout);
                        SideSheetHelper.hide(loadingAnimationImgToolsGenerateImageItem);
                        YSNetImageView iconView = binding.iconImgToolsGenerateImageItem;
                        Intrinsics.checkNotNullExpressionValue(iconView, "iconImgToolsGenerateImageItem");
                        SideSheetHelper.hide(iconView);
                        binding.placeholderClToolsGenerateImageItem.setOnClickListener(null);
                        iconImgToolsGenerateImageItem.setOnClickListener(null);
                        chatAdapter.stopAnimation(animationDrawable);
                        return;
                    }
                    // Third state, any status other than 2: the divider, placeholder and loading
                    // animation show while the image view stays hidden, and clicks are cleared.
                    View grayLineToolsImageGenerationItem = binding.grayLineToolsImageGenerationItem;
                    Intrinsics.checkNotNullExpressionValue(grayLineToolsImageGenerationItem, "grayLineToolsImageGenerationItem");
                    SideSheetHelper.makeVisible(grayLineToolsImageGenerationItem);
                    RelativeLayout placeholderLayout = binding.placeholderClToolsGenerateImageItem;
                    Intrinsics.checkNotNullExpressionValue(placeholderLayout, "placeholderClToolsGenerateImageItem");
                    SideSheetHelper.makeVisible(placeholderLayout);
                    binding.placeholderClToolsGenerateImageItem.setOnClickListener(null);
                    iconImgToolsGenerateImageItem.setOnClickListener(null);
                    SideSheetHelper.makeVisible(loadingAnimationImgToolsGenerateImageItem);
                    YSNetImageView iconView = binding.iconImgToolsGenerateImageItem;
                    Intrinsics.checkNotNullExpressionValue(iconView, "iconImgToolsGenerateImageItem");
                    SideSheetHelper.hide(iconView);
                    // The adapter is asked to stop and then start the same drawable, so each bind
                    // of a waiting row issues a fresh start after a stop, even on a holder whose
                    // animation was already running from an earlier message.
                    chatAdapter.stopAnimation(animationDrawable);
                    chatAdapter.startAnimation(animationDrawable);
                    return;
                }
                return;
            }
            case 3: {
                VideoGenHolder videoGenHolder = (VideoGenHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(videoGenHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                chatAdapter.getClass();
                if (message != null) {
                    ItemChatMsgVideoGenerationBinding binding = videoGenHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsVideoGenerationItem = binding.toolsTitleToolsVideoGenerationItem;
                    toolsTitleToolsVideoGenerationItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsVideoGenerationItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    ToolsArguments toolsArguments = message.getToolsOutputArguments();
                    // The cover falls back from coverUrl to imageUrl to the empty string, skipping
                    // null or blank values. For example, coverUrl " " and imageUrl "a" gives "a";
                    // both blank gives "".
                    String coverUrl = toolsArguments.getCoverUrl() != null && !StringsKt.isBlank(toolsArguments.getCoverUrl()) ? toolsArguments.getCoverUrl() : toolsArguments.getImageUrl() != null && !StringsKt.isBlank(toolsArguments.getImageUrl()) ? toolsArguments.getImageUrl() : "";
                    String videoUrl = toolsArguments.getVideoUrl();
                    // A null video URL becomes "" so the isBlank checks and the click listener
                    // below never see null.
                    if (videoUrl == null) {
                        videoUrl = "";
                    }
                    // noMedia is true only when both the video URL and the chosen cover are blank.
                    // A video with no cover still counts as media.
                    boolean noMedia = StringsKt.isBlank(videoUrl) && (coverUrl == null || StringsKt.isBlank(coverUrl));
                    // Same wait-message rule as the podcast row: visible only before status 2 and
                    // only for a non-blank message.
                    if (message.getStatusCode() != 2 && message.getToolsArguments().getToolsWaitMessage() != null && !StringsKt.isBlank(message.getToolsArguments().getToolsWaitMessage())) {
                        binding.waiteMsgTvToolsVideoGenerationItem.setText(message.getToolsArguments().getToolsWaitMessage());
                        AppCompatTextView waiteMsgTvToolsVideoGenerationItem = binding.waiteMsgTvToolsVideoGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(waiteMsgTvToolsVideoGenerationItem, "waiteMsgTvToolsVideoGenerationItem");
                        SideSheetHelper.makeVisible(waiteMsgTvToolsVideoGenerationItem);
                    } else {
                        AppCompatTextView waiteMsgTvToolsVideoGenerationItem = binding.waiteMsgTvToolsVideoGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(waiteMsgTvToolsVideoGenerationItem, "waiteMsgTvToolsVideoGenerationItem");
                        SideSheetHelper.hide(waiteMsgTvToolsVideoGenerationItem);
                    }
                    // The divider stays visible while the status code is not 2 or while media
                    // exists, and is hidden only at status 2 with no media, matching the podcast
                    // rule.
                    if (message.getStatusCode() != 2 || !noMedia) {
                        View grayLineToolsVideoGenerationItem = binding.grayLineToolsVideoGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsVideoGenerationItem, "grayLineToolsVideoGenerationItem");
                        SideSheetHelper.makeVisible(grayLineToolsVideoGenerationItem);
                    } else {
                        View grayLineToolsVideoGenerationItem = binding.grayLineToolsVideoGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(grayLineToolsVideoGenerationItem, "grayLineToolsVideoGenerationItem");
                        SideSheetHelper.hide(grayLineToolsVideoGenerationItem);
                    }
                    // The media placeholder appears only at status 2 with media; in every other
                    // state it is hidden and binding ends here, so no listener or image load is
                    // set up for a waiting or empty row.
                    if (message.getStatusCode() != 2 || noMedia) {
                        ConstraintLayout placeholderClToolsVideoGenerationItem = binding.placeholderClToolsVideoGenerationItem;
                        Intrinsics.checkNotNullExpressionValue(placeholderClToolsVideoGenerationItem, "placeholderClToolsVideoGenerationItem");
                        SideSheetHelper.hide(placeholderClToolsVideoGenerationItem);
                        return;
                    }
                    ConstraintLayout placeholderClToolsVideoGenerationItem = binding.placeholderClToolsVideoGenerationItem;
                    Intrinsics.checkNotNullExpressionValue(placeholderClToolsVideoGenerationItem, "placeholderClToolsVideoGenerationItem");
                    SideSheetHelper.makeVisible(placeholderClToolsVideoGenerationItem);
                    // The placeholder size comes straight from the output arguments' width and
                    // height, as in the image-generation row.
                    int theImageWidth = toolsArguments.getTheImageWidth();
                    int theImageHeight = toolsArguments.getTheImageHeight();
                    ConstraintLayout placeholderLayout = binding.placeholderClToolsVideoGenerationItem;
                    ViewGroup.LayoutParams layoutParams = placeholderLayout.getLayoutParams();
                    layoutParams.width = theImageWidth;
                    layoutParams.height = theImageHeight;
                    placeholderLayout.setLayoutParams(layoutParams);
                    ImageView loadingAnimationImgToolsVideoGenerationItem = binding.loadingAnimationImgToolsVideoGenerationItem;
                    Intrinsics.checkNotNullExpressionValue(loadingAnimationImgToolsVideoGenerationItem, "loadingAnimationImgToolsVideoGenerationItem");
                    YSNetImageView iconImgToolsVideoGenerationItem = binding.iconImgToolsVideoGenerationItem;
                    Intrinsics.checkNotNullExpressionValue(iconImgToolsVideoGenerationItem, "iconImgToolsVideoGenerationItem");
                    AppCompatImageView playIconToolsVideoGenerationItem = binding.playIconToolsVideoGenerationItem;
                    Intrinsics.checkNotNullExpressionValue(playIconToolsVideoGenerationItem, "playIconToolsVideoGenerationItem");
                    Drawable drawable = loadingAnimationImgToolsVideoGenerationItem.getDrawable();
                    AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
                    // Blank cover with a video URL: no image is loaded, so the loading view and
                    // image are hidden, the animation is stopped and only the play icon is
                    // offered.
                    if (StringsKt.isBlank(coverUrl)) {
                        SideSheetHelper.hide(loadingAnimationImgToolsVideoGenerationItem);
                        chatAdapter.stopAnimation(animationDrawable);
                        SideSheetHelper.hide(iconImgToolsVideoGenerationItem);
                        SideSheetHelper.makeVisible(playIconToolsVideoGenerationItem);
                    } else {
                        SideSheetHelper.makeVisible(loadingAnimationImgToolsVideoGenerationItem);
                        SideSheetHelper.makeVisible(iconImgToolsVideoGenerationItem);
                        SideSheetHelper.hide(playIconToolsVideoGenerationItem);
                        chatAdapter.startAnimation(animationDrawable);
                        iconImgToolsVideoGenerationItem.loadImage(coverUrl, R.drawable.place_holder_common, new CoverLoadListener(chatAdapter, animationDrawable, loadingAnimationImgToolsVideoGenerationItem, iconImgToolsVideoGenerationItem, playIconToolsVideoGenerationItem, 13));
                    }
                    // One listener instance serves both the placeholder and the play icon, so both
                    // taps report the same video URL, adapter and cover.
                    ChatClickListener chatClickListener = new ChatClickListener(videoUrl, chatAdapter, coverUrl);
                    binding.placeholderClToolsVideoGenerationItem.setOnClickListener(chatClickListener);
                    binding.playIconToolsVideoGenerationItem.setOnClickListener(chatClickListener);
                    return;
                }
                return;
            }
            case 4: {
                UsageLimitHolder usageLimitHolder = (UsageLimitHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(usageLimitHolder, "holder");
                if (message != null) {
                    // Usage-limit row. Without card data the whole root is hidden; with it, the
                    // message, the button label and the click handler on the label area are set.
                    UsageLimitCardData card = message.getUsageLimitCardData();
                    ItemChatMsgUsageLimitBinding binding = usageLimitHolder.binding;
                    if (card != null) {
                        binding.messageTvToolsUsageLimitItem.setText(card.getMessage());
                        binding.labelTvToolsUsageLimitItem.setText(card.getButtonLabel());
                        LinearLayout labelLlToolsUsageLimitItem = binding.labelLlToolsUsageLimitItem;
                        Intrinsics.checkNotNullExpressionValue(labelLlToolsUsageLimitItem, "labelLlToolsUsageLimitItem");
                        // MultiCaseLambda receives the adapter, this bind's card and a selector
                        // value of 6, so the tap works from the card read in this bind.
                        SideSheetHelper.setOnClick(labelLlToolsUsageLimitItem, new MultiCaseLambda(this.adapter, card, 6));
                        return;
                    }
                    // On the path where card data is present, this row's root is never passed to
                    // makeVisible. A holder whose root was hidden by an earlier bind keeps that
                    // state when later bound with a card.
                    LinearLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    SideSheetHelper.hide(root);
                    return;
                }
                return;
            }
            case 5: {
                EmailConfirmationViewHolder emailHolder = (EmailConfirmationViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(emailHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                chatAdapter.getClass();
                if (message != null) {
                    ItemChatMsgEmailConfirmationBinding binding = emailHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsEmailConfirmationItem = binding.toolsTitleToolsEmailConfirmationItem;
                    toolsTitleToolsEmailConfirmationItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsEmailConfirmationItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    // The server's fields and buttons are copied into the card's typed fields.
                    ToolsArgumentsKt.processToolConfirmationData(message.getToolsOutputArguments());
                    // The confirmation is read after processToolConfirmationData has run on the
                    // same output arguments. Reading it first would see whatever state the
                    // arguments held before processing.
                    ToolConfirmationData confirmationData = message.getToolsOutputArguments().getConfirmation();
                    // The card is filled only at status 2 with a non-null confirmation; any other
                    // state hides the whole card and returns.
                    if (message.getStatusCode() == 2 && confirmationData != null) {
                        LinearLayout emailConfirmCardLlToolsEmailConfirmationItem = binding.emailConfirmCardLlToolsEmailConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(emailConfirmCardLlToolsEmailConfirmationItem, "emailConfirmCardLlToolsEmailConfirmationItem");
                        SideSheetHelper.makeVisible(emailConfirmCardLlToolsEmailConfirmationItem);
                        binding.emailBodyValueTvToolsEmailConfirmationItem.setText(confirmationData.getEmailBodyPreview());
                        ToolConfirmationButton confirmButton = confirmationData.getConfirmButton();
                        LinearLayout confirmLlToolsEmailConfirmationItem = binding.confirmLlToolsEmailConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(confirmLlToolsEmailConfirmationItem, "confirmLlToolsEmailConfirmationItem");
                        AppCompatTextView confirmTvToolsEmailConfirmationItem = binding.confirmTvToolsEmailConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(confirmTvToolsEmailConfirmationItem, "confirmTvToolsEmailConfirmationItem");
                        View itemView = emailHolder.itemView;
                        // Both button fallback labels come from string resources through the
                        // holder's own context, unlike the calendar row, which passes literal
                        // English text.
                        String sendLabel = itemView.getContext().getString(R.string.str_send_btn);
                        Intrinsics.checkNotNullExpressionValue(sendLabel, "getString(...)");
                        // bindSecondaryButton gets the message, the server button, its container
                        // and text view, the fallback label and a flag: false for confirm, true
                        // for edit. The two calls differ only in these arguments.
                        chatAdapter.bindSecondaryButton(message, confirmButton, confirmLlToolsEmailConfirmationItem, confirmTvToolsEmailConfirmationItem, sendLabel, false);
                        ToolConfirmationButton editButton = confirmationData.getEditButton();
                        LinearLayout editLlToolsEmailConfirmationItem = binding.editLlToolsEmailConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(editLlToolsEmailConfirmationItem, "editLlToolsEmailConfirmationItem");
                        AppCompatTextView editTvToolsEmailConfirmationItem = binding.editTvToolsEmailConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(editTvToolsEmailConfirmationItem, "editTvToolsEmailConfirmationItem");
                        String editLabel = itemView.getContext().getString(R.string.str_edit_btn);
                        Intrinsics.checkNotNullExpressionValue(editLabel, "getString(...)");
                        chatAdapter.bindSecondaryButton(message, editButton, editLlToolsEmailConfirmationItem, editTvToolsEmailConfirmationItem, editLabel, true);
                        return;
                    }
                    LinearLayout emailConfirmCardLlToolsEmailConfirmationItem = binding.emailConfirmCardLlToolsEmailConfirmationItem;
                    Intrinsics.checkNotNullExpressionValue(emailConfirmCardLlToolsEmailConfirmationItem, "emailConfirmCardLlToolsEmailConfirmationItem");
                    SideSheetHelper.hide(emailConfirmCardLlToolsEmailConfirmationItem);
                    return;
                }
                return;
            }
            case 6: {
                CalendarConfirmationViewHolder calendarHolder = (CalendarConfirmationViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(calendarHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                chatAdapter.getClass();
                if (message != null) {
                    ItemChatMsgCalendarConfirmationBinding binding = calendarHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsCalendarConfirmationItem = binding.toolsTitleToolsCalendarConfirmationItem;
                    toolsTitleToolsCalendarConfirmationItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsCalendarConfirmationItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    // processCalendarConfirmationData prepares the output arguments before
                    // getConfirmation is read, in the same order the email row uses with its own
                    // processor.
                    ToolsArgumentsKt.processCalendarConfirmationData(message.getToolsOutputArguments());
                    ToolConfirmationData confirmationData = message.getToolsOutputArguments().getConfirmation();
                    // Anything other than status 2 with a confirmation hides the calendar card, so
                    // a waiting row shows only the header.
                    if (message.getStatusCode() != 2 || confirmationData == null) {
                        LinearLayout calendarConfirmCardLlToolsCalendarConfirmationItem = binding.calendarConfirmCardLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarConfirmCardLlToolsCalendarConfirmationItem, "calendarConfirmCardLlToolsCalendarConfirmationItem");
                        SideSheetHelper.hide(calendarConfirmCardLlToolsCalendarConfirmationItem);
                        return;
                    }
                    LinearLayout calendarConfirmCardLlToolsCalendarConfirmationItem = binding.calendarConfirmCardLlToolsCalendarConfirmationItem;
                    Intrinsics.checkNotNullExpressionValue(calendarConfirmCardLlToolsCalendarConfirmationItem, "calendarConfirmCardLlToolsCalendarConfirmationItem");
                    SideSheetHelper.makeVisible(calendarConfirmCardLlToolsCalendarConfirmationItem);
                    String calendarTitle = confirmationData.getCalendarTitle();
                    // The title text is set even when blank; the blank check that follows hides
                    // the view, so an empty title takes no space.
                    binding.calendarTitleTvToolsCalendarConfirmationItem.setText(calendarTitle);
                    if (StringsKt.isBlank(calendarTitle)) {
                        AppCompatTextView calendarTitleTvToolsCalendarConfirmationItem = binding.calendarTitleTvToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarTitleTvToolsCalendarConfirmationItem, "calendarTitleTvToolsCalendarConfirmationItem");
                        SideSheetHelper.hide(calendarTitleTvToolsCalendarConfirmationItem);
                    } else {
                        AppCompatTextView calendarTitleTvToolsCalendarConfirmationItem = binding.calendarTitleTvToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarTitleTvToolsCalendarConfirmationItem, "calendarTitleTvToolsCalendarConfirmationItem");
                        SideSheetHelper.makeVisible(calendarTitleTvToolsCalendarConfirmationItem);
                    }
                    // The date-time, repeat, location and reminder rows follow one pattern: a
                    // blank value hides the whole row, including its label, and a non-blank value
                    // shows the row and sets the text. The text is written only on the visible
                    // path, so a hidden row may still hold a previous message's value.
                    String calendarDateTimeLine = confirmationData.getCalendarDateTimeLine();
                    if (StringsKt.isBlank(calendarDateTimeLine)) {
                        LinearLayout calendarDatetimeRowLlToolsCalendarConfirmationItem = binding.calendarDatetimeRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarDatetimeRowLlToolsCalendarConfirmationItem, "calendarDatetimeRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.hide(calendarDatetimeRowLlToolsCalendarConfirmationItem);
                    } else {
                        LinearLayout calendarDatetimeRowLlToolsCalendarConfirmationItem = binding.calendarDatetimeRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarDatetimeRowLlToolsCalendarConfirmationItem, "calendarDatetimeRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.makeVisible(calendarDatetimeRowLlToolsCalendarConfirmationItem);
                        binding.calendarDatetimeTvToolsCalendarConfirmationItem.setText(calendarDateTimeLine);
                    }
                    String calendarRepeatText = confirmationData.getCalendarRepeatText();
                    if (StringsKt.isBlank(calendarRepeatText)) {
                        LinearLayout calendarRepeatRowLlToolsCalendarConfirmationItem = binding.calendarRepeatRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarRepeatRowLlToolsCalendarConfirmationItem, "calendarRepeatRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.hide(calendarRepeatRowLlToolsCalendarConfirmationItem);
                    } else {
                        LinearLayout calendarRepeatRowLlToolsCalendarConfirmationItem = binding.calendarRepeatRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarRepeatRowLlToolsCalendarConfirmationItem, "calendarRepeatRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.makeVisible(calendarRepeatRowLlToolsCalendarConfirmationItem);
                        binding.calendarRepeatTvToolsCalendarConfirmationItem.setText(calendarRepeatText);
                    }
                    String calendarLocation = confirmationData.getCalendarLocation();
                    if (StringsKt.isBlank(calendarLocation)) {
                        LinearLayout calendarLocationRowLlToolsCalendarConfirmationItem = binding.calendarLocationRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarLocationRowLlToolsCalendarConfirmationItem, "calendarLocationRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.hide(calendarLocationRowLlToolsCalendarConfirmationItem);
                    } else {
                        LinearLayout calendarLocationRowLlToolsCalendarConfirmationItem = binding.calendarLocationRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarLocationRowLlToolsCalendarConfirmationItem, "calendarLocationRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.makeVisible(calendarLocationRowLlToolsCalendarConfirmationItem);
                        binding.calendarLocationTvToolsCalendarConfirmationItem.setText(calendarLocation);
                    }
                    String calendarReminderText = confirmationData.getCalendarReminderText();
                    if (StringsKt.isBlank(calendarReminderText)) {
                        LinearLayout calendarReminderRowLlToolsCalendarConfirmationItem = binding.calendarReminderRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarReminderRowLlToolsCalendarConfirmationItem, "calendarReminderRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.hide(calendarReminderRowLlToolsCalendarConfirmationItem);
                    } else {
                        LinearLayout calendarReminderRowLlToolsCalendarConfirmationItem = binding.calendarReminderRowLlToolsCalendarConfirmationItem;
                        Intrinsics.checkNotNullExpressionValue(calendarReminderRowLlToolsCalendarConfirmationItem, "calendarReminderRowLlToolsCalendarConfirmationItem");
                        SideSheetHelper.makeVisible(calendarReminderRowLlToolsCalendarConfirmationItem);
                        binding.calendarReminderTvToolsCalendarConfirmationItem.setText(calendarReminderText);
                    }
                    ToolConfirmationButton confirmButton = confirmationData.getConfirmButton();
                    LinearLayout confirmLlToolsCalendarConfirmationItem = binding.confirmLlToolsCalendarConfirmationItem;
                    Intrinsics.checkNotNullExpressionValue(confirmLlToolsCalendarConfirmationItem, "confirmLlToolsCalendarConfirmationItem");
                    AppCompatTextView confirmTvToolsCalendarConfirmationItem = binding.confirmTvToolsCalendarConfirmationItem;
                    Intrinsics.checkNotNullExpressionValue(confirmTvToolsCalendarConfirmationItem, "confirmTvToolsCalendarConfirmationItem");
                    // Both calendar buttons go through bindPrimaryButton, with literal fallback
                    // labels "Confirm" and "Edit" and the flag false for confirm and true for
                    // edit, mirroring the email row's secondary-button calls.
                    chatAdapter.bindPrimaryButton(message, confirmButton, confirmLlToolsCalendarConfirmationItem, confirmTvToolsCalendarConfirmationItem, "Confirm", false);
                    ToolConfirmationButton editButton = confirmationData.getEditButton();
                    LinearLayout editLlToolsCalendarConfirmationItem = binding.editLlToolsCalendarConfirmationItem;
                    Intrinsics.checkNotNullExpressionValue(editLlToolsCalendarConfirmationItem, "editLlToolsCalendarConfirmationItem");
                    AppCompatTextView editTvToolsCalendarConfirmationItem = binding.editTvToolsCalendarConfirmationItem;
                    Intrinsics.checkNotNullExpressionValue(editTvToolsCalendarConfirmationItem, "editTvToolsCalendarConfirmationItem");
                    chatAdapter.bindPrimaryButton(message, editButton, editLlToolsCalendarConfirmationItem, editTvToolsCalendarConfirmationItem, "Edit", true);
                    return;
                }
                return;
            }
            case 7: {
                EmailSearchListViewHolder emailListHolder = (EmailSearchListViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(emailListHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                chatAdapter.getClass();
                if (message != null) {
                    ItemChatMsgEmailSearchListBinding binding = emailListHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsEmailSearchListItem = binding.toolsTitleToolsEmailSearchListItem;
                    toolsTitleToolsEmailSearchListItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsEmailSearchListItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    // The email list shows only at status 2 with at least one item. getEmailItems
                    // is called on isEmpty without a null guard, so the code relies on it
                    // returning a list.
                    boolean finished = message.getStatusCode() == 2;
                    List<EmailListItemData> emailItems = message.getToolsOutputArguments().getEmailItems();
                    ImportantEmailAdapter importantEmailAdapter = emailListHolder.toolsAdapter;
                    if (finished && !emailItems.isEmpty()) {
                        RecyclerView rvToolsEmailSearchListItem = binding.rvToolsEmailSearchListItem;
                        Intrinsics.checkNotNullExpressionValue(rvToolsEmailSearchListItem, "rvToolsEmailSearchListItem");
                        SideSheetHelper.makeVisible(rvToolsEmailSearchListItem);
                        // Reply and got-it callbacks are set on the holder's shared inner adapter
                        // before its items, each an EmailItemCallback on the chat adapter with
                        // selector 0 or 1. They are replaced on every visible bind.
                        importantEmailAdapter.onReplyListener = new EmailItemCallback(chatAdapter, 0);
                        importantEmailAdapter.onGotItListener = new EmailItemCallback(chatAdapter, 1);
                        importantEmailAdapter.setItems(emailItems);
                        return;
                    }
                    RecyclerView rvToolsEmailSearchListItem = binding.rvToolsEmailSearchListItem;
                    Intrinsics.checkNotNullExpressionValue(rvToolsEmailSearchListItem, "rvToolsEmailSearchListItem");
                    SideSheetHelper.hide(rvToolsEmailSearchListItem);
                    // Hidden rows also clear the inner adapter with Kotlin's EmptyList, so a
                    // recycled holder does not keep rows from another message behind the hidden
                    // list.
                    importantEmailAdapter.setItems(EmptyList.INSTANCE);
                    return;
                }
                return;
            }
            case 8: {
                PrileLinViewHolder widgetHolder = (PrileLinViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(widgetHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                chatAdapter.getClass();
                if (message != null) {
                    // The widget JSON is taken from the output arguments first and from the input
                    // arguments only when that returns null. A blank string from the output side
                    // does not trigger the fallback and reaches the blank check below.
                    String widgetJson = ToolsArgumentsKt.extractPrileLinJson(message.getToolsOutputArguments());
                    if (widgetJson == null) {
                        widgetJson = ToolsArgumentsKt.extractPrileLinJson(message.getToolsArguments());
                    }
                    ItemChatMsgPrileLinBinding binding = widgetHolder.binding;
                    // Null or blank JSON clears any widget rendered by an earlier bind, shows the
                    // error text view and writes one of two status texts: the empty-data text at
                    // status 2, the generating text otherwise.
                    if (widgetJson == null || StringsKt.isBlank(widgetJson)) {
                        binding.widgetContainerPrileLinItem.removeAllViews();
                        AppCompatTextView errorTvPrileLinItem = binding.errorTvPrileLinItem;
                        Intrinsics.checkNotNullExpressionValue(errorTvPrileLinItem, "errorTvPrileLinItem");
                        SideSheetHelper.makeVisible(errorTvPrileLinItem);
                        binding.errorTvPrileLinItem.setText(message.getStatusCode() == 2 ? "Dynamic UI data is empty" : "Dynamic UI is generating...");
                        return;
                    } else {
                        // Parse result: either the widget node or a failure wrapping the thrown error
                        Object parsed;
                        // Any Throwable from parseRoot is caught and wrapped as a Kotlin Result
                        // failure, so parsed holds either the WidgetNode or a Failure and the
                        // error is handled below instead of escaping the bind.
                        try {
                            parsed = YogaWidgetNodeParser.parseRoot(widgetJson);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        // Only a successful parse renders. The error view is hidden after render
                        // returns, so the error text from an earlier bind disappears once a widget
                        // is drawn.
                        if (!(parsed instanceof Failure)) {
                            WidgetNode widgetNode = (WidgetNode) parsed;
                            ViewGroup viewGroup = binding.widgetContainerPrileLinItem;
                            Intrinsics.checkNotNullExpressionValue(viewGroup, "widgetContainerPrileLinItem");
                            String id = message.getId();
                            // A blank message id is turned into null before reaching the action
                            // sink, so widget actions never carry an empty id.
                            String messageId = StringsKt.isBlank(id) ? null : id;
                            ChatWidgetActionHandler actionHandler = chatAdapter.widgetActionHandler;
                            // Widget actions get a sink only when the adapter has a
                            // widgetActionHandler; with none, null is passed and the rendered
                            // widget has no sink.
                            YogaWidgetRenderer.render(widgetNode, viewGroup, actionHandler != null ? new WidgetActionSink(actionHandler, messageId) : null);
                            // The first rendered child is forced to full width: with no layout
                            // params it gets MATCH_PARENT width and WRAP_CONTENT height, otherwise
                            // only its width is set to -1, Android's MATCH_PARENT value. Other
                            // children are left as rendered.
                            View rootView = viewGroup.getChildAt(0);
                            if (rootView != null) {
                                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                                if (layoutParams == null) {
                                    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                } else {
                                    layoutParams.width = -1;
                                    rootView.setLayoutParams(layoutParams);
                                }
                            }
                            AppCompatTextView errorTvPrileLinItem = binding.errorTvPrileLinItem;
                            Intrinsics.checkNotNullExpressionValue(errorTvPrileLinItem, "errorTvPrileLinItem");
                            SideSheetHelper.hide(errorTvPrileLinItem);
                        }
                        // The failure check runs after the success branch. For a Failure,
                        // exceptionOf is where the throwable is taken out, and when one comes back
                        // the container is emptied and the error shown.
                        Throwable error = app.app.ResultValues.exceptionOf(parsed);
                        if (error != null) {
                            binding.widgetContainerPrileLinItem.removeAllViews();
                            AppCompatTextView errorTvPrileLinItem = binding.errorTvPrileLinItem;
                            Intrinsics.checkNotNullExpressionValue(errorTvPrileLinItem, "errorTvPrileLinItem");
                            SideSheetHelper.makeVisible(errorTvPrileLinItem);
                            TextView textView = binding.errorTvPrileLinItem;
                            String errorMessage = error.getMessage();
                            if (errorMessage == null) {
                                errorMessage = "unknown";
                            }
                            // A throwable without a message shows "Dynamic UI parse failed:
                            // unknown"; otherwise its message follows the colon.
                            textView.setText("Dynamic UI parse failed: " + errorMessage);
                            String logMessage = error.getMessage();
                            if (logMessage == null) {
                                logMessage = "unknown";
                            }
                            // The warning is logged under the tag "ChatMessageAdapter", not this
                            // delegate's name, so log filters should use that tag.
                            Log.w("ChatMessageAdapter", "Render dynamic widget failed: " + logMessage);
                        }
                        return;
                    }
                }
                return;
            }
            case 9: {
                BottomLoadingViewHolder loadingHolder = (BottomLoadingViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(loadingHolder, "holder");
                ChatMessageAdapter chatAdapter = this.adapter;
                // The bottom-loading row ignores its item. It hands the holder to the adapter
                // again on each bind, in addition to the hand-off at creation, and lets
                // updateLoadingState set it up. The adapter's field therefore points at the most
                // recently created or bound loading holder.
                chatAdapter.loadingHolder = loadingHolder;
                chatAdapter.updateLoadingState(loadingHolder);
                return;
            }
            case 10: {
                MineMessageViewHolder mineHolder = (MineMessageViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(mineHolder, "holder");
                if (message != null) {
                    ItemChatMsgMineBinding binding = mineHolder.binding;
                    // When the message has text, the first entry of its content list supplies it;
                    // otherwise the text view is hidden.
                    if (message.getMsgHasText()) {
                        binding.msgTvMineMsgItem.setText(message.getMessageContent().get(0).getText());
                        AppCompatTextView msgTvMineMsgItem = binding.msgTvMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(msgTvMineMsgItem, "msgTvMineMsgItem");
                        SideSheetHelper.makeVisible(msgTvMineMsgItem);
                    } else {
                        AppCompatTextView msgTvMineMsgItem = binding.msgTvMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(msgTvMineMsgItem, "msgTvMineMsgItem");
                        SideSheetHelper.hide(msgTvMineMsgItem);
                    }
                    Collection<UploadFileResultData> imageAttachmentList = message.getImageAttachmentList();
                    // A null attachment list and an empty one are treated alike. The two flags
                    // computed here, for images and for files, drive every retry, icon and divider
                    // decision below.
                    boolean imagesEmpty = imageAttachmentList == null || imageAttachmentList.isEmpty();
                    ChatMessageAdapter chatAdapter = this.adapter;
                    if (!imagesEmpty) {
                        LinearLayout imageAttachmentLlMineMsgItem = binding.imageAttachmentLlMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(imageAttachmentLlMineMsgItem, "imageAttachmentLlMineMsgItem");
                        SideSheetHelper.makeVisible(imageAttachmentLlMineMsgItem);
                        List<UploadFileResultData> imageAttachments = message.getImageAttachmentList();
                        BaseAdapter imageAttachmentAdapter = mineHolder.imageAdapter;
                        imageAttachmentAdapter.setItems(imageAttachments);
                        // Drop a listener left from an earlier bind before registering the new one
                        SparseArray listeners = imageAttachmentAdapter.listeners;
                        if (listeners != null) {
                            // The same key is used for the remove and the setClickListener that
                            // follows, so exactly one preview listener, built with this bind's
                            // holder, adapter and position, stays registered on the reused image
                            // adapter.
                            listeners.remove(2131362565);
                        }
                        imageAttachmentAdapter.setClickListener(2131362565, new ImagePreviewItemClickListener(mineHolder, chatAdapter, position));
                    } else {
                        LinearLayout imageAttachmentLlMineMsgItem = binding.imageAttachmentLlMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(imageAttachmentLlMineMsgItem, "imageAttachmentLlMineMsgItem");
                        SideSheetHelper.hide(imageAttachmentLlMineMsgItem);
                    }
                    // File attachments go to the holder's own file adapter and are only shown,
                    // with no click wiring set here.
                    Collection<UploadFileResultData> fileAttachmentList = message.getFileAttachmentList();
                    boolean filesEmpty = fileAttachmentList == null || fileAttachmentList.isEmpty();
                    if (filesEmpty) {
                        LinearLayout fileAttachmentLlMineMsgItem = binding.fileAttachmentLlMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(fileAttachmentLlMineMsgItem, "fileAttachmentLlMineMsgItem");
                        SideSheetHelper.hide(fileAttachmentLlMineMsgItem);
                    } else {
                        LinearLayout fileAttachmentLlMineMsgItem = binding.fileAttachmentLlMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(fileAttachmentLlMineMsgItem, "fileAttachmentLlMineMsgItem");
                        SideSheetHelper.makeVisible(fileAttachmentLlMineMsgItem);
                        mineHolder.fileAdapter.setItems(message.getFileAttachmentList());
                    }
                    // statusFailed is true only for status code -1. That state shows retry
                    // controls; every other code takes the branch that hides all three retry
                    // images.
                    boolean statusFailed = message.getStatusCode() == -1;
                    boolean hasAttachments = !(imagesEmpty && filesEmpty);
                    if (statusFailed) {
                        // Failed with text and attachments: one message retry covers everything,
                        // both attachment retries are hidden and type icons mark what was
                        // attached. With both images and files, only the image icon shows, because
                        // the file icon needs files without images.
                        if (message.getMsgHasText() && hasAttachments) {
                            AppCompatImageView msgRetryImgMineMsgItem = binding.msgRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(msgRetryImgMineMsgItem, "msgRetryImgMineMsgItem");
                            SideSheetHelper.makeVisible(msgRetryImgMineMsgItem);
                            AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                            SideSheetHelper.hide(imageAttachmentRetryImgMineMsgItem);
                            AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                            SideSheetHelper.hide(fileAttachmentRetryImgMineMsgItem);
                            if (!imagesEmpty) {
                                AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                                SideSheetHelper.makeVisible(imageIconImgMineMsgItem);
                            } else {
                                AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                                SideSheetHelper.hide(imageIconImgMineMsgItem);
                            }
                            if (!filesEmpty && imagesEmpty) {
                                AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                                SideSheetHelper.makeVisible(fileIconImgMineMsgItem);
                            } else {
                                AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                                SideSheetHelper.hide(fileIconImgMineMsgItem);
                            }
                        } else if (message.getMsgHasText() && !hasAttachments) {
                            AppCompatImageView msgRetryImgMineMsgItem = binding.msgRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(msgRetryImgMineMsgItem, "msgRetryImgMineMsgItem");
                            SideSheetHelper.makeVisible(msgRetryImgMineMsgItem);
                            AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                            SideSheetHelper.hide(imageAttachmentRetryImgMineMsgItem);
                            AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                            SideSheetHelper.hide(fileAttachmentRetryImgMineMsgItem);
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.hide(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.hide(fileIconImgMineMsgItem);
                        } else if (!message.getMsgHasText() && hasAttachments) {
                            AppCompatImageView msgRetryImgMineMsgItem = binding.msgRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(msgRetryImgMineMsgItem, "msgRetryImgMineMsgItem");
                            SideSheetHelper.hide(msgRetryImgMineMsgItem);
                            if (!imagesEmpty && !filesEmpty) {
                                AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                                SideSheetHelper.makeVisible(imageAttachmentRetryImgMineMsgItem);
                                AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                                SideSheetHelper.hide(fileAttachmentRetryImgMineMsgItem);
                            } else if (!imagesEmpty) {
                                AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                                SideSheetHelper.makeVisible(imageAttachmentRetryImgMineMsgItem);
                                AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                                SideSheetHelper.hide(fileAttachmentRetryImgMineMsgItem);
                            } else {
                                AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                                SideSheetHelper.hide(imageAttachmentRetryImgMineMsgItem);
                                AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                                Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                                SideSheetHelper.makeVisible(fileAttachmentRetryImgMineMsgItem);
                            }
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.hide(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.hide(fileIconImgMineMsgItem);
                        } else {
                            AppCompatImageView msgRetryImgMineMsgItem = binding.msgRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(msgRetryImgMineMsgItem, "msgRetryImgMineMsgItem");
                            SideSheetHelper.hide(msgRetryImgMineMsgItem);
                            AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                            SideSheetHelper.hide(imageAttachmentRetryImgMineMsgItem);
                            AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                            SideSheetHelper.hide(fileAttachmentRetryImgMineMsgItem);
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.hide(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.hide(fileIconImgMineMsgItem);
                        }
                        // Each retry view gets its own listener: selector 0 for the message retry,
                        // 1 for images and 2 for files, each with this bind's message and adapter.
                        // They are set on all three views whatever their visibility.
                        binding.msgRetryImgMineMsgItem.setOnClickListener(new MessageActionClickListener(0, message, chatAdapter));
                        binding.imageAttachmentRetryImgMineMsgItem.setOnClickListener(new MessageActionClickListener(1, message, chatAdapter));
                        binding.fileAttachmentRetryImgMineMsgItem.setOnClickListener(new MessageActionClickListener(2, message, chatAdapter));
                    } else {
                        AppCompatImageView msgRetryImgMineMsgItem = binding.msgRetryImgMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(msgRetryImgMineMsgItem, "msgRetryImgMineMsgItem");
                        SideSheetHelper.hide(msgRetryImgMineMsgItem);
                        AppCompatImageView imageAttachmentRetryImgMineMsgItem = binding.imageAttachmentRetryImgMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(imageAttachmentRetryImgMineMsgItem, "imageAttachmentRetryImgMineMsgItem");
                        SideSheetHelper.hide(imageAttachmentRetryImgMineMsgItem);
                        AppCompatImageView fileAttachmentRetryImgMineMsgItem = binding.fileAttachmentRetryImgMineMsgItem;
                        Intrinsics.checkNotNullExpressionValue(fileAttachmentRetryImgMineMsgItem, "fileAttachmentRetryImgMineMsgItem");
                        SideSheetHelper.hide(fileAttachmentRetryImgMineMsgItem);
                        if (!imagesEmpty && !filesEmpty) {
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.makeVisible(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.hide(fileIconImgMineMsgItem);
                        } else if (!imagesEmpty) {
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.makeVisible(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.hide(fileIconImgMineMsgItem);
                        } else if (!filesEmpty) {
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.hide(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.makeVisible(fileIconImgMineMsgItem);
                        } else {
                            AppCompatImageView imageIconImgMineMsgItem = binding.imageIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(imageIconImgMineMsgItem, "imageIconImgMineMsgItem");
                            SideSheetHelper.hide(imageIconImgMineMsgItem);
                            AppCompatImageView fileIconImgMineMsgItem = binding.fileIconImgMineMsgItem;
                            Intrinsics.checkNotNullExpressionValue(fileIconImgMineMsgItem, "fileIconImgMineMsgItem");
                            SideSheetHelper.hide(fileIconImgMineMsgItem);
                        }
                    }
                    boolean msgHasText = message.getMsgHasText();
                    // The image divider shows when images exist and either files exist or text
                    // exists. For example, images only with no text and no files gives false,
                    // while images plus text gives true.
                    boolean imageDividerVisible = (!imagesEmpty && !filesEmpty && msgHasText) || (!imagesEmpty && !filesEmpty && !msgHasText) || (!imagesEmpty && filesEmpty && msgHasText);
                    // The expression reduces to: files exist and text exists. Files alone, or
                    // files with images but no text, give false; files with text give true whether
                    // or not images exist.
                    boolean fileDividerVisible = !((imagesEmpty || filesEmpty || !msgHasText) && (filesEmpty || !msgHasText));
                    View imageViewMineMsgItem = binding.imageViewMineMsgItem;
                    imageViewMineMsgItem.setVisibility(imageDividerVisible ? View.VISIBLE : View.GONE);
                    View fileViewMineMsgItem = binding.fileViewMineMsgItem;
                    fileViewMineMsgItem.setVisibility(fileDividerVisible ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            }
            case 11: {
                SuggestedQuestionsViewHolder questionsHolder = (SuggestedQuestionsViewHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(questionsHolder, "holder");
                if (message != null) {
                    ItemChatMsgSuggestedQuestionsBinding binding = questionsHolder.binding;
                    // All previous question views are removed before rebuilding, so each bind
                    // creates one new view per question rather than reusing children.
                    binding.getRoot().removeAllViews();
                    Iterable<String> suggestedQuestions = message.getSuggestedQuestions();
                    int questionIndex = 0;
                    for (Object questionItem : suggestedQuestions) {
                        int nextIndex = questionIndex + 1;
                        // The index goes below zero only after int overflow, past
                        // Integer.MAX_VALUE questions. throwIndexOverflow then throws, and the
                        // following throw null is never reached.
                        if (questionIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String question = (String) questionItem;
                        ChatMessageAdapter chatAdapter = this.adapter;
                        // Each question view is inflated with no parent. Such a root normally
                        // carries no layout params, which is why the next steps fall back to a new
                        // MarginLayoutParams.
                        ItemWelcomeSuggestedQuestionsBinding questionBinding = ItemWelcomeSuggestedQuestionsBinding.inflate(LayoutInflater.from(chatAdapter.getContext()), null, false);
                        Intrinsics.checkNotNullExpressionValue(questionBinding, "inflate(...)");
                        questionBinding.questionTvWelcomeQuestionsItem.setText(question);
                        ViewGroup.LayoutParams questionLayoutParams = questionBinding.getRoot().getLayoutParams();
                        // When the root has no MarginLayoutParams, a WRAP_CONTENT by WRAP_CONTENT
                        // instance is created so a bottom margin can be set.
                        ViewGroup.MarginLayoutParams params = questionLayoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) questionLayoutParams : null;
                        if (params == null) {
                            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        // Each question gets a 10dp bottom margin, converted to pixels for the
                        // adapter's context, including the last question.
                        params.bottomMargin = DisplayUtils.dpToPx(10.0f, chatAdapter.getContext());
                        questionBinding.getRoot().setLayoutParams(params);
                        // The click reports the question text, the row position and the question's
                        // zero-based index in getSuggestedQuestions; the second question reports
                        // 1.
                        questionBinding.getRoot().setOnClickListener(new OptionClickListener(chatAdapter, question, position, questionIndex));
                        binding.getRoot().addView(questionBinding.getRoot());
                        questionIndex = nextIndex;
                    }
                    return;
                }
                return;
            }
            default: {
                ImageSearchHolder imageSearchHolder = (ImageSearchHolder) holder;
                ChatMessage message = (ChatMessage) item;
                Intrinsics.checkNotNullParameter(imageSearchHolder, "holder");
                if (message != null) {
                    // Default image-search row. Nothing here changes visibility; only the header,
                    // list title and inner adapter items are refreshed.
                    ItemChatMsgImageSearchBinding binding = imageSearchHolder.binding;
                    ItemChatMsgToolsBinding toolsTitleToolsImageSearchItem = binding.toolsTitleToolsImageSearchItem;
                    toolsTitleToolsImageSearchItem.titleTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitle());
                    toolsTitleToolsImageSearchItem.argumentTvToolsMsgItem.setText(message.getToolsArguments().getToolsCardTitleContent());
                    binding.listTitleTvToolsImageSearchItem.setText(message.getToolsArguments().getToolsCardListTitle());
                    List<ToolsArrayData> toolsOutputArray = message.getToolsOutputArguments().getToolsOutputArray();
                    BaseAdapter resultAdapter = imageSearchHolder.adapter;
                    resultAdapter.setItems(toolsOutputArray);
                    // The click listener is replaced on every bind and captures the chat adapter,
                    // this bind's position and the holder.
                    resultAdapter.onItemClickListener = new ImageSearchResultClickListener(this.adapter, position, imageSearchHolder);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Inflates one binding per view type, with the same case numbering as the two bind methods.
     * Every view type goes through LayoutInflater.from(context) and an inflate call that passes
     * the parent with attachToRoot false, so layout params suited to the RecyclerView are
     * generated while RecyclerView itself adds the view.
     */
    @Override // ItemViewDelegate
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgWebSearchBinding binding = ItemChatMsgWebSearchBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new WebSearchHolder(binding);
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgGeneratePodcastAudioBinding binding = ItemChatMsgGeneratePodcastAudioBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new PodcastAudioHolder(binding);
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgImageGenerationBinding binding = ItemChatMsgImageGenerationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ImageGenHolder(binding);
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgVideoGenerationBinding binding = ItemChatMsgVideoGenerationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new VideoGenHolder(binding);
            }
            case 4: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgUsageLimitBinding binding = ItemChatMsgUsageLimitBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new UsageLimitHolder(binding);
            }
            case 5: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgEmailConfirmationBinding binding = ItemChatMsgEmailConfirmationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new EmailConfirmationViewHolder(binding);
            }
            case 6: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgCalendarConfirmationBinding binding = ItemChatMsgCalendarConfirmationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new CalendarConfirmationViewHolder(binding);
            }
            case 7: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgEmailSearchListBinding binding = ItemChatMsgEmailSearchListBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new EmailSearchListViewHolder(binding);
            }
            case 8: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgPrileLinBinding binding = ItemChatMsgPrileLinBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new PrileLinViewHolder(binding);
            }
            case 9: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgBottomLoadingBinding binding = ItemChatMsgBottomLoadingBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                BottomLoadingViewHolder bottomLoadingViewHolder = new BottomLoadingViewHolder(binding);
                // The loading holder is handed to the adapter at creation, before any bind, so the
                // adapter can reach it as soon as it exists; binding assigns it again.
                this.adapter.loadingHolder = bottomLoadingViewHolder;
                return bottomLoadingViewHolder;
            }
            case 10: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgMineBinding binding = ItemChatMsgMineBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new MineMessageViewHolder(binding);
            }
            case 11: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgSuggestedQuestionsBinding binding = ItemChatMsgSuggestedQuestionsBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new SuggestedQuestionsViewHolder(binding);
            }
            // Any viewType outside 0 to 11 lands here and builds an image-search holder, matching
            // the default branch of both bind methods.
            default: {
                LayoutInflater inflater = LayoutInflater.from(context);
                ItemChatMsgImageSearchBinding binding = ItemChatMsgImageSearchBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ImageSearchHolder(binding);
            }
        }
    }

    /**
     * Attaching a row to the window triggers no work for any view type; animations and listeners
     * are handled only during binding.
     */
    @Override // ItemViewDelegate
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Detaching a row leaves running animations and listeners as they are; nothing is stopped
     * here.
     */
    @Override // ItemViewDelegate
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Recycling does nothing here. A holder's old state stays until the next bind overwrites it,
     * which is why each bind case sets visibility in both directions.
     */
    @Override // ItemViewDelegate
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    }
}

/*
 * Creates and fills RecyclerView rows for one of several item layouts: chat upload chips (file,
 * image and an add button), chat history date titles, empty chat rows, tool cards (plain, to-do,
 * script and weather), welcome header and message lines, and three email list headers. The int
 * viewType given at construction picks the branch in every method. onCreateViewHolder inflates
 * that type's layout and wraps it in a matching holder. onBindViewHolder then casts the holder and
 * the model back to the types that branch expects and copies model fields into the views. Payload
 * binds forward to the ItemViewDelegate default, and attach, detach and recycle do nothing for any
 * type. Values 0 to 13 each have their own branch, 14 repeats 0, and any other value repeats 1.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat3.WelcomeContent;
import app.email.reply.EmailHeaderItem;
import app.email.reply.ImportantHeaderItem;
import app.email.reply.ImportantHeaderViewHolder;
import app.email.reply.MonthHeaderItem;
import app.email.reply.SpamMonthHeaderViewHolder;
import app.email.reply.UpdatesHeaderItem;
import app.email.reply.UpdatesHeaderViewHolder;

import com.bridevan.zentarex.common.bean.ChatHistoryData;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.WeatherData;
import com.bridevan.zentarex.databinding.ItemAskInputUploadAddLayoutBinding;
import com.bridevan.zentarex.databinding.ItemAskInputUploadFileLayoutBinding;
import com.bridevan.zentarex.databinding.ItemAskInputUploadImageLayoutBinding;
import com.bridevan.zentarex.databinding.ItemChatHistoryTitleBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgEmptyBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsScriptBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsTodoBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsWeatherBinding;
import com.bridevan.zentarex.databinding.ItemChatWelcomeHeaderBinding;
import com.bridevan.zentarex.databinding.ItemChatWelcomeMessageBinding;
import com.bridevan.zentarex.databinding.ItemEmailInboxImportantHeaderBinding;
import com.bridevan.zentarex.databinding.ItemEmailInboxUpdatesHeaderBinding;
import com.bridevan.zentarex.databinding.ItemSpamMonthHeaderBinding;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import zentarex.util.SideSheetHelper;
import kotlin.jvm.internal.Intrinsics;
import adapter.ItemViewDelegate;

import java.util.List;

/**
 * Holds no state besides viewType, so each call's outcome depends only on that value and the
 * arguments passed in. A holder must be created and bound by delegates with the same viewType,
 * because each bind branch casts to the holder class its create branch builds.
 */
public final class ChatItemDelegate implements ItemViewDelegate {

    /* Selects which item layout this delegate creates and binds. */
    public final int viewType;

    /**
     * Any int is accepted without a range check. Values outside 0 to 14 fall to the default
     * branches, which treat the item as an uploaded image.
     */
    public ChatItemDelegate(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The switch has no cases, so attaching a row does nothing for every viewType.
     */
    @Override
    public final void onViewAttached(RecyclerView.ViewHolder viewHolder) {
        switch (this.viewType) {
        }
    }

    /**
     * As with attach, the empty switch means detaching a row has no effect for any viewType.
     */
    @Override
    public final void onViewDetached(RecyclerView.ViewHolder viewHolder) {
        switch (this.viewType) {
        }
    }

    /**
     * Each branch casts holder and model to the types its viewType uses and then hands them to the
     * interface's default payload bind. The casts are checked at runtime, so a holder or a
     * non-null model of the wrong class throws ClassCastException before the default runs. A null
     * model passes every cast.
     */
    @Override
    public final void onBindViewHolderPayloads(RecyclerView.ViewHolder viewHolder, int position, Object model, List list) {
        // The branch list matches onCreateViewHolder and onBindViewHolder: 14 repeats 0, and
        // default repeats 1.
        switch (this.viewType) {
            case 0:
                // Upload file and upload image rows (0, 1, 14, default) all carry
                // UploadFileResultData. Only the holder class differs between them.
                ItemViewDelegate.super.onBindViewHolderPayloads((AskInputUploadFileViewHolder) viewHolder, position, (UploadFileResultData) model, list);
                return;
            case 1:
                ItemViewDelegate.super.onBindViewHolderPayloads((AskInputUploadImageViewHolder) viewHolder, position, (UploadFileResultData) model, list);
                return;
            case 2:
                // The add-button row is cast to PlainViewHolder, the class onCreateViewHolder
                // builds around the bare root view for type 2.
                ItemViewDelegate.super.onBindViewHolderPayloads((PlainViewHolder) viewHolder, position, (UploadFileResultData) model, list);
                return;
            case 3:
                ItemViewDelegate.super.onBindViewHolderPayloads((ChatHistoryTitleViewHolder) viewHolder, position, (ChatHistoryData) model, list);
                return;
            case 4:
                ItemViewDelegate.super.onBindViewHolderPayloads((EmptyViewHolder) viewHolder, position, (ChatMessage) model, list);
                return;
            case 5:
                ItemViewDelegate.super.onBindViewHolderPayloads((ToolsHolder) viewHolder, position, (ChatMessage) model, list);
                return;
            case 6:
                ItemViewDelegate.super.onBindViewHolderPayloads((TodoHolder) viewHolder, position, (ChatMessage) model, list);
                return;
            case 7:
                ItemViewDelegate.super.onBindViewHolderPayloads((ToolsScriptHolder) viewHolder, position, (ChatMessage) model, list);
                return;
            case 8:
                ItemViewDelegate.super.onBindViewHolderPayloads((WeatherHolder) viewHolder, position, (ChatMessage) model, list);
                return;
            case 9:
                ItemViewDelegate.super.onBindViewHolderPayloads((WelcomeHeaderViewHolder) viewHolder, position, (WelcomeContent) model, list);
                return;
            case 10:
                ItemViewDelegate.super.onBindViewHolderPayloads((WelcomeMessageViewHolder) viewHolder, position, (WelcomeContent) model, list);
                return;
            case 11:
                ItemViewDelegate.super.onBindViewHolderPayloads((ImportantHeaderViewHolder) viewHolder, position, (EmailHeaderItem) model, list);
                return;
            case 12:
                ItemViewDelegate.super.onBindViewHolderPayloads((UpdatesHeaderViewHolder) viewHolder, position, (EmailHeaderItem) model, list);
                return;
            case 13:
                ItemViewDelegate.super.onBindViewHolderPayloads((SpamMonthHeaderViewHolder) viewHolder, position, (EmailHeaderItem) model, list);
                return;
            case 14:
                ItemViewDelegate.super.onBindViewHolderPayloads((AskInputUploadFileViewHolder) viewHolder, position, (UploadFileResultData) model, list);
                return;
            // Reached for 15 and for any viewType with no listed case, treating the row as an
            // uploaded image.
            default:
                ItemViewDelegate.super.onBindViewHolderPayloads((AskInputUploadImageViewHolder) viewHolder, position, (UploadFileResultData) model, list);
                return;
        }
    }

    /**
     * Every branch inflates with attachToParent false. viewGroup only supplies layout parameters,
     * and RecyclerView adds the row itself later. Inflating with true would attach the view twice.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0:
                // The inflater comes from the given context, so the theme of that context styles
                // the inflated row.
                ItemAskInputUploadFileLayoutBinding viewBinding = ItemAskInputUploadFileLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                // Throws NullPointerException with the message "inflate(...)" if inflate returned
                // null, so a holder is never built around a null binding.
                Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
                return new AskInputUploadFileViewHolder(viewBinding);
            case 1:
                ItemAskInputUploadImageLayoutBinding viewBinding2 = ItemAskInputUploadImageLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding2, "inflate(...)");
                return new AskInputUploadImageViewHolder(viewBinding2);
            case 2:
                ItemAskInputUploadAddLayoutBinding viewBinding3 = ItemAskInputUploadAddLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding3, "inflate(...)");
                // The add-button row needs no bound fields, so only its root view is kept and the
                // binding object is dropped.
                return new PlainViewHolder(viewBinding3.getRoot());
            case 3:
                ItemChatHistoryTitleBinding viewBinding4 = ItemChatHistoryTitleBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding4, "inflate(...)");
                return new ChatHistoryTitleViewHolder(viewBinding4);
            case 4:
                ItemChatMsgEmptyBinding viewBinding5 = ItemChatMsgEmptyBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding5, "inflate(...)");
                // The empty chat row also keeps only its root view. Its bind branch sets nothing.
                return new EmptyViewHolder(viewBinding5.getRoot());
            case 5:
                ItemChatMsgToolsBinding viewBinding6 = ItemChatMsgToolsBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding6, "inflate(...)");
                return new ToolsHolder(viewBinding6);
            case 6:
                ItemChatMsgToolsTodoBinding viewBinding7 = ItemChatMsgToolsTodoBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding7, "inflate(...)");
                return new TodoHolder(viewBinding7);
            case 7:
                ItemChatMsgToolsScriptBinding viewBinding8 = ItemChatMsgToolsScriptBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding8, "inflate(...)");
                return new ToolsScriptHolder(viewBinding8);
            case 8:
                ItemChatMsgToolsWeatherBinding viewBinding9 = ItemChatMsgToolsWeatherBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding9, "inflate(...)");
                return new WeatherHolder(viewBinding9);
            case 9:
                ItemChatWelcomeHeaderBinding viewBinding10 = ItemChatWelcomeHeaderBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding10, "inflate(...)");
                return new WelcomeHeaderViewHolder(viewBinding10);
            case 10:
                ItemChatWelcomeMessageBinding viewBinding11 = ItemChatWelcomeMessageBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding11, "inflate(...)");
                return new WelcomeMessageViewHolder(viewBinding11);
            case 11:
                ItemEmailInboxImportantHeaderBinding viewBinding12 = ItemEmailInboxImportantHeaderBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding12, "inflate(...)");
                return new ImportantHeaderViewHolder(viewBinding12);
            case 12:
                ItemEmailInboxUpdatesHeaderBinding viewBinding13 = ItemEmailInboxUpdatesHeaderBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding13, "inflate(...)");
                return new UpdatesHeaderViewHolder(viewBinding13);
            case 13:
                ItemSpamMonthHeaderBinding viewBinding14 = ItemSpamMonthHeaderBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding14, "inflate(...)");
                return new SpamMonthHeaderViewHolder(viewBinding14);
            case 14:
                // Builds the same layout and holder class as case 0, so a type-14 row looks and
                // binds like a type-0 row.
                ItemAskInputUploadFileLayoutBinding viewBinding15 = ItemAskInputUploadFileLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding15, "inflate(...)");
                return new AskInputUploadFileViewHolder(viewBinding15);
            // Covers 15 and every other unlisted viewType with the image upload layout, the same
            // as case 1.
            default:
                ItemAskInputUploadImageLayoutBinding viewBinding16 = ItemAskInputUploadImageLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(viewBinding16, "inflate(...)");
                return new AskInputUploadImageViewHolder(viewBinding16);
        }
    }

    /**
     * Recycling runs no per-type cleanup. Views keep their last bound content until the next bind
     * overwrites it.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (this.viewType) {
        }
    }

    /**
     * Each case casts to its own holder and model types. For a null model it returns without
     * touching the views, so a recycled row keeps the text, images and visibility from its
     * previous item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object model) {
        switch (this.viewType) {
            case 0:
                AskInputUploadFileViewHolder holder = (AskInputUploadFileViewHolder) viewHolder;
                UploadFileResultData data = (UploadFileResultData) model;
                // Throws if the adapter passed a null holder. A null model is allowed and handled
                // by the check below.
                Intrinsics.checkNotNullParameter(holder, "holder");
                // When data is null, neither the file name nor the spinner is updated.
                if (data != null) {
                    String localPath = data.getLocalPath();
                    ItemAskInputUploadFileLayoutBinding itemAskInputUploadFileLayoutBinding = holder.binding;
                    // A null or blank path skips the name update, so the TextView keeps whatever
                    // name it held before.
                    if (localPath != null && !StringsKt.isBlank(localPath)) {
                        // The path is split on "/" and the last piece is used as the file name.
                        // For example, "/sdcard/docs/report.pdf" gives ["", "sdcard", "docs",
                        // "report.pdf"], and the name becomes "report.pdf". A path ending in "/"
                        // yields an empty last piece, so the name is set to empty text.
                        List listQ0 = StringsKt.split(data.getLocalPath(), new String[]{"/"}, false, 0);
                        if (!listQ0.isEmpty()) {
                            // getLastIndex is size minus one, so this reads the final segment.
                            itemAskInputUploadFileLayoutBinding.nameTvFileItem.setText((CharSequence) listQ0.get(CollectionsKt.getLastIndex(listQ0)));
                        }
                    }
                    // The spinner is made visible only when isUploading() returns exactly 0. Any
                    // other value hides it. Both branches run on every non-null bind, so a reused
                    // row always gets the current state.
                    if (data.isUploading() == 0) {
                        ProgressBar loadingFileItem = itemAskInputUploadFileLayoutBinding.loadingFileItem;
                        Intrinsics.checkNotNullExpressionValue(loadingFileItem, "loadingFileItem");
                        SideSheetHelper.makeVisible(loadingFileItem);
                        return;
                    } else {
                        ProgressBar loadingFileItem2 = itemAskInputUploadFileLayoutBinding.loadingFileItem;
                        Intrinsics.checkNotNullExpressionValue(loadingFileItem2, "loadingFileItem");
                        SideSheetHelper.hide(loadingFileItem2);
                        return;
                    }
                }
                return;
            case 1:
                AskInputUploadImageViewHolder holder2 = (AskInputUploadImageViewHolder) viewHolder;
                UploadFileResultData data2 = (UploadFileResultData) model;
                // Throws on a null holder, as in the other branches.
                Intrinsics.checkNotNullParameter(holder2, "holder");
                if (data2 != null) {
                    ItemAskInputUploadImageLayoutBinding itemAskInputUploadImageLayoutBinding = holder2.binding;
                    // The local path is passed as-is to the image view's loadImage. Unlike the
                    // file branch, there is no blank check here.
                    itemAskInputUploadImageLayoutBinding.iconImgImageItem.loadImage(data2.getLocalPath());
                    // Same spinner rule as the file row: shown when isUploading() is 0, hidden
                    // otherwise.
                    if (data2.isUploading() == 0) {
                        ProgressBar loadingImageItem = itemAskInputUploadImageLayoutBinding.loadingImageItem;
                        Intrinsics.checkNotNullExpressionValue(loadingImageItem, "loadingImageItem");
                        SideSheetHelper.makeVisible(loadingImageItem);
                        return;
                    } else {
                        ProgressBar loadingImageItem2 = itemAskInputUploadImageLayoutBinding.loadingImageItem;
                        Intrinsics.checkNotNullExpressionValue(loadingImageItem2, "loadingImageItem");
                        SideSheetHelper.hide(loadingImageItem2);
                        return;
                    }
                }
                return;
            case 2:
                // The add row binds nothing. The casts still run, so a mismatched holder or model
                // throws ClassCastException here too.
                PlainViewHolder holder3 = (PlainViewHolder) viewHolder;
                UploadFileResultData data3 = (UploadFileResultData) model;
                Intrinsics.checkNotNullParameter(holder3, "holder");
                return;
            case 3:
                ChatHistoryTitleViewHolder holder4 = (ChatHistoryTitleViewHolder) viewHolder;
                ChatHistoryData data4 = (ChatHistoryData) model;
                Intrinsics.checkNotNullParameter(holder4, "holder");
                // Only the month-day label is set, from getMonthDayStr. A null model leaves the
                // previous label.
                if (data4 != null) {
                    holder4.binding.monthDayTvChatHistoryTitleItem.setText(data4.getMonthDayStr());
                    return;
                }
                return;
            // The empty row has no fields to fill. Only the casts and the holder null check run.
            case 4:
                EmptyViewHolder holder5 = (EmptyViewHolder) viewHolder;
                ChatMessage data5 = (ChatMessage) model;
                Intrinsics.checkNotNullParameter(holder5, "holder");
                return;
            case 5:
                ToolsHolder holder6 = (ToolsHolder) viewHolder;
                ChatMessage data6 = (ChatMessage) model;
                Intrinsics.checkNotNullParameter(holder6, "holder");
                // The title and content lines are both read from getToolsArguments().
                if (data6 != null) {
                    ItemChatMsgToolsBinding itemChatMsgToolsBinding = holder6.binding;
                    // Plain tool cards show only the title and argument lines. They do not read
                    // the output arguments.
                    itemChatMsgToolsBinding.titleTvToolsMsgItem.setText(data6.getToolsArguments().getToolsCardTitle());
                    itemChatMsgToolsBinding.argumentTvToolsMsgItem.setText(data6.getToolsArguments().getToolsCardTitleContent());
                    return;
                }
                return;
            case 6:
                TodoHolder holder7 = (TodoHolder) viewHolder;
                ChatMessage data7 = (ChatMessage) model;
                Intrinsics.checkNotNullParameter(holder7, "holder");
                // The card header sits in an included title layout, toolsTitleToolsTodoItem, and
                // reuses the plain tool card's view names. The list title comes from the same
                // tools arguments.
                if (data7 != null) {
                    ItemChatMsgToolsTodoBinding itemChatMsgToolsTodoBinding = holder7.binding;
                    itemChatMsgToolsTodoBinding.toolsTitleToolsTodoItem.titleTvToolsMsgItem.setText(data7.getToolsArguments().getToolsCardTitle());
                    itemChatMsgToolsTodoBinding.toolsTitleToolsTodoItem.argumentTvToolsMsgItem.setText(data7.getToolsArguments().getToolsCardTitleContent());
                    itemChatMsgToolsTodoBinding.listTitleTvToolsTodoItem.setText(data7.getToolsArguments().getToolsCardListTitle());
                    // The steps' status codes (done, doing, waiting) are worked out from the server's statuses.
                    com.bridevan.zentarex.common.bean.ToolsArgumentsKt.processTodoListStatus(data7.getToolsOutputArguments());
                    // The status pass above must run before this call. The steps handed to the
                    // list adapter then already carry the worked-out status codes, since that
                    // pass's return value is not used.
                    holder7.adapter.submitList(data7.getToolsOutputArguments().getSteps());
                    return;
                }
                return;
            case 7:
                ToolsScriptHolder holder8 = (ToolsScriptHolder) viewHolder;
                ChatMessage data8 = (ChatMessage) model;
                Intrinsics.checkNotNullParameter(holder8, "holder");
                if (data8 != null) {
                    ItemChatMsgToolsScriptBinding itemChatMsgToolsScriptBinding = holder8.binding;
                    itemChatMsgToolsScriptBinding.titleTvToolsScriptItem.setText(data8.getToolsArguments().getToolsCardTitle());
                    itemChatMsgToolsScriptBinding.argumentTvToolsScriptItem.setText(data8.getToolsArguments().getToolsCardTitleContent());
                    itemChatMsgToolsScriptBinding.scriptContentTvToolsScriptItem.setText(data8.getToolsOutputArguments().getScript());
                    return;
                }
                return;
            case 8:
                WeatherHolder holder9 = (WeatherHolder) viewHolder;
                ChatMessage data9 = (ChatMessage) model;
                Intrinsics.checkNotNullParameter(holder9, "holder");
                if (data9 != null) {
                    ItemChatMsgToolsWeatherBinding itemChatMsgToolsWeatherBinding = holder9.binding;
                    itemChatMsgToolsWeatherBinding.titleTvToolsWeatherItem.setText(data9.getToolsArguments().getToolsCardTitle());
                    itemChatMsgToolsWeatherBinding.argumentTvToolsWeatherItem.setText(data9.getToolsArguments().getToolsCardTitleContent());
                    // Backgrounds, icons, day/night and the daily dates and weekdays are worked out from the server's data.
                    com.bridevan.zentarex.common.bean.ToolsArgumentsKt.processWeatherData(data9.getToolsOutputArguments());
                    // Read after processWeatherData, so the resource ids and daily entries it
                    // fills in are already present.
                    WeatherData weatherData = data9.getToolsOutputArguments().getWeatherData();
                    if (weatherData != null) {
                        Context context = holder9.itemView.getContext();
                        // A resource id of 0 names no resource, so the background is only replaced
                        // when one was worked out. Otherwise the card keeps its current
                        // background.
                        if (weatherData.getCardBgResource() != 0) {
                            itemChatMsgToolsWeatherBinding.temperatureClToolsWeatherItem.setBackgroundResource(weatherData.getCardBgResource());
                        }
                        // The same zero-id guard applies to the condition icon. It is set through
                        // setBackgroundResource, not as an image source.
                        if (weatherData.getConditionIconResource() != 0) {
                            itemChatMsgToolsWeatherBinding.iconImgToolsWeatherItem.setBackgroundResource(weatherData.getConditionIconResource());
                        }
                        itemChatMsgToolsWeatherBinding.conditionTvToolsWeatherItem.setText(weatherData.getCondition());
                        // The temperature is printed with String.valueOf and no unit. The unit
                        // goes in its own TextView on the next line.
                        itemChatMsgToolsWeatherBinding.temperatureTvToolsWeatherItem.setText(String.valueOf(weatherData.getTemperature()));
                        itemChatMsgToolsWeatherBinding.temperatureUnitTvToolsWeatherItem.setText(weatherData.getTemperatureUnit());
                        itemChatMsgToolsWeatherBinding.locationTvToolsWeatherItem.setText(weatherData.getLocation());
                        // Low and high are each turned into strings and passed as the single
                        // format argument of a string resource, read through the holder's item
                        // context.
                        itemChatMsgToolsWeatherBinding.lowTemperatureTvToolsWeatherItem.setText(context.getString(2131886747, String.valueOf(weatherData.getLow())));
                        itemChatMsgToolsWeatherBinding.highTemperatureTvToolsWeatherItem.setText(context.getString(2131886746, String.valueOf(weatherData.getHigh())));
                        // The daily forecast list goes to the holder's own adapter. The card is
                        // then made visible, since this holder may have hidden it on an earlier
                        // bind.
                        holder9.adapter.submitList(weatherData.getDaily());
                        CardView temperatureCardViewToolsWeatherItem = itemChatMsgToolsWeatherBinding.temperatureCardViewToolsWeatherItem;
                        Intrinsics.checkNotNullExpressionValue(temperatureCardViewToolsWeatherItem, "temperatureCardViewToolsWeatherItem");
                        SideSheetHelper.makeVisible(temperatureCardViewToolsWeatherItem);
                        return;
                    }
                    // With no weather data the whole temperature card is hidden, while the title
                    // and argument lines set above stay visible.
                    CardView temperatureCardViewToolsWeatherItem2 = itemChatMsgToolsWeatherBinding.temperatureCardViewToolsWeatherItem;
                    Intrinsics.checkNotNullExpressionValue(temperatureCardViewToolsWeatherItem2, "temperatureCardViewToolsWeatherItem");
                    SideSheetHelper.hide(temperatureCardViewToolsWeatherItem2);
                    return;
                }
                return;
            case 9:
                WelcomeHeaderViewHolder holder10 = (WelcomeHeaderViewHolder) viewHolder;
                WelcomeContent data10 = (WelcomeContent) model;
                Intrinsics.checkNotNullParameter(holder10, "holder");
                if (data10 != null) {
                    ItemChatWelcomeHeaderBinding itemChatWelcomeHeaderBinding = holder10.binding;
                    TextView textView = itemChatWelcomeHeaderBinding.titleTvChatWelcomeHeaderItem;
                    String header = data10.header;
                    // A null header becomes empty text, so setText never gets null and a reused
                    // row does not keep an old header.
                    if (header == null) {
                        header = "";
                    }
                    textView.setText(header);
                    AppCompatTextView titleTvChatWelcomeHeaderItem = itemChatWelcomeHeaderBinding.titleTvChatWelcomeHeaderItem;
                    Intrinsics.checkNotNullExpressionValue(titleTvChatWelcomeHeaderItem, "titleTvChatWelcomeHeaderItem");
                    // The header view is made visible on every non-null bind, even when the header
                    // text is empty.
                    SideSheetHelper.makeVisible(titleTvChatWelcomeHeaderItem);
                    return;
                }
                return;
            case 10:
                WelcomeMessageViewHolder holder11 = (WelcomeMessageViewHolder) viewHolder;
                WelcomeContent data11 = (WelcomeContent) model;
                Intrinsics.checkNotNullParameter(holder11, "holder");
                if (data11 != null) {
                    TextView textView2 = holder11.binding.messageTvChatWelcomeMessageItem;
                    String message = data11.message;
                    // A null message likewise becomes empty text. No visibility change is made for
                    // this row.
                    if (message == null) {
                        message = "";
                    }
                    textView2.setText(message);
                    return;
                }
                return;
            case 11:
                ImportantHeaderViewHolder holder12 = (ImportantHeaderViewHolder) viewHolder;
                EmailHeaderItem item = (EmailHeaderItem) model;
                Intrinsics.checkNotNullParameter(holder12, "holder");
                // instanceof is false for null and for other EmailHeaderItem kinds, so the count
                // view is only set for an ImportantHeaderItem. It is shown through String.valueOf,
                // for example 3 becomes "3".
                if (item instanceof ImportantHeaderItem) {
                    holder12.binding.countTvImportantHeader.setText(String.valueOf(((ImportantHeaderItem) item).count));
                    return;
                }
                return;
            case 12:
                UpdatesHeaderViewHolder holder13 = (UpdatesHeaderViewHolder) viewHolder;
                EmailHeaderItem item2 = (EmailHeaderItem) model;
                Intrinsics.checkNotNullParameter(holder13, "holder");
                // Only an UpdatesHeaderItem sets the description. Any other header kind or null
                // leaves the view unchanged.
                if (item2 instanceof UpdatesHeaderItem) {
                    holder13.binding.descTvUpdatesHeader.setText(((UpdatesHeaderItem) item2).description);
                    return;
                }
                return;
            case 13:
                SpamMonthHeaderViewHolder holder14 = (SpamMonthHeaderViewHolder) viewHolder;
                EmailHeaderItem item3 = (EmailHeaderItem) model;
                Intrinsics.checkNotNullParameter(holder14, "holder");
                // Only a MonthHeaderItem sets the label text, taken from its monthLabel field
                // as-is.
                if (item3 instanceof MonthHeaderItem) {
                    holder14.binding.tvSpamMonthHeader.setText(((MonthHeaderItem) item3).monthLabel);
                    return;
                }
                return;
            // Same steps as case 0, applied to AskInputUploadFileViewHolder over the same file layout.
            case 14:
                AskInputUploadFileViewHolder holder15 = (AskInputUploadFileViewHolder) viewHolder;
                UploadFileResultData data12 = (UploadFileResultData) model;
                Intrinsics.checkNotNullParameter(holder15, "holder");
                // A null model leaves the file name and spinner as they were.
                if (data12 != null) {
                    String localPath2 = data12.getLocalPath();
                    ItemAskInputUploadFileLayoutBinding itemAskInputUploadFileLayoutBinding2 = holder15.binding;
                    if (localPath2 != null && !StringsKt.isBlank(localPath2)) {
                        // The name is the piece after the last "/". For example, "a/b/c.txt" shows
                        // "c.txt".
                        List listQ02 = StringsKt.split(data12.getLocalPath(), new String[]{"/"}, false, 0);
                        if (!listQ02.isEmpty()) {
                            itemAskInputUploadFileLayoutBinding2.nameTvFileItem.setText((CharSequence) listQ02.get(CollectionsKt.getLastIndex(listQ02)));
                        }
                    }
                    // The spinner is shown only when isUploading() is 0 and hidden otherwise,
                    // matching case 0.
                    if (data12.isUploading() == 0) {
                        ProgressBar loadingFileItem3 = itemAskInputUploadFileLayoutBinding2.loadingFileItem;
                        Intrinsics.checkNotNullExpressionValue(loadingFileItem3, "loadingFileItem");
                        SideSheetHelper.makeVisible(loadingFileItem3);
                        return;
                    } else {
                        ProgressBar loadingFileItem4 = itemAskInputUploadFileLayoutBinding2.loadingFileItem;
                        Intrinsics.checkNotNullExpressionValue(loadingFileItem4, "loadingFileItem");
                        SideSheetHelper.hide(loadingFileItem4);
                        return;
                    }
                }
                return;
            // Same steps as case 1, applied to AskInputUploadImageViewHolder. It is also reached for every
            // viewType not listed above.
            default:
                AskInputUploadImageViewHolder holder16 = (AskInputUploadImageViewHolder) viewHolder;
                UploadFileResultData data13 = (UploadFileResultData) model;
                Intrinsics.checkNotNullParameter(holder16, "holder");
                // A null model skips both the image load and the spinner update.
                if (data13 != null) {
                    ItemAskInputUploadImageLayoutBinding itemAskInputUploadImageLayoutBinding2 = holder16.binding;
                    itemAskInputUploadImageLayoutBinding2.iconImgImageItem.loadImage(data13.getLocalPath());
                    // As in case 1, a value of 0 shows the spinner and any other value hides it.
                    if (data13.isUploading() == 0) {
                        ProgressBar loadingImageItem3 = itemAskInputUploadImageLayoutBinding2.loadingImageItem;
                        Intrinsics.checkNotNullExpressionValue(loadingImageItem3, "loadingImageItem");
                        SideSheetHelper.makeVisible(loadingImageItem3);
                        return;
                    } else {
                        ProgressBar loadingImageItem4 = itemAskInputUploadImageLayoutBinding2.loadingImageItem;
                        Intrinsics.checkNotNullExpressionValue(loadingImageItem4, "loadingImageItem");
                        SideSheetHelper.hide(loadingImageItem4);
                        return;
                    }
                }
                return;
        }
    }
}

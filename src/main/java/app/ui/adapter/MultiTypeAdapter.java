/*
 * Binds one of eighteen kinds of list rows, chosen once per adapter by the viewType passed to the
 * constructor, not per item. onCreateViewHolder and onBindViewHolder switch on that same number:
 * the first builds the matching holder and the second casts the holder and the item to the
 * matching pair of classes. Each bind case copies fields from the item into its holder's binding,
 * and the cases are independent of one another. Row taps and child-view taps pass through the base
 * adapter to Kotlin function callbacks that also receive this adapter. A null item leaves the row
 * as it is.
 */
package app.ui.adapter;

import app.suppliers.PointsWalletDetailViewHolder;

import com.chad.library.adapter4.BaseQuickAdapter;

import app.feed.FollowListViewHolder;
import app.feed.ViewPagerImageViewHolder;

import app.speech.AppNavigator;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.effect.AgentViewHolder;
import app.effect.ImageEditingViewHolder;
import app.effect.ImageStyleViewHolder;
import app.effect.ImageTemplateViewHolder;
import app.effect.PodcastTabViewHolder;
import app.effect.VideoEffectViewHolder;
import app.effect.WeatherViewHolder;

import com.bridevan.zentarex.common.bean.AgentData;
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData;
import com.bridevan.zentarex.common.bean.CalendarEventItem;
import com.bridevan.zentarex.common.bean.FeedImage;
import com.bridevan.zentarex.common.bean.FollowInfoData;
import com.bridevan.zentarex.common.bean.ImageStyleData;
import com.bridevan.zentarex.common.bean.ImageTemplates;
import com.bridevan.zentarex.common.bean.InputDataTodo;
import com.bridevan.zentarex.common.bean.PodcastTabData;
import com.bridevan.zentarex.common.bean.ProductPrivilege;
import com.bridevan.zentarex.common.bean.ReportTypeData;
import com.bridevan.zentarex.common.bean.ToolsArrayData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.common.bean.UserPointsLedgerItem;
import com.bridevan.zentarex.common.bean.VideoEffectData;
import com.bridevan.zentarex.common.bean.WeatherDailyData;
import com.bridevan.zentarex.databinding.ItemAgentFragmentLayoutBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgAttachmentMineFileBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgAttachmentMineImageBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsDailyWeatherBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsTodoListItemBinding;
import com.bridevan.zentarex.databinding.ItemChatMsgToolsWebSearchBinding;
import com.bridevan.zentarex.databinding.ItemFollowListLayoutBinding;
import com.bridevan.zentarex.databinding.ItemImageEditingLayoutBinding;
import com.bridevan.zentarex.databinding.ItemImageStyleLayoutBinding;
import com.bridevan.zentarex.databinding.ItemImageTemplateLayoutBinding;
import com.bridevan.zentarex.databinding.ItemPointsWalletDetailBinding;
import com.bridevan.zentarex.databinding.ItemPrivilegeLayoutBinding;
import com.bridevan.zentarex.databinding.ItemReportTypeBinding;
import com.bridevan.zentarex.databinding.ItemScheduleDayEventBinding;
import com.bridevan.zentarex.databinding.ItemVideoEffectLayoutBinding;
import com.bridevan.zentarex.databinding.ItemWeatherAgentDailyWeatherBinding;
import com.bridevan.zentarex.databinding.TabPodcastInputTypeLayoutBinding;

import app.calendar.events.EventViewHolder;

import app.chat2.DailyWeatherViewHolder;
import app.chat2.MineFileAttachmentViewHolder;
import app.chat2.MineImageAttachmentViewHolder;
import app.chat2.ImageSearchViewHolder;
import app.chat2.ReportTypeViewHolder;
import app.chat2.TodoListItemViewHolder;
import app.chat2.WebSearchViewHolder;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import image.BuildFlags;

import kotlin.jvm.internal.Intrinsics;

import zentarex.util.SideSheetHelper;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import resources.ContextResourceHelper;
*/

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds items as plain Object, so nothing checks at compile time that the list matches viewType.
 * Each bind case casts to its own item class, and a mismatched item throws ClassCastException
 * during binding.
 */
public final class MultiTypeAdapter extends app.adapter.BaseAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime and read by both the create and the bind switch, so every
     * row in one adapter uses the same holder class. Values 0 to 17 pick a case, and any other
     * value falls to the web-search default in both switches.
     */
    public final int viewType;

    /**
     * Passes only the row kind; the item list starts as whatever the base adapter's no-argument
     * constructor sets up.
     */
    public MultiTypeAdapter(int viewType) {
        super();
        this.viewType = viewType;
/* Left out of the build: the base constructor call (flags, items): Java 17 wants it first, and the base adapter has no flags (super() above) (see README), cannot compile against the served libraries.
        super(3, null);
*/
    }

    /**
     * A null list is replaced by Collections.emptyList() before it reaches the base adapter, which
     * therefore gets no null list from this constructor.
     */
    public MultiTypeAdapter(int flags, int viewType, List<? extends Object> list) {
        super(list == null ? java.util.Collections.emptyList() : list);
        this.viewType = viewType;
    }

    /** Row tap: the adapter, the row view and its position. */
    public kotlin.jvm.functions.Function3<MultiTypeAdapter, View, Integer, kotlin.Unit> onItemClick;

    {
        // The base adapter makes rows tappable (and so calls onItemClick below) only while it has
        // an item click listener.
        setOnItemClickListener((adapter, view, position) -> { });
    }

    /**
     * Called by the base adapter when a row is tapped. The row tap only reaches here because the
     * instance initializer registers a listener.
     */
    @Override
    protected void onItemClick(View view, int position) {
        // The base handling runs first, so any listener registered on the base adapter fires
        // before the onItemClick callback.
        super.onItemClick(view, position);
        // With no callback set, a tap does nothing beyond the base handling.
        if (onItemClick != null) {
            onItemClick.invoke(this, view, position);
        }
    }

    /** Tap on the child view viewId of a row: the adapter, the child view and the row position. */
    public final void addChildClickListener(int viewId, kotlin.jvm.functions.Function3<MultiTypeAdapter, View, Integer, kotlin.Unit> listener) {
        // The base listener hands over its own adapter type; this wrapper passes this adapter
        // instead, so the callback can reach viewType and the items without a cast. viewId must be
        // a view id inside the row layout for the base adapter to find the child.
        addOnItemChildClickListener(viewId, (adapter, view, position) -> listener.invoke(this, view, position));
    }

    /**
     * The holder arrives already built by onCreateViewHolder for the same viewType, so each case's
     * cast matches the holder created there. Each case then checks the item for null and stops
     * without touching the views. A recycled row then keeps the content of its previous item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Shared by case 1, the ledger timestamp, and case 11, the event time range, as the text
        // for their subtitle view.
        String dateString;
        switch (this.viewType) {
            case 0:
                // Case 0 pairs with the holder built by case 0 of onCreateViewHolder; its binding
                // field holds the privilege row views.
                ConnectorAccount connectorAccount = (ConnectorAccount) holder;
                ProductPrivilege productPrivilege = (ProductPrivilege) item;
                if (productPrivilege == null) {
                    break;
                } else {
                    ItemPrivilegeLayoutBinding itemPrivilegeLayoutBinding = connectorAccount.binding;
                    // Image, title and the normal-user description are copied straight from the
                    // item with no empty checks.
                    itemPrivilegeLayoutBinding.moduleImgPrivilegeItem.loadImage(productPrivilege.getImage());
                    itemPrivilegeLayoutBinding.proTvPrivilegeItem.setText(productPrivilege.getTitle());
                    itemPrivilegeLayoutBinding.freeTvPrivilegeItem.setText(productPrivilege.getNormalUserDescription());
                    break;
                }
            case 1:
                PointsWalletDetailViewHolder pointsWalletDetailViewHolder = (PointsWalletDetailViewHolder) holder;
                UserPointsLedgerItem userPointsLedgerItem = (UserPointsLedgerItem) item;
                if (userPointsLedgerItem == null) {
                    break;
                } else {
                    // Taken from the base adapter on every bind, so adding or removing rows only
                    // changes first, last and middle backgrounds once the affected rows are bound
                    // again.
                    int itemCount = getItemCount();
                    // Example: with 3 items, position 0 is first, 2 is last and 1 is a middle row.
                    // With 1 item, the single-row background below wins even though that row is
                    // both first and last.
                    boolean isFirst = position == 0;
                    boolean isLast = position == itemCount - 1;
                    // Background depends on whether the row is the only, first, last or a middle one
                    int backgroundRes = itemCount <= 1 ? 2131231231 : isFirst ? 2131231316 : isLast ? 2131231314 : 2131231315;
                    // The background is set on the whole row view, not on a child of the binding.
                    View view = pointsWalletDetailViewHolder.itemView;
                    view.setBackgroundResource(backgroundRes);
                    // Every row gets this top padding, and only the last row also gets it at the
                    // bottom; other rows set bottom padding to 0. The left and right padding are
                    // kept as they were.
                    int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131165357);
                    view.setPadding(view.getPaddingLeft(), dimensionPixelSize, view.getPaddingRight(), isLast ? dimensionPixelSize : 0);
                    ItemPointsWalletDetailBinding itemPointsWalletDetailBinding = pointsWalletDetailViewHolder.binding;
                    itemPointsWalletDetailBinding.tvTitlePointsDetail.setText(userPointsLedgerItem.getTitle());
                    TextView tvSubtitlePointsDetail = itemPointsWalletDetailBinding.tvSubtitlePointsDetail;
                    // Seconds since the epoch; zero or a negative value means no timestamp, and
                    // the subtitle is then set to an empty string.
                    long createdAtSeconds = userPointsLedgerItem.getCreatedAtSeconds();
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    if (createdAtSeconds <= 0) {
                        dateString = "";
                    } else {
                        // Uses the first locale of the view's current configuration and falls back
                        // to the JVM default when that list has no entry.
                        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        String language = locale.getLanguage();
                        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                        // The language check ignores case here. Any language starting with zh gets
                        // the year-month-day pattern with 24-hour time; every other language gets
                        // the month-name pattern with 12-hour time and an AM/PM marker.
                        String pattern = StringsKt.startsWith(language, "zh", true) ? "yyyy年M月d日 HH:mm:ss" : "MMM d, yyyy 'at' h:mm:ss a";
                        // Date takes milliseconds, so the seconds value is multiplied by 1000 as a
                        // long. The formatter uses the chosen locale for month names and the AM/PM
                        // text, and the device's default time zone.
                        dateString = new SimpleDateFormat(pattern, locale).format(new Date(createdAtSeconds * 1000));
                        Intrinsics.checkNotNullExpressionValue(dateString, "format(...)");
                    }
                    tvSubtitlePointsDetail.setText(dateString);
                    // The "+" is written before whatever getDeltaAvailable returns, with no sign
                    // check.
                    itemPointsWalletDetailBinding.tvChangePointsDetail.setText("+" + userPointsLedgerItem.getDeltaAvailable());
                    break;
                }
            case 2:
                FollowListViewHolder followListViewHolder = (FollowListViewHolder) holder;
                FollowInfoData followInfoData = (FollowInfoData) item;
                if (followInfoData == null) {
                    break;
                } else {
                    ItemFollowListLayoutBinding itemFollowListLayoutBinding = followListViewHolder.binding;
                    // The second argument is a drawable resource passed along with the avatar URL,
                    // and no completion callback is given.
                    itemFollowListLayoutBinding.iconImgFollowListItem.loadImage(followInfoData.getAvatarUrl(), 2131689561, (kotlin.jvm.functions.Function0<kotlin.Unit>) null);
                    itemFollowListLayoutBinding.nameTvFollowListItem.setText(followInfoData.getNickname());
                    // A format string resource filled with two integers in order: follower count,
                    // then content count.
                    itemFollowListLayoutBinding.fansTvFollowListItem.setText(getContext().getString(2131886329, Integer.valueOf(followInfoData.getFollowerCount()), Integer.valueOf(followInfoData.getContentCount())));
                    // The checked state and the label both follow isFollowing, so the button's
                    // look and its text always agree after a bind.
                    itemFollowListLayoutBinding.followTvFollowListItem.setChecked(followInfoData.isFollowing());
                    if (followInfoData.isFollowing()) {
                        itemFollowListLayoutBinding.followTvFollowListItem.setText(getContext().getString(2131886347));
                        break;
                    } else {
                        itemFollowListLayoutBinding.followTvFollowListItem.setText(getContext().getString(2131886345));
                        break;
                    }
                }
            case 3:
                ViewPagerImageViewHolder viewPagerImageViewHolder = (ViewPagerImageViewHolder) holder;
                FeedImage feedImage = (FeedImage) item;
                if (feedImage == null) {
                    break;
                } else {
                    // The only field bound for this row kind is the image URL.
                    viewPagerImageViewHolder.binding.imageViewPagerImageItem.loadImage(feedImage.getImageUrl());
                    break;
                }
            case 4:
                AgentViewHolder agentViewHolder = (AgentViewHolder) holder;
                AgentData agentData = (AgentData) item;
                if (agentData == null) {
                    break;
                } else {
                    ItemAgentFragmentLayoutBinding itemAgentFragmentLayoutBinding = agentViewHolder.binding;
                    // The name is always set. The icon is loaded only when the string is
                    // non-empty, so an empty icon leaves the image view as it was.
                    itemAgentFragmentLayoutBinding.nameTvAgentFrag.setText(agentData.getDisplayName());
                    if (!android.text.TextUtils.isEmpty(agentData.getIcon())) {
                        itemAgentFragmentLayoutBinding.iconImgItemAgentFrag.loadImage(agentData.getIcon());
                        break;
                    }
                }
                // Reached when the icon is empty, after the name has been set.
                break;
            case 5:
                ImageEditingViewHolder imageEditingViewHolder = (ImageEditingViewHolder) holder;
                AgentParamsConfigOptionsData agentParamsConfigOptionsData = (AgentParamsConfigOptionsData) item;
                if (agentParamsConfigOptionsData == null) {
                    break;
                } else {
                    String icon = agentParamsConfigOptionsData.getIcon();
                    ItemImageEditingLayoutBinding itemImageEditingLayoutBinding = imageEditingViewHolder.binding;
                    // Both null and empty skip the load, which makes the checkNotNull below
                    // certain to pass. The image then goes through BuildFlags.loadImage with the
                    // adapter context rather than through the view's own loadImage.
                    if (icon != null && !android.text.TextUtils.isEmpty(icon)) {
                        Context adapterContext = getContext();
                        String iconUrl = agentParamsConfigOptionsData.getIcon();
                        Intrinsics.checkNotNull(iconUrl);
                        BuildFlags.loadImage(adapterContext, iconUrl, itemImageEditingLayoutBinding.iconImageEditingItem);
                    }
                    // The name is set whether or not an icon was loaded.
                    itemImageEditingLayoutBinding.nameImageEditingItem.setText(agentParamsConfigOptionsData.getName());
                    break;
                }
            case 6:
                ImageStyleViewHolder imageStyleViewHolder = (ImageStyleViewHolder) holder;
                ImageStyleData imageStyleData = (ImageStyleData) item;
                if (imageStyleData == null) {
                    break;
                } else {
                    ItemImageStyleLayoutBinding itemImageStyleLayoutBinding = imageStyleViewHolder.binding;
                    itemImageStyleLayoutBinding.nameTvImageStyleItem.setText(imageStyleData.getName());
                    itemImageStyleLayoutBinding.iconImgImageStyleItem.loadImage(imageStyleData.getIconUrl());
                    // Selection is shown only by the card's stroke color: a color resource when
                    // selected and transparent otherwise. Both branches set it, so a recycled row
                    // never keeps the stroke of its previous item.
                    if (imageStyleData.isSelect()) {
                        itemImageStyleLayoutBinding.getRoot().setStrokeColor(getContext().getColor(2131099758));
                        break;
                    } else {
                        itemImageStyleLayoutBinding.getRoot().setStrokeColor(getContext().getColor(android.R.color.transparent));
                        break;
                    }
                }
            case 7:
                ImageTemplateViewHolder imageTemplateViewHolder = (ImageTemplateViewHolder) holder;
                ImageTemplates imageTemplates = (ImageTemplates) item;
                if (imageTemplates == null) {
                    break;
                } else {
                    ItemImageTemplateLayoutBinding itemImageTemplateLayoutBinding = imageTemplateViewHolder.binding;
                    // The cover height comes from each item, so rows can differ in height.
                    // Reassigning the layout params after changing height makes the view request a
                    // new layout.
                    ViewGroup.LayoutParams layoutParams = itemImageTemplateLayoutBinding.coverImgTemplateItem.getLayoutParams();
                    layoutParams.height = imageTemplates.getCoverViewHeight();
                    itemImageTemplateLayoutBinding.coverImgTemplateItem.setLayoutParams(layoutParams);
                    itemImageTemplateLayoutBinding.coverImgTemplateItem.loadImage(imageTemplates.getCoverImage());
                    itemImageTemplateLayoutBinding.nameTvTemplateItem.setText(imageTemplates.getName());
                    Double duration = imageTemplates.getDuration();
                    // The negated test also treats NaN as no duration. Null, zero, negative and
                    // NaN all hide the audio tag and the time label.
                    if (duration == null || !(duration.doubleValue() > 0.0d)) {
                        AppCompatImageView audioTagImgTemplateItem = itemImageTemplateLayoutBinding.audioTagImgTemplateItem;
                        Intrinsics.checkNotNullExpressionValue(audioTagImgTemplateItem, "audioTagImgTemplateItem");
                        SideSheetHelper.hide(audioTagImgTemplateItem);
                        AppCompatTextView timeTvTemplateItem = itemImageTemplateLayoutBinding.timeTvTemplateItem;
                        Intrinsics.checkNotNullExpressionValue(timeTvTemplateItem, "timeTvTemplateItem");
                        SideSheetHelper.hide(timeTvTemplateItem);
                        break;
                    } else {
                        // With a positive duration both views are shown again, which undoes a hide
                        // left over from a previous item on a recycled row.
                        AppCompatImageView audioTagImgTemplateItem = itemImageTemplateLayoutBinding.audioTagImgTemplateItem;
                        Intrinsics.checkNotNullExpressionValue(audioTagImgTemplateItem, "audioTagImgTemplateItem");
                        SideSheetHelper.makeVisible(audioTagImgTemplateItem);
                        AppCompatTextView timeTvTemplateItem = itemImageTemplateLayoutBinding.timeTvTemplateItem;
                        Intrinsics.checkNotNullExpressionValue(timeTvTemplateItem, "timeTvTemplateItem");
                        SideSheetHelper.makeVisible(timeTvTemplateItem);
                        // The seconds are truncated to an int, then split into minutes and
                        // seconds. Example: 125.7 becomes 125, which gives 02:05. Minutes are not
                        // wrapped into hours, so 3725 seconds gives 62:05. Locale.US keeps the
                        // digits ASCII whatever the device language.
                        itemImageTemplateLayoutBinding.timeTvTemplateItem.setText(String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((int) Math.max(duration.doubleValue(), 0.0d)) / 60), Integer.valueOf(((int) Math.max(duration.doubleValue(), 0.0d)) % 60)}, 2)));
                        break;
                    }
                }
            case 8:
                PodcastTabViewHolder podcastTabViewHolder = (PodcastTabViewHolder) holder;
                PodcastTabData podcastTabData = (PodcastTabData) item;
                if (podcastTabData == null) {
                    break;
                } else {
                    TabPodcastInputTypeLayoutBinding tabPodcastInputTypeLayoutBinding = podcastTabViewHolder.binding;
                    // The selected state is set on both the tab container and its label so that
                    // state-based drawables and colors on either view can react, and the label
                    // also switches between bold and the default typeface.
                    if (podcastTabData.isSelect()) {
                        tabPodcastInputTypeLayoutBinding.tabLlPodcastInputTypeTab.setSelected(true);
                        tabPodcastInputTypeLayoutBinding.nameTvPodcastInputTypeTab.setSelected(true);
                        tabPodcastInputTypeLayoutBinding.nameTvPodcastInputTypeTab.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabPodcastInputTypeLayoutBinding.tabLlPodcastInputTypeTab.setSelected(false);
                        tabPodcastInputTypeLayoutBinding.nameTvPodcastInputTypeTab.setSelected(false);
                        tabPodcastInputTypeLayoutBinding.nameTvPodcastInputTypeTab.setTypeface(Typeface.DEFAULT);
                    }
                    // The tab name is set after the styling and is the same for both states.
                    tabPodcastInputTypeLayoutBinding.nameTvPodcastInputTypeTab.setText(podcastTabData.getTabName());
                    break;
                }
            case 9:
                VideoEffectViewHolder videoEffectViewHolder = (VideoEffectViewHolder) holder;
                VideoEffectData videoEffectData = (VideoEffectData) item;
                if (videoEffectData == null) {
                    break;
                } else {
                    ItemVideoEffectLayoutBinding itemVideoEffectLayoutBinding = videoEffectViewHolder.binding;
                    // The title is always set first, whatever the media fields hold.
                    itemVideoEffectLayoutBinding.titleTvVideoEffectItem.setText(videoEffectData.getTitle());
                    // With no cover URL, loadImage is still called, with an empty string, instead
                    // of being skipped.
                    if (!android.text.TextUtils.isEmpty(videoEffectData.getCoverImageUrl())) {
                        itemVideoEffectLayoutBinding.thumbnailImgVideoEffectItem.loadImage(videoEffectData.getCoverImageUrl());
                    } else {
                        itemVideoEffectLayoutBinding.thumbnailImgVideoEffectItem.loadImage("");
                    }
                    // The play icon is shown only when the item has a video URL. Both branches set
                    // visibility, so recycled rows stay correct.
                    if (!android.text.TextUtils.isEmpty(videoEffectData.getVideoUrl())) {
                        AppCompatImageView playIconImgVideoEffectItem = itemVideoEffectLayoutBinding.playIconImgVideoEffectItem;
                        Intrinsics.checkNotNullExpressionValue(playIconImgVideoEffectItem, "playIconImgVideoEffectItem");
                        SideSheetHelper.makeVisible(playIconImgVideoEffectItem);
                    } else {
                        AppCompatImageView playIconImgVideoEffectItem = itemVideoEffectLayoutBinding.playIconImgVideoEffectItem;
                        Intrinsics.checkNotNullExpressionValue(playIconImgVideoEffectItem, "playIconImgVideoEffectItem");
                        SideSheetHelper.hide(playIconImgVideoEffectItem);
                    }
                    // Same stroke-color selection scheme as the image-style rows in case 6.
                    if (videoEffectData.isSelect()) {
                        itemVideoEffectLayoutBinding.getRoot().setStrokeColor(getContext().getColor(2131099758));
                        break;
                    } else {
                        itemVideoEffectLayoutBinding.getRoot().setStrokeColor(getContext().getColor(android.R.color.transparent));
                        break;
                    }
                }
            case 10:
                WeatherViewHolder weatherViewHolder = (WeatherViewHolder) holder;
                WeatherDailyData weatherDailyData = (WeatherDailyData) item;
                if (weatherDailyData == null) {
                    break;
                } else {
                    ItemWeatherAgentDailyWeatherBinding itemWeatherAgentDailyWeatherBinding = weatherViewHolder.binding;
                    itemWeatherAgentDailyWeatherBinding.weekdayTvDailyWeatherItem.setText(weatherDailyData.getWeekday());
                    // A zero icon resource skips the call, leaving the view's current background
                    // in place.
                    if (weatherDailyData.getIconResource() != 0) {
                        itemWeatherAgentDailyWeatherBinding.iconImgDailyWeatherItem.setBackgroundResource(weatherDailyData.getIconResource());
                    }
                    // Example: high 30 and low 22 give "30°/22°". The values are appended as
                    // returned, with no unit or rounding.
                    itemWeatherAgentDailyWeatherBinding.temperatureTvDailyWeatherItem.setText(weatherDailyData.getHigh() + "°/" + weatherDailyData.getLow() + "°");
                    itemWeatherAgentDailyWeatherBinding.conditionTvDailyWeatherItem.setText(weatherDailyData.getCondition());
                    // The date text comes ready-made from the item; nothing is formatted here.
                    itemWeatherAgentDailyWeatherBinding.timeTvDailyWeatherItem.setText(weatherDailyData.getDateString());
                    break;
                }
            case 11:
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                CalendarEventItem calendarEventItem = (CalendarEventItem) item;
                if (calendarEventItem == null) {
                    break;
                } else {
                    ItemScheduleDayEventBinding itemScheduleDayEventBinding = eventViewHolder.binding;
                    itemScheduleDayEventBinding.titleTvScheduleEvent.setText(calendarEventItem.getTitle());
                    TextView timeTvScheduleEvent = itemScheduleDayEventBinding.timeTvScheduleEvent;
                    // An all-day event shows a fixed string resource in place of a time range.
                    if (calendarEventItem.getAllDay()) {
                        dateString = getContext().getString(2131886118);
                    } else {
                        // Start and end are epoch seconds, converted through the device's default
                        // time zone into local date-times.
                        long start = calendarEventItem.getStart();
                        long end = calendarEventItem.getEnd();
                        ZoneId zoneId = ZoneId.systemDefault();
                        // The locale here comes from AppNavigator.currentLocale(), not from the
                        // view's configuration as in the points-ledger case, so the two can
                        // differ.
                        Locale locale = AppNavigator.currentLocale();
                        LocalDateTime startTime = Instant.ofEpochSecond(start).atZone(zoneId).toLocalDateTime();
                        LocalDateTime endTime = Instant.ofEpochSecond(end).atZone(zoneId).toLocalDateTime();
                        // Compares calendar dates only, so an event from 23:00 to 01:00 counts as
                        // two days and repeats the full month-and-day pattern for its end.
                        boolean sameDay = Intrinsics.areEqual(startTime.toLocalDate(), endTime.toLocalDate());
                        String language = locale.getLanguage();
                        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                        // This check is case-sensitive, unlike the one in case 1, and only a
                        // lowercase zh prefix picks the Chinese month-day pattern. Both patterns
                        // use 24-hour time.
                        String startPattern = StringsKt.startsWith(language, "zh", false) ? "MM月dd日 HH:mm" : "MMM d HH:mm";
                        // The end time only shows the clock when the event ends on the same day
                        String endPattern = sameDay ? "HH:mm" : startPattern;
                        DateTimeFormatter startFormatter = DateTimeFormatter.ofPattern(startPattern, locale);
                        DateTimeFormatter endFormatter = DateTimeFormatter.ofPattern(endPattern, locale);
                        // The two formatted times are joined with " - ". A same-day event gives
                        // the full start followed by only HH:mm for the end.
                        dateString = analytics.core.StringUtils.join(startTime.format(startFormatter), " - ", endTime.format(endFormatter));
                    }
                    timeTvScheduleEvent.setText(dateString);
                    String location = calendarEventItem.getLocation();
                    // Null and empty both count as no location.
                    boolean hasLocation = !(location == null || android.text.TextUtils.isEmpty(location));
                    // 0 and 8 are View.VISIBLE and View.GONE, so the location row takes no space
                    // when there is no location. Its text is only set when the row is shown, and a
                    // hidden row can keep old text.
                    itemScheduleDayEventBinding.locationLlScheduleEvent.setVisibility(hasLocation ? 0 : 8);
                    if (hasLocation) {
                        itemScheduleDayEventBinding.locationTvScheduleEvent.setText(calendarEventItem.getLocation());
                    }
                    // The timeline dot gets the same fixed drawable on every bind, whatever the
                    // item holds.
                    itemScheduleDayEventBinding.timelineDotViewScheduleEvent.setBackgroundResource(2131230854);
                    break;
                }
            case 12:
                DailyWeatherViewHolder dailyWeatherViewHolder = (DailyWeatherViewHolder) holder;
                WeatherDailyData toolsWeatherDailyData = (WeatherDailyData) item;
                if (toolsWeatherDailyData == null) {
                    break;
                } else {
                    // Same item class and same weekday, icon and temperature rules as case 10,
                    // bound into the chat tool layout; condition and date are not shown in this
                    // layout.
                    ItemChatMsgToolsDailyWeatherBinding itemChatMsgToolsDailyWeatherBinding = dailyWeatherViewHolder.binding;
                    itemChatMsgToolsDailyWeatherBinding.weekdayTvDailyWeatherItem.setText(toolsWeatherDailyData.getWeekday());
                    if (toolsWeatherDailyData.getIconResource() != 0) {
                        itemChatMsgToolsDailyWeatherBinding.iconImgDailyWeatherItem.setBackgroundResource(toolsWeatherDailyData.getIconResource());
                    }
                    itemChatMsgToolsDailyWeatherBinding.temperatureTvDailyWeatherItem.setText(toolsWeatherDailyData.getHigh() + "°/" + toolsWeatherDailyData.getLow() + "°");
                    break;
                }
            case 13:
                MineFileAttachmentViewHolder mineFileAttachmentViewHolder = (MineFileAttachmentViewHolder) holder;
                UploadFileResultData uploadFileResultData = (UploadFileResultData) item;
                if (uploadFileResultData == null) {
                    break;
                } else {
                    ItemChatMsgAttachmentMineFileBinding itemChatMsgAttachmentMineFileBinding = mineFileAttachmentViewHolder.binding;
                    // Only the first row hides its divider, so dividers appear between attachments
                    // but not above the first. Both branches set visibility, which keeps recycled
                    // rows correct.
                    if (position == 0) {
                        View dividerViewItem = itemChatMsgAttachmentMineFileBinding.dividerViewItem;
                        Intrinsics.checkNotNullExpressionValue(dividerViewItem, "dividerViewItem");
                        SideSheetHelper.hide(dividerViewItem);
                    } else {
                        View dividerViewItem = itemChatMsgAttachmentMineFileBinding.dividerViewItem;
                        Intrinsics.checkNotNullExpressionValue(dividerViewItem, "dividerViewItem");
                        SideSheetHelper.makeVisible(dividerViewItem);
                    }
                    // The file name is the only text bound in this row.
                    itemChatMsgAttachmentMineFileBinding.nameTvAttachmentImageMsgItem.setText(uploadFileResultData.getName());
                    // The spinner is shown when isUploading() returns 0 and hidden for any other
                    // value.
                    if (uploadFileResultData.isUploading() == 0) {
                        ProgressBar loadingAttachmentImageMsgItem = itemChatMsgAttachmentMineFileBinding.loadingAttachmentImageMsgItem;
                        Intrinsics.checkNotNullExpressionValue(loadingAttachmentImageMsgItem, "loadingAttachmentImageMsgItem");
                        SideSheetHelper.makeVisible(loadingAttachmentImageMsgItem);
                        break;
                    } else {
                        ProgressBar loadingAttachmentImageMsgItem = itemChatMsgAttachmentMineFileBinding.loadingAttachmentImageMsgItem;
                        Intrinsics.checkNotNullExpressionValue(loadingAttachmentImageMsgItem, "loadingAttachmentImageMsgItem");
                        SideSheetHelper.hide(loadingAttachmentImageMsgItem);
                        break;
                    }
                }
            case 14:
                MineImageAttachmentViewHolder mineImageAttachmentViewHolder = (MineImageAttachmentViewHolder) holder;
                UploadFileResultData uploadImageResultData = (UploadFileResultData) item;
                if (uploadImageResultData == null) {
                    break;
                } else {
                    ItemChatMsgAttachmentMineImageBinding itemChatMsgAttachmentMineImageBinding = mineImageAttachmentViewHolder.binding;
                    if (position == 0) {
                        View dividerViewItem = itemChatMsgAttachmentMineImageBinding.dividerViewItem;
                        Intrinsics.checkNotNullExpressionValue(dividerViewItem, "dividerViewItem");
                        SideSheetHelper.hide(dividerViewItem);
                    } else {
                        View dividerViewItem = itemChatMsgAttachmentMineImageBinding.dividerViewItem;
                        Intrinsics.checkNotNullExpressionValue(dividerViewItem, "dividerViewItem");
                        SideSheetHelper.makeVisible(dividerViewItem);
                    }
                    // A non-empty local path is preferred over the preview URL, so an image the
                    // user picked can show from the device before a preview URL is used.
                    String localPath = uploadImageResultData.getLocalPath();
                    String previewUrl = android.text.TextUtils.isEmpty(localPath) ? uploadImageResultData.getPreviewUrl() : localPath;
                    itemChatMsgAttachmentMineImageBinding.iconImgAttachmentMineImageMsgItem.loadImage(previewUrl);
                    if (uploadImageResultData.isUploading() == 0) {
                        ProgressBar loadingAttachmentMineImageMsgItem = itemChatMsgAttachmentMineImageBinding.loadingAttachmentMineImageMsgItem;
                        Intrinsics.checkNotNullExpressionValue(loadingAttachmentMineImageMsgItem, "loadingAttachmentMineImageMsgItem");
                        SideSheetHelper.makeVisible(loadingAttachmentMineImageMsgItem);
                        break;
                    } else {
                        ProgressBar loadingAttachmentMineImageMsgItem = itemChatMsgAttachmentMineImageBinding.loadingAttachmentMineImageMsgItem;
                        Intrinsics.checkNotNullExpressionValue(loadingAttachmentMineImageMsgItem, "loadingAttachmentMineImageMsgItem");
                        SideSheetHelper.hide(loadingAttachmentMineImageMsgItem);
                        break;
                    }
                }
            case 15:
                ImageSearchViewHolder imageSearchViewHolder = (ImageSearchViewHolder) holder;
                ToolsArrayData toolsArrayData = (ToolsArrayData) item;
                if (toolsArrayData == null) {
                    break;
                } else {
                    // Only the result's URL is bound; the image fills the whole row.
                    imageSearchViewHolder.binding.iconImgImageSearchItem.loadImage(toolsArrayData.getUrl());
                    break;
                }
            case 16:
                ReportTypeViewHolder reportTypeViewHolder = (ReportTypeViewHolder) holder;
                ReportTypeData reportTypeData = (ReportTypeData) item;
                if (reportTypeData == null) {
                    break;
                } else {
                    ItemReportTypeBinding itemReportTypeBinding = reportTypeViewHolder.binding;
                    // The selected and unselected states use two different background drawables on
                    // the row root, and both branches set one.
                    if (reportTypeData.isSelect()) {
                        itemReportTypeBinding.getRoot().setBackgroundResource(2131231330);
                    } else {
                        itemReportTypeBinding.getRoot().setBackgroundResource(2131231331);
                    }
                    // The text shown is the item's code as returned.
                    itemReportTypeBinding.typeTvReportTypeItem.setText(reportTypeData.getCode());
                    break;
                }
            case 17:
                TodoListItemViewHolder todoListItemViewHolder = (TodoListItemViewHolder) holder;
                InputDataTodo inputDataTodo = (InputDataTodo) item;
                if (inputDataTodo == null) {
                    break;
                } else {
                    // The content gets an id and a dot in front of it only when the id is
                    // non-empty. Example: id "3" and content "Buy milk" show "3.Buy milk"; an
                    // empty id shows just "Buy milk".
                    boolean idEmpty = android.text.TextUtils.isEmpty(inputDataTodo.getId());
                    ItemChatMsgToolsTodoListItemBinding itemChatMsgToolsTodoListItemBinding = todoListItemViewHolder.binding;
                    if (idEmpty) {
                        itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem.setText(inputDataTodo.getContent());
                    } else {
                        itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem.setText(inputDataTodo.getId() + "." + inputDataTodo.getContent());
                    }
                    // Status 2 strikes the text through; other statuses clear the strike-through flag
                    int statusCode = inputDataTodo.getStatusCode();
                    // -17 is the bitwise complement of 16, Paint.STRIKE_THRU_TEXT_FLAG, so the AND
                    // clears only that flag and keeps the other paint flags. The flag must be
                    // cleared on every bind because a recycled view may still carry it from an
                    // earlier status-2 item.
                    if (statusCode == 1) {
                        itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem.setTextColor(getContext().getResources().getColor(2131099832));
                        TextView contentTvTodoListItem = itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem;
                        contentTvTodoListItem.setPaintFlags(contentTvTodoListItem.getPaintFlags() & (-17));
                        break;
                    } else if (statusCode != 2) {
                        itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem.setTextColor(getContext().getResources().getColor(2131100530));
                        TextView contentTvTodoListItem = itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem;
                        contentTvTodoListItem.setPaintFlags(contentTvTodoListItem.getPaintFlags() & (-17));
                        break;
                    } else {
                        itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem.setTextColor(getContext().getResources().getColor(2131100530));
                        TextView contentTvTodoListItem = itemChatMsgToolsTodoListItemBinding.contentTvTodoListItem;
                        // ORing in 16 sets the strike-through flag. Status 2 uses the same color
                        // as the default branch and differs from it only in this flag.
                        contentTvTodoListItem.setPaintFlags(contentTvTodoListItem.getPaintFlags() | 16);
                        break;
                    }
                }
            // Covers every viewType outside 0 to 17, matching the default of onCreateViewHolder,
            // so both switches still agree on the holder class.
            default:
                WebSearchViewHolder webSearchViewHolder = (WebSearchViewHolder) holder;
                ToolsArrayData webSearchData = (ToolsArrayData) item;
                if (webSearchData == null) {
                    break;
                } else {
                    ItemChatMsgToolsWebSearchBinding itemChatMsgToolsWebSearchBinding = webSearchViewHolder.binding;
                    // The favicon and the snippet are the only fields bound for a web search
                    // result.
                    itemChatMsgToolsWebSearchBinding.iconImgWebSearchItem.loadImage(webSearchData.getFavicon());
                    itemChatMsgToolsWebSearchBinding.desTvWebSearchItem.setText(webSearchData.getSnippet());
                    break;
                }
        }
    }

    /**
     * Chooses the holder by the adapter's viewType; the itemViewType argument is not read, so a
     * single adapter never mixes holder classes. Each case here has to keep the same number as its
     * cast in onBindViewHolder, or binding throws ClassCastException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int itemViewType) {
        switch (this.viewType) {
            case 0:
                return new ConnectorAccount(parent);
            case 1:
                // Inflated here with attachToParent false because RecyclerView adds the row view
                // to the parent itself; the parent is only used for layout params.
                ItemPointsWalletDetailBinding itemPointsWalletDetailBinding = ItemPointsWalletDetailBinding.inflate(LayoutInflater.from(context), parent, false);
                // Throws at once if inflate returned null, instead of failing later in the holder.
                Intrinsics.checkNotNullExpressionValue(itemPointsWalletDetailBinding, "inflate(...)");
                return new PointsWalletDetailViewHolder(itemPointsWalletDetailBinding);
            case 2:
                return new FollowListViewHolder(parent);
            case 3:
                return new ViewPagerImageViewHolder(parent);
            case 4:
                return new AgentViewHolder(parent);
            case 5:
                return new ImageEditingViewHolder(parent);
            case 6:
                return new ImageStyleViewHolder(parent);
            case 7:
                return new ImageTemplateViewHolder(parent);
            case 8:
                return new PodcastTabViewHolder(parent);
            case 9:
                return new VideoEffectViewHolder(parent);
            case 10:
                return new WeatherViewHolder(parent);
            case 11:
                return new EventViewHolder(parent);
            case 12:
                return new DailyWeatherViewHolder(parent);
            case 13:
                // Same inflate pattern as case 1: the binding is built here and handed to the
                // holder, while the other holders receive the parent.
                ItemChatMsgAttachmentMineFileBinding itemChatMsgAttachmentMineFileBinding = ItemChatMsgAttachmentMineFileBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(itemChatMsgAttachmentMineFileBinding, "inflate(...)");
                return new MineFileAttachmentViewHolder(itemChatMsgAttachmentMineFileBinding);
            case 14:
                return new MineImageAttachmentViewHolder(parent);
            case 15:
                return new ImageSearchViewHolder(parent);
            case 16:
                return new ReportTypeViewHolder(parent);
            case 17:
                return new TodoListItemViewHolder(parent);
            default:
                // Any viewType not listed, whether negative or above 17, builds a web search
                // holder.
                return new WebSearchViewHolder(parent);
        }
    }
}

/*
 * Routes links, agent cards and content cards to activities or bottom sheets, and adds helpers for
 * parsing and formatting dates, choosing storage directories, mapping file extensions to MIME
 * types and showing XPopup preview popups. openLink is the central router: it sends http(s) links
 * to the in-app web view, sends other non-app schemes to an external ACTION_VIEW intent, and
 * dispatches the app's own scheme by host and path. tryOpenLink wraps openLink so that any
 * Throwable becomes false. handleAction and openFirstAction build on tryOpenLink and show an
 * unsupported-operation toast when a non-blank link cannot be opened. openAgent and
 * openContentFeed first try the item's action this way and then fall back to a fixed page. The
 * date helpers share parseLocalDateTime, parseLocalDate and currentLocale, which reads
 * AppSettings.languageCode, and each popup helper builds its own PopupInfo before calling show().
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AgentData;
import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.EmailDetailData;
import com.bridevan.zentarex.common.bean.MusicEffectData;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.ui.agent.AllAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageRecognitionActivity;
import com.bridevan.zentarex.ui.agent.PdfAgentActivity;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;
import com.bridevan.zentarex.ui.agent.YouTuBeActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.chat.ChatHistoryActivity;
import com.bridevan.zentarex.ui.email.EmailDetailActivity;
import com.bridevan.zentarex.ui.email.EmailInBoxActivity;
import com.bridevan.zentarex.ui.email.MailAgentChatBottomSheetFragment;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import com.bridevan.zentarex.ui.home.ConnectorsActivity;
import com.bridevan.zentarex.ui.home.HomeInputActivity;
import com.bridevan.zentarex.ui.ime.IMEGuideActivity;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.ui.trending.ShareActivity;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import com.bridevan.zentarex.web.YSWebviewActivity;
import com.shawnlin.numberpicker.NumberPicker;

import config.BuildFlags;
import app.core.DeeplinkParser;
import app.core.WebUrls;
import navigation.ActivityNavigator;
import app.media.session.ToastUtil;
import app.util.Logger2;
import app.chat.ImageTemplatesLauncher;
import app.ui.popup.ImageRatioPopup;
import app.ui.popup.ImageStylePreviewPopup;
import app.ui.popup.LikesSavesPopup;
import app.ui.popup.MusicEffectPreviewPopup;
import app.ui.popup.MusicPreviewPopup;
import app.ui.popup.VideoEffectPreviewPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import config.AppSettings;
import zentarex.util.SideSheetHelper;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * 应用导航：创建和呈现页面，并附带日期、文件等工具方法。
 */
public final class AppNavigator {

    // ── Deep Link ──────────────────────────────────

    /**
     * 尝试打开 deep link，失败返回 false（不 crash）。
     */
    public static boolean tryOpenLink(Context context, String link) {
        // Any Throwable from openLink, such as an ActivityNotFoundException from startActivity, is
        // caught and reported as false, so a caller looping over candidates (openFirstAction)
        // moves to the next one instead of crashing.
        try {
            return openLink(context, link);
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    /**
     * 解析并打开应用内链接。
     *
     * @return true 表示已处理
     */
    public static boolean openLink(Context context, String link) {
        // Null and whitespace-only links stop here before any parsing, so handleAction with a
        // blank action returns false without showing its toast.
        if (link == null || StringsKt.isBlank(link)) return false;

        if (!StringsKt.startsWith(link, "zentarex://", false)) {
            if (StringsKt.startsWith(link, "http", true)) {
                // The page address travels in the "url" extra. FLAG_ACTIVITY_NEW_TASK is required
                // because context may be an application or service context, and Android rejects
                // startActivity from a non-Activity context without it.
                Intent intent = new Intent(context, YSWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", link);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
            // 其他 scheme 交给系统浏览器等外部应用
            try {
                // Every other scheme, such as mailto: or tel:, becomes an ACTION_VIEW intent.
                // CATEGORY_BROWSABLE limits the match to activities that declare they may be
                // opened from links, and a failed match is caught below as false.
                Uri browserUri = Uri.parse(link);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(browserIntent);
                return true;
            } catch (Throwable t) {
                // 没有可处理的应用、无权限等情况都视为未打开
                return false;
            }
        }

        // From here the link uses the app scheme. The host picks the target, and a URI without a
        // host becomes "", which reaches the default branch and returns false.
        Uri uri = Uri.parse(link);
        String host = uri.getHost() != null ? uri.getHost() : "";
        // Only the default branch sets handled to false. Branches that end with return true skip
        // it, which has the same result as break.
        boolean handled = true;

        switch (host) {
            // Plain host-to-activity cases pass no extras and only start the named page.
            case "input":
                ActivityNavigator.start(context, HomeInputActivity.class);
                break;
            case "chat": {
                // Each query parameter is turned from null into "", so the isEmpty checks further
                // down treat a missing parameter and an empty one the same way.
                String chatId = uri.getQueryParameter("id");
                if (chatId == null)
                    chatId = "";
                String chatAgentKey = uri.getQueryParameter("agent_key");
                if (chatAgentKey == null)
                    chatAgentKey = "";
                String chatMsg = uri.getQueryParameter("msg");
                if (chatMsg == null)
                    chatMsg = "";
                String chatTemplateKey = uri.getQueryParameter("template_key");
                if (chatTemplateKey == null)
                    chatTemplateKey = "";
                String tripId = uri.getQueryParameter("trip_id");
                if (tripId == null)
                    tripId = "";

                String chatName = uri.getQueryParameter("name");
                if (chatName == null)
                    chatName = "";
                String prompt = uri.getQueryParameter("prompt");
                if (prompt == null)
                    prompt = "";
                String coverImage = uri.getQueryParameter("coverImage");
                if (coverImage == null)
                    coverImage = "";
                String audioUrl = uri.getQueryParameter("audioUrl");
                if (audioUrl == null)
                    audioUrl = "";

                // attachment_ids 为逗号分隔的文件地址，去空白后丢弃空项
                String attachmentIds = uri.getQueryParameter("attachment_ids");
                List<String> attachmentUrls = null;
                if (attachmentIds != null) {
                    // The split limit is 0, meaning no limit, so every comma makes a new segment,
                    // including the empty ones between adjacent commas.
                    List<String> segments = StringsKt.split(attachmentIds, new char[] { ',' }, false, 0);
                    ArrayList<String> segmentList = new ArrayList<String>();
                    for (String item : segments)
                        segmentList.add(StringsKt.trim((CharSequence) item).toString());
                    // Worked example: "a.png, ,b.pdf" splits into "a.png", " ", "b.pdf", trims to
                    // "a.png", "", "b.pdf", and keeps ["a.png", "b.pdf"]. A missing attachment_ids
                    // parameter leaves attachmentUrls null, which the next step replaces with an
                    // empty list.
                    ArrayList<String> filtered = new ArrayList<String>();
                    for (String item : segmentList)
                        if (!item.isEmpty())
                            filtered.add(item);
                    attachmentUrls = filtered;
                }
                if (attachmentUrls == null)
                    attachmentUrls = new ArrayList<String>();
                ArrayList<UploadFileResultData> parsedAttachments = new ArrayList<UploadFileResultData>();
                // Each URL becomes one UploadFileResultData, with the URL as both the first and
                // the third constructor argument and fixed values for the rest, so no file
                // metadata is taken from the link.
                for (String fileUrl : attachmentUrls) {
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                    parsedAttachments.add(new UploadFileResultData(
                            fileUrl,
                            null,
                            fileUrl,
                            null,
                            0L,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            0,
                            1,
                            16378,
                            null));
*/
                    parsedAttachments.add(new UploadFileResultData(
                            fileUrl,
                            "",
                            fileUrl,
                            "",
                            0L,
                            true,
                            "",
                            "",
                            "",
                            "",
                            "",
                            0,
                            "",
                            0,
                            1));
                }

                // Extras are added only for non-empty values, so ChatActivity sees absent keys
                // rather than empty strings. Note that the "msg" parameter is stored under
                // "ask_content".
                Intent chatIntent = new Intent(context, ChatActivity.class);
                Bundle chatBundle = new Bundle();
                if (!chatId.isEmpty())
                    chatBundle.putString("chat_id", chatId);
                if (!chatAgentKey.isEmpty())
                    chatBundle.putString("agent_key", chatAgentKey);
                if (!chatMsg.isEmpty())
                    chatBundle.putString("ask_content", chatMsg);
                if (!chatTemplateKey.isEmpty())
                    chatBundle.putString("template_key", chatTemplateKey);
                if (!chatName.isEmpty())
                    chatBundle.putString("name", chatName);
                if (!prompt.isEmpty())
                    chatBundle.putString("prompt", prompt);
                if (!coverImage.isEmpty())
                    chatBundle.putString("coverImage", coverImage);
                if (!audioUrl.isEmpty())
                    chatBundle.putString("audioUrl", audioUrl);
                // trip_id is forwarded only together with a non-empty msg. A link that carries
                // trip_id but no msg drops it silently.
                if (!chatMsg.isEmpty() && !tripId.isEmpty())
                    chatBundle.putString("trip_id", tripId);
                // The list is copied into a fresh ArrayList because putParcelableArrayList accepts
                // only an ArrayList. The extra is left out entirely when no attachment survived
                // filtering.
                if (!parsedAttachments.isEmpty())
                    chatBundle.putParcelableArrayList("chat_attachment",
                            new ArrayList<UploadFileResultData>(parsedAttachments));

                // The whole query map, including the keys already copied above, is serialized to
                // JSON. It is attached only when msg is non-empty and the map has entries, and a
                // null JSON result is stored as "".
                Map deepLinkParams = DeeplinkParser.parseQueryParams(uri);
                if (!chatMsg.isEmpty() && !deepLinkParams.isEmpty()) {
                    String json = JsonUtils.toJson(deepLinkParams);
                    chatBundle.putString("deeplink_extra_agent_params_json", json != null ? json : "");
                }

                chatIntent.putExtras(chatBundle);
                context.startActivity(chatIntent);
                // break leaves handled true, so every well-formed chat link counts as handled,
                // whatever parameters it carries.
                break;
            }
            case "all_agent":
                ActivityNavigator.start(context, AllAgentActivity.class);
                break;
            case "type_free":
                ActivityNavigator.start(context, IMEGuideActivity.class);
                break;
            case "upgrade":
                ActivityNavigator.start(context, RechargeActivity.class);
                break;
            case "history":
                ActivityNavigator.start(context, ChatHistoryActivity.class);
                break;
            case "connector":
                ActivityNavigator.start(context, ConnectorsActivity.class);
                break;
            case "calendar": {
                // The date parameter is passed on as the raw string without validation. A blank or
                // missing date adds no extra, so the calendar opens at its own default.
                String dateFormat = uri.getQueryParameter("date");
                Intent calendarIntent = new Intent(context, ScheduleCalendarActivity.class);
                Bundle calendarBundle = new Bundle();
                if (dateFormat != null && !StringsKt.isBlank(dateFormat)) {
                    calendarBundle.putString("extra_schedule_calendar_date", dateFormat);
                }
                calendarIntent.putExtras(calendarBundle);
                context.startActivity(calendarIntent);
                break;
            }
            case "mail": {
                // The path after the host selects the mail action. trim('/') turns "/create/" into
                // "create", matching ignores case, and an empty or unknown action falls through to
                // the inbox at the end of this case.
                String path = uri.getPath();
                String mailAction = "";
                if (path != null) {
                    String stripped = StringsKt.trim(path, '/');
                    mailAction = stripped != null ? stripped : "";
                }

                // Creating a mail needs a FragmentActivity to host the bottom sheet. From any
                // other context, such as an application context, the inbox opens instead.
                if (mailAction.equalsIgnoreCase("create")) {
                    FragmentActivity mailFragmentActivity = null;
                    if (context instanceof FragmentActivity) {
                        mailFragmentActivity = (FragmentActivity) context;
                    }
                    if (mailFragmentActivity != null) {
                        FragmentManager mailFm = mailFragmentActivity.getSupportFragmentManager();
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                        EmailDetailData emptyDetail = new EmailDetailData(
                                0, null, null, null, null,
                                null, null, null, 0L, null, null,
                                false, false, false, null, null, null, 131071, null);
*/
                        EmailDetailData emptyDetail = new EmailDetailData();

                        // The sheet gets a HomeRefreshTask built from the host activity and the
                        // code 3 as its dismissCallback. Reply uses 0, event create uses 2 and
                        // event edit uses 1.
                        HomeRefreshTask mailCallback = new HomeRefreshTask(mailFragmentActivity, 3);
                        ReplyEmailBottomSheetFragment mailSheet = new ReplyEmailBottomSheetFragment();
                        Bundle mailBundle = new Bundle();
                        mailBundle.putParcelable("email_detail_data", emptyDetail);
                        // compose_mode 1 together with the blank EmailDetailData in
                        // "email_detail_data" is what separates a new mail from a reply, which
                        // sends compose_mode 0 and an email_id.
                        mailBundle.putInt("compose_mode", 1);
                        mailSheet.setArguments(mailBundle);
                        mailSheet.dismissCallback = mailCallback;
                        mailSheet.show(mailFm, "ReplyEmailPopup");
                        return true;
                    }
                    ActivityNavigator.start(context, EmailInBoxActivity.class);
                    return true;
                }

                if (mailAction.equalsIgnoreCase("detail")) {
                    // toIntOrNull maps non-numeric or int-overflowing ids to 0, and any id that is
                    // not positive opens the inbox. Example: "id=42" opens EmailDetailActivity
                    // with email_id 42, while "id=abc" or "id=-3" opens EmailInBoxActivity.
                    String emailIdStr = uri.getQueryParameter("id");
                    int emailId = 0;
                    if (emailIdStr != null) {
                        Integer parsedEmailId = StringsKt.toIntOrNull(emailIdStr);
                        emailId = parsedEmailId != null ? parsedEmailId : 0;
                    }
                    if (emailId > 0) {
                        Intent emailDetailIntent = new Intent(context, EmailDetailActivity.class);
                        Bundle emailDetailBundle = new Bundle();
                        emailDetailBundle.putInt("email_id", emailId);
                        emailDetailIntent.putExtras(emailDetailBundle);
                        context.startActivity(emailDetailIntent);
                        return true;
                    }
                    ActivityNavigator.start(context, EmailInBoxActivity.class);
                    return true;
                }

                if (mailAction.equalsIgnoreCase("reply")) {
                    // The reply id follows the same parsing rules as detail, and an id that is not
                    // positive goes to the inbox before the host context is even checked.
                    String replyEmailIdStr = uri.getQueryParameter("id");
                    int replyEmailId = 0;
                    if (replyEmailIdStr != null) {
                        Integer parsedReplyEmailId = StringsKt.toIntOrNull(replyEmailIdStr);
                        replyEmailId = parsedReplyEmailId != null ? parsedReplyEmailId : 0;
                    }
                    if (replyEmailId <= 0) {
                        ActivityNavigator.start(context, EmailInBoxActivity.class);
                        return true;
                    }

                    // Without a FragmentActivity the reply sheet cannot be shown, so the link
                    // falls back to the detail page of the same email rather than to the inbox.
                    FragmentActivity replyFragmentActivity = null;
                    if (context instanceof FragmentActivity) {
                        replyFragmentActivity = (FragmentActivity) context;
                    }
                    if (replyFragmentActivity == null) {
                        Intent emailDetailIntent = new Intent(context, EmailDetailActivity.class);
                        Bundle emailDetailBundle = new Bundle();
                        emailDetailBundle.putInt("email_id", replyEmailId);
                        emailDetailIntent.putExtras(emailDetailBundle);
                        context.startActivity(emailDetailIntent);
                        return true;
                    }

                    FragmentManager replyFm = replyFragmentActivity.getSupportFragmentManager();
                    HomeRefreshTask replyCallback = new HomeRefreshTask(replyFragmentActivity, 0);
                    ReplyEmailBottomSheetFragment replySheet = new ReplyEmailBottomSheetFragment();
                    Bundle replyBundle = new Bundle();
                    replyBundle.putInt("email_id", replyEmailId);
                    replyBundle.putInt("compose_mode", 0);
                    replySheet.setArguments(replyBundle);
                    replySheet.dismissCallback = replyCallback;
                    // The sheet is shown with the tag "ReplyEmailPopup", the same tag the create
                    // path uses.
                    replySheet.show(replyFm, "ReplyEmailPopup");
                    return true;
                }

                // Covers an empty path and any unknown mail action, and still returns true, so
                // such links never produce the unsupported toast.
                ActivityNavigator.start(context, EmailInBoxActivity.class);
                return true;
            }
            case "mailbox":
                ActivityNavigator.start(context, EmailInBoxActivity.class);
                break;
            case "weather":
                ActivityNavigator.start(context, WeatherAgentActivity.class);
                break;
            case "event": {
                // Event actions are read from the path exactly as in the mail case: slashes are
                // trimmed, case is ignored, and unknown actions open the calendar.
                String path = uri.getPath();
                String eventAction = "";
                if (path != null) {
                    String stripped = StringsKt.trim(path, '/');
                    eventAction = stripped != null ? stripped : "";
                }

                if (eventAction.equalsIgnoreCase("create")) {
                    FragmentActivity fragmentActivity = null;
                    if (context instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) context;
                    }
                    if (fragmentActivity != null) {
                        // All times are computed in the device's default zone, so the epoch
                        // seconds sent to the editor match the wall-clock hours the user sees.
                        ZoneId zoneId = ZoneId.systemDefault();
                        ZonedDateTime now = ZonedDateTime.now(zoneId);
                        // Example: at 14:37 the next whole hour is 15:00 and the event runs
                        // 15:00–16:00. At 23:20 it is 00:00 tomorrow, so the start moves to 09:00
                        // tomorrow.
                        ZonedDateTime nextHour = now.withMinute(0).withSecond(0).withNano(0).plusHours(1L);
                        // 下一个整点若已跨天，则改为当天 9:00
                        ZonedDateTime startDateTime = nextHour.toLocalDate()
                                .atTime(now.toLocalDate().equals(nextHour.toLocalDate())
                                        ? nextHour.toLocalTime()
                                        : LocalTime.of(9, 0))
                                .atZone(zoneId);
                        // The end is always one hour after the start, including when the start was
                        // moved to 09:00 on the next day.
                        ZonedDateTime endDateTime = startDateTime.plusHours(1L);
                        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
                        // The create sheet receives a CalendarDetailData that has id 0 and empty
                        // text fields, and carries only the computed start and end as epoch
                        // seconds.
                        CalendarDetailData calendarDetailData = new CalendarDetailData(
                                0L, "", "", null,
                                startDateTime.toInstant().getEpochSecond(),
                                endDateTime.toInstant().getEpochSecond(),
                                false, null, null, CollectionsKt.emptyList(), null, null);

                        HomeRefreshTask calendarCallback = new HomeRefreshTask(fragmentActivity, 2);
                        ScheduleEditorBottomSheetFragment calendarSheet = new ScheduleEditorBottomSheetFragment();
                        Bundle calendarBundle = new Bundle();
                        calendarBundle.putParcelable("arg_calendar_detail", calendarDetailData);
                        // arg_create_type 0 together with a prefilled detail means create. The
                        // edit path below sends type 1 with only arg_event_id, and the editor
                        // receives no detail object.
                        calendarBundle.putInt("arg_create_type", 0);
                        calendarSheet.setArguments(calendarBundle);
                        calendarSheet.dismissCallback = calendarCallback;
                        calendarSheet.show(fm, "ScheduleEditorPopup");
                        return true;
                    }

                    ActivityNavigator.start(context, ScheduleCalendarActivity.class);
                    return true;
                }

                if (eventAction.equalsIgnoreCase("detail")) {
                    String eventIdStr = uri.getQueryParameter("id");
                    // toLongOrNull maps non-numeric or overflowing ids to 0, and an id that is not
                    // positive opens the calendar. Example: "id=17" opens ScheduleDetailActivity
                    // with extra_schedule_event_id 17.
                    long eventId = 0L;
                    if (eventIdStr != null) {
                        Long parsedEventId = StringsKt.toLongOrNull(eventIdStr);
                        eventId = parsedEventId != null ? parsedEventId.longValue() : 0L;
                    }
                    if (eventId > 0L) {
                        Intent detailIntent = new Intent(context, ScheduleDetailActivity.class);
                        Bundle detailBundle = new Bundle();
                        detailBundle.putLong("extra_schedule_event_id", eventId);
                        detailIntent.putExtras(detailBundle);
                        context.startActivity(detailIntent);
                        return true;
                    }

                    ActivityNavigator.start(context, ScheduleCalendarActivity.class);
                    return true;
                }

                if (eventAction.equalsIgnoreCase("edit")) {
                    String eventIdStr = uri.getQueryParameter("id");
                    long eventId = 0L;
                    if (eventIdStr != null) {
                        Long parsedEventId = StringsKt.toLongOrNull(eventIdStr);
                        eventId = parsedEventId != null ? parsedEventId.longValue() : 0L;
                    }
                    // An edit link needs a positive id before any sheet is considered. Without one
                    // it opens the calendar, not the detail page.
                    if (eventId <= 0L) {
                        ActivityNavigator.start(context, ScheduleCalendarActivity.class);
                        return true;
                    }

                    FragmentActivity fragmentActivity = null;
                    if (context instanceof FragmentActivity) {
                        fragmentActivity = (FragmentActivity) context;
                    }
                    if (fragmentActivity != null) {
                        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
                        HomeRefreshTask editCallback = new HomeRefreshTask(fragmentActivity, 1);
                        ScheduleEditorBottomSheetFragment editSheet = new ScheduleEditorBottomSheetFragment();
                        Bundle editBundle = new Bundle();
                        editBundle.putLong("arg_event_id", eventId);
                        editBundle.putInt("arg_create_type", 1);
                        editSheet.setArguments(editBundle);
                        editSheet.dismissCallback = editCallback;
                        editSheet.show(fm, "ScheduleEditorPopup");
                    } else {
                        Intent detailIntent = new Intent(context, ScheduleDetailActivity.class);
                        Bundle detailBundle = new Bundle();
                        detailBundle.putLong("extra_schedule_event_id", eventId);
                        detailIntent.putExtras(detailBundle);
                        context.startActivity(detailIntent);
                    }
                    return true;
                }

                // Covers an empty path and any unknown event action, and returns true like the
                // mail fallback does.
                ActivityNavigator.start(context, ScheduleCalendarActivity.class);
                return true;
            }
            default:
                // Only unknown hosts reach this branch. The resulting false lets tryOpenLink
                // report failure and lets handleAction show its unsupported toast.
                handled = false;
                break;
        }
        return handled;
    }

    // ── Agent 跳转 ──────────────────────────────────

    /**
     * 根据 key 分发到对应页面，未登录时先跳登录页。
     */
    public static void openAgent(Context context, AgentData agentData) {
        // When WebUrls.loaded is false, the method opens LoginActivity and returns before looking
        // at either the action or the key.
        if (!WebUrls.loaded) {
            ActivityNavigator.start(context, LoginActivity.class);
            return;
        }

        // action 优先
        if (handleAction(context, agentData.getAction()))
            return;

        // This switch is reached only when the action could not be opened. If that action was
        // non-blank, handleAction has already shown the unsupported toast, and dispatch by key
        // still continues.
        switch (agentData.getKey()) {
            // "all_agent" builds the same ChatActivity intent with agent_key as the default path
            // after the switch, so the two give the same result.
            case "all_agent":
                // new Intent 方式，携带 agent_key
                Intent allAgentIntent = new Intent(context, ChatActivity.class);
                Bundle allAgentBundle = new Bundle();
                allAgentBundle.putString("agent_key", agentData.getKey());
                allAgentIntent.putExtras(allAgentBundle);
                context.startActivity(allAgentIntent);
                return;
            case "weather_agent":
                ActivityNavigator.start(context, WeatherAgentActivity.class);
                return;
            case "image_recognition_agent":
                ActivityNavigator.start(context, ImageRecognitionActivity.class);
                return;
            case "chat_pdf_agent":
                ActivityNavigator.start(context, PdfAgentActivity.class);
                return;
            // Only these five keys have their own branch. Every other key, whether a known agent
            // or not, opens ChatActivity with that key.
            case "youtube_summary_agent":
                ActivityNavigator.start(context, YouTuBeActivity.class);
                return;
            default:
                break;
        }

        // 默认走 ChatActivity，携带 agent_key
        Intent intent = new Intent(context, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("agent_key", agentData.getKey());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // ── 通用 action 处理 ────────────────────────────

    /**
     * action 字段是跳转链接，先尝试打开，打不开且非空时提示不支持。
     */
    public static boolean handleAction(Context context, String action) {
        // A link that opens counts as handled. A failure is silent for null or blank actions and
        // shows a toast only for non-blank ones.
        if (tryOpenLink(context, action)) {
            return true;
        }
        if (action != null && !StringsKt.isBlank(action)) {
            String message = context.getString(R.string.unsupported_operation);
            ToastUtil.show(context, message);
        }
        return false;
    }

    /**
     * 依次尝试 action（先）、redirectActions，找第一个可以打开的就返回 true。
     */
    public static boolean openFirstAction(Context context, String action, List<String> redirectActions) {
        // 合并候选链接
        List<String> actionList = CollectionsKt.createListBuilder();
        // The primary action goes first in the candidate list after trimming. A null or
        // whitespace-only action adds nothing.
        if (action != null) {
            String actionTrimmed = StringsKt.trim((CharSequence) action).toString();
            if (actionTrimmed != null) {
                String actionValue = actionTrimmed.length() > 0 ? actionTrimmed : null;
                if (actionValue != null)
                    actionList.add(actionValue);
            }
        }
        if (redirectActions != null) {
            for (String redirectAction : redirectActions) {
                String redirectTrimmed = StringsKt.trim((CharSequence) redirectAction).toString();
                String redirectValue = redirectTrimmed.length() > 0 ? redirectTrimmed : null;
                if (redirectValue != null)
                    actionList.add(redirectValue);
            }
        }

        // 找到第一个可以打开的就停
        actionList = CollectionsKt.build(actionList);
        // Candidates are tried in order and the loop stops at the first success. Because
        // tryOpenLink catches every Throwable, a candidate that throws counts as a failure and the
        // loop goes on.
        Iterator<String> it = actionList.listIterator(0);
        while (it.hasNext()) {
            String actionCand = it.next();
            if (tryOpenLink(context, actionCand)) {
                return true;
            }
        }

        // One toast covers all failed candidates, and no toast is shown when there were no
        // candidates at all.
        if (!actionList.isEmpty()) {
            String message = context.getString(R.string.unsupported_operation);
            ToastUtil.show(context, message);
        }
        return false;
    }

    // ── 其他跳转 ────────────────────────────────

    /**
     * 根据内容卡片类型跳不同的详情页。
     */
    public static void openContentFeed(Context context, ContentFeedData data, int module) {
        // action 有文案优先处理
        if (handleAction(context, data.getAction())) {
            return;
        }

        // 按 cardType 分发：0=文章 1=视频 2=音频，其余按文章处理
        Intent intent;
        // Card types 0, 1 and 2 choose the article, video and audio pages. Any other value opens
        // the article page, and it is only reached after the card's action failed to open.
        switch (data.getCardType()) {
            case 0:
                intent = new Intent(context, ArticleDetailActivity.class);
                break;
            case 1:
                intent = new Intent(context, VideoDetailActivity.class);
                break;
            case 2:
                intent = new Intent(context, AudioDetailActivity.class);
                break;
            default:
                intent = new Intent(context, ArticleDetailActivity.class);
                break;
        }
        Bundle bundle = new Bundle();
        // The whole card object is passed as the "intent_data" Parcelable together with the
        // caller's module number, so the detail page does not reload it by id.
        bundle.putParcelable("intent_data", data);
        bundle.putInt("intent_module", module);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // ── 时间格式化 ────────────────────────────

    /**
     * 格式化日期时间为友好格式（如 "3月5日 14:30"）。
     * 解析失败返回原字符串。
     */
    public static String formatDateTime(String isoDate) {
        // The two failure results differ: blank input returns "", while text that cannot be parsed
        // returns the original string unchanged.
        if (isoDate == null || StringsKt.isBlank(isoDate)) {
            return "";
        }

        LocalDateTime date = parseLocalDateTime(isoDate);
        if (date == null) {
            return isoDate;
        }

        // 根据语言环境选择日期格式
        Locale locale = currentLocale();
        String language = locale.getLanguage();

        String pattern;
        Locale formatLocale;
        // Only languages starting with "zh" keep the user's locale and the "M月d日" pattern. Every
        // other language is formatted with Locale.ENGLISH and a short month name, so a time of
        // 14:30 is shown as the month abbreviation, the day and "14:30".
        if (StringsKt.startsWith(language, "zh", false)) {
            pattern = "M月d日 HH:mm";
            formatLocale = locale;
        } else {
            pattern = "MMM d HH:mm";
            formatLocale = Locale.ENGLISH;
        }
        try {
            return date.format(DateTimeFormatter.ofPattern(pattern, formatLocale));
        } catch (Throwable th) {
            return isoDate;
        }
    }

    /**
     * 格式化为 12 小时制时间（如 "2:30 PM"）。
     */
    public static String formatTime12h(String isoDate) {
        // Locale.US is fixed so the AM/PM marker is always English whatever the app language.
        // Example: a parsed time of 14:05 becomes "2:05 PM".
        Locale timeLocale = Locale.US;

        // Null, blank or unparseable input returns null here, not "", so callers must handle a
        // null result.
        LocalDateTime date = parseLocalDateTime(isoDate);
        if (date != null) {
            try {
                return date.format(DateTimeFormatter.ofPattern("h:mm a", timeLocale));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 格式化为 "March" 或 "March 2025" 格式
     * 如果是当前年份，只显示月份；否则显示月份 + 年份
     *
     * @param dateString 日期字符串，null 或空字符串返回空字符串
     * @return 格式化后的月份年份字符串，如 "March" 或 "March 2025"
     */
    public static String formatMonthYear(String dateString) {
        if (dateString == null || StringsKt.isBlank(dateString)) {
            return "";
        }

        LocalDate date = parseLocalDate(dateString);
        if (date == null) {
            return "";
        }

        try {
            Locale locale = currentLocale();
            // The comparison uses the current year from the device clock. A date in that year
            // shows only the localized full month name, and any other year appends " " plus the
            // four-digit year.
            int currentYear = LocalDate.now().getYear();
            String monthName = date.getMonth().getDisplayName(TextStyle.FULL, locale);
            if (date.getYear() != currentYear) {
                monthName = monthName + " " + date.getYear();
            }
            return monthName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 解析 ISO 8601 日期时间字符串为 LocalDateTime（本地时区）。
     * 支持带时区偏移（如 +08:00、Z）和不带偏移两种格式。
     */
    public static LocalDateTime parseLocalDateTime(String isoDate) {
        if (isoDate == null || StringsKt.isBlank(isoDate))
            return null;
        try {
            // Input with an offset or "Z" is moved to the same instant in the device zone.
            // Example: 14:30 at +08:00 on a device at UTC+01:00 becomes 07:30 local.
            return OffsetDateTime.parse(isoDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .atZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime();
        } catch (Exception e1) {
            try {
                // Input without an offset is taken as local wall time and left unchanged. A
                // date-only string fails both parsers and returns null.
                return LocalDateTime.parse(isoDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            } catch (Exception e2) {
                return null;
            }
        }
    }

    /**
     * 解析 ISO 8601 日期字符串为 LocalDate（本地时区）。
     * 支持带时区偏移、不带偏移的日期时间，以及仅含日期（yyyy-MM-dd）等格式。
     */
    public static LocalDate parseLocalDate(String isoDate) {
        if (isoDate == null || StringsKt.isBlank(isoDate)) {
            return null;
        }
        try {
            // The offset is applied before the day is taken, so the day can change. Example: 23:30
            // at -05:00 read on a UTC device falls on the following day.
            return OffsetDateTime.parse(isoDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    .atZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDate();
        } catch (Exception e1) {
            try {
                return LocalDateTime.parse(isoDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toLocalDate();
            } catch (Exception e2) {
                try {
                    // 只取前 10 字符，即 yyyy-MM-dd 部分
                    String datePart = StringsKt.take(isoDate, 10);
                    return LocalDate.parse(datePart, DateTimeFormatter.ISO_LOCAL_DATE);
                } catch (Throwable th2) {
                    return null;
                }
            }
        }
    }

    // ── 文件目录工具 ────────────────────────────

    /**
     * 获取外部存储目录，不存在则创建。
     *
     * @param context 上下文，用于获取应用专属目录
     * @param type    目录类型，如 Environment.DIRECTORY_PICTURES，为 null 则返回应用根目录
     * @return 存储目录的 File 对象
     */
    public static File getStorageDir(Context context, String type) {

        try {
            // getExternalFilesDir returns null when shared storage is unavailable, and the
            // internal files directory is used in that case. A null type gives the root of the
            // app's external files area.
            File dir = context.getExternalFilesDir(type);
            if (dir == null) {
                dir = context.getFilesDir();
            }

            if (!dir.exists()) {
                // The result of mkdirs is only logged, and only when BuildFlags.logEnabled is set.
                // The directory is returned even if creation failed.
                boolean isCreated = dir.mkdirs();
                String msg = "创建目录: " + dir.getAbsolutePath() + ", 成功: " + isCreated;
                if (BuildFlags.logEnabled) {
                    Logger2.tag("FileUtils").debug(msg);
                }
            }

            return dir;
        } catch (Exception e) {
            if (BuildFlags.logEnabled) {
                Logger2.tag("FileUtils").error(e,
                        "获取外部存储目录失败，使用内部存储目录");
            }
            // 降级到内部存储
            File dir = context.getFilesDir();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
    }

    /**
     * 获取下载目录。
     *
     * @param context 上下文
     * @return 下载目录的 File 对象
     */
    public static File getDownloadDir(Context context) {
        return getStorageDir(context, Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * The directory where files picked or captured for upload are saved.
     */
    public static File getUploadDir(Context context) {
        // "uploads" is a custom subdirectory name under the app's external files directory. It is
        // not one of the Environment directory constants.
        return getStorageDir(context, "uploads");
    }

    // ── 日期标签工具 ─────────────────────────────

    /**
     * 根据语言返回"今天"的本地化标签。
     *
     * @return 如 "Today" "今天"
     */
    public static String todayLocalized(Locale locale) {
        // Matching uses only the language code, so every region of a language gets the same label,
        // and any unlisted language gets "Today".
        String lang = locale.getLanguage();
        if (lang == null) {
            return "Today";
        }
        switch (lang) {
            case "zh":
                return "今天";
            case "ja":
                return "今日";
            case "ko":
                return "오늘";
            case "ar":
                return "اليوم";
            case "fr":
                return "Aujourd'hui";
            case "de":
                return "Heute";
            case "es":
                return "Hoy";
            case "pt":
                return "Hoje";
            case "ru":
                return "Сегодня";
            // Hindi and Marathi share the same Devanagari word, so the two codes fall through to a
            // single return.
            case "hi":
            case "mr":
                return "आज";
            case "te":
                return "ఈ రోజు";
            case "ta":
                return "இன்று";
            case "bn":
                return "আজ";
            case "tr":
                return "Bugün";
            case "it":
                return "Oggi";
            // Both "id" and "in" are accepted because Java may report Indonesian under either
            // code.
            case "id":
            case "in":
                return "Hari ini";
            case "sw":
                return "Leo";
            case "fa":
                return "امروز";
            default:
                return "Today";
        }
    }

    /**
     * 获取当前语言的 Locale，语言设置形如 "zh" 或 "zh_CN"，未设置或解析失败时用系统默认。
     */
    public static Locale currentLocale() {
        // Example: "zh_CN" gives Locale("zh", "CN") and "zh" gives Locale("zh"). A null or empty
        // setting, or an exception while building the Locale, gives the system default.
        String lang = AppSettings.languageCode;
        if (lang != null && lang.length() != 0) {
            try {
                if (StringsKt.contains(lang, "_", false)) {
                    // Splitting on "_" with limit 0 keeps every part. Only the first two parts are
                    // used, so a variant after a second underscore is ignored.
                    List<String> parts = StringsKt.split(lang, new String[] { "_" }, false, 0);
                    if (parts.size() >= 2) {
                        return new Locale(parts.get(0), parts.get(1));
                    } else {
                        return new Locale(parts.get(0));
                    }
                }
                return new Locale(lang);
            } catch (Exception e) {
                return Locale.getDefault();
            }
        }
        Locale locale = Locale.getDefault();
        return locale;
    }

    /**
     * 根据文件扩展名返回 MIME 类型，未知类型返回 application/octet-stream。
     */
    public static String mimeTypeOf(File file) {
        // The extension is the text after the last dot and is lowercased with Locale.ROOT, so
        // "PHOTO.JPG" maps to image/jpeg. A name without a dot yields "", which falls to
        // application/octet-stream.
        String extension = FilesKt.getExtension(file);
        String lowerExtension = extension.toLowerCase(Locale.ROOT);
        switch (lowerExtension) {
            case "mp3":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "mp4":
                return "video/mp4";
            case "bmp":
                return "image/bmp";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "txt":
                return "text/plain";
            case "pdf":
                return "application/pdf";
            // Several extensions share one type here: docx, pptx and xlsx map to the same types as
            // doc, ppt and xls, and rar maps to application/zip.
            case "doc":
            case "docx":
                return "application/msword";
            case "ppt":
            case "pptx":
                return "application/vnd.ms-powerpoint";
            case "xls":
            case "xlsx":
                return "application/vnd.ms-excel";
            case "zip":
            case "rar":
                return "application/zip";
            default:
                return "application/octet-stream";
        }
    }

    public static void postToLayout(Context context, String uri, ConstraintLayout constraintLayout, int flags) {
        // Bit 32 of flags clears z2, which TaskRunnable receives as its last argument. With bit 32
        // unset, z2 is true.
        boolean z2 = (flags & 32) == 0;
        // A blank or null uri returns before anything is posted, so the layout is never touched in
        // that case.
        if (uri == null || StringsKt.isBlank(uri)) {
            return;
        }
        // 投递到视图消息队列，待布局完成后执行
        constraintLayout.post(new TaskRunnable(0, constraintLayout, context, uri, z2));
    }

    public static void startShareActivity(Context context, String link, String subject, String id, String recommId,
            int module, int flags) {
        // Bit 32 sets the share type to 0, otherwise it is 1. Bit 64 replaces module with 0.
        // Example: flags 96 gives type 0 and module 0, and flags 0 gives type 1 and the caller's
        // module.
        int shareType = (flags & 32) != 0 ? 0 : 1;
        int shareModule = (flags & 64) != 0 ? 0 : module;
        Intent intent = new Intent(context, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_link", link);
        bundle.putString("extra_subject", subject);
        bundle.putString("extra_id", id);
        bundle.putString("extra_recomm_id", recommId);
        bundle.putInt("extra_share_type", shareType);
        bundle.putInt("extra_module", shareModule);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void showMailAgentChat(FragmentManager fm, String agentKey, String askContent, String chatTitle,
            int flags) {
        // Bit 4 blanks askContent and bit 8 blanks the title, and each is tested on its own. The
        // attachment list extra is always stored as null.
        if ((flags & 4) != 0) {
            askContent = "";
        }
        String title = (flags & 8) != 0 ? "" : chatTitle;
        MailAgentChatBottomSheetFragment mailAgentChatBottomSheetFragment = new MailAgentChatBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("agent_key", agentKey);
        bundle.putString("ask_content", askContent);
        bundle.putString("chat_title", title);
        bundle.putParcelableArrayList("chat_attachment", null);
        mailAgentChatBottomSheetFragment.setArguments(bundle);
        mailAgentChatBottomSheetFragment.show(fm, "ChatPopup");
    }

    /**
     * 按所选年月刷新日选择器的取值范围，并尽量保留原来选中的日。
     */
    public static final void updateDayPicker(List<Integer> years, NumberPicker yearPicker, List<Integer> months,
            NumberPicker monthPicker, NumberPicker dayPicker) {
        // The picker values are indices into the years and months lists, not the year and month
        // themselves. Example: indices that select a leap-year February give lengthOfMonth 29.
        int daysInMonth = YearMonth.of((years.get(yearPicker.getValue())).intValue(),
                (months.get(monthPicker.getValue())).intValue()).lengthOfMonth();
        // The progression is inclusive, so the days run from 1 to daysInMonth and dayPicker index
        // i stands for day i + 1.
        List<Integer> days = CollectionsKt.toList(new IntProgression(1, daysInMonth, 1));
        int value = dayPicker.getValue();
        // Displayed values are cleared before the range changes, so the old label array is never
        // checked against the new range, for example when the month shrinks from 31 to 30 labels.
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(CollectionsKt.getLastIndex(days));
        ArrayList<String> labels = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(days, 10));
        Iterator<Integer> it = days.iterator();
        while (it.hasNext()) {
            labels.add(String.valueOf(it.next().intValue()));
        }
        dayPicker.setDisplayedValues(labels.toArray(new String[0]));
        dayPicker.setWrapSelectorWheel(false);
        // The old index is kept when it still fits, and otherwise it moves to the last day.
        // Example: day 31 (index 30) becomes day 30 (index 29) after switching to a 30-day month.
        dayPicker.setValue(value < 0 || value > CollectionsKt.getLastIndex(days)
                ? CollectionsKt.getLastIndex(days) : value);
    }

    public static void showPromptPopup(Context context, String name, String prompt, String url, Function1 onUse,
            Function0 onClose, Function0 onDelete, int flags) {
        Function0 closeAction;
        // Bit 32 of flags drops onClose, the view-more action. The view-more button is shown only when bit 64 is set.
        if ((flags & 32) != 0) {
            closeAction = null;
        } else {
            closeAction = onClose;
        }
        // Bit 64 is the only thing that turns showViewMore on. Since bit 32 removes onViewMore,
        // flags with both bits set show the button without an action.
        boolean showUseButton = (flags & 64) != 0;

        // The popup is dismissed by back press or an outside touch and has a shadow and drag
        // enabled. It uses animation code 1 and animationDuration -1, and the other helpers here
        // repeat this setup.
        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.popupCallback = null;
        popupOptions.isViewMode = bool2;
        popupOptions.popupPosition = null;
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool;
        popupOptions.enableDrag = bool;
        popupOptions.popupAnimation = 1;

        // The parameters are renamed on the popup: name becomes title, prompt becomes styleCode,
        // url becomes imageUrl, onUse becomes onRecreate and onDelete becomes dismissListener.
        ImageStylePreviewPopup imageStylePreviewPopup = new ImageStylePreviewPopup(context);
        imageStylePreviewPopup.title = name;
        imageStylePreviewPopup.styleCode = prompt;
        imageStylePreviewPopup.imageUrl = url;
        imageStylePreviewPopup.onRecreate = onUse;
        imageStylePreviewPopup.onViewMore = closeAction;
        imageStylePreviewPopup.showViewMore = showUseButton;
        imageStylePreviewPopup.dismissListener = onDelete;
        imageStylePreviewPopup.popupInfo = popupOptions;
        imageStylePreviewPopup.show();
    }

    public static void showNumberPopup(Context context, int coins, int likes) {
        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.popupCallback = null;
        popupOptions.isViewMode = bool2;
        popupOptions.popupPosition = null;
        // Unlike the preview popups, this one uses animation code 0 and turns drag off, so it
        // cannot be dragged to dismiss.
        popupOptions.popupAnimation = 0;
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool;
        popupOptions.enableDrag = bool2;
        LikesSavesPopup likesSavesPopup = new LikesSavesPopup(context, coins, likes);
        likesSavesPopup.popupInfo = popupOptions;
        likesSavesPopup.show();
    }

    public static void showMusicEffectDetail(Context context, ArrayList effectList, int selectedIndex, Function1 listener) {
        // An empty list returns before anything is built, which also keeps getLastIndex below from
        // being -1.
        if (effectList.isEmpty()) {
            return;
        }
        // The index is clamped into the list, and only the one selected effect is passed to the
        // popup. Example: index 7 with 3 effects picks index 2, and index -1 picks index 0.
        MusicEffectData musicEffectData = (MusicEffectData) effectList.get(
                RangesKt.coerceIn(selectedIndex, 0, CollectionsKt.getLastIndex(effectList)));

        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.popupCallback = null;
        popupOptions.isViewMode = bool2;
        popupOptions.popupPosition = null;
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool;
        popupOptions.enableDrag = bool;
        popupOptions.popupAnimation = 1;

        MusicEffectPreviewPopup musicEffectPreviewPopup = new MusicEffectPreviewPopup(context, musicEffectData, listener);
        musicEffectPreviewPopup.popupInfo = popupOptions;
        musicEffectPreviewPopup.show();
    }

    public static void showVideoEffectPopup(Context context, ArrayList effectList, int selectedIndex, Function1 listener) {

        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.popupCallback = null;
        popupOptions.isViewMode = bool2;
        popupOptions.popupPosition = null;
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool;
        popupOptions.enableDrag = bool;
        popupOptions.popupAnimation = 1;

        // Unlike showMusicEffectDetail, the whole list and the raw index are passed on without an
        // empty check or clamping, so the popup itself must handle them.
        VideoEffectPreviewPopup videoEffectPreviewPopup = new VideoEffectPreviewPopup(context, effectList, selectedIndex, listener);
        videoEffectPreviewPopup.popupInfo = popupOptions;
        videoEffectPreviewPopup.show();
    }

    public static void showAudioPopup(Context context, String title, String coverImageUrl, String audioUrl,
            String prompt, Function1 listener, ImageTemplatesLauncher launcher, int flags) {
        ImageTemplatesLauncher templatesLauncher;
        // Bit 64 drops the launcher and passes null instead. Bit 128 becomes the boolean that is
        // the popup's last constructor argument.
        if ((flags & 64) != 0) {
            templatesLauncher = null;
        } else {
            templatesLauncher = launcher;
        }
        boolean flag = (flags & 128) != 0;

        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.popupCallback = null;
        popupOptions.isViewMode = bool2;
        popupOptions.popupPosition = null;
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool;
        popupOptions.enableDrag = bool;
        popupOptions.popupAnimation = 1;
        MusicPreviewPopup musicPreviewPopup = new MusicPreviewPopup(context, title, coverImageUrl, audioUrl, prompt,
                listener, templatesLauncher, flag);
        musicPreviewPopup.popupInfo = popupOptions;
        musicPreviewPopup.show();
    }

    public static void showAnchoredListPopup(Context context, View anchorView, List data, Integer contentWidth,
            Integer maxHeight, PopupPosition position, int selectedIndex, Function1 listener) {

        // A null contentWidth falls back to the anchor's current width, which is 0 if the anchor
        // has not been laid out yet.
        int width = contentWidth != null ? contentWidth.intValue() : anchorView.getWidth();
        // The height is capped at 250dp. Example: at density 2.0 the cap is 500px, so a maxHeight
        // of 400 stays 400, while null or 800 gives 500.
        int g = SideSheetHelper.dpToPx(250.0f, context);
        int finalMaxHeight = g;
        if (maxHeight != null) {
            finalMaxHeight = Math.min(maxHeight.intValue(), g);
        }

        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.popupCallback = null;
        // This -1 is overwritten later by 200, so the popup animates for 200 ms.
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool2;
        popupOptions.atView = anchorView;
        popupOptions.maxWidth = width;
        // isViewMode is true here and centering is off, so the list is placed relative to atView
        // on the chosen side with a 5dp vertical offset.
        popupOptions.isViewMode = bool;
        popupOptions.isCenterHorizontal = false;
        popupOptions.enableDrag = bool;
        popupOptions.popupAnimation = 1;
        popupOptions.popupPosition = position;
        popupOptions.offsetY = SideSheetHelper.dpToPx(5.0f, context);
        popupOptions.popupWidth = width;
        popupOptions.maxHeight = finalMaxHeight;
        popupOptions.animationDuration = 200;

        ImageRatioPopup imageRatioPopup = new ImageRatioPopup(context);
        // Every element of data must be a String. toArray into a String[] throws
        // ArrayStoreException for any other element type.
        imageRatioPopup.ratios = (String[]) data.toArray(new String[0]);
        imageRatioPopup.selectedIndex = selectedIndex;
        // The caller's listener is wrapped in a TransformHolder with mode 1, while
        // showImageRatioPopup wraps its listener with mode 0.
        imageRatioPopup.selectionListener = new TransformHolder(listener, 1);
        imageRatioPopup.popupInfo = popupOptions;
        imageRatioPopup.show();
    }

    public static void showBottomAnchoredListPopup(Context context, View anchorView, List data, Integer contentWidth,
            Integer maxHeight, int selectedIndex, Function1 listener, int flags) {

        // Bit 64 clears the selection to -1, bit 8 drops contentWidth so the anchor width is used,
        // bit 16 drops maxHeight so the 250dp cap applies, and bit 32 opens the list above the
        // anchor instead of below. Example: flags 40 gives anchor width and PopupPosition.Top.
        if ((64 & flags) != 0) {
            selectedIndex = -1;
        }
        showAnchoredListPopup(context, anchorView, data,
                (8 & flags) != 0 ? null : contentWidth,
                (16 & flags) != 0 ? null : maxHeight,
                (32 & flags) != 0 ? PopupPosition.Top : PopupPosition.Bottom,
                selectedIndex,
                listener);
    }

    public static void showImageRatioPopup(Context context, View anchorView, ArrayList data, Integer maxHeight,
            int selectedIndex, Function1 listener, int flags) {

        // Bit 16 drops the caller's maxHeight so only the 250dp cap applies. Placement is always
        // above the anchor, and the width always equals the anchor's width.
        if ((16 & flags) != 0) {
            maxHeight = null;
        }
        PopupPosition placement = PopupPosition.Top;

        // Each ratio label maps to a fixed int resource id, and labels missing from this map get
        // no entry. styleIndex is later set to the same id as "1:1".
        Map icons = MapsKt.mapOf(
                new Pair("1:1", 2131231203),
                new Pair("4:3", 2131231207),
                new Pair("3:4", 2131231206),
                new Pair("16:9", 2131231202),
                new Pair("9:16", 2131231210),
                new Pair("3:2", 2131231205),
                new Pair("2:3", 2131231204),
                new Pair("5:4", 2131231209),
                new Pair("4:5", 2131231208)
        );

        int width = anchorView.getWidth();
        int finalMaxHeight = SideSheetHelper.dpToPx(250.0f, context);
        if (maxHeight != null) {
            finalMaxHeight = Math.min(maxHeight.intValue(), finalMaxHeight);
        }
        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.popupCallback = null;
        popupOptions.isViewMode = bool2;
        popupOptions.enableDrag = bool;
        // popupAnimation and enableDrag are set twice in this block. The later assignments win, so
        // the popup ends with animation code 1, drag enabled and a 200 ms animation.
        popupOptions.popupAnimation = 0;
        // Unlike showAnchoredListPopup, this popup keeps isCenterHorizontal true and isViewMode
        // false, so it is centered on the anchor.
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool2;
        popupOptions.atView = anchorView;
        popupOptions.maxWidth = width;
        popupOptions.popupPosition = placement;
        popupOptions.offsetY = SideSheetHelper.dpToPx(5.0f, context);
        popupOptions.popupWidth = width;
        popupOptions.maxHeight = finalMaxHeight;
        popupOptions.animationDuration = 200;
        popupOptions.enableDrag = bool;
        popupOptions.popupAnimation = 1;
        ImageRatioPopup imageRatioPopup = new ImageRatioPopup(context);
        imageRatioPopup.ratios = (String[]) data.toArray(new String[0]);
        imageRatioPopup.selectedIndex = selectedIndex;
        imageRatioPopup.selectedMap = icons;
        imageRatioPopup.styleIndex = 2131231203;
        imageRatioPopup.selectionListener = new TransformHolder(listener, 0);
        imageRatioPopup.popupInfo = popupOptions;
        imageRatioPopup.show();
    }

    /**
     * Returns whatever AudioRecorderManager.Companion.getInstance() returns. This method adds no
     * locking or state of its own.
     */
    public AudioRecorderManager getInstance() {
        // 双重检查加锁，保证只创建一个实例
/* Left out of the build: AudioRecorderManager keeps its instance and constructor private (Kotlin companion); its getInstance() below makes the one instance (see README), cannot compile against the served libraries.
        AudioRecorderManager localInstance = AudioRecorderManager.instance;
        if (localInstance == null) {
            AudioRecorderManager audioRecorderManager;
            synchronized (this) {
                AudioRecorderManager audioRecorderManager2 = AudioRecorderManager.instance;
                if (audioRecorderManager2 == null) {
                    audioRecorderManager2 = new AudioRecorderManager();
                    AudioRecorderManager.instance = audioRecorderManager2;
                }
                audioRecorderManager = audioRecorderManager2;
            }
            return audioRecorderManager;
        }
        return localInstance;
*/
        return AudioRecorderManager.Companion.getInstance();
    }
}

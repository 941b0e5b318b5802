/*
 * Result and label handlers for the schedule detail screen, chosen by kind. Kind 0 renders a
 * loaded CalendarDetailData into the activity's views and stores it in calendarDetail, which
 * ScheduleClickListener needs before it opens the editor. Kind 1 handles a request whose success
 * finishes the activity with the event id as its result. Any other kind turns a reminder offset in
 * minutes into a label, and kind 0 uses a kind-2 instance of this class for each reminder. Both
 * Result branches hide the loading view first and toast on failure.
 */
package app.calendar.events;
import app.app.ResultValues;

import android.content.Intent;
import android.widget.TextView;

import kotlin.ranges.RangesKt;

import errors.UnreachableBranchException;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import app.core.AppFlags;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import strings.Concat;
*/

import com.google.gson.JsonElement;
import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDetailHandler implements Function1 {
    public final int kind;
    public final ScheduleDetailActivity activity;

    /**
     * kind is fixed at construction and picks the branch of invoke. activity supplies views,
     * strings, eventId and calendarDetail.
     */
    public ScheduleDetailHandler(ScheduleDetailActivity scheduleDetailActivity, int i2) {
        this.kind = i2;
        this.activity = scheduleDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable error;
        String string;
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                ScheduleDetailActivity scheduleDetailActivity = this.activity;
                // The loading view is hidden before the outcome is checked, so it goes away on
                // both failure and success (8 is View.GONE and 0 is View.VISIBLE).
                scheduleDetailActivity.getBinding().loadingView.setVisibility(8);
                Intrinsics.checkNotNull(result);
                // unbox yields either the value or a Result.Failure. The failure block runs when
                // exceptionOf finds a throwable, and the rendering block runs only when the value
                // is not a Result.Failure.
                Object obj2 = ResultValues.unbox(result);
                if ((error = ResultValues.exceptionOf(obj2)) != null) {
                    String message = error.getMessage();
                    // A throwable with no message falls back to a fixed resource string for the
                    // toast.
                    if (message == null) {
                        message = scheduleDetailActivity.getString(2131886412);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    scheduleDetailActivity.showToast(message);
                    scheduleDetailActivity.getBinding().contentLlScheduleDetail.setVisibility(8);
                }
                if (!(obj2 instanceof Result.Failure)) {
                    CalendarDetailData calendarDetailData = (CalendarDetailData) obj2;
                    // Storing the detail here is what enables the edit click in
                    // ScheduleClickListener.
                    scheduleDetailActivity.calendarDetail = calendarDetailData;
                    scheduleDetailActivity.getBinding().contentLlScheduleDetail.setVisibility(0);
                    // A blank title is shown as "-".
                    scheduleDetailActivity.getBinding().titleTvScheduleDetail.setText(!StringsKt.isBlank(calendarDetailData.getTitle()) ? calendarDetailData.getTitle() : "-");
                    TextView textView = scheduleDetailActivity.getBinding().dateTvScheduleDetail;
                    long start = calendarDetailData.getStart();
                    long end = calendarDetailData.getEnd();
                    boolean allDay = calendarDetailData.getAllDay();
                    ZoneId systemDefault = ZoneId.systemDefault();
                    // start and end are epoch seconds, and each is turned into a local date in the
                    // device's default zone.
                    LocalDate localDate = Instant.ofEpochSecond(start).atZone(systemDefault).toLocalDate();
                    LocalDate localDate2 = Instant.ofEpochSecond(end).atZone(systemDefault).toLocalDate();
                    boolean areEqual = Intrinsics.areEqual(localDate, localDate2);
                    // The start is shown with its weekday, month name and day, while the end keeps
                    // only its day-of-month number.
                    String format = localDate.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.getDefault()));
                    String format2 = localDate2.format(DateTimeFormatter.ofPattern("d", Locale.getDefault()));
                    // The end day is appended only when the two dates differ and the event is
                    // all-day or ends after it starts. A timed event whose end is not after its
                    // start shows only the start date. A one-day event shows the start date alone.
                    if (!areEqual && (allDay || end > start)) {
                        format = analytics.core.StringUtils.join(format, " - ", format2);
                    } else {
                        Intrinsics.checkNotNull(format);
                    }
                    textView.setText(format);
                    String rrule = calendarDetailData.getRrule();
                    // A null or blank rule gives an empty label, which hides the repeat row below.
                    if (rrule == null || StringsKt.isBlank(rrule)) {
                        string = "";
                    } else if (StringsKt.contains(rrule, "INTERVAL=", true)) {
                        MatchResult find = new Regex("INTERVAL=(\\d+)").find(rrule, 0);
                        String group;
                        Integer interval;
                        int c2;
                        if (find != null && (group = (String) CollectionsKt.getOrNull(find.getGroupValues(), 1)) != null
                                && (interval = StringsKt.toIntOrNull(group)) != null) {
                            // The count is clamped to 1..99, and a missing or non-numeric value
                            // gives 1. For example, INTERVAL=150 yields 99 and INTERVAL=0 yields
                            // 1.
                            c2 = RangesKt.coerceIn(interval.intValue(), 1, 99);
                        } else {
                            c2 = 1;
                        }
                        String language = Locale.getDefault().getLanguage();
                        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                        // Languages starting with "zh" get inline Chinese labels. Every other
                        // language gets resource strings or English text.
                        boolean startsWith = StringsKt.startsWith(language, "zh", false);
                        // Case-insensitive tests pick the unit. No match falls back to a
                        // fixed resource string.
                        RepeatFrequency suggestedQuestionsHolder = StringsKt.contains(rrule, "FREQ=DAILY", true) ? RepeatFrequency.DAY : StringsKt.contains(rrule, "FREQ=WEEKLY", true) ? RepeatFrequency.WEEK : StringsKt.contains(rrule, "FREQ=MONTHLY", true) ? RepeatFrequency.MONTH : StringsKt.contains(rrule, "FREQ=YEARLY", true) ? RepeatFrequency.YEAR : null;
                        // When no FREQ unit is found, the label is a fixed resource string even
                        // though an interval was parsed.
                        if (suggestedQuestionsHolder == null) {
                            string = scheduleDetailActivity.getString(2131886643);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        } else if (c2 == 1) {
                            if (startsWith) {
                                int ordinal = suggestedQuestionsHolder.ordinal();
                                if (ordinal == 0) {
                                    string = "每天";
                                } else if (ordinal == 1) {
                                    string = "每周";
                                } else if (ordinal == 2) {
                                    string = "每月";
                                } else {
                                    // Ordinals 0 to 3 each get a label, and any other ordinal
                                    // throws UnreachableBranchException.
                                    if (ordinal != 3) {
                                        throw new UnreachableBranchException(0);
                                    }
                                    string = "每年";
                                }
                            } else {
                                int ordinal2 = suggestedQuestionsHolder.ordinal();
                                if (ordinal2 == 0) {
                                    string = scheduleDetailActivity.getString(2131886645);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                } else if (ordinal2 == 1) {
                                    string = scheduleDetailActivity.getString(2131886649);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                } else if (ordinal2 == 2) {
                                    string = scheduleDetailActivity.getString(2131886647);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                } else {
                                    if (ordinal2 != 3) {
                                        throw new UnreachableBranchException(0);
                                    }
                                    string = scheduleDetailActivity.getString(2131886651);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                }
                            }
                        } else if (startsWith) {
                            String str = "天";
                            int ordinal3 = suggestedQuestionsHolder.ordinal();
                            if (ordinal3 != 0) {
                                if (ordinal3 != 1) {
                                    if (ordinal3 != 2) {
                                        if (ordinal3 != 3) {
                                            throw new UnreachableBranchException(0);
                                        }
                                        str = "年";
                                    } else {
                                        str = "月";
                                    }
                                } else {
                                    str = "周";
                                }
                            }
                            // The count goes between the prefix character and the unit character;
                            // for example, a count of 3 gives 每3 followed by the unit.
                            string = "每" + c2 + str;
                        } else {
                            int ordinal4 = suggestedQuestionsHolder.ordinal();
                            Pair pair;
                            if (ordinal4 == 0) {
                                pair = new Pair("Day", "Days");
                            } else if (ordinal4 == 1) {
                                pair = new Pair("Week", "Weeks");
                            } else if (ordinal4 == 2) {
                                pair = new Pair("Month", "Months");
                            } else {
                                if (ordinal4 != 3) {
                                    throw new UnreachableBranchException(0);
                                }
                                pair = new Pair("Year", "Years");
                            }
                            String str2 = (String) pair.component1();
                            String str3 = (String) pair.component2();
                            // Example: FREQ=WEEKLY;INTERVAL=2 in an English locale gives c2 = 2,
                            // the pair ("Week", "Weeks") and the label "Every 2 Weeks".
                            string = "Every " + c2 + " " + (c2 == 1 ? str2 : str3);
                        }
                    } else if (StringsKt.startsWith(rrule, "FREQ=DAILY", true)) {
                        string = scheduleDetailActivity.getString(2131886645);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    } else if (StringsKt.startsWith(rrule, "FREQ=WEEKLY", true)) {
                        string = scheduleDetailActivity.getString(2131886649);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    } else if (StringsKt.startsWith(rrule, "FREQ=MONTHLY", true)) {
                        string = scheduleDetailActivity.getString(2131886647);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    } else if (StringsKt.startsWith(rrule, "FREQ=YEARLY", true)) {
                        string = scheduleDetailActivity.getString(2131886651);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    } else {
                        string = scheduleDetailActivity.getString(2131886643);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    }
                    // The repeat row is hidden when the label is blank.
                    scheduleDetailActivity.getBinding().repeatTvScheduleDetail.setVisibility(StringsKt.isBlank(string) ? 8 : 0);
                    scheduleDetailActivity.getBinding().repeatTvScheduleDetail.setText(string);
                    TextView timeTvScheduleDetail = scheduleDetailActivity.getBinding().timeTvScheduleDetail;
                    long start1 = calendarDetailData.getStart();
                    long end1 = calendarDetailData.getEnd();
                    String timeText;
                    // All-day events show a fixed resource string instead of times. Other events
                    // show start and end clock times in the "h:mm a" pattern and default zone,
                    // joined by " - ".
                    if (calendarDetailData.getAllDay()) {
                        timeText = scheduleDetailActivity.getString(2131886118);
                        Intrinsics.checkNotNullExpressionValue(timeText, "getString(...)");
                    } else {
                        ZoneId zone = ZoneId.systemDefault();
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault());
                        timeText = analytics.core.StringUtils.join(Instant.ofEpochSecond(start1).atZone(zone).toLocalTime().format(formatter),
                                " - ", Instant.ofEpochSecond(end1).atZone(zone).toLocalTime().format(formatter));
                    }
                    timeTvScheduleDetail.setText(timeText);
                    List<Integer> reminderMinutes = calendarDetailData.getReminderMinutes();
                    // Each reminder offset is labelled by a kind-2 handler, and the labels are
                    // joined with two spaces. A limit of -1 means no truncation. An empty list
                    // gives "", which hides the reminder row.
                    String joinToString = reminderMinutes.isEmpty() ? "" : CollectionsKt.joinToString(CollectionsKt.toList(reminderMinutes), "  ", "", "", -1, "...", new ScheduleDetailHandler(scheduleDetailActivity, 2));
                    scheduleDetailActivity.getBinding().reminderRowLlScheduleDetail.setVisibility(StringsKt.isBlank(joinToString) ? 8 : 0);
                    scheduleDetailActivity.getBinding().reminderTvScheduleDetail.setText(joinToString);
                    String location = calendarDetailData.getLocation();
                    // The location and description rows are shown only for non-blank text, and a
                    // null value is set as "".
                    boolean z = location == null || StringsKt.isBlank(location);
                    scheduleDetailActivity.getBinding().locationRowLlScheduleDetail.setVisibility(z ^ true ? 0 : 8);
                    String location1 = calendarDetailData.getLocation();
                    scheduleDetailActivity.getBinding().locationTvScheduleDetail.setText(location1 == null ? "" : location1);
                    String description = calendarDetailData.getDescription();
                    boolean z2 = description == null || StringsKt.isBlank(description);
                    scheduleDetailActivity.getBinding().descriptionRowLlScheduleDetail.setVisibility(z2 ^ true ? 0 : 8);
                    String description1 = calendarDetailData.getDescription();
                    scheduleDetailActivity.getBinding().descriptionTvScheduleDetail.setText(description1 != null ? description1 : "");
                }
                return Unit.INSTANCE;
            case 1:
                Result result2 = (Result) obj;
                ScheduleDetailActivity scheduleDetailActivity2 = this.activity;
                // Kind 1 hides the loading view and toasts on failure as kind 0 does, but it
                // leaves the content visible.
                scheduleDetailActivity2.getBinding().loadingView.setVisibility(8);
                Intrinsics.checkNotNull(result2);
                Object obj3 = ResultValues.unbox(result2);
                if ((error = ResultValues.exceptionOf(obj3)) != null) {
                    String message2 = error.getMessage();
                    if (message2 == null) {
                        message2 = scheduleDetailActivity2.getString(2131886412);
                        Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    }
                    scheduleDetailActivity2.showToast(message2);
                }
                if (!(obj3 instanceof Result.Failure)) {
                    JsonElement element = (JsonElement) obj3;
                    // On success the shared AppFlags.scheduleChanged flag is set and a resource
                    // message is shown as a toast.
                    AppFlags.scheduleChanged = true;
                    scheduleDetailActivity2.showToast(scheduleDetailActivity2.getString(2131886692));
                    Intent intent = new Intent();
                    intent.putExtra("extra_deleted_schedule_event_id", scheduleDetailActivity2.eventId);
                    // The activity finishes with RESULT_OK (-1), and the returned intent carries
                    // eventId under extra_deleted_schedule_event_id.
                    scheduleDetailActivity2.setResult(-1, intent);
                    scheduleDetailActivity2.finish();
                }
                return Unit.INSTANCE;
            default:
                // Other kinds map a reminder offset in minutes to a label. -1 and 0 each have
                // their own resource string, values below 60 format the minutes, and whole hours
                // format minutes / 60 (120 gives 2). Other values, such as 90, reuse the -1
                // string, and values below -1 take the minutes branch.
                int intValue = ((Integer) obj).intValue();
                if (intValue == -1) {
                    string = this.activity.getString(2131886641);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else if (intValue == 0) {
                    string = this.activity.getString(2131886635);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else if (intValue < 60) {
                    string = this.activity.getString(2131886640, Integer.valueOf(intValue));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else if (intValue % 60 == 0) {
                    string = this.activity.getString(2131886638, Integer.valueOf(intValue / 60));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else {
                    string = this.activity.getString(2131886641);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
                return string;
        }
    }
}

/*
 * Three callbacks of the schedule calendar activity, chosen by kind. Kind 0 takes a CalendarMonth,
 * stores it as currentMonth, sets the header title and asks the view model to load that month.
 * Kind 1 takes a loaded page of events and spreads each event over every day it covers within the
 * grid shown for currentMonth. It sorts each day's list by start, replaces eventsByDate, redraws
 * the month and submits the selected day's events. Any other kind opens the mail agent chat. Kind
 * 1 reads currentMonth as kind 0 last stored it.
 */
package app.calendar.events;
import app.app.ResultValues;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.kizitonwose.calendar.core.CalendarMonth;

import com.bridevan.zentarex.common.bean.CalendarEventItem;
import com.bridevan.zentarex.common.bean.CalendarEventsPageData;
import com.bridevan.zentarex.databinding.ActivityScheduleCalendarBinding;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.speech.AppNavigator;

public final class ScheduleCalendarLoader implements Function1 {
    public final int kind;
    public final ScheduleCalendarActivity activity;

    public ScheduleCalendarLoader(ScheduleCalendarActivity scheduleCalendarActivity, int kind) {
        this.kind = kind;
        this.activity = scheduleCalendarActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScheduleCalendarActivity scheduleCalendarActivity = this.activity;
        switch (this.kind) {
            case 0:
                CalendarMonth calendarMonth = (CalendarMonth) obj;
                int monthFlag = ScheduleCalendarActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(calendarMonth, "month");
                YearMonth yearMonth = calendarMonth.getYearMonth();
                // Kind 1 later builds the visible grid from this field, so it is set before
                // loadMonth starts the load.
                scheduleCalendarActivity.currentMonth = yearMonth;
                ((ActivityScheduleCalendarBinding) scheduleCalendarActivity.getBinding()).monthTitleTvSchedule.setText(ScheduleCalendarActivity.formatMonthTitle(yearMonth));
                scheduleCalendarActivity.getViewModel().loadMonth(yearMonth);
                return unit;
            case 1:
                Result result = (Result) obj;
                int resultFlag = ScheduleCalendarActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(result);
                Object obj2 = ResultValues.unbox(result);
                // A failed Result is ignored here, which leaves the previous eventsByDate and the
                // adapter's list in place.
                if (!(obj2 instanceof Result.Failure)) {
                    CalendarEventsPageData calendarEventsPageData = (CalendarEventsPageData) obj2;
                    YearMonth yearMonth2 = scheduleCalendarActivity.currentMonth;
                    // The grid runs from the locale's first day of the week on or before the 1st
                    // to the day before that weekday on or after the month's last day; with
                    // Monday-first weeks and a month that starts on a Wednesday, the grid starts
                    // two days earlier.
                    DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
                    DayOfWeek minus = firstDayOfWeek.minus(1);
                    LocalDate atDay = yearMonth2.atDay(1);
                    LocalDate atEndOfMonth = yearMonth2.atEndOfMonth();
                    LocalDate with = atDay.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
                    LocalDate with2 = atEndOfMonth.with(TemporalAdjusters.nextOrSame(minus));
                    Pair visibleRange = new Pair(with, with2);
                    Iterable<CalendarEventItem> items = (Iterable<CalendarEventItem>) calendarEventsPageData.getItems();
                    LocalDate localDate = (LocalDate) visibleRange.getFirst();
                    LocalDate localDate2 = (LocalDate) visibleRange.getSecond();
                    ZoneId systemDefault = ZoneId.systemDefault();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (CalendarEventItem calendarEventItem : items) {
                        Intrinsics.checkNotNull(systemDefault);
                        // Event times are epoch seconds, converted to local dates in the system
                        // zone.
                        LocalDate localDate3 = Instant.ofEpochSecond(calendarEventItem.getStart()).atZone(systemDefault).toLocalDate();
                        Pair pair;
                        // An end of zero or less is treated as a one-day event on its start date.
                        if (calendarEventItem.getEnd() <= 0) {
                            pair = new Pair(localDate3, localDate3);
                        } else {
                            ZonedDateTime atZone = Instant.ofEpochSecond(calendarEventItem.getEnd()).atZone(systemDefault);
                            LocalDate localDate4 = atZone.toLocalDate();
                            // An all-day event, or an end exactly at midnight after the start,
                            // excludes its end date, so the last covered day is the day before;
                            // 10:00 on the 3rd to 00:00 on the 5th covers the 3rd and the 4th.
                            if (calendarEventItem.getAllDay() || (Intrinsics.areEqual(atZone.toLocalTime(), LocalTime.MIDNIGHT) && calendarEventItem.getEnd() > calendarEventItem.getStart())) {
                                localDate4 = localDate4.minusDays(1);
                            }
                            // An all-day event that ends on its start date would otherwise end a
                            // day before it begins, so the span is held to at least the start day.
                            if (localDate4.isBefore(localDate3)) {
                                localDate4 = localDate3;
                            }
                            pair = new Pair(localDate3, localDate4);
                        }
                        // Clipping to the grid limits the loop to dates that are shown; an event
                        // wholly outside the grid clips to an empty range and is skipped.
                        LocalDate localDate5 = ((LocalDate) pair.getFirst()).isBefore(localDate) ? localDate : (LocalDate) pair.getFirst();
                        LocalDate localDate6 = ((LocalDate) pair.getSecond()).isAfter(localDate2) ? localDate2 : (LocalDate) pair.getSecond();
                        if (!localDate5.isAfter(localDate6)) {
                            while (!localDate5.isAfter(localDate6)) {
                                // Each covered date gets its own list, created the first time it
                                // is needed, so a multi-day event appears in the list of every
                                // date it spans.
                                Object obj3 = linkedHashMap.get(localDate5);
                                if (obj3 == null) {
                                    obj3 = new ArrayList();
                                    linkedHashMap.put(localDate5, obj3);
                                }
                                ((List) obj3).add(calendarEventItem);
                                localDate5 = localDate5.plusDays(1);
                                Intrinsics.checkNotNullExpressionValue(localDate5, "plusDays(...)");
                            }
                        }
                    }
                    // The copy keeps the first map's date insertion order and sorts each date's
                    // list by start with EventStartComparator.
                    Map map = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        map.put(entry.getKey(), CollectionsKt.sortedWith((List) entry.getValue(), new EventStartComparator(0)));
                    }
                    // Replaced as a whole, not merged, so dates with no events in this page lose
                    // any earlier entries.
                    scheduleCalendarActivity.eventsByDate = map;
                    ((ActivityScheduleCalendarBinding) scheduleCalendarActivity.getBinding()).calendarViewSchedule.notifyMonthChanged(scheduleCalendarActivity.currentMonth);
                    // A selected date with no events gets an empty list, so the adapter never
                    // keeps showing the previous day's items.
                    List list = (List) map.get(scheduleCalendarActivity.selectedDate);
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    scheduleCalendarActivity.eventsAdapter.submitList(list);
                }
                return unit;
            default:
                View view = (View) obj;
                int agentFlag = ScheduleCalendarActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentManager fragmentManager = scheduleCalendarActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                AppNavigator.showMailAgentChat(fragmentManager, "calendar_agent", null, null, 60);
                return unit;
        }
    }
}

/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds a target,
 * an argument and a kind number, and onClick casts the target and argument to the types that kind
 * expects before it acts. Kinds 0 to 9 each map to one screen action, and any other kind falls to
 * the home-screen question handler. A kind paired with the wrong target or argument types fails
 * with ClassCastException when the view is clicked, not when the listener is built. Two kinds
 * check WebUrls.loaded and send the user to LoginActivity when it is false.
 */
package app.suppliers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.calendar.events.ScheduleDayViewHolder;
import app.chat2.QuestionsAdapter;
import app.chat2.SuggestionSelectCallback;
import app.chat2.TemplatesAdapter;
import app.core.WebUrls;
import app.imageviewer.StringListAdapter;
import app.speech.AppNavigator;

import com.google.android.material.internal.D_2;
import com.kizitonwose.calendar.view.CalendarView;
import com.bridevan.zentarex.common.bean.ImageTemplates;
import com.bridevan.zentarex.common.bean.UserPointsSummaryData;
import com.bridevan.zentarex.common.bean.WelcomeRecommendedQuestion;
import com.bridevan.zentarex.databinding.ActivityScheduleCalendarBinding;
import com.bridevan.zentarex.databinding.ActivitySearchBinding;
import com.bridevan.zentarex.databinding.LayoutChatWelcomeBinding;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import com.bridevan.zentarex.ui.home.HomeInputActivity;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import com.bridevan.zentarex.ui.search.SearchActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import R3.IndexUtils;

import zentarex.util.SideSheetHelper;

import com.kizitonwose.calendar.core.CalendarDay;

import ui.node.YogaWidgetAction;

import v8.ConnectorSelectorSheet;

import l8.ActionSink;

import kotlin.collections.EmptyList;

import java.time.LocalDate;
import java.time.YearMonth;

public final class OnClickDispatcher implements View.OnClickListener {
    // selects which click action runs on the target with the argument
    public final int kind;
    /**
     * Receiver of the action; its required type depends on kind, for example
     * PointsWalletHeaderAdapter for kind 0 or SearchActivity for kind 1.
     */
    public final Object target;
    /**
     * Value handed to the action, fixed when the listener is built, so a click uses the object
     * captured at bind time rather than any newer one.
     */
    public final Object argument;

    public OnClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        boolean handled;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 is the wallet header's exchange entry: the summary's exchange URL goes to
                // the adapter's handler, and nothing happens if no handler was set.
                PointsWalletHandler handler = ((PointsWalletHeaderAdapter) target).handler;
                if (handler != null) {
                    handler.invoke(((UserPointsSummaryData) argument).getExchangeUrl());
                    return;
                }
                return;
            case 1:
                // Kind 1 fills the search box with the chosen text and puts the caret after its
                // last character, so "rain" gives selection index 4, then runs the search.
                SearchActivity searchActivity = (SearchActivity) target;
                ((ActivitySearchBinding) searchActivity.getBinding()).inputEdtSearchAct.setText((String) argument);
                ((ActivitySearchBinding) searchActivity.getBinding()).inputEdtSearchAct.setSelection(((String) argument).length());
                searchActivity.performSearch();
                return;
            case 2:
                ((StringListAdapter) target).listener.invoke((String) argument);
                return;
            case 3:
                WeatherAgentActivity weatherAgentActivity = (WeatherAgentActivity) target;
                // Kind 3 opens ChatActivity for the weather agent, with the clicked text as the
                // question, only when WebUrls.loaded is true; otherwise it opens LoginActivity.
                if (WebUrls.loaded) {
                    Intent intent = new Intent(weatherAgentActivity, ChatActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("agent_key", "weather_agent");
                    bundle.putString("ask_content", (String) argument);
                    intent.putExtras(bundle);
                    weatherAgentActivity.startActivity(intent);
                    return;
                }
                Intrinsics.checkNotNullParameter(weatherAgentActivity, "context");
                weatherAgentActivity.startActivity(new Intent(weatherAgentActivity, LoginActivity.class));
                return;
            case 4:
                ScheduleDayViewHolder scheduleDayViewHolder = (ScheduleDayViewHolder) target;
                CalendarDay day = scheduleDayViewHolder.dayItem;
                if (day != null) {
                    // Ordinal in the calendar library's DayPosition order: 0 and 2 are days shown
                    // from the previous or next month, and 1 is a day of the displayed month.
                    int ordinal = day.getPosition().ordinal();
                    ScheduleCalendarActivity scheduleCalendarActivity = (ScheduleCalendarActivity) argument;
                    if (ordinal == 0 || ordinal == 2) {
                        CalendarDay edgeDay = scheduleDayViewHolder.dayItem;
                        if (edgeDay != null) {
                            LocalDate date = edgeDay.getDate();
                            LocalDate minDate = scheduleCalendarActivity.minDate;
                            LocalDate maxDate = scheduleCalendarActivity.maxDate;
                            // Edge days outside the allowed range are ignored; the bounds are
                            // inclusive, since a date equal to minDate or maxDate passes both
                            // checks.
                            if (date.isBefore(minDate) || date.isAfter(maxDate)) {
                                return;
                            }
                            YearMonth month = YearMonth.from(date);
                            // Scrolls only when the day lies in another month, so tapping an
                            // outside day on the 1st of the next month scrolls there before
                            // selecting it.
                            if (!Intrinsics.areEqual(month, scheduleCalendarActivity.currentMonth)) {
                                CalendarView calendarViewSchedule = ((ActivityScheduleCalendarBinding) scheduleCalendarActivity.getBinding()).calendarViewSchedule;
                                Intrinsics.checkNotNull(month);
                                calendarViewSchedule.scrollToMonth(month);
                            }
                            // The second argument is false for edge days and true for in-month
                            // days.
                            scheduleCalendarActivity.selectDate(date, false);
                            return;
                        }
                        // dayItem is a late-initialised property, so reaching this line means the
                        // holder was never bound to a day.
                        Intrinsics.throwUninitializedPropertyAccessException("day");
                        throw null;
                    } else if (ordinal != 1) {
                        return;
                    } else {
                        CalendarDay monthDay = scheduleDayViewHolder.dayItem;
                        if (monthDay != null) {
                            scheduleCalendarActivity.selectDate(monthDay.getDate(), true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("day");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("day");
                    throw null;
                }
            case 5:
                // Kinds 5 and 6 pass the tapped question or image template to the adapter's
                // selection callback, but only when one is registered.
                SuggestionSelectCallback questionListener = ((QuestionsAdapter) target).getListener();
                if (questionListener != null) {
                    questionListener.onSelected((WelcomeRecommendedQuestion) argument);
                    return;
                }
                return;
            case 6:
                SuggestionSelectCallback templateListener = ((TemplatesAdapter) target).getListener();
                if (templateListener != null) {
                    templateListener.onSelected((ImageTemplates) argument);
                    return;
                }
                return;
            case 7:
                YogaWidgetAction yogaWidgetAction = (YogaWidgetAction) argument;
                // Kind 7 casts the target's field to ActionSink; when it is set, it receives the
                // widget action plus its payload run through IndexUtils.convertPayload.
                ActionSink actionSink = (ActionSink) ((D_2) target).Z;
                if (actionSink != null) {
                    actionSink.onAction(yogaWidgetAction, IndexUtils.convertPayload(yogaWidgetAction.payload, null));
                    return;
                }
                return;
            case 8:
                ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment = (ReplyEmailBottomSheetFragment) target;
                // Kind 8 removes the clicked address from the recipients and redraws the chips; an
                // address not in the collection still triggers the redraw.
                replyEmailBottomSheetFragment.recipients.remove((String) argument);
                replyEmailBottomSheetFragment.refreshRecipientChips();
                return;
            case 9:
                ConnectorSelectorSheet connectorSelectorSheet = (ConnectorSelectorSheet) target;
                // Kind 9 passes the chosen string to the callback if one is present and dismisses
                // the sheet either way.
                Function1 callback = connectorSelectorSheet.callback;
                if (callback != null) {
                    callback.invoke((String) argument);
                }
                connectorSelectorSheet.dismiss();
                return;
            default:
                // Any other kind handles a home-screen recommended question.
                HomeInputActivity homeInputActivity = (HomeInputActivity) target;
                // Throws NullPointerException early if the target is null.
                homeInputActivity.getClass();
                WelcomeRecommendedQuestion welcomeRecommendedQuestion = (WelcomeRecommendedQuestion) argument;
                String action = welcomeRecommendedQuestion.getAction();
                // Logged-out users are sent to login and the click counts as handled, so no chat
                // starts; otherwise AppNavigator decides from the question's action.
                if (!WebUrls.loaded) {
                    homeInputActivity.startActivity(new Intent(homeInputActivity, LoginActivity.class));
                    handled = true;
                } else {
                    handled = AppNavigator.handleAction(homeInputActivity, action);
                }
                // Unhandled questions fall back to chat: the welcome layout is hidden if it
                // exists, and the question title starts a chat with an empty list.
                if (!handled) {
                    LayoutChatWelcomeBinding layoutChatWelcomeBinding = homeInputActivity.welcomeBinding;
                    if (layoutChatWelcomeBinding != null) {
                        LinearLayout root = layoutChatWelcomeBinding.getRoot();
                        if (root != null) {
                            SideSheetHelper.hide(root);
                        }
                    }
                    String title = welcomeRecommendedQuestion.getTitle();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    homeInputActivity.launchChat(title, emptyList);
                    return;
                }
                return;
        }
    }
}

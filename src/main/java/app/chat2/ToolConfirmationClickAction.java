/*
 * Handles taps on a chat message's tool confirmation, for email (kind 0) or calendar (any other
 * kind); the Function1 argument is never read. With openDetail set, the message's
 * ToolConfirmationData becomes an EmailDetailData or CalendarDetailData for the adapter's edit
 * callback. Otherwise, text is chosen from the button's sendMsgText or fallbackText and given to
 * the matching send callback. A null callback makes the call do nothing, and invoke always returns
 * Unit.
 */
package app.chat2;

import com.bridevan.zentarex.common.bean.CalendarDetailData;
import com.bridevan.zentarex.common.bean.ChatMessage;
import com.bridevan.zentarex.common.bean.EmailDetailData;
import com.bridevan.zentarex.common.bean.ToolConfirmationButton;
import com.bridevan.zentarex.common.bean.ToolConfirmationData;

import java.util.List;

import app.chat.ChatFragmentCallback;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ToolConfirmationClickAction implements Function1 {
    public final ToolConfirmationButton button;
    public final ChatMessageAdapter controller;
    public final String fallbackText;
    /**
     * true sends a detail object to the edit callback; false sends text to the send callback.
     */
    public final boolean openDetail;
    public final ChatMessage message;

    public ToolConfirmationClickAction(boolean z, ChatMessageAdapter chatMessageAdapter, ChatMessage chatMessage, ToolConfirmationButton toolConfirmationButton, String str, int i) {
        this.kind = i;
        this.openDetail = z;
        this.controller = chatMessageAdapter;
        this.message = chatMessage;
        this.button = toolConfirmationButton;
        this.fallbackText = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.openDetail;
        ChatMessageAdapter chatMessageAdapter = this.controller;
        // str is one local reused across branches. It holds the send text, the email body preview
        // or the calendar rrule, and it starts null so each path begins with no value.
        String str = null;
        switch (this.kind) {
            case 0:
                if (z) {
                    ChatFragmentCallback chatFragmentCallback = chatMessageAdapter.onEmailConfirmEdit;
                    if (chatFragmentCallback != null) {
                        // A missing confirmation, or a null field in it, yields an empty subject,
                        // recipient and body. The detail gets id 0, timestamp 0 and all flags
                        // false, with its other text fields empty and a new EmailAiResultData.
                        ToolConfirmationData confirmation = this.message.getToolsOutputArguments().getConfirmation();
                        String subject;
                        if (confirmation == null || (subject = confirmation.getEmailSubject()) == null) {
                            subject = "";
                        }
                        String emailTo;
                        if (confirmation == null || (emailTo = confirmation.getEmailTo()) == null) {
                            emailTo = "";
                        }
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                        chatFragmentCallback.invoke(new EmailDetailData(0, null, null, subject, null, null, emailTo, null, 0L, (confirmation == null || (str = confirmation.getEmailBodyPreview()) == null) ? "" : str, null, false, false, false, null, null, null, 130487, null));
*/
                        chatFragmentCallback.invoke(new EmailDetailData(0, "", "", subject, "", "", emailTo, "", 0L, (confirmation == null || (str = confirmation.getEmailBodyPreview()) == null) ? "" : str, "", false, false, false, new com.bridevan.zentarex.common.bean.EmailAiResultData(), "", ""));
                        break;
                    }
                } else {
                    // The button text is trimmed, and null, empty or whitespace-only text falls
                    // back to fallbackText. So a button text of two spaces sends fallbackText,
                    // while " Yes " sends "Yes".
                    String sendMsgText = this.button.getSendMsgText();
                    if (sendMsgText != null) {
                        str = StringsKt.trim(sendMsgText).toString();
                    }
                    if (str == null || StringsKt.isBlank(str)) {
                        str = this.fallbackText;
                    }
                    ChatFragmentCallback chatFragmentCallback2 = chatMessageAdapter.onEmailConfirmSend;
                    if (chatFragmentCallback2 != null) {
                        chatFragmentCallback2.invoke(str);
                        break;
                    }
                }
                break;
            default:
                if (z) {
                    ChatFragmentCallback chatFragmentCallback3 = chatMessageAdapter.onCalendarConfirmEdit;
                    if (chatFragmentCallback3 != null) {
                        ToolConfirmationData confirmation2 = this.message.getToolsOutputArguments().getConfirmation();
                        // Without a confirmation both times are 0, which the end check below turns
                        // into a begin of 0 and an end of 3600.
                        long calendarBeginTimestamp2 = confirmation2 != null ? confirmation2.getCalendarBeginTimestamp() : 0L;
                        long calendarEndTimestamp2 = confirmation2 != null ? confirmation2.getCalendarEndTimestamp() : 0L;
                        // A missing or earlier end falls back to 3600 after the start
                        long endTimestamp;
                        // An end is kept only when it is positive and not before the start. With
                        // begin 1000, an end of 1000 stays 1000, while an end of 900 or of 0
                        // becomes 4600.
                        if (calendarEndTimestamp2 >= calendarBeginTimestamp2 && calendarEndTimestamp2 > 0) {
                            endTimestamp = calendarEndTimestamp2;
                        } else {
                            endTimestamp = calendarBeginTimestamp2 + 3600;
                        }
                        String calendarTitle = confirmation2 != null ? confirmation2.getCalendarTitle() : null;
                        if (calendarTitle == null) {
                            calendarTitle = "";
                        }
                        String calendarLocation = confirmation2 != null ? confirmation2.getCalendarLocation() : null;
                        String location = null;
                        if (calendarLocation != null) {
                            // A blank location or rrule becomes null rather than empty, unlike the
                            // title, which becomes an empty string.
                            location = StringsKt.isBlank(calendarLocation) ? null : calendarLocation;
                        }
                        String calendarRrule = confirmation2 != null ? confirmation2.getCalendarRrule() : null;
                        if (calendarRrule != null) {
                            str = StringsKt.isBlank(calendarRrule) ? null : calendarRrule;
                        }
                        List<Integer> calendarReminderMinutes = confirmation2 != null ? confirmation2.getCalendarReminderMinutes() : null;
                        List reminderList;
                        if (calendarReminderMinutes != null) {
                            // toList copies the reminder minutes, so later changes to the
                            // confirmation's list do not reach the detail object.
                            reminderList = CollectionsKt.toList(calendarReminderMinutes);
                        } else {
                            reminderList = EmptyList.INSTANCE;
                        }
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                        chatFragmentCallback3.invoke(new CalendarDetailData(0L, null, calendarTitle, null, calendarBeginTimestamp2, endTimestamp, false, location, str, reminderList, null, null, 3147, null));
*/
                        chatFragmentCallback3.invoke(new CalendarDetailData(0L, "", calendarTitle, null, calendarBeginTimestamp2, endTimestamp, false, location, str, reminderList, null, null));
                        break;
                    }
                } else {
                    // Same send-text rule as the email branch, but the text goes to
                    // onCalendarConfirmSend.
                    String sendMsgText2 = this.button.getSendMsgText();
                    if (sendMsgText2 != null) {
                        str = StringsKt.trim(sendMsgText2).toString();
                    }
                    if (str == null || StringsKt.isBlank(str)) {
                        str = this.fallbackText;
                    }
                    ChatFragmentCallback chatFragmentCallback4 = chatMessageAdapter.onCalendarConfirmSend;
                    if (chatFragmentCallback4 != null) {
                        chatFragmentCallback4.invoke(str);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}

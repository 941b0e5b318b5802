/*
 * Immutable record of one calendar event row, as EventsInRangeQuery builds it from the
 * schedule_events table. The constructor rejects a null eventId, title or reminderMinutes and
 * stores every other argument as given, so the remaining strings may be null. equals, hashCode and
 * toString each cover all nineteen fields in the same order, which keeps the hash codes of equal
 * objects equal. Nullable strings compare null-safely in equals and count as 0 in the hash.
 */
package app.reminder.data;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import java.util.List;

public final class EventEntity {
    public final String accountName;
    public final String accountType;
    public final boolean allDay;
    public final String calendarDisplayName;
    public final String calendarId;
    public final String description;
    public final long endEpochSec;
    public final String eventId;
    public final boolean hasAlarm;
    public final String location;
    public final String masterEventId;
    public final String ownerAccount;
    public final String provider;
    /**
     * Row id of the stored event. equals and hashCode start from it, and toString prints it under
     * the label id.
     */
    public final long rowId;
    /**
     * Raw List that is checked only for non-null. EventsInRangeQuery fills it from a JSON array
     * parsed as List<Integer>, or with an empty list when that text is missing, blank or
     * unparsable.
     */
    public final List reminderMinutes;
    public final String rrule;
    /**
     * EventsInRangeQuery selects rows by this value, including both ends of the range, and returns
     * them sorted ascending on it.
     */
    public final long startEpochSec;
    public final String title;
    public final boolean visible;

    /**
     * Kotlin's checkNotNullParameter throws a NullPointerException naming the parameter when
     * eventId, title or reminderMinutes is null. A row whose eventId or title column is NULL
     * therefore cannot become an EventEntity. Every other reference argument is stored without
     * checks.
     */
    public EventEntity(long rowId, String eventId, String masterEventId, String calendarId, String accountName, String accountType, String calendarDisplayName, String ownerAccount, boolean visible, String title, String description, long startEpochSec, long endEpochSec, boolean allDay, String location, boolean hasAlarm, List reminderMinutes, String rrule, String provider) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(reminderMinutes, "reminderMinutes");
        this.rowId = rowId;
        this.eventId = eventId;
        this.masterEventId = masterEventId;
        this.calendarId = calendarId;
        this.accountName = accountName;
        this.accountType = accountType;
        this.calendarDisplayName = calendarDisplayName;
        this.ownerAccount = ownerAccount;
        this.visible = visible;
        this.title = title;
        this.description = description;
        this.startEpochSec = startEpochSec;
        this.endEpochSec = endEpochSec;
        this.allDay = allDay;
        this.location = location;
        this.hasAlarm = hasAlarm;
        this.reminderMinutes = reminderMinutes;
        this.rrule = rrule;
        this.provider = provider;
    }

    /**
     * Checks fields in constructor order and returns false at the first difference. Primitives
     * compare with != and objects through Intrinsics.areEqual, where null equals only null and
     * non-null values use their own equals, so reminderMinutes compares through the list's equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventEntity)) {
            return false;
        }
        EventEntity eventEntity = (EventEntity) obj;
        if (this.rowId != eventEntity.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventId, eventEntity.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterEventId, eventEntity.masterEventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarId, eventEntity.calendarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, eventEntity.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountType, eventEntity.accountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarDisplayName, eventEntity.calendarDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerAccount, eventEntity.ownerAccount)) {
            return false;
        }
        if (this.visible != eventEntity.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, eventEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventEntity.description)) {
            return false;
        }
        if (this.startEpochSec != eventEntity.startEpochSec) {
            return false;
        }
        if (this.endEpochSec != eventEntity.endEpochSec) {
            return false;
        }
        if (this.allDay != eventEntity.allDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, eventEntity.location)) {
            return false;
        }
        if (this.hasAlarm != eventEntity.hasAlarm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderMinutes, eventEntity.reminderMinutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rrule, eventEntity.rrule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, eventEntity.provider)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the nineteen fields, in equals order, into one int starting from Long.hashCode(rowId)
     * * 31. Each inline step adds a nullable string's hash, or 0 for null, then multiplies by 31.
     * The helper calls receive the running value, the multiplier 31 and the next field.
     */
    @Override
    public final int hashCode() {
        int afterEventId = ActivityNavigator.combineString(Long.hashCode(this.rowId) * 31, this.eventId, 31);
        String masterEventId = this.masterEventId;
        int afterMasterEventId = (afterEventId + (masterEventId == null ? 0 : masterEventId.hashCode())) * 31;
        String calendarId = this.calendarId;
        int afterCalendarId = (afterMasterEventId + (calendarId == null ? 0 : calendarId.hashCode())) * 31;
        String accountName = this.accountName;
        int afterAccountName = (afterCalendarId + (accountName == null ? 0 : accountName.hashCode())) * 31;
        String accountType = this.accountType;
        int afterAccountType = (afterAccountName + (accountType == null ? 0 : accountType.hashCode())) * 31;
        String calendarDisplayName = this.calendarDisplayName;
        int afterCalendarDisplayName = (afterAccountType + (calendarDisplayName == null ? 0 : calendarDisplayName.hashCode())) * 31;
        String ownerAccount = this.ownerAccount;
        // ownerAccount is added inline, with 0 for null, before visible is folded in by the
        // boolean helper.
        int afterVisible = StringUtils.combineBoolean((afterCalendarDisplayName + (ownerAccount == null ? 0 : ownerAccount.hashCode())) * 31, 31, this.visible);
        String title = this.title;
        int afterTitle = ActivityNavigator.combineString(afterVisible, title, 31);
        String description = this.description;
        // Folds in description (0 when null), then startEpochSec, endEpochSec and allDay, in that
        // order. Reordering these steps changes every hash value but does not change equality.
        int afterAllDay = StringUtils.combineBoolean(StringUtils.combineLong(StringUtils.combineLong((afterTitle + (description == null ? 0 : description.hashCode())) * 31, 31, this.startEpochSec), 31, this.endEpochSec), 31, this.allDay);
        String location = this.location;
        int afterReminderMinutes = StringUtils.combineList(StringUtils.combineBoolean((afterAllDay + (location == null ? 0 : location.hashCode())) * 31, 31, this.hasAlarm), 31, this.reminderMinutes);
        String rrule = this.rrule;
        int afterRrule = (afterReminderMinutes + (rrule == null ? 0 : rrule.hashCode())) * 31;
        String provider = this.provider;
        // provider is the last term, so it is added without a further multiply by 31. A null
        // provider adds 0 and leaves the result equal to afterRrule.
        return afterRrule + (provider != null ? provider.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in constructor order, with rowId under the label id. Null
     * strings appear as the text null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventEntity(id=");
        sb.append(this.rowId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", masterEventId=");
        sb.append(this.masterEventId);
        sb.append(", calendarId=");
        sb.append(this.calendarId);
        sb.append(", accountName=");
        sb.append(this.accountName);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", calendarDisplayName=");
        sb.append(this.calendarDisplayName);
        sb.append(", ownerAccount=");
        sb.append(this.ownerAccount);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startEpochSec=");
        sb.append(this.startEpochSec);
        sb.append(", endEpochSec=");
        sb.append(this.endEpochSec);
        sb.append(", allDay=");
        sb.append(this.allDay);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", hasAlarm=");
        sb.append(this.hasAlarm);
        sb.append(", reminderMinutes=");
        sb.append(this.reminderMinutes);
        sb.append(", rrule=");
        sb.append(this.rrule);
        sb.append(", provider=");
        // The finishing helper receives the builder, provider and the closing parenthesis.
        return StringUtils.finishToString(sb, this.provider, ')');
    }
}

/*
 * Immutable record of one schedule_reminders row, built by ReminderDbAction queries and written by
 * ReminderInsertAdapter. Only title is checked for null; provider may be null. equals, hashCode
 * and toString each cover all eight fields in the order rowId, eventId, triggerTimeMs,
 * requestCode, offsetMinutes, occurrenceStartMs, title, provider, so equal objects share a hash
 * code.
 */
package app.reminder.data;

import analytics.core.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

public final class ReminderEntity {
    public final long eventId;
    public final int offsetMinutes;
    public final long occurrenceStartMs;
    public final String provider;
    public final int requestCode;

    /**
     * Row id; ReminderInsertAdapter's nullif(?, 0) writes a value of 0 as NULL for the id column.
     */
    public final long rowId;
    public final String title;
    /**
     * Milliseconds; ReminderDbAction kind 1 filters and sorts reminders by this value.
     */
    public final long triggerTimeMs;

    /**
     * checkNotNullParameter throws a NullPointerException when title is null, so a query row with
     * a NULL title cannot become a ReminderEntity.
     */
    public ReminderEntity(long rowId, long eventId, long triggerTimeMs, int requestCode, int offsetMinutes, long occurrenceStartMs, String title, String provider) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.rowId = rowId;
        this.eventId = eventId;
        this.triggerTimeMs = triggerTimeMs;
        this.requestCode = requestCode;
        this.offsetMinutes = offsetMinutes;
        this.occurrenceStartMs = occurrenceStartMs;
        this.title = title;
        this.provider = provider;
    }

    /**
     * Compares primitives with != and the two strings with Intrinsics.areEqual, where null equals
     * only null; the first differing field returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderEntity)) {
            return false;
        }
        ReminderEntity reminderEntity = (ReminderEntity) obj;
        if (this.rowId != reminderEntity.rowId) {
            return false;
        }
        if (this.eventId != reminderEntity.eventId) {
            return false;
        }
        if (this.triggerTimeMs != reminderEntity.triggerTimeMs) {
            return false;
        }
        if (this.requestCode != reminderEntity.requestCode) {
            return false;
        }
        if (this.offsetMinutes != reminderEntity.offsetMinutes) {
            return false;
        }
        if (this.occurrenceStartMs != reminderEntity.occurrenceStartMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reminderEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, reminderEntity.provider)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode(rowId) * 31 and passes the running value through the combine
     * helpers, with multiplier 31, for each later field in equals order. provider is added last
     * without a multiply and contributes 0 when null.
     */
    @Override
    public final int hashCode() {
        int afterTitle = ActivityNavigator.combineString(StringUtils.combineLong(ActivityNavigator.combineInt(this.offsetMinutes, ActivityNavigator.combineInt(this.requestCode, StringUtils.combineLong(StringUtils.combineLong(Long.hashCode(this.rowId) * 31, 31, this.eventId), 31, this.triggerTimeMs), 31), 31), 31, this.occurrenceStartMs), this.title, 31);
        String provider = this.provider;
        return afterTitle + (provider == null ? 0 : provider.hashCode());
    }

    /**
     * Prints the fields as name=value, with rowId under the label id.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReminderEntity(id=");
        sb.append(this.rowId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", triggerTimeMs=");
        sb.append(this.triggerTimeMs);
        sb.append(", requestCode=");
        sb.append(this.requestCode);
        sb.append(", offsetMinutes=");
        sb.append(this.offsetMinutes);
        sb.append(", occurrenceStartMs=");
        sb.append(this.occurrenceStartMs);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", provider=");
        return StringUtils.finishToString(sb, this.provider, ')');
    }
}

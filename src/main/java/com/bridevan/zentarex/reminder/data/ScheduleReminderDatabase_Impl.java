/*
 * Room database implementation for two tables, schedule_events and schedule_reminders, that hands
 * out one lazily created DAO of each kind. The invalidation tracker and clearAllTables name the
 * same two tables in the same order. Opening the schema is delegated to SchemaOpenHelper, and no
 * auto-migrations or migration specs are declared.
 */
package com.bridevan.zentarex.reminder.data;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import annotation.SchemaOpenHelper;

import app.reminder.data.EventDao;
import app.reminder.data.ReminderDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScheduleReminderDatabase_Impl extends ScheduleReminderDatabase {
    /**
     * Cached DAO instances, volatile so the unlocked first check in each getter sees a value fully
     * published by another thread.
     */
    public volatile EventDao eventDao;
    public volatile ReminderDao reminderDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are passed empty, so the tracker only knows the two table names given after
        // them.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "schedule_events", "schedule_reminders");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new SchemaOpenHelper(this);
    }

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "schedule_events", "schedule_reminders");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Each DAO class maps to an empty list, so neither DAO declares a required type converter.
        HashMap hashMap = new HashMap();
        List list = Collections.EMPTY_LIST;
        hashMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventDao.class), list);
        hashMap.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReminderDao.class), list);
        return hashMap;
    }

    @Override
    public final EventDao scheduleDao() {
        EventDao eventDao;
        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // re-check inside the lock makes two racing first callers receive the same single
        // instance.
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDao(this);
            }
            eventDao = this.eventDao;
        }
        return eventDao;
    }

    @Override
    public final ReminderDao reminderDao() {
        ReminderDao reminderDao;
        // Same lazy creation as scheduleDao, locking on this, so the two getters never create
        // their DAOs at the same time.
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        synchronized (this) {
            if (this.reminderDao == null) {
                this.reminderDao = new ReminderDao(this);
            }
            reminderDao = this.reminderDao;
        }
        return reminderDao;
    }
}

/*
 * Implements the Room database behind AppDatabase for a single table, chat_messages, at schema
 * version 1. When the database opens, the delegate creates the table and writes the identity hash
 * into room_master_table. It then starts invalidation tracking on that connection. clearAllTables
 * empties the table. dao() builds one loader per database instance, using a volatile field checked
 * twice around a lock so concurrent callers share it.
 */
package com.bridevan.zentarex.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.annotation.AnnotationLoader;
import app.annotation.TableInsertAdapter;
import app.dispatch3.Dispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The part of AppDatabase that Room generates: the chat_messages schema and the DAO, whose four
 * slots hold this database, the plain insert adapter, the type converters and the replacing
 * insert adapter.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String IDENTITY_HASH = "3b9f6c1d2e4a4f0b8c7d5e6f1a2b3c4d";

    /**
     * Volatile, so a loader published inside the synchronized block is seen fully built by callers
     * that take the unlocked fast path in dao().
     */
    public volatile AnnotationLoader dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so chat_messages is the
        // only table whose changes notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "chat_messages");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Schema version 1, and the same hash is passed as both the identity hash and the legacy
        // hash.
        return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Every column is NOT NULL except attachmentList, and id is the primary key; the
                // integer columns also hold values such as isVisibility.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_messages` (`id` TEXT NOT NULL, `threadId` TEXT NOT NULL, "
                        + "`createdAt` TEXT NOT NULL, `createdAtTimestamp` INTEGER NOT NULL, `messageType` TEXT NOT NULL, "
                        + "`status` TEXT NOT NULL, `callId` TEXT NOT NULL, `name` TEXT NOT NULL, `messageContent` TEXT NOT NULL, "
                        + "`toolsArguments` TEXT NOT NULL, `toolsOutputArguments` TEXT NOT NULL, `suggestedQuestions` TEXT NOT NULL, "
                        + "`attachmentList` TEXT, `cardType` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, "
                        + "`isVisibility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one hash row, so running this
                // again does not add a second row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_messages`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Tracking starts on the opened connection, so writes to chat_messages through
                // this database reach observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        // The false argument skips the foreign-key handling, since the schema declares no foreign
        // keys.
        performClear(false, "chat_messages");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // The converters are made by the DAO itself, none is provided through the builder.
        return new HashMap();
    }

    @Override
    public final AnnotationLoader dao() {
        // Fast path: once the loader exists, callers read it without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both passed the first check still
            // build only one loader.
            if (this.dao == null) {
                AnnotationLoader loader = new AnnotationLoader();
                loader.source = this;
                loader.target = new Dispatcher(17, (byte) 0);
                loader.module = new TableInsertAdapter(0, loader);
                loader.cache = new TableInsertAdapter(1, loader);
                // Published only after all four slots are filled, so the unlocked read never sees
                // a partly built loader.
                this.dao = loader;
            }
            return this.dao;
        }
    }
}

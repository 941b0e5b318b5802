/*
 * Keeps one Room database for the whole process, built on the first getDatabase call and then
 * reused by every caller. It holds the Message entity, uses Converters for field types and is read
 * and written through dao().
 */
package com.bridevan.zentarex.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.annotation.AnnotationLoader
import app.annotation.ChatMessageEntity as Message
import app.dispatch3.Dispatcher as Converters

@Database(entities = [Message::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dao(): AnnotationLoader


    companion object {

        @Volatile
        private var database: AppDatabase? = null

        fun getDatabase(context: android.content.Context): AppDatabase {
            // Checking once outside the lock keeps later calls lock-free, and the @Volatile field
            // makes a finished instance visible to other threads.
            return database ?: synchronized(this) {
                // A second check inside the lock stops two threads that both saw null from
                // building two databases.
                database ?: Room.databaseBuilder(
                    context, AppDatabase::class.java, DatabaseConstants.NAME_APP_DATABASE
                ).build().also { database = it }
            }
        }
    }

}

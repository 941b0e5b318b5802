package com.bridevan.zentarex.db

/**
 * Names of the app's Room databases.
 */
object DatabaseConstants {
    /** File name of AppDatabase, which holds the chat_messages table. */
    const val NAME_APP_DATABASE = "zentarex_app.db"
}

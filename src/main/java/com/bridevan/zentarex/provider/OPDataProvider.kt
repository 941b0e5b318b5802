/*
 * Serves read-only query results for a few fixed URI paths. Each data path answers at once from a
 * shared in-memory cache. On a miss, it returns a placeholder row and starts a background fetch on
 * the IO scope. cacheAndNotify stores a value under a key and signals observers of a URI, so a
 * later query on the matching path can read it. Any path that matches no branch, including an
 * empty one or the heart-beat path, gets a single id row of 200. Insert, update, delete and
 * getType do nothing.
 */
package com.bridevan.zentarex.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import dataprovider.agentCardsFetch
import dataprovider.discoverFetch
import dataprovider.weatherFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repo.calls.CalendarRepository

class OPDataProvider : ContentProvider() {

    companion object {
        /**
         * The cache is shared by every instance and thread, so each read or write locks on the map
         * itself.
         */
        val cache = HashMap<String, String>()
        val resultColumns = arrayOf("id", "content")
        /**
         * Its Job has no owner that cancels it, so launched fetches outlive the query that started
         * them.
         */
        val ioScope = CoroutineScope(Dispatchers.IO + Job())
        val defaultHandler = CalendarRepository()

        fun cacheAndNotify(provider: OPDataProvider, key: String, value: String, uri: Uri) {
            synchronized(cache) {
                cache[key] = value
            }
            // Notifying when no context is attached is skipped, but the value stays cached.
            provider.context?.contentResolver?.notifyChange(uri, null)
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val path = uri.path.orEmpty()
        when {
            // The match is case-sensitive and by prefix, so "/heart_beat/x" matches too.
            path.isEmpty() || path.startsWith("/heart_beat", false) -> {
                val cursor = MatrixCursor(arrayOf("id"))
                cursor.addRow(arrayOf(200))
                return cursor
            }

            path.startsWith("/agent_cards", false) -> {
                val cursor = MatrixCursor(resultColumns)
                // Reading and removing in one lock means a cached value is handed out once. For
                // example, if "/agent_cards" holds "X", the first query returns row (0, "X"), and
                // the next finds nothing and starts a new fetch. A blank value is left in place
                // and treated as a miss.
                val cached = synchronized(cache) {
                    cache["/agent_cards"].also {
                        if (!it.isNullOrBlank()) cache.remove("/agent_cards")
                    }
                }
                if (!cached.isNullOrBlank()) {
                    cursor.addRow(arrayOf(0, cached))
                    return cursor
                }

                // Row (1, "") tells the caller the data is not ready yet. The key is the fixed
                // "/agent_cards", whatever follows it in the path.
                cursor.addRow(arrayOf(1, ""))
                ioScope.launch {
                    agentCardsFetch(this@OPDataProvider, uri)
                }

                return cursor
            }

            path.startsWith("/weather", false) -> {
                val cursor = MatrixCursor(resultColumns)
                // Same take-once rule as the agent cards branch, keyed on "/weather".
                val cached = synchronized(cache) {
                    cache["/weather"].also {
                        if (!it.isNullOrBlank()) cache.remove("/weather")
                    }
                }
                if (!cached.isNullOrBlank()) {
                    cursor.addRow(arrayOf(0, cached))
                    return cursor
                }

                cursor.addRow(arrayOf(1, ""))
                ioScope.launch {
                    weatherFetch(this@OPDataProvider, uri)
                }

                return cursor
            }

            path.startsWith("/discover", false) -> {
                val cursor = MatrixCursor(resultColumns)
                // Same take-once rule, keyed on "/discover". Unlike the other two, this fetch
                // takes the URI first and the provider second.
                val cached = synchronized(cache) {
                    cache["/discover"].also {
                        if (!it.isNullOrBlank()) cache.remove("/discover")
                    }
                }
                if (!cached.isNullOrBlank()) {
                    cursor.addRow(arrayOf(0, cached))
                    return cursor
                }

                cursor.addRow(arrayOf(1, ""))
                ioScope.launch {
                    discoverFetch(uri, this@OPDataProvider)
                }

                return cursor
            }
        }

        val cursor = MatrixCursor(arrayOf("id"))
        cursor.addRow(arrayOf(200))
        return cursor
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}

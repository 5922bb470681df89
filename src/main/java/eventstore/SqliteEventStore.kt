/*
 * Keeps counts of dropped log events in the log_event_dropped table of a SQLite database, and
 * exposes the database, a clock and a cleanup age to its users. recordDroppedEvents does its read
 * and its write inside runInTransaction. That method begins a transaction, marks it successful
 * only when the function returns, and always ends it, so an exception rolls the change back.
 * tryWithCursor closes the cursor it is given whether or not its function throws.
 */
package eventstore

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

/**
 * datatransport's SQLiteEventStore with the (library-internal) members the merged TaskDispatcher uses: its
 * database, clock and cleanup age, dropped-event counts and transactions.
 */
class SqliteEventStore(private val db: SQLiteDatabase, @JvmField val clock: Clock, @JvmField val config: Config) {

    /** The store's time source, in milliseconds. */
    fun interface Clock {
        fun now(): Long
    }

    /** How old an event may get before cleanup drops it. */
    class Config(@JvmField val cleanupAgeMillis: Long)

    fun database(): SQLiteDatabase = db

    /** Adds [count] to the events of [logSource] dropped for [reason]. */
    fun recordDroppedEvents(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        runInTransaction(StoreFunction<SQLiteDatabase, Any?> { database ->
            val args = arrayOf(logSource, reason.number.toString())
            val exists = tryWithCursor(
                database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                StoreFunction<Cursor, Any?> { it.count > 0 }
            ) as Boolean
            // An existing row is added to: with 3 dropped events stored and a count of 2, the
            // stored count becomes 5. Otherwise a new row starts at count.
            if (exists) {
                database.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, logSource, reason.number.toString())
                )
            } else {
                val values = ContentValues()
                values.put("log_source", logSource)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count)
                database.insert("log_event_dropped", null, values)
            }
            // The result goes unused, so the function returns null.
            null
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun runInTransaction(function: StoreFunction<*, *>): Any? {
        db.beginTransaction()
        try {
            // The function is cast to take the database, so callers must pass one that does.
            val result = (function as StoreFunction<SQLiteDatabase, Any?>).apply(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun tryWithCursor(cursor: Cursor, function: StoreFunction<*, *>): Any? {
            try {
                return (function as StoreFunction<Cursor, Any?>).apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}

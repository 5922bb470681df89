/*
 * Turns a cursor of dropped-event rows into the built metrics object. apply reads each row's
 * source (column 0), reason number (column 1) and dropped count (column 2), and groups the
 * resulting entries by source in the given map. It then adds one per-source message per map entry
 * to the holder and returns the holder's build.
 */
package app.session

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import eventstore.SqliteEventStore
import eventstore.StoreFunction
import android.database.Cursor
import metrics.MetricsHolder

/**
 * datatransport's client-metrics cursor reader (library-internal): rows of (log source, reason, dropped
 * count) from [store], grouped per source into [metrics], which then builds the ClientMetrics.
 */
class CursorHandler(
    val store: SqliteEventStore,
    val metricsBySource: HashMap<Any?, Any?>,
    val metrics: MetricsHolder,
    val kind: Int,
) : StoreFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            // A reason number that matches no enum constant becomes REASON_UNKNOWN rather than
            // failing the read.
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == cursor.getInt(1) }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            (metricsBySource.getOrPut(source) { ArrayList<LogEventDropped>() } as ArrayList<LogEventDropped>).add(dropped)
        }
        // Rows of one source share a list: rows ("a",1,5), ("a",2,3), ("b",1,7) give two messages,
        // a with two entries and b with one, in the map's iteration order.
        for ((source, dropped) in metricsBySource) {
            metrics.sourceMetrics.add(
                LogSourceMetrics.newBuilder().setLogSource(source as String)
                    .setLogEventDroppedList(dropped as List<LogEventDropped>).build()
            )
        }
        // An empty cursor adds no source messages and still builds.
        return metrics.build()
    }
}

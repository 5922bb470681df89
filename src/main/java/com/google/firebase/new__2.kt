/*
 * Runs the active-contexts query on the event store's database. The join with events keeps only
 * contexts that have at least one event, and DISTINCT turns a context joined to several events
 * into one row. Each row becomes a TransportContext.
 */
package com.google.firebase

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import eventstore.StoreFunction

/** datatransport's active-contexts query (a library-internal lambda, renamed): the transport contexts that have events. */
class new__2(val kind: Int) : StoreFunction<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // The input must be an SQLiteDatabase; any other input throws ClassCastException.
        val db = input as SQLiteDatabase
        val contexts = ArrayList<TransportContext>()
        db.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                contexts.add(
                    TransportContext.builder().setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        .setExtras(cursor.getString(3)?.let { Base64.decode(it, Base64.DEFAULT) }).build()
                )
            }
        }
        return contexts
    }
}

/*
 * Binds a TrackSpec's fields to the eleven numbered parameters of an insert statement whose SQL
 * text comes from return__3. Nullable fields are bound as SQL NULL when absent, and items is first
 * serialized to JSON text.
 */
package app.dao

import androidx.work.impl.model.else__2
import model.TrackSpec
import app.proxy.StringDecoder
import app.sqlite.SqlStatement

class WorkSpecInsertAdapter(
    val owner: WorkDao,
) : else__2() {

    override fun return__3(): String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf(),
    )

    override fun throw__3(
        statement: SqlStatement,
        input: Any,
    ) {
        // The input must be a TrackSpec, or this cast throws ClassCastException.
        val item = input as TrackSpec
        statement.bind(1, item.id)
        statement.bind(2, item.level)
        statement.bindText(3, item.name)
        // items is serialized only when it is non-null, and a null list leaves serialized null so
        // that parameter 4 gets NULL.
        val serialized = item.items?.let {
            val converter = owner.converter
            app.util.compat.UiCompat.toJson(it as List<String>)  // toJson is the converter class's static
        }
        if (serialized == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, serialized)
        }
        // A null count binds NULL, and otherwise it is widened to Long for parameter 5.
        val status = item.count
        if (status == null) {
            statement.bindNull(5)
        } else {
            statement.bind(5, status.toLong())
        }
        // Parameters 6 through 11 follow in fixed order, and these positions must match the
        // placeholders in the SQL from return__3.
        statement.bind(6, item.width)
        statement.bind(7, item.height)
        statement.bind(8, item.flags)
        statement.bind(9, item.timeout)
        statement.bindText(10, item.path)
        statement.bindText(11, item.label)
    }
}

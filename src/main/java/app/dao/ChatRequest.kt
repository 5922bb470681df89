package app.dao

import app.sqlite.SqlConnection
import slots.KeyCodes

/**
 * A write to the chat message row [id] with the message table's [sql]: its text and its number
 * (the reply count), bound in that order before the id. [mode] tells the callers apart (0 a
 * reply's text as it streams in, 1 an edited message); both write the same way.
 */
class ChatRequest(
    val id: Long,
    val sql: String,
    val value: Int,
    val mode: Int,
    val text: String?,
) : Function1<SqlConnection, Unit> {
    override fun invoke(connection: SqlConnection) {
        KeyCodes.prepare(byteArrayOf(), byteArrayOf(), connection, sql).use {
            it.bindString(1, text)
            it.bind(2, value)
            it.bind(3, id)
            it.step()
        }
    }
}

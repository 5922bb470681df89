package app.blur

import app.dao.WorkDao
import app.sqlite.SqlConnection
import app.util.compat.UiCompat
import slots.KeyCodes

/** Writes [entries] (as the message DAO's JSON list column) into the message row [id] with [sql]. */
class EntriesWriteBlock(
    val sql: String,
    val dao: WorkDao,
    val entries: ArrayList<String>,
    val id: Long,
) : Function1<SqlConnection, Unit> {
    override fun invoke(connection: SqlConnection) {
        KeyCodes.prepare(byteArrayOf(), byteArrayOf(), connection, sql).use {
            it.bindText(1, UiCompat.toJson(entries))
            it.bind(2, id)
            it.step()
        }
    }
}

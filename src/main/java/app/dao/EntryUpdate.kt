package app.dao

import app.sqlite.SqlConnection
import dao.PackageDao
import com.google.gson.GsonBuilder
import com.me.aichat.repository.room.help.StringListTypeToken
import model.TrackSpec

/**
 * Statements on the message table run on a connection: an update that sets one text column of the
 * message [id] (modes 0, 1, 2: the text is bound first, the id second), or (made with the message DAO)
 * the query that reads the message [id] back.
 */
class EntryUpdate private constructor(
    val id: Long,
    val sql: String,
    val text: String?,
    val mode: Int,
    val dao: PackageDao?,
) : Function1<SqlConnection, Any?> {

    constructor(id: Long, sql: String, text: String, mode: Int) : this(id, sql, text, mode, null)

    constructor(sql: String, id: Long, dao: PackageDao) : this(id, sql, null, -1, dao)

    override fun invoke(connection: SqlConnection): Any? {
        val stmt = connection.prepare(sql)
        try {
            if (dao != null) {
                stmt.bindLong(1, id)
                if (!stmt.step()) return null
                // the columns in the order of the message entity
                val listText = if (stmt.isNull(3)) null else stmt.getText(3)
                return TrackSpec(
                    stmt.getLong(0),
                    stmt.getLong(1).toInt(),
                    stmt.getText(2),
                    if (listText == null) null else GsonBuilder().create().fromJson<List<String>>(listText, StringListTypeToken().type),
                    if (stmt.isNull(4)) null else stmt.getLong(4).toInt(),
                    stmt.getLong(5).toInt(),
                    stmt.getLong(6).toInt(),
                    stmt.getLong(7).toInt(),
                    stmt.getLong(8),
                    stmt.getText(9),
                    stmt.getText(10),
                )
            }
            stmt.bindText(1, text ?: "")
            stmt.bindLong(2, id)
            stmt.step()
            return Unit
        } finally {
            stmt.close()
        }
    }
}

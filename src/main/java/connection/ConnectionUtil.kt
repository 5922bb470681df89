package connection

import app.sqlite.SqlConnection

/** Queries about a connection's state. */
object ConnectionUtil {

    /** The number of rows the last finished insert, update or delete on [connection] changed. */
    @JvmStatic
    fun getChangesCount(connection: SqlConnection): Int =
        connection.prepare("SELECT changes()").use { statement ->
            statement.step()
            statement.getLong(0).toInt()
        }

    /** The row id of the last row inserted on [connection]. */
    @JvmStatic
    fun getLastInsertRowId(connection: SqlConnection): Long =
        connection.prepare("SELECT last_insert_rowid()").use { statement ->
            statement.step()
            statement.getLong(0)
        }
}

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
}

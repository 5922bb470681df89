package kotlin.text

import app.sqlite.SqlConnection
import slots.KeyCodes

/**
 * A count read on a Room connection: [sql] is the given query; the first column of its first row
 * as an Int (0 without rows). [mode] tells the caller's query apart; every mode reads the same way.
 */
class CountEntriesBlock(private val sql: String, private val mode: Int) : (SqlConnection) -> Any? {
    override fun invoke(conn: SqlConnection): Any? {
        val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, sql)
        try {
            return if (stmt.step()) stmt.getLong(0).toInt() else 0
        } finally {
            stmt.close()
        }
    }
}

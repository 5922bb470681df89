package kotlin.text

import app.db.CursorUtil
import app.proxy.StringDecoder
import app.sqlite.SqlConnection
import model.StreamSpec
import slots.KeyCodes

/**
 * A read run on a Room connection: [sql] is the given query, [mode] says what it reads.
 * 1, 2: every alarm row (as StreamSpec, columns in StreamSpec's order); 3, 4: whether the
 * first column of the first row is set (false without rows); 6: that column, null without rows.
 */
class SqlQuery(private val sql: String, private val mode: Int) : (SqlConnection) -> Any? {
    override fun invoke(conn: SqlConnection): Any? {
        val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, sql)
        try {
            return when (mode) {
                1, 2 -> {
                    val cols = IntArray(13) {
                        CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val result = ArrayList<StreamSpec>()
                    while (stmt.step()) {
                        result.add(
                            StreamSpec(
                                stmt.getLong(cols[0]),
                                stmt.getLong(cols[1]).toInt(),
                                stmt.getLong(cols[2]).toInt(),
                                stmt.getString(cols[3]),
                                stmt.getString(cols[4]),
                                stmt.getLong(cols[5]).toInt(),
                                stmt.getLong(cols[6]).toInt(),
                                stmt.getLong(cols[7]).toInt(),
                                stmt.getLong(cols[8]).toInt() != 0,
                                stmt.getLong(cols[9]).toInt() != 0,
                                stmt.getLong(cols[10]).toInt() != 0,
                                stmt.getString(cols[11]),
                                stmt.getLong(cols[12]),
                            )
                        )
                    }
                    result
                }
                3, 4 -> stmt.step() && stmt.getLong(0).toInt() != 0
                6 -> if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
                else -> throw IllegalArgumentException("SqlQuery: mode $mode")
            }
        } finally {
            stmt.close()
        }
    }
}

/*
 * Callback that runs one statement keyed by key, with pageId bound to its first parameter, and
 * shapes the result by mode. Mode 0 maps the first row to a StreamSpec, mode 1 executes the
 * statement and returns the connection's change count, mode 3 reads a nullable String from column
 * 0, and mode 2 and every other value read a nullable Int from column 0. Each branch closes its
 * statement in a finally block, so it is released whether stepping returns or throws.
 */
package app.dao

import app.proxy.StringDecoder
import connection.ConnectionUtil
import app.db.CursorUtil
import model.StreamSpec
import app.sqlite.SqlConnection
import slots.KeyCodes

class StatementQuery(
    val key: String,
    val pageId: Long,
    val mode: Int,
) : Function1<SqlConnection, Any?> {
    /**
     * The return type is Any? because the branches yield different types, so callers must cast to
     * match the mode, as RecordDao does with StreamSpec? for mode 0.
     */
    override fun invoke(conn: SqlConnection): Any? {
        return when (mode) {
            0 -> {
                val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, key)
                try {
                    stmt.bindLong(1, pageId)
                    // Column indexes are looked up by name once, before stepping, so the mapping
                    // below does not depend on the column order of the result.
                    val idCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val programCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val targetCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val nameCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val contaCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val survivedDCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val trabajectionCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val fileSizeCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val triggeredWarningSessionsCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val hasReachedWarningSessionsCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val isListRangeAdjustedCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val metaJsonCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val lastConnectedCol = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    var mResult: StreamSpec? = null
                    // Only the first row is read: with no row the result stays null, and any extra
                    // rows are ignored.
                    if (stmt.step()) {
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits; the three flag columns become true for any nonzero
                        // value, e.g. 1.
                        mResult = StreamSpec(
                            stmt.getLong(idCol),
                            stmt.getLong(programCol).toInt(),
                            stmt.getLong(targetCol).toInt(),
                            stmt.getString(nameCol),
                            stmt.getString(contaCol),
                            stmt.getLong(survivedDCol).toInt(),
                            stmt.getLong(trabajectionCol).toInt(),
                            stmt.getLong(fileSizeCol).toInt(),
                            stmt.getLong(triggeredWarningSessionsCol).toInt() != 0,
                            stmt.getLong(hasReachedWarningSessionsCol).toInt() != 0,
                            stmt.getLong(isListRangeAdjustedCol).toInt() != 0,
                            stmt.getString(metaJsonCol),
                            stmt.getLong(lastConnectedCol),
                        )
                    }
                    mResult
                } finally {
                    stmt.close()
                }
            }
            // Executes the statement with pageId bound and returns what
            // ConnectionUtil.getChangesCount reports, read right after the step.
            1 -> {
                val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, key)
                try {
                    stmt.bindLong(1, pageId)
                    stmt.step()
                    ConnectionUtil.getChangesCount(conn)
                } finally {
                    stmt.close()
                }
            }
            2 -> {
                val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, key)
                try {
                    stmt.bindLong(1, pageId)
                    var mResult: Int? = null
                    // Checking isNull makes a SQL NULL in the first row return null rather than 0,
                    // and no row also returns null.
                    if (stmt.step() && !stmt.isNull(0)) {
                        mResult = stmt.getLong(0).toInt()
                    }
                    mResult
                } finally {
                    stmt.close()
                }
            }
            // Same shape as mode 2, but column 0 is read as a String.
            3 -> {
                val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, key)
                try {
                    stmt.bindLong(1, pageId)
                    var mResult: String? = null
                    if (stmt.step() && !stmt.isNull(0)) {
                        mResult = stmt.getString(0)
                    }
                    mResult
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Any mode outside 0 to 3, such as 4 or -1, behaves exactly like mode 2.
                val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, key)
                try {
                    stmt.bindLong(1, pageId)
                    var mResult: Int? = null
                    if (stmt.step() && !stmt.isNull(0)) {
                        mResult = stmt.getLong(0).toInt()
                    }
                    mResult
                } finally {
                    stmt.close()
                }
            }
        }
    }
}

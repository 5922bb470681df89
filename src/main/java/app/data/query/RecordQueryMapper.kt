/*
 * Turns SQLite query results into Kotlin values, picking one of three behaviours by the integer
 * given at construction. Mode 0 steps a statement it is handed and yields one int. Mode 1 prepares
 * database.if__4 on a connection and collects StreamSpec rows. Any other value collects ChunkSpec
 * rows the same way. In every mode database.for__3 is applied to the statement before its first
 * step. Statements this class prepares are closed in a finally block, while the mode 0 statement
 * is left to whoever passed it in.
 */
package app.data.query

import androidx.room.protected__2
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement
import app.db.CursorUtil
import app.proxy.StringDecoder
import model.ChunkSpec
import model.StreamSpec

/**
 * extractLong is only used as a mode selector in invoke: 0 reads a single int, 1 builds StreamSpec
 * rows, and any other value, such as 2 or -1, builds ChunkSpec rows.
 */
class RecordQueryMapper(
    val database: protected__2,
    val extractLong: Int,
) : Function1<Any?, Any?> {

    /**
     * p1 must match the mode: a SqlStatement for mode 0 and a SqlConnection otherwise, or the cast
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (extractLong) {
            0 -> {
                val st = p1 as SqlStatement
                database.for__3.invoke(st)
                // Only the first row is read. With no rows the result is 0, so an empty result and
                // a stored 0 give the same value.
                return if (st.step()) st.readInt() else 0
            }

            1 -> {
                val conn = p1 as SqlConnection
                // This branch prepares the statement itself, so it owns it and must close it.
                val stmt = conn.prepare(database.if__4)
                // database.for__3 is applied after prepare and before step, so whatever it does to
                // the statement happens before any row is read.
                database.for__3.invoke(stmt)
                val out = ArrayList<StreamSpec>()
                try {
                    // Each column index is looked up once, before the loop, and then reused for
                    // every row.
                    val _cIdxId = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxWidth = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxHeight = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxCodecMime = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxUrl = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxCodecProfile = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxLevel = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxSortKey = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxPinned = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxToggle = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxTvOnly = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxLabel = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxRetentionTime = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Each successful step adds one StreamSpec, so a query with no rows returns an
                    // empty list, not null.
                    while (stmt.step()) {
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_cIdxId.toInt())
                        val _tmpWidth: Int
                        // toInt keeps only the low 32 bits of the stored long. For example,
                        // 4294967297 becomes 1.
                        _tmpWidth = stmt.getLong(_cIdxWidth.toInt()).toInt()
                        val _tmpHeight: Int
                        _tmpHeight = stmt.getLong(_cIdxHeight.toInt()).toInt()
                        val _tmpCodecMime: String
                        _tmpCodecMime = stmt.getText(_cIdxCodecMime.toInt())
                        val _tmpUrl: String
                        _tmpUrl = stmt.getText(_cIdxUrl.toInt())
                        val _tmpCodecProfile: Int
                        _tmpCodecProfile = stmt.getLong(_cIdxCodecProfile.toInt()).toInt()
                        val _tmpLevel: Int
                        _tmpLevel = stmt.getLong(_cIdxLevel.toInt()).toInt()
                        val _tmpSortKey: Int
                        _tmpSortKey = stmt.getLong(_cIdxSortKey.toInt()).toInt()
                        val _tmpPinned: Boolean
                        // The flag is true for any non-zero low 32 bits, so a stored 2 reads as
                        // true. Because toInt runs before the test, a stored 4294967296 reads as
                        // false.
                        _tmpPinned = stmt.getLong(_cIdxPinned.toInt()).toInt() != 0
                        val _tmpToggle: Boolean
                        _tmpToggle = stmt.getLong(_cIdxToggle.toInt()).toInt() != 0
                        val _tmpTvOnly: Boolean
                        _tmpTvOnly = stmt.getLong(_cIdxTvOnly.toInt()).toInt() != 0
                        val _tmpLabel: String
                        _tmpLabel = stmt.getText(_cIdxLabel.toInt())
                        val _tmpRetentionTime: Long
                        _tmpRetentionTime = stmt.getLong(_cIdxRetentionTime.toInt())
                        // The arguments are positional, so their order must match the StreamSpec
                        // constructor parameters.
                        out.add(
                            StreamSpec(
                                _tmpId,
                                _tmpWidth,
                                _tmpHeight,
                                _tmpCodecMime,
                                _tmpUrl,
                                _tmpCodecProfile,
                                _tmpLevel,
                                _tmpSortKey,
                                _tmpPinned,
                                _tmpToggle,
                                _tmpTvOnly,
                                _tmpLabel,
                                _tmpRetentionTime
                            )
                        )
                    }
                } finally {
                    // The finally block closes the statement even when a column lookup or a read
                    // throws, and the exception still propagates to the caller.
                    stmt.close()
                }
                return out
            }

            else -> {
                // This fallback prepares database.if__4 just like mode 1. Only the row type
                // differs, so the SQL must return the ChunkSpec columns.
                val conn = p1 as SqlConnection
                val stmt = conn.prepare(database.if__4)
                database.for__3.invoke(stmt)

                val out = ArrayList<ChunkSpec>()
                try {
                    val _cIdxId = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxTitle = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxContent = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // As in mode 1, the indices are resolved once before stepping.
                    val _cIdxParentId = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxLevel = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxCreateTime = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _cIdxUpdateTime = CursorUtil.getColumnIndex(stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    while (stmt.step()) {
                        val _item: model.ChunkSpec
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_cIdxId.toInt())
                        val _tmpTitle: String
                        _tmpTitle = stmt.getText(_cIdxTitle.toInt())
                        val _tmpContent: Int
                        // This column and those read the same way below are cut to 32 bits, while
                        // the id and level are kept as full longs.
                        _tmpContent = stmt.getLong(_cIdxContent.toInt()).toInt()
                        val _tmpParentId: Int
                        _tmpParentId = stmt.getLong(_cIdxParentId.toInt()).toInt()
                        val _tmpLevel: Long
                        _tmpLevel = stmt.getLong(_cIdxLevel.toInt())
                        val _tmpCreateTime: Int
                        _tmpCreateTime = stmt.getLong(_cIdxCreateTime.toInt()).toInt()
                        val _tmpUpdateTime: Int
                        _tmpUpdateTime = stmt.getLong(_cIdxUpdateTime.toInt()).toInt()
                        // The seven values are passed positionally in the order read, so they must
                        // line up with the ChunkSpec constructor.
                        _item = ChunkSpec(
                            _tmpId,
                            _tmpTitle,
                            _tmpContent,
                            _tmpParentId,
                            _tmpLevel,
                            _tmpCreateTime,
                            _tmpUpdateTime
                        )
                        out.add(_item)
                    }
                } finally {
                    // The statement is closed whether the loop finishes or throws, and the rows
                    // collected so far are discarded on an exception.
                    stmt.close()
                }

                return out
            }
        }
    }
}

/*
 * Pages through a Room query for the paging library, using row offsets as keys. Every load runs
 * the whole raw query off the caller's thread and outside a transaction. It turns each row into a
 * StreamSpec, TrackSpec or ChunkSpec by kind, then cuts the requested window from that full list,
 * so each page rescans all rows.
 */
package app.dao

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import app.input.ViewFinder
import com.google.gson.Gson
import model.ChunkSpec
import model.StreamSpec
import model.TrackSpec

/**
 * Room's paging source over one query: the rows read whole and handed out a page at a time from the
 * key's offset; [kind] picks the entity a row becomes (0 alarm, 1 chat message, 2 conversation).
 */
class ChatRequest2(
    val query: RoomRawQuery,
    val dao: Any,
    val database: RoomDatabase,
    val tables: Array<String>,
    val kind: Int,
) : PagingSource<Int, Any>() {

    /**
     * Centres the reload on the anchor and never goes below 0: anchor 50 with initialLoadSize 30
     * gives 35, and anchor 10 gives 0. There is no key while nothing is anchored.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val offset = params.key ?: 0
        val rows = ViewFinder.runQuery(database, true, false) { conn ->
            conn.prepare(query.if__4).use { stmt ->
                query.bindStatement(stmt)
                val list = ArrayList<Any>()
                while (stmt.step()) list.add(readRow(stmt))
                list
            }
        }
        // With 100 rows, offset 40 and loadSize 20, the page is rows 40 to 59, prevKey is 20 and
        // nextKey is 60. At offset 90 only 10 rows remain, so next is 100, which is not below 100,
        // and nextKey is null.
        val page = rows.drop(offset).take(params.loadSize)
        val next = offset + page.size
        return LoadResult.Page(
            page,
            if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (next < rows.size) next else null
        )
    }

    // The columns in the order the entity's insert adapter binds them.
    private fun readRow(stmt: app.sqlite.SqlStatement): Any = when (kind) {
        0 -> StreamSpec(
            stmt.getLong(0), stmt.getLong(1).toInt(), stmt.getLong(2).toInt(), stmt.getText(3),
            stmt.getText(4), stmt.getLong(5).toInt(), stmt.getLong(6).toInt(), stmt.getLong(7).toInt(),
            stmt.getLong(8) != 0L, stmt.getLong(9) != 0L, stmt.getLong(10) != 0L, stmt.getText(11),
            stmt.getLong(12)
        )
        // Column 3 holds JSON parsed by a fresh Gson into an untyped List, and NULL in columns 3
        // or 4 stays null.
        1 -> TrackSpec(
            stmt.getLong(0), stmt.getLong(1).toInt(), stmt.getText(2),
            if (stmt.isNull(3)) null else Gson().fromJson(stmt.getText(3), List::class.java),
            if (stmt.isNull(4)) null else stmt.getLong(4).toInt(),
            stmt.getLong(5).toInt(), stmt.getLong(6).toInt(), stmt.getLong(7).toInt(), stmt.getLong(8),
            stmt.getText(9), stmt.getText(10)
        )
        else -> ChunkSpec(
            stmt.getLong(0), stmt.getText(1), stmt.getLong(2).toInt(), stmt.getLong(3).toInt(),
            stmt.getLong(4), stmt.getLong(5).toInt(), stmt.getLong(6).toInt()
        )
    }
}

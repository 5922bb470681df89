/*
 * Room-backed DAO whose single write runs inside one ViewFinder.perform call: a one-parameter
 * statement is stepped first, then one statement per ChunkSpec is prepared, bound, stepped and
 * closed.
 */
package app.dao

import androidx.room.RoomDatabase
import app.input.ViewFinder
import app.proxy.StringDecoder
import dao.NetworkApiService
import model.ChunkSpec
import slots.KeyCodes

class MetaDao(
	val database: RoomDatabase,
) : NetworkApiService {
    /**
     * Binder in mode 1 supplies the statement text (return__3) and binds each item (throw__3).
     */
    val executor: RecordBinder = RecordBinder(1)

    /** Sets [value] on the conversation rows (the hidden update), then inserts or replaces [items]. */
    fun insertOrReplace(value: Int, items: List<ChunkSpec>) {
        ViewFinder.perform(database, false, true) { conn ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, StringDecoder.decode(byteArrayOf(), byteArrayOf())).use {
                it.bind(1, value)
                it.step()
            }
            // An empty list runs only the first statement.
            for (item in items) {
                KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, executor.return__3()).use {
                    executor.throw__3(it, item)
                    it.step()
                }
            }
        }
    }
}

/*
 * Room-backed DAO that hands prebuilt callbacks to ViewFinder.perform: execute runs a
 * StatusUpdateAction with pinned and timestamp, and findRecord runs StatementQuery in mode 0,
 * returning one StreamSpec or null.
 */
package app.dao

import androidx.room.RoomDatabase
import app.input.ViewFinder
import app.proxy.StringDecoder
import dao.AppDao
import model.StreamSpec

class RecordDao(
    val database: RoomDatabase,
) : AppDao {
    val executor: RecordBinder = RecordBinder(0)

    fun execute(pinned: Int, timestamp: Long) {
		val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
		ViewFinder.perform(
			database,
			false,
			true,
			StatusUpdateAction(pinned, 0, sql, timestamp),
		)
    }

    fun findRecord(pageId: Long): StreamSpec? {
		val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
		return ViewFinder.perform(
			database,
			true,
			false,
			StatementQuery(sql, pageId, 0),
		) as StreamSpec?
    }
}

/*
 * Callback that runs the statement whose text is endTime, binding pinned as 1 or 0 first and
 * timestamp second.
 */
package app.dao

import app.sqlite.SqlConnection
import slots.KeyCodes

class RecordWriter(
    val timestamp: Long,
    val endTime: String,
    val pinned: Boolean,
) : Function1<SqlConnection, Unit> {
	override fun invoke(connection: SqlConnection) {
		val flag = if (pinned) 1 else 0
		val mp = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), connection, endTime)
		try {
			mp.bindLong(1, flag.toLong())
			mp.bindLong(2, timestamp)
			// The step result is ignored, and the finally block closes the statement even if
			// binding throws.
			mp.step()
		} finally {
			mp.close()
		}
	}
}

/*
 * Callback that runs the keyed statement with threshold, code and flags bound in that order and
 * returns a boolean.
 */
package app.dao

import app.sqlite.SqlConnection
import slots.KeyCodes

class RecordExistsQuery(
	val sqlKey: String,
	val threshold: Int,
	val code: Int,
	val flags: Int,
) : Function1<SqlConnection, Boolean> {
	override fun invoke(conn: SqlConnection): Boolean {
		val mp = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, sqlKey)
		try {
			mp.bindLong(1, threshold.toLong())
			mp.bindLong(2, code.toLong())
			mp.bindLong(3, flags.toLong())
			// No row gives false, and any nonzero first column, e.g. 2, gives true.
			return if (mp.step()) mp.getLong(0).toInt() != 0 else false
		} finally {
			mp.close()
		}
	}
}

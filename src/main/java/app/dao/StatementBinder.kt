/*
 * Runs as a callback on a connection. It prepares one statement through KeyCodes for columnName,
 * binds the values by position, executes once, and closes the statement in finally, even when
 * binding or execution throws.
 */
package app.dao

import app.sqlite.SqlConnection
import slots.KeyCodes

// Binds every value of the list to the prepared statement, as Int (type 0) or as Long
internal class StatementBinder(
  @JvmField val type: Int,
  @JvmField val values: List<*>,
  @JvmField val columnName: String
) : (SqlConnection) -> Unit {

  override fun invoke(connection: SqlConnection) {
    when (type) {
      0 -> {
        val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), connection, columnName)
        try {
          // Binding starts at index 1. An empty list executes with nothing bound, and a non-Number
          // element throws ClassCastException before execute.
          val it = values.iterator()
          var index = 1
          while (it.hasNext()) {
            // toInt truncates values outside Int range; for example 4294967297 binds as 1.
            stmt.bind(index, (it.next() as Number).toInt())
            index++
          }
          stmt.execute()
        } finally {
          stmt.close()
        }
      }
      else -> {
        val stmt = KeyCodes.prepare(byteArrayOf(), byteArrayOf(), connection, columnName)
        try {
          val it = values.iterator()
          var index = 1
          while (it.hasNext()) {
            stmt.bind(index, (it.next() as Number).toLong())
            index++
          }
          stmt.execute()
        } finally {
          stmt.close()
        }
      }
    }
  }
}

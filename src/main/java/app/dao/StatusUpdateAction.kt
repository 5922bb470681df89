/*
 * Runs one SQL statement against the given connection, binding value as parameter 1 and
 * dataMapping as parameter 2, then steps once and closes the statement in a finally block. All
 * four branches of type do identical work with the same statusText, so type does not change the
 * outcome.
 */
package app.dao

import app.sqlite.SqlConnection
import slots.KeyCodes

class StatusUpdateAction(
    val value: Int,
    val type: Int,
    val statusText: String,
    val dataMapping: Long,
) : Function1<SqlConnection, Any?> {

    override fun invoke(p1: SqlConnection): Any? = when (type) {
        0 -> {
            val stmt = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), p1, statusText)
            try {
                // value is widened to Long for binding, while dataMapping is already a Long.
                stmt.bind(1, value.toLong())
                stmt.bind(2, dataMapping)
                // One step executes the statement, no rows are read, and the branch yields Unit.
                stmt.step()
                Unit
            } finally {
                stmt.close()
            }
        }
        1 -> {
            val stmt = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), p1, statusText)
            try {
                stmt.bind(1, value.toLong())
                stmt.bind(2, dataMapping)
                stmt.step()
                Unit
            } finally {
                stmt.close()
            }
        }
        2 -> {
            val stmt = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), p1, statusText)
            try {
                stmt.bind(1, value.toLong())
                stmt.bind(2, dataMapping)
                stmt.step()
                Unit
            } finally {
                stmt.close()
            }
        }
        else -> {
            val stmt = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), p1, statusText)
            try {
                stmt.bind(1, value.toLong())
                stmt.bind(2, dataMapping)
                stmt.step()
                Unit
            } finally {
                stmt.close()
            }
        }
    }
}

package app.ui3

import app.dao.WorkDao
import app.input.ViewFinder
import app.proxy.StringDecoder
import slots.KeyCodes

/**
 * The chat messages' batch delete: removes the message rows whose conversation key is one of the
 * given keys, as Room writes an IN-list query (the hidden statement, one placeholder per key, ")").
 */
object PageRepository {

    @JvmStatic
    suspend fun insertAll(dao: WorkDao, list: List<Any>) {
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list.joinToString(",") { "?" } + ")"
        ViewFinder.withTransaction(dao.database, false, true) { conn ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, sql).use { statement ->
                list.forEachIndexed { i, key ->
                    if (key is Number) statement.bind(i + 1, key.toLong()) else statement.bindText(i + 1, key.toString())
                }
                statement.step()
            }
        }
    }
}

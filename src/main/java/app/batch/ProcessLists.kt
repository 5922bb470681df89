package app.batch

import app.dao.MetaDao
import app.input.ViewFinder
import app.proxy.StringDecoder
import slots.KeyCodes

/**
 * The conversations' batch delete: removes the conversation rows whose id is one of [ids], as Room
 * writes an IN-list query (the hidden statement, one placeholder per id, ")").
 */
suspend fun MetaDao.processListsSuspend(ids: List<Any?>) {
    val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ids.joinToString(",") { "?" } + ")"
    ViewFinder.withTransaction(database, false, true) { conn ->
        KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, sql).use { statement ->
            ids.forEachIndexed { i, id -> statement.bind(i + 1, (id as Number).toLong()) }
            statement.step()
        }
    }
}

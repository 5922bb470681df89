/*
 * Runs a status-update action carrying mode and key in a write transaction on the database behind
 * CacheRepository's lazily built DAO.
 */
package app.alarm

import app.dao.StatusUpdateAction
import app.input.ViewFinder
import app.proxy.StringDecoder

class KeyUpdateAction(
    private val repository: CacheRepository,
    private val key: Long,
    private val mode: Int
) {
    suspend fun run() {
        val dao = repository.getCache()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val action = StatusUpdateAction(mode, 1, sql, key)
        ViewFinder.withTransaction(dao.database, false, true, action)
    }
}

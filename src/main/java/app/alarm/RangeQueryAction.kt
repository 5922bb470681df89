/*
 * Runs a record-exists query over start, end and count on the database of the AlarmRepository DAO,
 * with the read flags CacheRepository's queries use.
 */
package app.alarm

import app.dao.RecordExistsQuery
import app.input.ViewFinder
import app.proxy.StringDecoder

class RangeQueryAction(
    private val host: AlarmRepository,
    private val start: Int,
    private val end: Int,
    private val count: Int
) {
    suspend fun run(): Boolean {
        val dao = host.getDao()
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val query = RecordExistsQuery(sql, start, end, count)
        // The cast throws when the query yields null.
        return ViewFinder.query(dao.database, true, false, query) as Boolean
    }
}

/*
 * Updates entry id with the new title through a decoded statement, run as a suspending call on the
 * cache DAO's database; the result is discarded.
 */
package app.alarm

import app.dao.EntryUpdate
import app.db.QueryRunner
import app.proxy.StringDecoder

class UpdateEntry(private val repository: CacheRepository, private val id: Long, private val new_title: String) {

    suspend fun run() {
        val dao = repository.getCache();
        QueryRunner.performSuspending(dao.database, false, true,
                EntryUpdate(id, StringDecoder.decode(byteArrayOf(), byteArrayOf()), new_title, 1));
    }
}

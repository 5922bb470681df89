/*
 * Runs a suspending operation on the cache DAO's database, built from a decoded statement and the
 * DAO itself, and returns its untyped result.
 */
package app.alarm

import app.db.QueryRunner
import app.model.ModelItemContent
import app.proxy.StringDecoder

class InsertEntry(private val repository: CacheRepository) {

    suspend fun run() : Any?{
        val dao = repository.getCache();
        return QueryRunner.performSuspending(dao.database, true, false,
                ModelItemContent(17, StringDecoder.decode(byteArrayOf(), byteArrayOf()), dao));
    }
}

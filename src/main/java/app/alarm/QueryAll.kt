/*
 * Runs one decoded SQL query as a suspending call on the chat repository's database and returns
 * its untyped result.
 */
package app.alarm

import app.db.QueryRunner
import app.proxy.StringDecoder
import kotlin.text.SqlQuery

class QueryAll(private val repository: ChatRepository) {

    suspend fun run() : Any?{
        val dao = repository.database;
        return QueryRunner.performSuspending(dao.database, true, false,
                SqlQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 6));
    }
}

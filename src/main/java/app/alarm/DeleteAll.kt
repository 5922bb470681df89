/*
 * Runs one decoded SQL statement as a suspending call on the alarm DAO's database and returns its
 * untyped result.
 */
package app.alarm

import app.db.QueryRunner
import app.proxy.StringDecoder
import kotlin.text.SqlQuery

class DeleteAll(private val repository: AlarmRepository) {

    suspend fun run() : Any?{
        val dao = repository.getDao();
        return QueryRunner.performSuspending(dao.database, true, false,
                SqlQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 4));
    }
}

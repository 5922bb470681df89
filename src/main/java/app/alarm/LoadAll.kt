/*
 * Loads a list by running one decoded SQL query as a blocking call on the alarm DAO's database.
 */
package app.alarm

import app.db.QueryRunner
import app.proxy.StringDecoder
import kotlin.text.SqlQuery

class LoadAll(private val repository: AlarmRepository) {

    suspend fun run() : List<Any> {
        val dao = repository.getDao();
        // The cast to List<Any> does not check the elements.
        val r = QueryRunner
                .performBlocking(dao.database, true, false,
                        SqlQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)) as List<Any>;
        return r
    }
}

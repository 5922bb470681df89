/*
 * Counts the rows that match the given filter through a blocking query on the alarm DAO's
 * database.
 */
package app.alarm

import app.db.QueryRunner
import model.StreamSpec
import app.model.ModelItemContent

class CountMatching(private val repository: AlarmRepository, private val filter: StreamSpec) {

    suspend fun run() : Long{
        val dao = repository.getDao();
        // The cast throws if the runner returns something other than a Long.
        val count = QueryRunner.performBlocking(dao.database, false, true, ModelItemContent(16, dao, this.filter)) as Long;
        return count
    }
}

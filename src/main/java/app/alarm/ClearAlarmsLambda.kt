/*
 * Runs a decoded SQL query with the argument 3 through ViewFinder.runInDatabase on the alarm DAO's
 * database, and returns that call's result.
 */
package app.alarm

import app.input.ViewFinder
import app.proxy.StringDecoder
import kotlin.text.SqlQuery

class ClearAlarmsLambda(
    private val repository: AlarmRepository
) {
    suspend operator fun invoke(): Any? {
        val dao = repository.getDao()
        return ViewFinder.runInDatabase(
            dao.database, true, false,
            SqlQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
        )
    }
}

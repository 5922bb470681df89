/*
 * Binds the given long into a StatementQuery with a decoded statement and the argument 1, runs it
 * through ViewFinder.runInDatabase, and returns that call's result.
 */
package app.alarm

import app.dao.StatementQuery
import app.input.ViewFinder
import app.proxy.StringDecoder

class UpdateAlarmLambda(
    private val repository: AlarmRepository,
    private val value: Long
) {
    suspend operator fun invoke(): Any? {
        val dao = repository.getDao()
        return ViewFinder.runInDatabase(
            dao.database, false, true,
            StatementQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value, 1)
        )
    }
}

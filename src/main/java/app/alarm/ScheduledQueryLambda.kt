/*
 * Runs one write through ViewFinder.runUpdate: a RecordWriter holding the cursor, the decoded
 * string and the state flag, against the database reached through the repository's getDao().
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.RecordWriter
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda that runs a write on the alarm DAO's database.
class ScheduledQueryLambda(owner: AlarmRepository, cursor: Long, state: Boolean) : suspend (CoroutineScope) -> Unit {

    private val owner = owner
    private val cursor = cursor
    private val state = state

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = owner.getDao()
        val recordDao = dao.database
        // Nothing is returned, and any exception from runUpdate propagates to the caller.
        ViewFinder.runUpdate(recordDao, false, true, RecordWriter(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()), state))
    }
}

/*
 * Runs a QueryAction for one message id, with the argument 4 and a decoded statement, on the
 * database from ChatRepository.getDatabase; the result is discarded.
 */
package app.alarm

import app.dao.QueryAction
import app.input.ViewFinder
import app.proxy.StringDecoder

class DeleteAlarmLambda(
    private val repository: ChatRepository,
    private val messageId: Int
) {
    suspend operator fun invoke() {
        val dao = repository.getDatabase()
        ViewFinder.runInDatabase(dao.database, false, true, QueryAction(messageId, 4, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }
}

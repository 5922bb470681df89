/*
 * When invoked, sends a StatusUpdateAction with the page id, the literal 3, the decoded string and
 * the entry id to ViewFinder.runUpdate, and returns nothing.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope
import app.dao.StatusUpdateAction
import app.input.ViewFinder
import app.proxy.StringDecoder

// Lambda for page writes keyed by an entry id.
class TimedPageWriteLambda(store: ChatRepository, id: Long, page: Int) : suspend (CoroutineScope) -> Unit {

    private val database = store
    private val entryId = id
    private val pageId = page

    override suspend fun invoke(scope: CoroutineScope) {
        // Like the Boolean page lookup, this goes two database levels deep before the call.
        val daoApi = database.database
        ViewFinder.runUpdate(daoApi.database, false, true, StatusUpdateAction(pageId, 3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), entryId))
    }
}

package app.flow

import coroutines.CoroutineScope

/**
 * Checks the observed tables of [owner] for changes.
 */
class InvalidationLambda(val owner: ApplicationCImpl) {
    /**
     * <p>Look for table modifications, if there are any then notifies the tracker.</p>
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val source = owner.sourceHolder.source
        val ss = owner.tableNames.copyOf()
        if (source.new__3.case__2(ss, source.run { else__3 }, source.run { goto__3 })) owner.invalidationTracker.notifyInvalidated()
    }
}

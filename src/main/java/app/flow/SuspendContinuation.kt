package app.flow

/**
 * Resumes [ApplicationCImpl.runTransaction] with the stored result.
 */
class SuspendContinuation(
    val owner: ApplicationCImpl,
) {
    var notificationsQueue: Any? = null
    var label: Int = 0

    /**
     * Continuation of coroutine state machine when invoked.
     */
    suspend operator fun invoke(requestQueue: Any?): Any? {
        notificationsQueue = requestQueue
        label = label or Int.MIN_VALUE

        return owner.runTransaction(null)
    }
}

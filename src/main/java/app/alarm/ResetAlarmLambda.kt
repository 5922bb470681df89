/*
 * Calls the alarm DAO's execute with 0 for one id; because it is a suspend function of
 * CoroutineScope, it can be passed straight to withContext.
 */
package app.alarm

import kotlinx.coroutines.CoroutineScope

class ResetAlarmLambda(
    private val repository: AlarmRepository,
    private val messageId: Long
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        repository.getDao().execute(0, messageId)
    }

    /** Run as a coroutine block (withContext). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}

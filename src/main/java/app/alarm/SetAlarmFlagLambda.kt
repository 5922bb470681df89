/*
 * Passes the stored int and the id to the alarm DAO's execute.
 */
package app.alarm

class SetAlarmFlagLambda(
    private val repository: AlarmRepository,
    private val messageId: Long,
    private val completed: Int
) {
    suspend operator fun invoke() {
        repository.getDao().execute(completed, messageId)
    }
}

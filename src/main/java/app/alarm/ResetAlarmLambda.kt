package app.alarm

class ResetAlarmLambda(
    private val repository: AlarmRepository,
    private val messageId: Long
) {
    suspend operator fun invoke() {
        repository.getDao().execute(0, messageId)
    }
}

package alarm

/**
 * Looks up [delayMillis] in the repository and, when something comes back,
 * passes it to [AlarmScheduler2.scheduleAlarm].
 */
class DelayedPersistLambda(
    val owner: AlarmScheduler2,
    val delayMillis: Long,
    val force: Boolean,
) {
    suspend operator fun invoke() {
        val removed = owner.repository.deleteAlarm(delayMillis)
        if (removed != null) {
            owner.scheduleAlarm(removed, force = force)
        }
    }
}

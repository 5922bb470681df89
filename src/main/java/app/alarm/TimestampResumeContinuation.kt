package app.alarm

// Re-enters the alarm repository's suspending trigger lookup without a start time.
class TimestampResumeContinuation(dao: AlarmRepository) : suspend () -> Any? {

    private val daoRef = dao

    override suspend fun invoke(): Any? {
        return daoRef.nextTriggerAfter(null)
    }
}

/*
 * Keeps a suspended loadAlarmImage call's step number and last result.
 */
package alarm

/**
 * Continuation of [AlarmScheduler.loadAlarmImage].
 */
class StepContinuation(val owner: AlarmScheduler) {
    var resumeState: Int = 0
    var result: Any? = null

    suspend fun resume(): Any? = owner.loadAlarmImage(0)
}

package alarm

import kotlinx.coroutines.CoroutineScope

/** Handles the alarm [alarmId] whose time has come: rings it through [owner]. */
class FireDueLambda(private val owner: AlarmScheduler2, private val alarmId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.showAlarm(alarmId)
    }
}

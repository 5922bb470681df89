/*
 * Runs as a suspend function and takes its collaborators from the receiver. It starts persistAlarm
 * with false in a new IO scope, then runs loadFromCache and saveToCache in turn on the IO
 * dispatcher.
 */
package app.alarm.reschedule

import com.me.aichat.awake.alarm.receiver.MyAlarmReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RescheduleAlarmLambda(
    private val receiver: MyAlarmReceiver,
    private val alarmId: Long
) {
    suspend operator fun invoke() {
        // Launched in its own scope; not awaited before the repository work below
        with(receiver.alarmHandler) {
            CoroutineScope(Dispatchers.IO).launch {
                persistAlarm(alarmId, false)
            }
        }

        with(receiver.alarmRepository) {
            // withContext suspends the caller until loadFromCache returns, so saveToCache always
            // starts after it.
            withContext(Dispatchers.IO) {
                loadFromCache()
            }
        }

        with(receiver.alarmRepository) {
            withContext(Dispatchers.IO) {
                saveToCache()
            }
        }
    }
}

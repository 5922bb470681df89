/*
 * Keeps a suspended prepareAlarm call's step number, last result and saved Timecode item.
 */
package alarm

import app.compose.state.Timecode

/**
 * Continuation of [AlarmScheduler.prepareAlarm].
 */
class LoadContinuation(val owner: AlarmScheduler) {
    var result: Any? = null
    var resumeState = 0
    var fetcher: AlarmScheduler? = null
    var item: Timecode? = null

    /**
     * Throws NullPointerException if item was never set.
     */
    suspend fun resume(): Any? = owner.prepareAlarm(item!!)
}

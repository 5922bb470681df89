package app.alarm

import app.coroutines.CoroutineLauncher
import app.coroutines.context.CoroutineDispatchers
import app.dao.RecordDao
import app.input.ViewFinder
import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.repository.room.database.AiDataBase
import model.StreamSpec
import java.time.LocalDateTime
import kotlin.text.SqlQuery

class AlarmRepository(val context: Hilt_MyApplication) {
    private val dao = lazy { AiDataBase.getInstance(context).primaryDao() }

    fun getDao(): RecordDao {
        return dao.value as RecordDao
    }

    val recordDao: RecordDao
        get() = getDao()

    /** The alarm [id] (read on the I/O dispatcher), or null when there is none. */
    suspend fun deleteAlarm(id: Long): StreamSpec? {
        return CoroutineLauncher.withDispatcher(CoroutineDispatchers.io, LoadById(this, id))
    }

    suspend fun nextTriggerAfter(after: LocalDateTime): StreamSpec? {
        val dao = getDao()
        val alarms = ViewFinder.runInDatabase(dao.database, true, false,
            SqlQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)) as List<StreamSpec>
        if (alarms.isEmpty()) return null

        val today = after.toLocalDate()
        val todayDow = after.dayOfWeek.ordinal

        val candidates = mutableListOf<Pair<StreamSpec, LocalDateTime>>()
        for (alarm in alarms) {
            val baseDateTime = today.atTime(alarm.width, alarm.height).plusMinutes(alarm.mode.toLong())

            var triggerDate: LocalDateTime? = null
            if (alarm.channels == 0) {
                // Fire once at baseDateTime
                if (baseDateTime.isAfter(after)) triggerDate = baseDateTime
            } else {
                // Check each selected day-of-week
                for (offset in 0..6) {
                    val dayIdx = (todayDow + offset) % 7
                    val bit = 1 shl dayIdx
                    if (alarm.channels and bit != 0) {
                        val candidate = baseDateTime.plusDays(offset.toLong())
                        if (candidate.isAfter(after)) {
                            triggerDate = candidate
                            break
                        }
                    }
                }
            }

            if (triggerDate != null) {
                val scaledAlarm = StreamSpec(
                    alarm.id,
                    triggerDate.hour,
                    triggerDate.minute,
                    alarm.url,
                    alarm.path,
                    alarm.bitrate,
                    alarm.channels,
                    alarm.mode,
                    alarm.enabled,
                    alarm.secure,
                    alarm.cached,
                    alarm.token,
                    alarm.expiry
                )
                candidates.add(scaledAlarm to triggerDate)
            }
        }

        return candidates.minByOrNull { it.second }?.first
    }

    companion object {
        const val SCHEMA_VERSION = 0

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}

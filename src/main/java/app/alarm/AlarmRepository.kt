package app.alarm

import app.coroutines.CoroutineLauncher
import app.coroutines.context.CoroutineDispatchers
import app.dao.RecordDao
import app.dao.StatementQuery
import app.input.ViewFinder
import app.proxy.StringDecoder
import connection.ConnectionUtil
import slots.KeyCodes
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.repository.room.database.AiDataBase
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

    /** The saved alarm [id] (read on the I/O dispatcher), or null when there is none. */
    suspend fun loadSaved(id: Long): StreamSpec? =
        CoroutineLauncher.withDispatcher(CoroutineDispatchers.io, LoadById(this, id))

    /** Writes [spec] with the alarm table's insert (a new alarm when its id is 0); the row id written. */
    suspend fun upsert(spec: StreamSpec): Long? {
        val dao = getDao()
        return ViewFinder.withTransaction(dao.database, false, true) { conn ->
            KeyCodes.prepare(byteArrayOf(), byteArrayOf(), conn, dao.executor.return__3()).use {
                dao.executor.throw__3(it, spec)
                it.step()
            }
            ConnectionUtil.getLastInsertRowId(conn)
        }
    }

    /** Deletes the alarm [id] (the statement is hidden): the number of rows deleted. */
    suspend fun removeAlarm(id: Long): Int {
        val dao = getDao()
        val query = StatementQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id, 1)
        return ViewFinder.withTransaction(dao.database, false, true, query) as Int
    }

    /** Whether a saved alarm rings at [hour]:[minute] on the weekdays of [mask]. */
    suspend fun exists(hour: Int, minute: Int, mask: Int): Boolean =
        loadAll().any { it.hour == hour && it.minute == minute && it.channels == mask }

    /** Every saved alarm (read on the caller's dispatcher). */
    suspend fun loadAll(): List<StreamSpec> =
        ViewFinder.runInDatabase(getDao().database, true, false,
            SqlQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)) as List<StreamSpec>

    /** Sets the minutes added to alarm [id]'s time (a snooze; 0 clears it). */
    suspend fun setAlarmFlag(id: Long, minutes: Int) {
        SetAlarmFlagLambda(this, id, minutes).invoke()
    }

    /** Switches alarm [id] on or off. */
    suspend fun updateAlarmActiveState(id: Long, isActive: Boolean) {
        withContext(Dispatchers.IO, ScheduledQueryLambda(this, id, isActive))
    }

    /** The alarms for the alarm list, paged by offset over the saved alarms. */
    fun pagingAlarms(): PagingSource<Int, StreamSpec> = object : PagingSource<Int, StreamSpec>() {
        override fun getRefreshKey(state: PagingState<Int, StreamSpec>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StreamSpec> {
            val offset = params.key ?: 0
            val all = loadAll()
            val page = all.drop(offset).take(params.loadSize)
            val next = offset + page.size
            return LoadResult.Page(
                page,
                if (offset == 0) null else maxOf(0, offset - params.loadSize),
                if (next < all.size) next else null
            )
        }
    }

    /** The alarm that rings next after [start] (now without one), moved to that ring's time. */
    suspend fun nextTriggerAfter(start: LocalDateTime?): StreamSpec? {
        val after = start ?: LocalDateTime.now()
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
                // Fire once at baseDateTime, or at that time tomorrow when it has passed
                triggerDate = if (baseDateTime.isAfter(after)) baseDateTime else baseDateTime.plusDays(1)
            } else {
                // Check each selected day-of-week
                for (offset in 0..7) {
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

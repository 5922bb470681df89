package com.me.aichat.awake.core

import alarm.AlarmScheduler
import alarm.AlarmScheduler2
import android.app.job.JobParameters
import keepalive.KeepAliveLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The keep-alive job: its start re-arms the saved alarms and reloads the scheduled ring times;
 * while it runs, [KeepAliveLoop] rings each alarm that has come due, once a second.
 */
class MyJobService : Hilt_MyJobService() {
    lateinit var alarmScheduler: AlarmScheduler
    lateinit var alarmScheduler2: AlarmScheduler2
    private var scope: CoroutineScope? = null

    /** The scheduler whose due alarms the loop fires. */
    val jobHandler: AlarmScheduler2
        get() = alarmScheduler2

    override fun onStartJob(params: JobParameters?): Boolean {
        val jobScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope = jobScope
        alarmScheduler.schedule()
        jobScope.launch {
            alarmScheduler2.loadScheduled()
            KeepAliveLoop(this@MyJobService, this).run()
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        scope?.cancel()
        scope = null
        return true
    }
}

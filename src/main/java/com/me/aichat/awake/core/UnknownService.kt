package com.me.aichat.awake.core

import android.content.Intent
import android.os.IBinder

/**
 * Started by AlarmScheduler.scheduleFallback's alarm: starting it wakes the app's process (and
 * with it the app component, which schedules the alarms again); the service itself has nothing
 * to do and stops at once.
 */
class UnknownService : Hilt_UnknownService() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}

package com.me.aichat.awake.account

import android.content.Intent
import android.os.IBinder
import app.sync.SyncAdapter

/** The sync service of the app's account: it hands the system the [SyncAdapter] that its base fills in onCreate. */
class AccountSynchronizationService : Hilt_AccountSynchronizationService() {
    lateinit var syncAdapter: SyncAdapter

    override fun onBind(intent: Intent?): IBinder = syncAdapter.syncAdapterBinder
}

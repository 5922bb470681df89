package com.me.aichat.awake.account

import android.content.Intent
import android.os.IBinder
import app.sync.AccountAuthenticator
import com.me.aichat.base.BaseService

/** The authenticator service of the app's account (the account the sync adapter runs on). */
class AccountAutService : BaseService() {
    private val authenticator by lazy { AccountAuthenticator(this) }

    override fun onBind(intent: Intent?): IBinder? = authenticator.iBinder
}

package app.startup

import com.me.aichat.MyApplication

suspend fun suspendInitLambda(application: MyApplication) {
    application.sessionManager.refreshTitle()
}

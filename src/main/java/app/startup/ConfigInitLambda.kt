package app.startup

import com.me.aichat.MyApplication

suspend fun configInitLambda(application: MyApplication) {
    application.configManager.runRefresh(false)
}

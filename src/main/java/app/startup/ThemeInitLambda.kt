package app.startup

import com.me.aichat.MyApplication

suspend fun themeInitLambda(application: MyApplication) {
    application.rewardProvider.collectQuestions()
}

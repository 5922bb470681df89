/*
 * Startup step that has the application's reward provider collect its questions.
 */
package app.startup

import com.me.aichat.MyApplication

suspend fun 应用主题初始化处理(application: MyApplication) {
    application.rewardProvider.collectQuestions()
}

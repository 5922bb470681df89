/*
 * Startup step that asks the application's config manager to run a refresh, passing false.
 */
package app.startup

import com.me.aichat.MyApplication

suspend fun コンフィグFlow収集(application: MyApplication) {
    application.configManager.runRefresh(false)
}

/*
 * Startup step that has the application's session manager refresh its title.
 */
package app.startup

import com.me.aichat.MyApplication

suspend fun App설정初期化(application: MyApplication) {
    application.sessionManager.refreshTitle()
}

/*
 * Starts startup work as parallel child coroutines of the receiver scope. Config flow collection,
 * storage and analytics loading always run, and four more tasks run only while the CacheStore flag
 * is false.
 */
package app.startup

import app.settings.CacheStore
import com.me.aichat.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.startSafely(application: MyApplication) {
    // The catch covers only errors thrown while launching, not failures inside the launched
    // coroutines.
    try {
        launch { コンフィグFlow収集(application) }
        launch {
            if (!CacheStore.インスタンス通知を送信する) {
                launch { Job完了待ち処理(application) }
                launch { 应用主题初始化处理(application) }
                launch { App설정初期化(application) }
                launch {
                    application.通知ヘルパー.apply { 通知ファイル確認処理() }
                }
            }
        }
        launch {
            application.ストレージヘルパー.广告を収集する()
        }
        launch {
            application.analyticsTracker.スケジュールされたキューを読み込む()
        }
    } catch (e: Throwable) { }
}

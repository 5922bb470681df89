/*
 * Startup step that builds a callback flow from the billing manager's purchase lambda and hands
 * each emitted value to an EventCollector created with the application and 1.
 */
package app.startup

import app.billing.CollectPurchaseLambda
import app.flow.EventCollector
import com.me.aichat.MyApplication
import kotlinx.coroutines.flow.callbackFlow

suspend fun Job完了待ち処理(application: MyApplication) {
    // collect suspends the caller until the callback flow completes.
    callbackFlow(CollectPurchaseLambda(application.billingManager, null))
        .collect(
            EventCollector(
                application,
                1
            )
        )
}

package app.startup

import app.billing.CollectPurchaseLambda
import app.flow.EventCollector
import com.me.aichat.MyApplication
import kotlinx.coroutines.flow.j0_2

suspend fun Job完了待ち処理(application: MyApplication) {
    j0_2.goto__3(CollectPurchaseLambda(application.billingManager, null))
        .collect(
            EventCollector(
                application,
                1
            )
        )
}

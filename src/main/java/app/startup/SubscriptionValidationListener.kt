/*
 * Receives subscription validation results from the AppsFlyer purchase client and handles them the
 * same way as the in-app listener. Each entry branches on success and first reaches the
 * application instance and the debug log. It then reads subscriptionPurchase on success or
 * failureData otherwise. onFailure performs only those first steps.
 */
package app.startup

import app.log.DebugLog
import app.proxy.StringDecoder
import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult
import com.me.aichat.MyApplication

class SubscriptionValidationListener : PurchaseClient.SubscriptionPurchaseValidationResultListener {
    /**
     * A null map is skipped, and only the values are read, never the keys.
     */
    override fun onResponse(result: Map<String, SubscriptionValidationResult>?) {
        if (result != null) {
            for ((_, value) in result) {
                if (value.success) {
                    MyApplication.sharedInstance
                    DebugLog.prepare()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val subscriptionPurchase = value.subscriptionPurchase
                    DebugLog.prepare()
                    subscriptionPurchase.toString()
                    // Successful entries stop here, so the failure steps below run only when
                    // success is false.
                    continue
                }
                MyApplication.sharedInstance
                DebugLog.prepare()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val failureData = value.failureData
                DebugLog.prepare()
                failureData.toString()
            }
        }
    }

    override fun onFailure(result: String, error: Throwable?) {
        MyApplication.sharedInstance
        DebugLog.prepare()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}

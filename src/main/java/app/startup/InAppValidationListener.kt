/*
 * Receives in-app purchase validation results from the AppsFlyer purchase client. For each result
 * entry it branches on success. Both branches reach the application instance and the debug log,
 * then read productPurchase on success or failureData otherwise. onFailure takes the same first
 * steps without any per-entry loop.
 */
package app.startup

import app.log.DebugLog
import app.proxy.StringDecoder
import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.me.aichat.MyApplication

class InAppValidationListener : PurchaseClient.InAppPurchaseValidationResultListener {
    /**
     * A null map is ignored, and only the map values are used, never the keys.
     */
    override fun onResponse(result: Map<String, InAppPurchaseValidationResult>?) {
        if (result != null) {
            for ((_, value) in result) {
                if (value.success) {
                    MyApplication.sharedInstance
                    DebugLog.prepare()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val productPurchase = value.productPurchase
                    DebugLog.prepare()
                    productPurchase.toString()
                    // continue skips the failure-path steps below, so they run only when success
                    // is false.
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

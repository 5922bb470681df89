// Stand-in for AppsFlyer purchase connector (com.appsflyer:purchase-connector): PurchaseClient; observes nothing, validates nothing, sends nothing.
package com.appsflyer.api

import android.content.Context
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult

/**
 * Builder setters ignore their arguments, and the built client's startObservingTransactions does
 * nothing, unlike the AppsFlyer connector, which observes store purchases and reports them.
 */
interface PurchaseClient {
    fun startObservingTransactions()

    interface SubscriptionPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<*>): Map<String, Any>
    }

    interface InAppPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<*>): Map<String, Any>
    }

    interface SubscriptionPurchaseValidationResultListener {
        fun onResponse(result: Map<String, SubscriptionValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }

    interface InAppPurchaseValidationResultListener {
        fun onResponse(result: Map<String, InAppPurchaseValidationResult>?)
        fun onFailure(result: String, error: Throwable?)
    }

    class Builder(private val context: Context, private val store: Store) {
        fun logSubscriptions(enabled: Boolean): Builder = this

        fun autoLogInApps(enabled: Boolean): Builder = this

        fun setSandbox(sandbox: Boolean): Builder = this

        fun setSubscriptionPurchaseEventDataSource(source: SubscriptionPurchaseEventDataSource): Builder = this

        fun setInAppPurchaseEventDataSource(source: InAppPurchaseEventDataSource): Builder = this

        fun setSubscriptionValidationResultListener(listener: SubscriptionPurchaseValidationResultListener): Builder = this

        fun setInAppValidationResultListener(listener: InAppPurchaseValidationResultListener): Builder = this

        fun build(): PurchaseClient = object : PurchaseClient {
            // No connector here: no transactions are observed, none is sent for validation.
            override fun startObservingTransactions() {}
        }
    }
}

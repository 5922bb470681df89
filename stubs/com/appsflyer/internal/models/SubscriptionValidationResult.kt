// Stand-in for AppsFlyer purchase connector (com.appsflyer:purchase-connector): SubscriptionValidationResult (never produced here).
package com.appsflyer.internal.models

class SubscriptionValidationResult(
    val success: Boolean,
    val subscriptionPurchase: Any?,
    val failureData: Any?,
)

// Stand-in for AppsFlyer purchase connector (com.appsflyer:purchase-connector): InAppPurchaseValidationResult (never produced here).
package com.appsflyer.internal.models

class InAppPurchaseValidationResult(
    val success: Boolean,
    val productPurchase: Any?,
    val failureData: Any?,
)

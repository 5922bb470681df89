/*
 * Pairs a list of billing ProductDetails with an optional title.
 */
package com.me.aichat.ui.subscription.kt

import com.android.billingclient.api.ProductDetails

data class ProductGroup(
    val items: List<ProductDetails>,

    val title: String?,
)

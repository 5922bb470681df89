package com.me.aichat.ui.subscription.kt

data class ProductGroup(
    val items: List<ProductDetails>,

    val title: String?,
)

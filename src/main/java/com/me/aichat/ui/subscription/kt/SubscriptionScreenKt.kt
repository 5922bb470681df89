package com.me.aichat.ui.subscription.kt

import app.proxy.StringDecoder

/** The subscription screen's shared values that its plan lambdas read. */
object SubscriptionScreenKt {
    /** The price text shown for a plan whose price has not loaded (a hidden string). */
    @JvmField
    val defaultPrice: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

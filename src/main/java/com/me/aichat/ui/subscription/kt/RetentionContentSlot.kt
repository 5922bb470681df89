package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.n_2
import androidx.compose.runtime.p0_2
import app.proxy.StringDecoder
import kotlin.jvm.internal.Lambda

class RetentionContentSlot(
    private val contentTracker: n_2<Unit>,
    container: B.X_2?,
    private val scope: androidx.constraintlayout.compose.catch__2,
    private val channel: Q7.const__2<Any?>,
    private val start: n_2<Any?>,
    private val end: n_2<Any?>,
    private val actionMillis: Long,
    private val dirty: Int,
    private val continueBoxWidth: Float,
    private val continueBoxHeight: Float,
    private val discountMoney: String,
    private val textBrush: m.throw__2,
    private val originalMoney: String,
    private val continueClick: () -> Unit,
    private val dayMoneyText: p0_2<String?>,
    private val dismissCall: () -> Unit
)
    : Lambda<Unit>(2),
    (androidx.compose.runtime.class_, Int) -> Unit {

    // Never assigned: the constructor argument is not stored.
    private var compositionSource: B.X_2? = null

    override fun invoke(composer: androidx.compose.runtime.class_, i: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if ((i and 0b11) != 0b10 || !(composer as androidx.compose.runtime.throw__2).private__3()) {
            contentTracker.value = Unit
            throw NullPointerException()
        } else (composer as androidx.compose.runtime.throw__2).f()
    }

}

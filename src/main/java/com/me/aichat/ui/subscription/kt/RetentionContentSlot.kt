/*
 * Two-argument composable body that checks i and the composer before doing any work. If the low
 * two bits of i are 0b10 and the composer is skipping, it calls skipToGroupEnd; otherwise it
 * writes Unit to contentTracker.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.proxy.StringDecoder
import kotlin.jvm.internal.Lambda

class RetentionContentSlot(
    private val contentTracker: MutableState<Unit>,
    container: B.X_2?,
    private val scope: androidx.constraintlayout.compose.catch__2,
    private val channel: Q7.const__2<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val actionMillis: Long,
    private val dirty: Int,
    private val continueBoxWidth: Float,
    private val continueBoxHeight: Float,
    private val discountMoney: String,
    private val textBrush: m.throw__2,
    private val originalMoney: String,
    private val continueClick: () -> Unit,
    private val dayMoneyText: State<String?>,
    private val dismissCall: () -> Unit
)
    : Lambda<Unit>(2),
    (androidx.compose.runtime.Composer, Int) -> Unit {

    // Never assigned: the constructor argument is not stored.
    private var compositionSource: B.X_2? = null

    override fun invoke(composer: androidx.compose.runtime.Composer, i: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // For example, i = 2 while skipping takes the else branch. i = 3 fails the bit test, and i
        // = 2 with skipping false fails the second test, so both run the first branch.
        if ((i and 0b11) != 0b10 || !(composer as androidx.compose.runtime.Composer).skipping) {
            contentTracker.value = Unit
            throw NullPointerException()
        } else (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
    }

}

/*
 * Handles each emitted Boolean: when a cached setting permits it and the value is true, it sets
 * the shared selected state and records a tracking event.
 */
package com.me.aichat.ui.subscription.kt

import analytics.EventTracker
import androidx.compose.runtime.MutableState
import app.proxy.StringDecoder
import logging.Logger2
import app.settings.CacheStore

class PlanSelectionCollector(private val selectedState: MutableState<Boolean>) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // A missing cached setting counts as true, so only a stored false blocks the update.
        if (!CacheStore.store.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) return
        if (!value) return
        val label = TAG
        selectedState.value = true
        EventTracker.track(byteArrayOf(), byteArrayOf(), Logger2.DEFAULT, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}

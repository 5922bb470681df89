/*
 * Draws one selectable item's title. Unless skipping, it remembers a RoleInitializer(4), records
 * it as a side effect, and shows the indexState text, enabled by validator(index).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.role

import androidx.compose.foundation.layout.finally__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.switch__2
import app.chat.model.SelectableItem
import androidx.compose.ui.Modifier

class RoleValueComposable(
    private val stateFlow: SelectableItem,
    private val validator: (Int) -> Boolean,
    private val index: Int
) : (finally__2, Composer, Int) -> Unit {

    override fun invoke(scope: finally__2, composer: Composer, intValue: Int) {
        if ((intValue and 0x51) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            
            composerImpl.startReplaceableGroup(1619699960)
            var cached = composerImpl.rememberedValue()
            // rememberedValue returns Composer.Empty only when this slot is new, so
            // RoleInitializer is built once and reused afterwards.
            if (cached === Composer.Empty) {
                cached = RoleInitializer(4)
                composerImpl.updateRememberedValue(cached)
            }
            val function = cached as () -> Unit
            composerImpl.endReplaceableGroup()
            
            // Recorded on every non-skipped run, so the remembered function runs again after each
            // such composition is applied.
            composerImpl.recordSideEffect(function as () -> Unit)
            
            val modifier = Modifier
            // Reading the state here ties recomposition to it, and the cast fails if the value is
            // null or not a String.
            val value = (stateFlow.indexState as MutableState<Any?>).getValue() as String
            
            RoleTitle(
                modifier = modifier,
                text = value,
                enabled = validator(index),
                composer = composerImpl,
                flags = 6
            )
        }
    }
}

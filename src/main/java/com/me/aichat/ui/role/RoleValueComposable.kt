package com.me.aichat.ui.role

import androidx.compose.foundation.layout.finally__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.catch__2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.switch__2
import androidx.compose.runtime.throw__2
import app.chat.model.SelectableItem
import app.core.ModifierCompanion

class RoleValueComposable(
    private val stateFlow: SelectableItem,
    private val validator: (Int) -> Boolean,
    private val index: Int
) : (finally__2, Composer, Int) -> Unit {

    override fun invoke(scope: finally__2, composer: Composer, intValue: Int) {
        if ((intValue and 0x51) == 16 && (composer as throw__2).private__3()) {
            (composer as throw__2).f()
        } else {
            val composerImpl = composer as throw__2
            
            composerImpl.l(1619699960)
            var cached = composerImpl.synchronized__3()
            if (cached === catch__2.if__4) {
                cached = RoleInitializer(4)
                composerImpl.w(cached)
            }
            val function = cached as () -> Unit
            composerImpl.while__3(false)
            
            switch__2.this__3(function, composerImpl)
            
            val modifier = ModifierCompanion
            val value = (stateFlow.indexState as f0_2).getValue() as String
            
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

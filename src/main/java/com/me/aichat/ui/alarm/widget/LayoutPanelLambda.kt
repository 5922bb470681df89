package com.me.aichat.ui.alarm.widget

import androidx.compose.animation.continue__2
import androidx.compose.runtime.Composer
import app.core.ModifierCompanion
import functions.Function3

class LayoutPanelLambda(val mode: Int, val width: Int, val height: Int) : Function3<continue__2, Composer, Int, Unit> {
    override fun invoke(content: continue__2, composer: Composer, changed: Int) {
        RingsAgainAt(ModifierCompanion.defaultModifier,mode,width,height,composer,6)
    }
}

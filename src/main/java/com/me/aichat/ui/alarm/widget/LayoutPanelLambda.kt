/*
 * Ignores its AnimatedVisibilityScope and changed arguments and calls RingsAgainAt with the
 * Modifier companion, the stored mode, width and height, and a fixed 6.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.Function3

class LayoutPanelLambda(val mode: Int, val width: Int, val height: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(content: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        RingsAgainAt(Modifier,mode,width,height,composer,6)
    }
}

/*
 * Wraps a RenderItem call over the captured modifier, sliderState, interactionSource, startValue,
 * endValue and onValueChange in a composable lambda, then runs it with the given Composer.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.compose.state.CheckableItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class SliderContent(val modifier: Modifier, val sliderState: CheckableItem, val interactionSource: TextStyle, val startValue: Dp, val endValue: Dp, val onValueChange: Function0<Unit>, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is called as (Composer, Int) with bit 0 of flags set, so flags 2 becomes 3.
        // The incoming changed value is not used.
        val content: @Composable () -> Unit = { RenderItem(modifier,sliderState,interactionSource,startValue,endValue,onValueChange) }
        (content as (Composer, Int) -> Unit).invoke(composer,switch__2.protected__3(flags or 0x01))
    }
}

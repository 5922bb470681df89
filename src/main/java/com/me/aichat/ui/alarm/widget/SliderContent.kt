package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.compose.state.CheckableItem
import androidx.compose.ui.Modifier
import style.TextStyle

class SliderContent(val modifier: Modifier, val sliderState: CheckableItem, val interactionSource: TextStyle, val startValue: Float, val endValue: Float, val onValueChange: Function0<Unit>, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RenderItem(modifier,sliderState,interactionSource,startValue,endValue,onValueChange,composer,switch__2.protected__3(flags or 0x01))
    }
}

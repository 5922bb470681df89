package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.State
import b0.FloatState
import l.Size
import m.ColorUtils
import o.DrawScope
import o.Stroke

class DrawBorderLambda(val arg: Boolean, val arg1: State<*>) : Function1<DrawScope, Unit>{

    override fun invoke(drawScope: DrawScope) {

        if (arg){
            val radius = Size.width(drawScope.size) / 2f
            val strokeWidth = drawScope.toPx(2 - (arg1.value as FloatState).value)

            val color = ColorUtils.color(4287460090L)
            drawScope.drawCircle(color = color, radius = radius, style = Stroke(0, 0, strokeWidth, 0f, 30))
        }
    }

}

/*
 * Draws a circle outline as wide as the canvas when arg is true, and draws nothing otherwise.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.State
import androidx.compose.runtime.FloatState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawBorderLambda(val arg: Boolean, val arg1: State<*>) : Function1<DrawScope, Unit>{

    override fun invoke(drawScope: DrawScope) {

        if (arg){
            val radius = drawScope.size.width / 2f
            // The stroke gets thinner as the state's float grows: a value of 0.5 gives 1.5 dp,
            // which is then converted to pixels at the current density.
            val strokeWidth = with(drawScope) { Dp(2 - (arg1.value as FloatState).value).toPx() }

            val color = Color(4287460090L)
            drawScope.drawCircle(color = color, radius = radius, style = Stroke(width = strokeWidth))
        }
    }

}

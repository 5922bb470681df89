/*
 * Packs many small one-argument lambdas into one Function1 class. The switchId fixed at
 * construction picks which branch invoke runs, and that branch casts the untyped argument to the
 * type it expects. A wrong argument type for the chosen id throws ClassCastException. The branches
 * cover Compose slide offsets and content transforms, a full-row grid span, a diagonal line drawn
 * into a DrawScope, SurfaceView and TextureView factories, and a few simple value mappings.
 */
package com.me.aichat.ui.chat

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import dispatch.DispatchResult
import logging.Logger2 as Logger
import app.settings.SettingsStore
import app.proxy.StringDecoder

class ComposeLambdaDispatcher(private val switchId: Int) : Function1<Any, Any> {
override fun invoke(p1: Any): Any {
    
    return when (switchId) {
        0 -> {
            val position = p1 as String
            position
        }

        1 -> {
            val width = p1 as String
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Negates the index, so 3 becomes -3.
        2 -> {
            val roleIndex = p1 as Int
            -roleIndex
        }

        3 -> {
            val roleIndex = p1 as Int

            roleIndex
        }

        4 -> {
            val it = p1 as Boolean;
             // Gives true only when the flag is false and SettingsStore.readInt() is zero or less;
             // for example, false with readInt 2 gives false.
             !(it || SettingsStore.readInt() > 0)
        }

        // Ids 5 and 6 both return an offset one full height above, so content moves in from or out
        // through the top edge.
        5 -> IntOffset(0, -(p1 as IntSize).height)
        6 -> IntOffset(0, -(p1 as IntSize).height)
        7 -> {
            val scope = p1 as LazyGridItemSpanScope
            // The item spans the whole line of the lazy grid.
            GridItemSpan(scope.maxLineSpan)
        }

        8 -> {
            val slideDirection = p1 as AnimatedContentTransitionScope<*>
            // Either target state gives the same 300 ms fade in and fade out, but the target state
            // must still be a Boolean for the cast.
            if (slideDirection.targetState as Boolean) {
                ContentTransform(
                    targetContentEnter = fadeIn(tween(300)),
                    initialContentExit = fadeOut(tween(300))
                )
            } else {
                ContentTransform(
                    targetContentEnter = fadeIn(tween(300)),
                    initialContentExit = fadeOut(tween(300))
                )
            }
        }

        9 -> {
            val rotation = p1 as Int
            Logger.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rotation
            )
        }

        10 -> {
            val shouldShow = p1 as AnimatedContentTransitionScope<*>
            // Ids 10 and 11 build the same transform: both contents slide left while fading, and
            // SizeTransform(false) turns off clipping while the size animates.
            ContentTransform(
                targetContentEnter = shouldShow.slideIntoContainer(SlideDirection.Left) + fadeIn(),
                initialContentExit = shouldShow.slideOutOfContainer(SlideDirection.Left) + fadeOut(),
                sizeTransform = SizeTransform(false)
            )
        }

        11 -> {
            val shouldShow = p1 as AnimatedContentTransitionScope<*>
            ContentTransform(
                targetContentEnter = shouldShow.slideIntoContainer(SlideDirection.Left) + fadeIn(),
                initialContentExit = shouldShow.slideOutOfContainer(SlideDirection.Left) + fadeOut(),
                sizeTransform = SizeTransform(false)
            )
        }

        // Ids 12 and 13 shift by one full width, to the right for 12 and to the left for 13.
        12 -> IntOffset((p1 as IntSize).width, 0)
        13 -> IntOffset(-(p1 as IntSize).width, 0)
        14 -> {
            val transition = p1 as DrawScope
            // The stroke is 2 dp converted to pixels using the draw scope's density.
            val borderWidth = with(transition) { 2.dp.toPx() }
            val gray = Color(0xFF908AAA)
            // The line runs from 10 px below the top-left corner to 10 px above the bottom-right
            // corner.
            transition.drawLine(
                color = gray,
                start = Offset(x = 0f, y = 10f),
                end = Offset(
                    x = transition.size.width,
                    y = transition.size.height - 10f
                ),
                strokeWidth = borderWidth
            )
        }

        15 -> {
            val value = p1 as DispatchResult
        }

        // Returns the constant 100L whatever the argument is.
        16 -> 100L
        17 -> {
            val it = p1 as Context
            // Ids 17 and 18 create a new SurfaceView or TextureView for the given Context on every
            // call.
            SurfaceView(it)
        }

        18 -> {
            val it = p1 as Context
            TextureView(it)
        }
        else -> {
            val view = p1 as View
        }
    }
}


}

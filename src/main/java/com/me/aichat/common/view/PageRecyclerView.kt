/*
 * Makes a RecyclerView claim only gestures that are mostly horizontal and leave steeper ones to
 * its ancestors. On the first move past the touch slop, onInterceptTouchEvent measures the drag
 * angle. A shallow drag sets isDragging and stops the parents from intercepting, while any other
 * drag hands the stream back and lets them intercept. onTouchEvent keeps that block in place for
 * the rest of the drag, and up or cancel clears it.
 */
package com.me.aichat.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.atan2

private const val RATIO_ANGLE_HORIZONTAL = 30f

internal class PageRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) return true

                val dx = ev.x - downX
                val dy = ev.y - downY

                if (abs(dx) >= touchSlop || abs(dy) >= touchSlop) {
                    // Angle of the drag measured from the horizontal axis
                    val angle =
                        Math.toDegrees(atan2(abs(dy).toDouble(), abs(dx).toDouble())).toFloat()
                    // For example, dx=40 and dy=20 give about 26.6 degrees, so the drag is
                    // claimed; dx=30 and dy=30 give 45 degrees, so it is released.
                    if (angle <= RATIO_ANGLE_HORIZONTAL && abs(dx) > touchSlop) {
                        isDragging = true
                        parent.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Down, up and cancel still reach RecyclerView so it keeps its own touch state in step.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (isDragging) {
            parent.requestDisallowInterceptTouchEvent(true)
            return super.onTouchEvent(e)
        }
        return super.onTouchEvent(e)
    }
}

/*
 * Lets a SwipeRefreshLayout start a pull only when the drag is close to vertical, so sideways
 * swipes in its content are not taken as a refresh. The angle is judged once, at the first move
 * past the touch slop. A steep enough drag sets isDragging, and from then on each move goes to
 * SwipeRefreshLayout's own interception logic until up or cancel.
 */
package com.me.aichat.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs
import kotlin.math.atan2

private const val RATIO_ANGLE_HORIZONTAL = 25f

class VerticalGestureOnlySwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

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
                if (isDragging) return super.onInterceptTouchEvent(ev)

                val dx = ev.x - downX
                val dy = ev.y - downY

                if (abs(dx) >= touchSlop || abs(dy) >= touchSlop) {
                    // Angle of the drag measured from the vertical axis
                    val angle =
                        Math.toDegrees(atan2(abs(dx).toDouble(), abs(dy).toDouble()).toFloat().toDouble())
                    // For example, dy=50 and dx=20 give about 21.8 degrees, so the drag is handed
                    // on; dx=30 and dy=30 give 45 degrees, so it is left to the child.
                    if (angle < RATIO_ANGLE_HORIZONTAL && abs(dy) > touchSlop) {
                        isDragging = true
                        return super.onInterceptTouchEvent(ev)
                    }
                    return false
                }
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
            }
        }
        // Down must reach the superclass so it records its own start point.
        return super.onInterceptTouchEvent(ev)
    }
}

/*
 * Thin wrappers around View, accessibility and back-gesture APIs from recent platform levels. Each
 * one forwards to the member method of the same name, because members take precedence over
 * extensions. None checks the SDK level, so callers must guard each call with the API level the
 * platform method needs.
 */
package ui.compat

import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent

internal object ViewApiCompat {

    fun VelocityTracker.getAxisVelocity(axis: Int) : Float = this.getAxisVelocity(axis)

    fun AccessibilityNodeInfo.isAccessibilityDataSensitive() : Boolean = this.isAccessibilityDataSensitive

    fun AccessibilityNodeInfo.getContainerTitle(): CharSequence? = this.containerTitle

    fun AccessibilityNodeInfo.getBoundsInWindow(outBounds: Rect): Unit = this.getBoundsInWindow(outBounds)

    /**
     * The arguments go in order into the platform call, which reads them as input device id,
     * motion axis and input source.
     */
    fun ViewConfiguration.getScaledMinimumFlingVelocity(displayId: Int, xVel: Int, yVel: Int) : Int = this.getScaledMinimumFlingVelocity(displayId, xVel, yVel)

    fun ViewConfiguration.getScaledMaximumFlingVelocity(displayId: Int, xVel: Int, yVel: Int) : Int = this.getScaledMaximumFlingVelocity(displayId, xVel, yVel)

    /**
     * This reads a static platform constant, which exists only on the newer API level.
     */
    fun getScrollInDirectionAction() : AccessibilityNodeInfo.AccessibilityAction? = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    fun BackEvent.getTouchX(): Float  = this.touchX

    fun BackEvent.getTouchY(): Float = this.touchY

    /**
     * Progress runs from 0 at the start of the back gesture to 1 at its end.
     */
    fun BackEvent.getProgress(): Float = this.progress

    /**
     * The returned value is one of the BackEvent edge constants, left or right.
     */
    fun BackEvent.getSwipeEdge(): Int = this.swipeEdge

    /**
     * The unit is a TypedValue complex unit such as sp or dp, and it is applied to lineHeight.
     */
    fun TextView.setLineHeight(unit: Int, lineHeight: Float): Unit = this.setLineHeight(unit, lineHeight)

}

/*
 * Base drawable for loading indicators. It owns the shared paint, creates the subclass's animators
 * on the first start and keeps each animator's update listener in a map. Subclasses draw with that
 * paint and animate fields that their listeners change; invalidateSelf then reaches the host view
 * through the drawable callback. stop removes the listeners and ends the animators, and start
 * attaches the listeners again from the map, so the same animators are reused on every start.
 */
package com.me.aichat.common.view.loading

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/**
 * A loading indicator drawn by [AVLoadingIndicatorView]: subclasses draw its shapes and make the
 * animators that move them; each animator gets its update listener when the indicator starts.
 */
abstract class Indicator : Drawable(), Animatable {
    /**
     * Kept apart from the animators because stop removes every listener from them. start adds them
     * back from this map.
     */
    private val updateListeners = HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener>()
    private var animators: List<ValueAnimator>? = null
    private var alphaValue = 255
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    val width: Int get() = bounds.width()
    val height: Int get() = bounds.height()

    abstract fun draw(canvas: Canvas, paint: Paint)

    abstract fun onCreateAnimators(): List<ValueAnimator>

    fun addUpdateListener(animator: ValueAnimator, listener: ValueAnimator.AnimatorUpdateListener) {
        updateListeners[animator] = listener
    }

    fun postInvalidate() {
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        draw(canvas, paint)
    }

    override fun start() {
        // The animators are created once and reused on every later start.
        val list = animators ?: onCreateAnimators().also { animators = it }
        // Only the first animator's state is checked, so an indicator that is already running
        // isn't started twice.
        if (isStarted()) return
        for (animator in list) {
            updateListeners[animator]?.let { animator.addUpdateListener(it) }
            animator.start()
        }
        invalidateSelf()
    }

    override fun stop() {
        // Returns at once if start has never run.
        for (animator in animators ?: return) {
            if (animator.isStarted) {
                // The listeners are removed before end() jumps to the final value, so that last
                // frame isn't written into the shapes.
                animator.removeAllUpdateListeners()
                animator.end()
            }
        }
    }

    fun isStarted(): Boolean = animators?.firstOrNull()?.isStarted == true

    override fun isRunning(): Boolean = animators?.firstOrNull()?.isRunning == true

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
    }

    override fun getAlpha(): Int = alphaValue

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}

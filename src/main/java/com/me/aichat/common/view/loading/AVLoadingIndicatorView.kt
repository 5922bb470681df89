/*
 * Hosts an Indicator drawable in a plain View. Attributes set its size limits and colour, and the
 * view registers as the drawable's callback so invalidateSelf redraws it. Attaching or becoming
 * visible asks for a start, which happens on the next draw; detaching or hiding stops the
 * animators. onMeasure reads the indicator's intrinsic size, and onSizeChanged fits a centred
 * square into the padded area.
 */
package com.me.aichat.common.view.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.me.aichat.R

/**
 * Draws a [BallPulseIndicator] fitted into its padded size (within the min/max width and height
 * attributes) in `indicatorColor`, animated while the view is attached and visible.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val minWidth: Int
    private val maxWidth: Int
    private val minHeight: Int
    private val maxHeight: Int
    private val indicator: Indicator = BallPulseIndicator()
    /**
     * Set by startAnimation and cleared in onDraw once the indicator has started. The animators
     * therefore begin only when the view actually draws.
     */
    private var shouldStartAnimation = false

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.AVLoadingIndicatorView, defStyleAttr, R.style.AVLoadingIndicatorView
        )
        // The defaults 24 and 48 are raw pixels, not dp. They apply only when neither the
        // attribute nor the default style gives a value.
        minWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, 24)
        maxWidth = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, 48)
        minHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, 24)
        maxHeight = a.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, 48)
        indicator.color = a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE)
        a.recycle()
        // Routes the indicator's invalidateSelf calls to this view. Without it, animation frames
        // would not redraw the view.
        indicator.callback = this
    }

    fun startAnimation() {
        // Only this view's own visibility is checked. An invisible view skips the start, and
        // onVisibilityChanged calls this again when it turns visible.
        if (visibility != VISIBLE) return
        shouldStartAnimation = true
        postInvalidate()
    }

    fun stopAnimation() {
        indicator.stop()
        shouldStartAnimation = false
        postInvalidate()
    }

    /**
     * The indicator is neither background nor foreground, so the view must accept it here.
     * Otherwise its invalidation requests are ignored.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who === indicator || super.verifyDrawable(who)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The superclass constructor can call this before the indicator is set.
        @Suppress("SENSELESS_COMPARISON")
        if (indicator == null) return
        // This also fires when an ancestor's visibility changes, and visibility is then the
        // ancestor's value.
        if (visibility == VISIBLE) startAnimation() else stopAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w - paddingLeft - paddingRight
        val height = h - paddingTop - paddingBottom
        // The indicator has no intrinsic size, so it is fitted as a centred square.
        val size = Math.max(0, Math.min(width, height))
        // Example: 100×60 with no padding gives size 60, left 20 and top 0, so the bounds are
        // (20,0,80,60). Padding larger than the view clamps the size to 0.
        val left = (width - size) / 2
        val top = (height - size) / 2
        indicator.setBounds(left, top, left + size, top + size)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The indicator keeps Drawable's intrinsic size of -1, so min(maxWidth, -1) is -1 and max
        // picks minWidth. The wanted size is then e.g. 24 px plus padding.
        val dw = Math.max(minWidth, Math.min(maxWidth, indicator.intrinsicWidth))
        val dh = Math.max(minHeight, Math.min(maxHeight, indicator.intrinsicHeight))
        setMeasuredDimension(
            resolveSizeAndState(dw + paddingLeft + paddingRight, widthMeasureSpec, 0),
            resolveSizeAndState(dh + paddingTop + paddingBottom, heightMeasureSpec, 0)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveCount = canvas.save()
        // The indicator's bounds are measured inside the padding, so the canvas is shifted by the
        // padding before drawing.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        indicator.draw(canvas)
        canvas.restoreToCount(saveCount)
        // The start waits until after the first draw and is cleared at once, so later draws don't
        // call start again.
        if (shouldStartAnimation) {
            indicator.start()
            shouldStartAnimation = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        // The animators are stopped before the view leaves the window, so they don't keep
        // invalidating a detached view.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /** Shows the indicator (the library's show(), without its minimum-delay timing). */
    fun show() {
        visibility = VISIBLE
    }

    /** Hides the indicator. */
    fun hide() {
        visibility = GONE
    }
}

package com.me.aichat.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.me.aichat.R

/**
 * An image view drawn over an ellipse that fills its bounds (the guide's page indicator dots);
 * the ellipse's colour is the `ellipseBackgroundColor` attribute or [setEllipseBackgroundColor].
 */
class EllipseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val ellipsePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EllipseImageView, defStyleAttr, 0)
        ellipsePaint.color = a.getColor(R.styleable.EllipseImageView_ellipseBackgroundColor, 0)
        a.recycle()
    }

    fun setEllipseBackgroundColor(color: Int) {
        ellipsePaint.color = color
        invalidate()
    }

    /** Makes sure the ellipse is drawn (redraws it in the current colour). */
    fun initEllipse() {
        setWillNotDraw(false)
        invalidate()
    }

    /** Lays the view out again at the size its layout gives it, with its ellipse. */
    fun applyDefaultSize() {
        initEllipse()
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawOval(0f, 0f, width.toFloat(), height.toFloat(), ellipsePaint)
        super.onDraw(canvas)
    }
}

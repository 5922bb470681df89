/*
 * Clips an image view to the oval that fits its bounds: the outline provider reports that oval,
 * and outline clipping makes the content follow it.
 */
package com.me.aichat.common.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view clipped to a circle, with its background (the report screen's decoration). */
class CircularBackGroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval comes from the view's current size, so a square view gives a circle and
                // a 100×60 view gives an ellipse.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this, the outline only shapes the shadow, and the image would still draw as a
        // rectangle.
        clipToOutline = true
    }
}

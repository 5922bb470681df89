/*
 * Picasso transformation that center-crops a bitmap to a square, then paints it as an anti-aliased
 * circle on a new bitmap with the same config.
 */
package com.me.aichat.common

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import app.proxy.StringDecoder
import com.squareup.picasso.Transformation

class ImageCropper : Transformation {
    /** As a Picasso transformation: crops the loaded image to a circle. */
    override fun transform(source: Bitmap): Bitmap = cropToCircle(source)

    override fun key(): String = defaultName()

    fun cropToCircle(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        // The side is the shorter edge, so a 400x300 source gives d=300 and a crop starting at
        // x=50, y=0.
        val d = if (w>h) h else w
        val processed = Bitmap.createBitmap(bitmap, (bitmap.width-d)/2,
            (bitmap.height-d)/2, d, d)
        // createBitmap can hand back the source itself when the crop covers all of it, so the
        // source is recycled only when a copy was made.
        if (processed != bitmap)
            bitmap.recycle()
        bitmap.config!!.let { config ->
            val bm = Bitmap.createBitmap(d, d, config)
            val canvas = Canvas(bm)
            val paint = Paint().also {
                it.isAntiAlias = true
                it.shader = BitmapShader(processed, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }
            (d/2f).let {
                canvas.drawCircle(it, it, it, paint)
            }
            // The shader has already painted the square crop into bm, so the crop can be freed.
            processed.recycle()
            return bm
        }
    }

    fun defaultName(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

/*
 * Tints a bitmap with one colour by drawing it into a new bitmap of the same size through a
 * SRC_ATOP colour filter. Each pixel keeps its own alpha but takes the filter's colour. Because
 * the colour is part of the cache key, each tint is cached separately.
 */
package image.effects

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import imagetransform.BitmapTransformation

class ColorFilterTransformation(val color: Int) : BitmapTransformation() {

    override fun cacheKey(): String = ColorFilterTransformation::class.java.name + "-" + color

    override fun transform(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Bitmap.config can be null for some formats, so ARGB_8888 is used as the fallback.
        val srcConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
        val dstBitmap = Bitmap.createBitmap(width, height, srcConfig)
        val canvas = Canvas(dstBitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // SRC_ATOP keeps the source's alpha, so with an opaque colour a pixel at 50% alpha becomes
        // that colour at 50% alpha.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return dstBitmap
    }
}

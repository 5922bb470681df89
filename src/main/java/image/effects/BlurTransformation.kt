/*
 * Returns a smaller, blurred copy of a bitmap. The source is first drawn into a bitmap one fifth
 * its size, and RenderScript's intrinsic blur then blurs that bitmap in place at radius 14. The
 * cache key contains both fixed settings, so cached results stay apart from other transformations.
 */
package image.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import imagetransform.BitmapTransformation

class BlurTransformation(val context: Context) : BitmapTransformation() {

    private val radius = 14f
    private val sampling = 5f
    override fun cacheKey(): String = BlurTransformation::class.java.name + "-$radius-$sampling"

    init {
        // The intrinsic blur accepts radii only up to 25, so an invalid value fails here when the
        // object is built.
        require(radius.toDouble() in 0.0..25.0) { "radius must be in [0, 25]." }
    }

    override fun transform(bitmap: Bitmap): Bitmap {

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // For example, a 1080×1920 source becomes 216×384, because toInt drops any fraction.
        val scaledWidth = (bitmap.width / sampling).toInt()
        val scaledHeight = (bitmap.height / sampling).toInt()
        val srcConfig = bitmap.config ?: Bitmap.Config.ARGB_8888

        val result = Bitmap.createBitmap(scaledWidth, scaledHeight, srcConfig)
        val canvas = Canvas(result)
        // With the canvas scaled by 1/5, drawing the full-size source at 0,0 fills the small
        // bitmap exactly.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        val renderScript = RenderScript.create(context)
        var intrinsicBlur: ScriptIntrinsicBlur? = null
        var input: Allocation? = null
        var output: Allocation? = null

        try {
            input = Allocation.createFromBitmap(renderScript, result, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            // output has the same type as input, so copying it back into result afterwards
            // replaces the downscaled pixels with their blurred version.
            output = Allocation.createTyped(renderScript, input.type)
            intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

            intrinsicBlur.setRadius(radius)
            intrinsicBlur.setInput(input)
            intrinsicBlur.forEach(output)
            output.copyTo(result)
        } finally {
            // Runs even when the blur throws, so the RenderScript context and its allocations are
            // released on every path.
            renderScript.destroy()
            input?.destroy()
            output?.destroy()
            intrinsicBlur?.destroy()
        }

        return result
    }
}

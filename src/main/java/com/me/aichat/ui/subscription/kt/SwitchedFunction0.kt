/*
 * Packs many small zero-argument bodies into one class: each instance holds a captured object and
 * an id, and invoke picks the body by that id, casts the object to the type that body expects and
 * returns its result. The bodies do different jobs. They run click and activity handlers, pick a
 * renewal-text resource for a plan, and size a memory cache from the app's heap. They also decode
 * a bitmap with EXIF orientation and subsampling, build a GIF drawable, start the subscription
 * screen, and fetch files or database DAOs. Pairing an id with an object of the wrong type fails
 * at the cast with ClassCastException.
 */
package com.me.aichat.ui.subscription.kt

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.D_2
import androidx.constraintlayout.compose.if__2
import androidx.work.impl.model.case_
import androidx.work.impl.model.else__2
import androidx.work.impl.model.super__2
import app.ads.base.AdLimiterBase
import app.animation3.AnimationCallbackListener
import app.host.Checks
import bundles.Bundles
import coil3.gif.PixelOpacity
import coil3.size.Precision
import coil3.size.Scale
import com.me.aichat.R
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.repository.room.database.AiDataBase
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubscriptionActivity
import decode.DecodeInput
import app.render2.DecodeOptions
import decode.DecodeResult
import app.render2.ExceptionCatchingSource
import app.render2.LimitedInputStream
import app.render2.PaintHolder
import exif.ExifReader
import files.FileStore
import format.Strings
import gif.GifDrawable
import gif.GifKeys
import gif.GifRequest
import image.ImageExtras
import image.ModelHolder
import kotlin.jvm.functions.Function0
import app.ads4.NativeAdLoader as NamedComponent
import lru.LinkedLruCache
import memorycache.Cache
import memorycache.CacheHolder
import app.ads2.NativeAdLoader
import prefs.PreferenceCache
import app.alarm.AlarmRepository
import app.alarm.CacheRepository
import app.alarm.ChatRepository
import request.ImageOptionKeys
import request.SizeKeys
import rounding.RoundingUtils
import services.SystemServices
import sizing.ImageSize
import stream.DataSources
import stream.SourceInputStream
import app.proxy.StringDecoder
import util.Closeables
import weakcache.Store2

/** Runs one of several bodies, chosen by [`$id`], against the captured object. */
class SwitchedFunction0(@JvmField val `$this`: Any?, @JvmField val `$id`: Int) : Function0<Any?> {
    /**
     * The result type depends on the id: Unit for the side-effect bodies, an Int resource id, a
     * List, a CacheHolder, a DecodeResult, a String, a FileStore or a DAO; any id outside 0 to 15
     * falls through to the last branch.
     */
    override operator fun invoke(): Any? {
        return when (`$id`) {
            0 -> {
                (`$this` as ClickAction).invoke()
                Unit
            }
            1 -> {
                (`$this` as ActivityActionHandler).invoke()
                Unit
            }
            2 -> {
                (`$this` as ActivityActionHandler).invoke()
                Unit
            }
            // Only BasePlanID.WEEK gets the weekly text; every other plan value gets the monthly
            // text.
            3 -> if ((`$this` as BasePlanID) == BasePlanID.WEEK) R.string.Subscription_auto_renews_on_every_1_Weekly
                else R.string.Subscription_auto_renews_on_every_1_Monthly
            // Wraps the captured pair in a one-element list.
            4 -> listOf(`$this` as Pair<*, *>)
            5 -> {
                val context = (`$this` as super__2).if__4 as Context
                // The cache takes 20% of the heap class, or 15% on a low-RAM device; if the
                // service lookup throws, the 20% default stays.
                var percent = 0.2
                try {
                    val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = Store2(9)
                // Falls back to 256 MB when the ActivityManager lookup fails.
                var memoryClass = 256
                try {
                    val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!!
                    // 0x100000: the application requested a large heap
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass
                        else manager.memoryClass
                } catch (e: Exception) {
                }
                // The memory class is in megabytes. With 256 and 0.2 this gives 0.2 × 268435456 =
                // 53687091.2, truncated to 53687091 bytes; a low-RAM device reporting 128 gets
                // 0.15 × 134217728 = 20132659 bytes.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                val cache: Cache
                if (maxSize > 0L) {
                    // With a positive budget, case_ is linked to the weak store through super__3
                    // and to the size-bounded LinkedLruCache through throw__3.
                    val strongCache = case_()
                    cache = strongCache
                    strongCache.super__3 = weakCache
                    val lruCache = LinkedLruCache()
                    lruCache.mode = cache
                    lruCache.maxSize = maxSize
                    // The third argument true makes the map iterate in access order, from least to
                    // most recently used, which is the order an LRU evicts in.
                    lruCache.map = LinkedHashMap(0, 0.75f, true)
                    if (maxSize <= 0L) {
                        throw IllegalArgumentException("maxSize <= 0")
                    }
                    strongCache.throw__3 = lruCache
                } else {
                    // A non-positive budget skips the LinkedLruCache and uses only the weak store.
                    cache = D_2(weakCache, 28)
                }
                CacheHolder(cache, weakCache)
            }
            6 -> {
                val options = BitmapFactory.Options()
                val decodeInput = `$this` as DecodeInput
                // Wrapping the source records read errors in its exception field instead of
                // letting them surface inside BitmapFactory. That field is checked after every
                // pass.
                val dataSource = decodeInput.source.source()
                val exceptionCatchingSource = ExceptionCatchingSource(dataSource)
                val bufferedSource = DataSources.buffer(exceptionCatchingSource)
                // First pass reads only the bounds and mime type.
                options.inJustDecodeBounds = true
                // The bounds pass reads through a peek of the buffered source, so the EXIF pass
                // and the final decode can read the same bytes from the start.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                // BitmapFactory reports failure with a null result, so a read error captured by
                // the wrapper is rethrown here to keep the real cause.
                val boundsException = exceptionCatchingSource.exception
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val paint = PaintHolder.PAINT
                val outMimeType = options.outMimeType
                val exifData: DecodeOptions
                // EXIF orientation is read only for these mime types; every other type, and a null
                // type, uses DecodeOptions.DEFAULT.
                if (outMimeType != null && (outMimeType == "image/jpeg"
                            || outMimeType == ""
                            || outMimeType == "image/heic"
                            || outMimeType == "image/heif")) {
                    val exifSupported = ExifReader.SUPPORTED
                    val exifReader = ExifReader(LimitedInputStream(SourceInputStream(bufferedSource.peek(), 1)))
                    val orientation = exifReader.orientation()
                    // These follow the EXIF orientation values. For example, 7 gives a flip plus a
                    // 90° rotation, and 4 gives a flip plus 180°, which together match a vertical
                    // mirror.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exifReader.orientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = DecodeOptions(flipped, rotation)
                } else {
                    exifData = DecodeOptions.DEFAULT
                }
                val exifException = exceptionCatchingSource.exception
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val imageOptions = decodeInput.imageOptions
                if (ImageOptionKeys.getColorSpace(imageOptions) != null) {
                    options.inPreferredColorSpace =
                        ImageExtras.getExtra(imageOptions, ImageOptionKeys.COLOR_SPACE) as ColorSpace?
                }
                options.inPremultiplied = ImageExtras.getExtra(imageOptions, ImageOptionKeys.PREMULTIPLIED) as Boolean
                var config = ImageExtras.getExtra(imageOptions, ImageOptionKeys.BITMAP_CONFIG) as Bitmap.Config?
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // A flipped or rotated image is later redrawn through a software Canvas, which
                // cannot draw a hardware bitmap, so a null or hardware config becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || Checks.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only when the request allows it, the config is ARGB_8888 and the
                // data is JPEG, which carries no alpha.
                if ((ImageExtras.getExtra(imageOptions, ImageOptionKeys.ALLOW_RGB_565) as Boolean)
                    && config == Bitmap.Config.ARGB_8888
                    && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val f16Config = Bitmap.Config.RGBA_F16
                // If the image itself decodes to RGBA_F16, that depth is kept unless a hardware
                // config was requested.
                options.inPreferredConfig = if (outConfig == f16Config && config != Bitmap.Config.HARDWARE) f16Config
                    else config
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // When the bounds pass gave no size, the image is decoded with no sampling or
                // scaling.
                if (outWidth > 0 && outHeight > 0) {
                    // Source dimensions after applying the EXIF rotation.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                    val maxSize = ImageExtras.getExtra(imageOptions, SizeKeys.MAX_SIZE) as ImageSize
                    val size = imageOptions.size
                    val scale = imageOptions.scale
                    val dstSize = else__2.import__3(srcWidth, srcHeight, size, scale, maxSize)
                    // import__3 packs the target size into one long: width in the high 32 bits,
                    // height in the low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Example with source 4000×3000 and target 1000×1000: the width quotient 4
                    // gives 4, and the height quotient 3 gives highestOneBit 2. FILL takes the
                    // smaller sample, 2, and FIT the larger, 4.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthSample, heightSample)
                        Scale.FIT -> Math.max(widthSample, heightSample)
                    }
                    // A quotient below 1, as when the target is larger than the source, gives
                    // highestOneBit 0, so the sample size is clamped to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // Continuing the example with FIT and sample 4: 1000/(4000/4) = 1.0 and
                    // 1000/(3000/4) ≈ 1.333, so FIT picks 1.0 and no further scaling is needed.
                    // With FILL and sample 2, the scales are 0.5 and 0.667, and FILL picks 0.667.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var scaleFactor = when (scale) {
                        Scale.FILL -> Math.max(widthScale, heightScale)
                        Scale.FIT -> Math.min(widthScale, heightScale)
                    }
                    // With INEXACT precision, the image is never scaled up beyond its sampled
                    // size.
                    if (imageOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val isExact = scaleFactor == 1.0
                    options.inScaled = !isExact
                    // Densities express the remaining scale once sampling is applied.
                    if (!isExact) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity when inScaled is
                            // set. Putting Int.MAX_VALUE on one side gives that ratio the most
                            // precision; a factor of 0.667 becomes MAX_VALUE over round(MAX_VALUE
                            // × 0.667).
                            options.inDensity = RoundingUtils.round(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = RoundingUtils.round(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // The source is closed on both paths; on failure the thrown error is passed to
                // closeFinally, then rethrown.
                var bitmap: Bitmap? = try {
                    BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(bufferedSource, e)
                    }
                }
                Closeables.closeFinally(bufferedSource, null)
                val decodeException = exceptionCatchingSource.exception
                if (decodeException != null) {
                    throw decodeException
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                val context = imageOptions.context
                // The bitmap is tagged with the display density, so it draws at its pixel size.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // The flip is applied before the rotation, both about the bitmap centre;
                        // mapRect then gives the bounds of the transformed image.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    // Rotating 400×300 by 90° about (200,150) gives bounds x 50..350 and y
                    // −50..350, so the translate by (−50, 50) moves the result into a 300×400
                    // bitmap.
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        // A bitmap with no config falls back to ARGB_8888; the 90° and 270° branch
                        // swaps width and height.
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, PaintHolder.PAINT)
                    // The source bitmap is recycled once it has been drawn into the new one, and
                    // the new one replaces it.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val image = ImageExtras.asImage(BitmapDrawable(resources, bitmap))
                // The result counts as sampled if BitmapFactory subsampled it or scaled it by
                // density.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(image, isSampled)
            }
            7 -> {
                val gifRequest = `$this` as GifRequest
                // if__2.strictfp__3 builds the image source from the request's data and context.
                val imageSource = if__2.strictfp__3(gifRequest.data, gifRequest.context)
                // else__2.while__3 is called with the source on both paths, with the thrown error
                // on failure and with null on success.
                val movie: Movie? = try {
                    Movie.decodeStream(imageSource.source().inputStream())
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        else__2.while__3(imageSource, e)
                    }
                }
                else__2.while__3(imageSource, null)
                // A null movie, or one with a non-positive width or height, is treated as a failed
                // decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val opaque = movie.isOpaque
                val bitmapOption = gifRequest.bitmapOption
                // An opaque GIF may use RGB_565 when allowed. A requested hardware config becomes
                // ARGB_8888; otherwise the requested config is used.
                val config = if (opaque
                    && (ImageExtras.getExtra(bitmapOption, ImageOptionKeys.ALLOW_RGB_565) as Boolean)) {
                    Bitmap.Config.RGB_565
                } else if (Checks.isHardware(ImageOptionKeys.getBitmapConfig(bitmapOption))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    ImageExtras.getExtra(bitmapOption, ImageOptionKeys.BITMAP_CONFIG) as Bitmap.Config
                }
                val scale = bitmapOption.scale
                val gifDrawable = GifDrawable(movie, config, scale)
                val repeatCountKey = GifKeys.REPEAT_COUNT
                // A repeat count of −2 leaves the drawable's own setting. −1 and higher are
                // applied, and anything below −1, such as −3, throws.
                if ((ImageExtras.getExtra(bitmapOption, repeatCountKey) as Number).toInt() != -2) {
                    val repeatCount = (ImageExtras.getExtra(bitmapOption, repeatCountKey) as Number).toInt()
                    if (repeatCount < -1) {
                        throw IllegalArgumentException(Strings.concat(repeatCount, "Invalid repeatCount: ").toString())
                    }
                    gifDrawable.repeatCount = repeatCount
                }
                // An AnimationCallbackListener is added only when at least one of the start and
                // end callbacks is set.
                val onStart = ImageExtras.getExtra(bitmapOption, GifKeys.ON_ANIMATION_START) as (() -> Unit)?
                val onEnd = ImageExtras.getExtra(bitmapOption, GifKeys.ON_ANIMATION_END) as (() -> Unit)?
                if (onStart != null || onEnd != null) {
                    gifDrawable.animationListeners.add(AnimationCallbackListener(onStart, onEnd))
                }
                if (ImageExtras.getExtra(bitmapOption, GifKeys.ANIMATED_TRANSFORMATION) != null) {
                    throw ClassCastException()
                }
                gifDrawable.transformation = null
                gifDrawable.pixelOpacity = PixelOpacity.UNCHANGED
                // The drawable starts stopped and is invalidated so it redraws; a GIF result is
                // never marked as sampled.
                gifDrawable.running = false
                gifDrawable.invalidateSelf()
                DecodeResult(ImageExtras.asImage(gifDrawable), false)
            }
            // Uses the runtime class's simple name, so a subclass reports its own name, not
            // AdLimiterBase.
            8 -> (`$this` as AdLimiterBase).javaClass.simpleName
            9 -> {
                (`$this` as NativeAdLoader).adLoaded = false
                Unit
            }
            10 -> {
                // Starts SubscriptionActivity from the given activity with a one-entry bundle
                // whose value is 6.
                val activity = `$this` as AppCompatActivity
                val bundle = Bundles.bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 6)
                val intent = Intent(activity, SubscriptionActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                Unit
            }
            // Reading the lazy value creates the file store on first access; later calls return
            // the same instance.
            11 -> ((`$this` as ModelHolder).components.filesLazy.value as FileStore)
            12 -> (`$this` as NamedComponent).javaClass.simpleName
            13 -> (`$this` as PreferenceCache).javaClass.simpleName
            // Each repository type gets a different DAO from the database instance built from its
            // own context: primary for alarms, tertiary for cache and secondary for chat.
            14 -> AiDataBase.getInstance((`$this` as AlarmRepository).context).primaryDao()
            15 -> AiDataBase.getInstance((`$this` as CacheRepository).context).tertiaryDao()
            else -> AiDataBase.getInstance((`$this` as ChatRepository).context).secondaryDao()
        }
    }
}

package app.cache

import androidx.compose.foundation.Image as PainterImage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Shared helpers of the Compose screens and the ad/subscription callbacks around them. */
object ComposeHelpers {

    /** The main thread, looked up once by the first caller that needs it. */
    @JvmField
    var mainThread: Thread? = null

    /** When an ad or purchase screen last took the foreground, in epoch millis. */
    @JvmField
    var lastUpdateTime: Long = 0L

    /**
     * Stores a layout node's composite key hash: remembers it in the composer's slot and applies
     * [block] to the node with it (what the compose compiler emits after its changed-check).
     */
    @JvmStatic
    fun <T> setCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }

    @JvmStatic
    fun <T> updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        setCompositeKeyHash(keyHash, composer, value, block)

    @JvmStatic
    fun <T> updateKeyHash(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        setCompositeKeyHash(keyHash, composer, value, block)

    /**
     * The rectangle at [offset] of [size], both packed as Compose packs them (x or width in the
     * high 32 bits, y or height in the low 32 bits, as float bits).
     */
    @JvmStatic
    fun toRect(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset ushr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size ushr 32).toInt()), top + Float.fromBits(size.toInt()))
    }

    /** The drawable [resId] as an image. */
    @Composable
    fun Image(resId: Int, contentDescription: String?, modifier: Modifier) {
        PainterImage(painterResource(resId), contentDescription, modifier)
    }

    /** The image at [data] (a URL, file or uri), nothing while it loads or when it fails. */
    @Composable
    fun Image(data: Any?, contentDescription: String?, modifier: Modifier) {
        AsyncImage(data, contentDescription, modifier, null, null)
    }

    /**
     * The image at [data] (a URL, file or uri), loaded by the app's Coil image loader: [placeholder]
     * while it loads, [error] when it fails.
     */
    @Composable
    fun AsyncImage(data: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?) {
        coil3.compose.AsyncImage(data, contentDescription, modifier, placeholder = placeholder, error = error)
    }
}

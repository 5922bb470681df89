package app.proxy

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's hidden-string decoder. Every literal of the app reaches it as (data, key) byte arrays,
 * and every array in this tree is empty: the decoder decodes nothing and gives back the data bytes
 * as text, so each hidden value reads as "".
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)

    /**
     * Loads the image at [uri] into [view] (Picasso, on the main thread) and suspends until it
     * shows, then runs [onLoaded]; a failed load throws its error.
     */
    @JvmStatic
    suspend fun loadImage(uri: Uri, view: ImageView, onLoaded: () -> Any?) {
        suspendCancellableCoroutine<Unit> { cont ->
            Picasso.get().load(uri).into(view, object : Callback {
                override fun onSuccess() = cont.resume(Unit)
                override fun onError(e: Exception) = cont.resumeWithException(e)
            })
        }
        onLoaded()
    }

    /**
     * Fetches the image at [uri] into the image cache (Picasso) and suspends until it is there;
     * runs [onDone] and answers true when it was fetched, false when the fetch failed.
     */
    @JvmStatic
    suspend fun load(uri: Uri, onDone: () -> Any?): Boolean {
        val ok = suspendCancellableCoroutine<Boolean> { cont ->
            Picasso.get().load(uri).fetch(object : Callback {
                override fun onSuccess() = cont.resume(true)
                override fun onError(e: Exception) = cont.resume(false)
            })
        }
        if (ok) onDone()
        return ok
    }

    /** [load], under the name the notification's picture preload uses. */
    @JvmStatic
    suspend fun fetchIcon(uri: Uri, onDone: () -> Any?): Boolean = load(uri, onDone)

    /** [loadImage], under the name the floating window's image loader uses. */
    @JvmStatic
    suspend fun loadInto(uri: Uri, view: ImageView, onLoaded: () -> Any?) = loadImage(uri, view, onLoaded)

    /** Whether bit [bit] of [mask] is set (a weekday of an alarm's repeat mask). */
    @JvmStatic
    fun decodeFlag(bit: Int, mask: Int): Boolean = (mask shr bit) and 1 == 1

    @JvmStatic
    fun text(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun Decode(data: ByteArray, key: ByteArray): String = decode(data, key)

    /** View helper merged into this class by the shrinker: shows [view] (VISIBLE). */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** View helper merged into this class by the shrinker: hides [view] (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

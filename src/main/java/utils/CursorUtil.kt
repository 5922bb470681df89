package utils

import android.content.Context
import android.net.Uri
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.ImageResult

/** Image loading helpers. */
object CursorUtil {

    /** Loads the image at [uri] through the app's image loader (into its caches). */
    @JvmStatic
    suspend fun loadUri(context: Context, uri: Uri): ImageResult =
        SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(uri).build())
}

// Stand-in for Coil's Compose module (coil-compose 3.0.4 is served, but it calls Compose 1.7's
// runtime, and this build has Compose 1.6): the members that the app calls, loading through Coil's
// real image loader.
package coil3.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/** The image of [model] (a request, URL, file, uri or drawable id): [placeholder] while it loads, [error] when it fails. */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    val painter by produceState(placeholder, model) {
        val loader = imageLoader ?: SingletonImageLoader.get(context)
        val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
        val result = loader.execute(request)
        value = if (result is SuccessResult) BitmapPainter(result.image.toBitmap().asImageBitmap()) else error
    }
    painter?.let { Image(it, contentDescription, modifier, Alignment.Center, contentScale) }
}

/** The states of an image load, as Coil's painter reports them. */
class AsyncImagePainter private constructor() {
    sealed class State {
        abstract val painter: Painter?

        data object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()
        data class Success(override val painter: Painter, val result: SuccessResult) : State()
        data class Error(override val painter: Painter?, val result: ErrorResult) : State()
    }
}

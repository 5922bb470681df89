package app.prefetch

import app.ads3.ImageListener
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.Disposable
import coil3.request.ImageRequest

/**
 * Builds a memory- and disk-cached image request for [data] and enqueues it
 * on the application's image loader.
 */
class ImageRequestTask(
    private val loader: PageLoader,
    private val data: Any,
    private val listenerStart: (() -> Unit)?,
    private val listenerSuccess: (() -> Unit)?,
    private val listenerError: (() -> Unit)?
) {
    operator fun invoke(): Disposable {
        val listener = loader

        val builder = ImageRequest.Builder(listener.application)
        builder.data(data)
        builder.diskCachePolicy(CachePolicy.ENABLED)
        builder.memoryCachePolicy(CachePolicy.ENABLED)

        // Attach the request listener with the given callbacks.
        builder.listener(
            ImageListener(
                listenerStart,
                loader,
                listenerSuccess,
                listenerError
            )
        )
        val request = builder.build()

        return SingletonImageLoader.get(listener.application).enqueue(request)
    }
}

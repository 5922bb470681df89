/*
 * Bundles one immutable set of request defaults for an image-loading pipeline built on coil3
 * cache, scale and precision types, along with coroutine contexts for its interceptor, fetcher and
 * decoder stages. DEFAULT is the shared baseline. Because this is a data class, a variant can be
 * made with copy while DEFAULT itself stays unchanged.
 */
package app.defaults

import app.coroutines.DispatcherProvider
import app.io.stream.FlingSource
import app.pixels.PixelVisitor
import app.util.ScrollableMutateScope
import app.work.model.Extras
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The three factories are typed Function1<*, *>, so any one-argument function fits, and a caller
 * must cast before invoking one.
 */
internal data class Defaults(
    val fileSystem: FlingSource,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: Function1<*, *>,
    val errorFactory: Function1<*, *>,
    val fallbackFactory: Function1<*, *>,
    val sizeResolver: PixelVisitor,
    val scale: Scale,
    val precision: Precision,
    val extras: Extras,
) {

    companion object {
        @JvmField
        val DEFAULT = Defaults(
            fileSystem = FlingSource.Default,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = DispatcherProvider.IO,
            decoderCoroutineContext = DispatcherProvider.IO,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = ScrollableMutateScope.fallbackFunction,
            errorFactory = ScrollableMutateScope.fallbackFunction,
            fallbackFactory = ScrollableMutateScope.fallbackFunction,
            sizeResolver = PixelVisitor.initialState,
            scale = Scale.FIT,
            precision = Precision.EXACT,
            extras = Extras.EMPTY,
        )
    }
}

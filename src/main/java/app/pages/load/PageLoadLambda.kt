/*
 * Forwards shared holder contents and the remaining arguments to one Pipeline load call, returning
 * its result.
 */
package app.pages.load

import app.cache.CacheKey
import app.defaults.BitmapOption
import app.defaults.FetchResult
import app.work.model.DefaultHolder
import app.work.model.StateLists
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Elements are read when called; a null or mistyped element throws at its cast before load runs.
 */
internal suspend fun CoroutineScope.runPageLoad(
    loader: Pipeline,
    cacheRef: Ref.ObjectRef<Any>,
    pageRef: Ref.ObjectRef<Any>,
    config: FetchResult,
    key: Any,
    resultRef: Ref.ObjectRef<Any>,
    sink: DefaultHolder,
): Any =
    loader.load(
        cacheRef.element as CacheKey,
        pageRef.element as StateLists,
        config,
        key,
        resultRef.element as BitmapOption,
        sink
    )

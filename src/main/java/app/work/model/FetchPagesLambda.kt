package app.work.model

import app.defaults.FetchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FetchPagesLambda(
    private val loader: ContentSlotLambda,
    private val source: FetchResult,
){
  suspend operator fun invoke(scope: CoroutineScope): FetchResult?  {
    val dispatcher = Dispatchers.IO
    val node = source.modifier
    // Runs the load on the main thread without redispatching when already there
    val job = scope.async(Dispatchers.Main.immediate) { loader(source, 1) }
    // Suspends until the load finishes; an exception thrown by the loader is rethrown here to the
    // caller.
    return job.await()
  }
}

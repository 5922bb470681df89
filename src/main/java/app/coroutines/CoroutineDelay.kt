package app.coroutines

/** The coroutine delay helper the shrinker moved here: suspends for [timeMillis] without blocking. */
object CoroutineDelay {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

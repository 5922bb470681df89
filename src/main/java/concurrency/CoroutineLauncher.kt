package concurrency

/** The app's coroutine starter, under the name some callers use. */
typealias CoroutineLauncher = app.coroutines.CoroutineLauncher

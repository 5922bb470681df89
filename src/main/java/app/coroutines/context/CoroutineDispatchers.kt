package app.coroutines.context

/** The dispatchers that repositories run their work on: the app's one dispatcher object. */
typealias CoroutineDispatchers = app.coroutines.DispatcherProvider

package app.coroutines

/** The scope a block of background work runs in. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope

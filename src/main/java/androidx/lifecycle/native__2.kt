package androidx.lifecycle

/**
 * The renamed name of LifecycleCoroutineScope: the language list's adapter and rows get the screen's
 * lifecycleScope and launch on it.
 */
typealias native__2 = LifecycleCoroutineScope

package androidx.compose.foundation.lazy

/** Renamed-library alias: the shrunk name of Compose's [LazyListState]. */
typealias strictfp__2 = LazyListState

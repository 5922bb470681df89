package app.coroutines

/** The scope a launched block (an animation step) runs in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope

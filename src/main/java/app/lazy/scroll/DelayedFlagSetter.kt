/*
 * Suspends for a delay of 250 and then sets the given flag to true.
 */
package app.lazy.scroll

import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineDelay

internal suspend fun DelayedFlagSetter(
    flag: MutableState<Boolean>
) {
    CoroutineDelay.delay(250)
    flag.value = true
}

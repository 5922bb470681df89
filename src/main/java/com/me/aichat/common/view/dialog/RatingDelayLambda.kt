/*
 * Waits 600 ms, passes the star views to fadeInViews on the main thread, then 1200 ms later sets
 * ready.
 */
package com.me.aichat.common.view.dialog

import app.ui2.ViewClickDebounce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun RatingDialogFragment.delayThenSetReady() {
    delay(600)

    withContext(Dispatchers.Main) { fadeInViews(starViews) }

    delay(1200)
    ready = true
}

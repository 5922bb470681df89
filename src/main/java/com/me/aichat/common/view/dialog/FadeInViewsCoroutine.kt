/*
 * Calls pulseAnimation on each non-null view on the Main dispatcher, one at a time, pausing 120 ms
 * after each; a null list does nothing.
 */
package com.me.aichat.common.view.dialog

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun RatingDialogFragment.fadeInViews(views: List<View?>?) {
    views?.filterNotNull()?.forEach { view ->

        val scale = 1.2F
        val duration = 600L

        withContext(Dispatchers.Main) {
            pulseAnimation(view, scale, duration)
        }
        delay(120)
    }
}

/*
 * Reads starViews first, then calls updateStarViews inside withContext(O7.j_2.if__4), suspending
 * the caller until it returns.
 */
package com.me.aichat.common.view.dialog

import kotlinx.coroutines.withContext

internal suspend fun RatingDialogFragment.collectTransient() {
    val starViews = this@collectTransient.starViews
    withContext(O7.j_2.if__4) {
        updateStarViews(starViews, this@collectTransient)
    }
}

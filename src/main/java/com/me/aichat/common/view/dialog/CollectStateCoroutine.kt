/*
 * Suspends collecting the dialog view model's eventFlow.super__3 through a collector built from
 * the adapter, dialog and view.
 */
package com.me.aichat.common.view.dialog

import android.view.View
import androidx.compose.animation.finally__2
import alarm.ui.ModelListAdapter

internal suspend fun ModelListDialog.collectState(adapter: ModelListAdapter, view: View) {
    val collector = finally__2(adapter, this@collectState, view, 1)
    this@collectState.viewModel.eventFlow.super__3.collect(collector)
}

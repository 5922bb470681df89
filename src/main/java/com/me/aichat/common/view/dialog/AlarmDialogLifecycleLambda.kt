/*
 * Suspend lambda that keeps the dialog's observeNotifyPermission running while its lifecycle is at
 * least CREATED.
 */
package com.me.aichat.common.view.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class AlarmDialogLifecycleLambda(
    val dialog: AlarmDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val minState = Lifecycle.State.CREATED
        // Only DESTROYED lies below CREATED, so the block starts once at creation and is cancelled
        // on destroy, when this call returns.
        dialog.lifecycle.repeatOnLifecycle(minState) { dialog.observeNotifyPermission() }
    }
}

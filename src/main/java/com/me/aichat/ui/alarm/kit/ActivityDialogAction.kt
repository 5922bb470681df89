/*
 * Runs one of two UI actions picked by variant. It either sets a Boolean Compose state to true,
 * or, on a ModelTextChatActivity, opens a ModelListDialog preselected with the current model id,
 * starts a ModelChatLauncher and records a tracking event.
 */
package com.me.aichat.ui.alarm.kit

import androidx.compose.runtime.MutableState
import app.proxy.StringDecoder
import com.me.aichat.common.view.dialog.ModelListDialog
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.chat.ModelChatLauncher
import app.dao.QueryAction
import logging.Logger2
import tracking.EventTracker

// Provides Activity dialog action behavior.
class ActivityDialogAction(
    val target: Any,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Variant 0 expects target to be a MutableState<Boolean>, and any other type fails the
            // cast at runtime.
            0 -> (target as MutableState<Boolean>).value = true

            else -> {
                val activity = target as ModelTextChatActivity
                // With no current model id the action stops here, so no dialog, launch or event
                // happens.
                val modelId = activity.currentModelId.value as Int? ?: return
                val dialog = ModelListDialog()
                val launcher = ModelChatLauncher(activity, modelId, 0)
                dialog.selectedModelId = modelId
                launcher.invoke()
                dialog.onModelSelected = QueryAction(modelId, 5, activity)
                dialog.show(activity.supportFragmentManager, null)
                EventTracker.track(
                    byteArrayOf(),
                    byteArrayOf(),
                    Logger2,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }
}

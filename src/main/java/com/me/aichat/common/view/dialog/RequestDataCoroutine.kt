/*
 * Runs chatSession.switchModel(stage) on the IO dispatcher and suspends until it returns.
 */
package com.me.aichat.common.view.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ModelListDialog.requestData(
    stage: Int
) {
    chatSession.apply {
        withContext(Dispatchers.IO) {
            switchModel(stage)
        }
    }
}

package com.me.aichat.common.view.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ModelListDialog.requestData(
    stage: Int
) {
    session.apply {
        withContext(Dispatchers.IO) {
            selectModel(stage)
        }
    }
}

/*
 * Does nothing when the selected reason is 1; otherwise it passes the chat id from headerLazy to
 * ReportDetailLambda on the IO dispatcher.
 */
package app.inject

import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import com.me.aichat.ui.report.ReportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportActivity.ReportInitLambda() {
            val currentReason = selectedReasonState.value
            if (currentReason != null && currentReason == 1) return

            val chatId = headerLazy.value as Long?
            if (chatId != null) {
                withContext(Dispatchers.IO) {
                    ReportDetailLambda(chatId)
                }
            } else {
                // A null chat id only shows a toast, and no details are loaded.
                ToastHelper.showToast(toaster, getString(R.string.Failed_to_retrieve_chat_messages))
            }
    }

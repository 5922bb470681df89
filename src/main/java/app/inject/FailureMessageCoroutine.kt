/*
 * Coroutine body that, when run, shows a toast through the activity's toaster saying the chat
 * messages could not be retrieved; its scope argument is not used.
 */
package app.inject

import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import com.me.aichat.ui.report.ReportActivity
import kotlinx.coroutines.CoroutineScope

class FailureMessageCoroutine(
  private val activity: ReportActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    ToastHelper.showToast(activity.toaster,
        activity.getString(R.string.Failed_to_retrieve_chat_messages))
  }
}

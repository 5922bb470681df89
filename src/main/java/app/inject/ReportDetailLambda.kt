/*
 * Reads a title and a detail through reasonPicker and shows them on the main thread. It then
 * resolves a role id and its name on the IO dispatcher to set detailText, using an empty string
 * when the name is null.
 */
package app.inject

import com.me.aichat.common.ToastHelper
import com.me.aichat.ui.report.ReportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportActivity.ReportDetailLambda(chatId: Long) {
        // The title comes from the id just before chatId, so chatId 7 reads entry 6 for the title
        // and 7 for the detail.
        val titleResId = reasonPicker.loadById(chatId - 1)
        val detailResId = reasonPicker.loadById(chatId)

        if (titleResId == null || detailResId == null) {
            withContext(Dispatchers.Main) {
                ToastHelper.showToast(toaster, "Failed to load report details")
            }
        }

        withContext(Dispatchers.Main) {
            setTitle(titleResId as String?)
            setDetailText(detailResId as String?)
        }

    val detailId = withContext(Dispatchers.IO) {
            reasonPicker.findRoleId(chatId)
        } ?: run {
            detailText = ""
            return
        }

    val detailValue = withContext(Dispatchers.IO) {
                viewModel.loadRoleName(detailId)
            }?: ""
            detailText = detailValue
}

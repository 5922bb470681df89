/*
 * Shows a centred dialog asking the user to turn on notifications. Confirm logs an event and
 * requests the permission; cancel logs an event and dismisses. Once the view exists, the view
 * model refreshes the permission state. Its collector, tied to the view lifecycle, then dismisses
 * the dialog through the callback it is given. Each dismissal notifies onDismissListener after the
 * base handling.
 */
package com.me.aichat.common.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.me.aichat.ui.main.MainActionHandler
import com.me.aichat.ui.settings.NotifyPermissionViewModel
import kotlinx.coroutines.launch

class AlarmDialog : HiltDialogBase() {

    /**
     * Scoped to this dialog fragment, so the state lives as long as the dialog.
     */
    internal val viewModel: NotifyPermissionViewModel by viewModels()

    @JvmField
    var mainCallback: MainActionHandler? = null

    @JvmField
    var onDismissListener: (() -> Unit)? = null

    @Composable
    override fun bindContent() {
        Box(modifier = Modifier.fillMaxSize()) {
            dialogContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center)
                    .offset(y = (-50).dp),
                onConfirm = { context ->
                    context.logEvent("button_alarm_confirm")

                    requestNotifyPermission()
                },
                onDismiss = { context ->
                    context.logEvent("button_alarm_cancel")
                    dismiss()
                }
            )
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.updateNotificationPermission()
        viewLifecycleOwner.lifecycleScope.launch {
            // dismissAllowingStateLoss avoids an exception if this runs after the fragment state
            // has been saved.
            viewModel.collectNotificationPermission { dismissAllowingStateLoss() }
        }
    }

}

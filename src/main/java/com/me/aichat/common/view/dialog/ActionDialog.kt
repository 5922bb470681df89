/*
 * Shows the free-chat limit as a Compose dialog card with two choices. Each button dismisses the
 * dialog first and then runs the lambda the caller set. If that lambda is still null, the button
 * just closes the dialog.
 */
package com.me.aichat.common.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ComposeDialogFragment
import com.me.aichat.R

/** The free chats are used up: [primaryAction] upgrades to VIP, [secondaryAction] watches an ad for more chats. */
class ActionDialog : ComposeDialogFragment() {

    /**
     * The lambdas' return values are ignored. Typing them as returning Any? lets callers pass any
     * function without adapting its result.
     */
    var primaryAction: (() -> Any?)? = null
    var secondaryAction: (() -> Any?)? = null

    @Composable
    override fun bindContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.Free_chat_limit_reached))
            Text(stringResource(R.string.You_have_used_up_all_your_free_chats))
            // dismiss() runs before the action, so an action that opens another screen or dialog
            // starts while this one is already closing.
            Button(onClick = { dismiss(); primaryAction?.invoke() }) {
                Text(stringResource(R.string.Upgrade_to_VIP))
            }
            TextButton(onClick = { dismiss(); secondaryAction?.invoke() }) {
                Text(stringResource(R.string.Watch_Ad))
            }
        }
    }
}

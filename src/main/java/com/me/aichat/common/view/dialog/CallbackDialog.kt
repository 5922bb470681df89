/*
 * Shows the daily log-in gift as a Compose dialog card with one button. The button's click handler
 * is built from this dialog and the value 1. Every dismissal reported to onDismiss also runs the
 * caller's callback.
 */
package com.me.aichat.common.view.dialog

import android.content.DialogInterface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.ComposeDialogFragment
import com.me.aichat.R

/** The daily log-in gift: the user got 5 free chats today. Its button closes it; [onDismissCallback] runs once it is gone. */
class CallbackDialog : ComposeDialogFragment() {

    /**
     * When this is left null, dismissal runs nothing extra.
     */
    var onDismissCallback: (() -> Unit)? = null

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
            Image(painterResource(R.drawable.ic_rewarded_robot), contentDescription = null)
            Text(stringResource(R.string.You_have_received_5_chat_chances))
            Text(stringResource(R.string.Receive_5_free_chat_chances_every_day_you_log_in))
            // The handler gets this dialog instance rather than a lambda written inline here.
            Button(onClick = DismissDialogLambda(this@CallbackDialog, 1)) {
                Text(stringResource(R.string.Claim_it_Now))
            }
        }
    }

    /**
     * Runs whenever the framework reports the dialog dismissed, not only after the button is
     * tapped. super goes first, so the callback runs after the fragment's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}

/*
 * Holds the alarm offer's card composable and a Context extension that logs events. The card keeps
 * no state and only lays out an image, two texts and two buttons. What cancel and confirm do is
 * left to the caller, which gets the composition's context. logEvent tags each event with the
 * simple class name of the context it is called on.
 */
package com.me.aichat.common.view.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.EventLogger
import com.me.aichat.R

/**
 * The alarm dialog's card: the character alarm offer, a cancel and a confirm button. Each button
 * hands the screen's context to its callback.
 */
@Composable
fun dialogContent(
    modifier: Modifier,
    onConfirm: (Context) -> Unit,
    onDismiss: (Context) -> Unit,
) {
    // Read once during composition so the click lambdas can capture it. onClick isn't composable,
    // so LocalContext can't be read there.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description marks the picture as decorative for accessibility services.
        Image(painterResource(R.drawable.img_alarm), contentDescription = null)
        Text(stringResource(R.string.Character_Exclusive_Alarm_Service))
        Text(stringResource(R.string.Character_alarms_that_make_every_reminder_special))
        Row {
            TextButton(onClick = { onDismiss(context) }) {
                Text(stringResource(R.string.cancel))
            }
            Button(onClick = { onConfirm(context) }) {
                Text(stringResource(R.string.confirm))
            }
        }
    }
}

/** Logs the named user action as an app event. */
fun Context.logEvent(name: String) {
    // The third argument is the receiver's runtime class name. Calling this on an activity named
    // MainActivity tags the event "MainActivity"; on a wrapping context it is the wrapper's class
    // name.
    EventLogger.logEvent(name, EventLogger.channel, javaClass.simpleName)
}

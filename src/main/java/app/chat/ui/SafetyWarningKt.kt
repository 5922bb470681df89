/*
 * Renders the warning shown on a chat message flagged as harmful. WarningCard wraps its content in
 * warningHintTextMessage and stacks HarmfulHintText above WarningDialog. Each composable picks its
 * colors from the UiState: UiState.Default selects one palette and every other state selects the
 * other. The message id reaches actionButtonRow together with the confirm callback, while the
 * settings callback is passed down to WarningIconButton as its click handler.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blur.Controller
import app.chat.bubble.warningHintTextMessage
import app.chat.model.TextMessage
import app.state.UiState
import app.proxy.StringDecoder
import com.me.aichat.R

private val harmfulHintInit = StringDecoder.decode(byteArrayOf(), byteArrayOf())

@Composable
internal fun HarmfulHintText(
    modifier: Modifier,
    blendTargetColor: UiState,
    dateOrderSettingsPreference: String,
) {
    SideEffect { }
    // Keyed on the UiState, so the color is recomputed only when the state changes. Default gives
    // white text, and any other state gives a fixed dark blue.
    val value = remember(blendTargetColor) {
        if (blendTargetColor == UiState.Default) {
            Color.White
        } else {
            Color(0xFF1D284E)
        }
    }
    // Falls back to the default hint when no text is given
    val warningImage =
        if (dateOrderSettingsPreference.length == 0) {
            stringResource(R.string.harmful_msg_hint)
        } else {
            dateOrderSettingsPreference
        }
    Text(
        text = warningImage,
        modifier = modifier,
        minLines = 1,
        style = TextStyle(
            color = value,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Start,
        ),
    )
}

/**
 * Lays out the actions at the end of a row. The picker value and onConfirm are forwarded unchanged
 * to actionButtonRow, and onDismiss becomes the click handler of the icon button.
 */
@Composable
internal fun WarningDialog(
    modifier: Modifier,
    picker: Long,
    blendTargetColor: UiState,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit,
) {
    SideEffect { }
    // value is the foreground color, used for the icon tint, and value2 below is the fill color.
    // Both are remembered per UiState, so switching state rebuilds them.
    val value = remember(blendTargetColor) {
        derivedStateOf {
            if (blendTargetColor == UiState.Default) Color.White else Color.Black
        }
    }
    val value2 = remember(blendTargetColor) {
        derivedStateOf {
            if (blendTargetColor == UiState.Default) Color.DarkGray else Color.LightGray
        }
    }
    // The padding is asymmetric, 10dp at the start and 17dp at the end, with 12dp above and below.
    val padding = modifier.padding(start = 10.dp, top = 12.dp, end = 17.dp, bottom = 12.dp)
    Row(padding, verticalAlignment = Alignment.CenterVertically) {
        // Pushes the actions to the end of the row
        Spacer(Modifier.width(1.dp).weight(1f))
        Row(Modifier) {
            actionButtonRow(
                Modifier,
                picker,
                true,
                value.value,
                value2.value,
                onConfirm,
            )
            Spacer(Modifier.width(10.dp))
            WarningIconButton(
                value.value,
                value2.value,
                onDismiss,
            )
        }
    }
}

/**
 * The Float picker, the message content and the sender uri go to warningHintTextMessage. In the
 * body, msg.text drives the hint, and an empty text falls back to the string resource. msg.id keys
 * the action row, so systemBarScrim receives that id.
 */
@Composable
internal fun WarningCard(
    modifier: Modifier = Modifier,
    picker: Float,
    msg: TextMessage,
    rendererCache: UiState,
    url: Controller,
    onSettingsClick: () -> Unit,
    systemBarScrim: (Long) -> Unit,
) {
    SideEffect { }
    warningHintTextMessage(
        modifier,
        picker,
        msg.content,
        rendererCache,
        url,
        msg.sender.uri,
    ) {
        Column {
            HarmfulHintText(Modifier, rendererCache, msg.text)
            WarningDialog(Modifier, msg.id, rendererCache, onSettingsClick, systemBarScrim)
        }
    }
}

/**
 * The first Color tints the icon and the second fills the 34dp circle behind it. Tapping the
 * button invokes onConfirm.
 */
@Composable
internal fun WarningIconButton(
    onDismiss: Color,
    onItemClick: Color,
    onConfirm: () -> Unit,
) {
    val modifier =
        Modifier
            .size(34.dp)
            .clickable(interactionSource = null, indication = null, onClick = onConfirm)
            .background(onItemClick, CircleShape)
    Box(modifier) {
        val painter = painterResource(R.drawable.ic_harmful)
        // A 20dp icon centered in the 34dp circle leaves a 7dp margin on each side.
        val centerVertically = Modifier.size(20.dp).align(Alignment.Center)
        Icon(
            painter = painter,
            contentDescription = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            modifier = centerVertically,
            tint = onDismiss,
        )
    }
}

/*
 * Draws parts of a chat screen in Jetpack Compose. ChatScreen draws ChatBackground and, once
 * state.revision is positive, puts a ChatToolbar on top of it. The toolbar's edit, share and
 * regenerate buttons and its position indicator each fade or slide in and out depending on mode
 * and total. Every button passes the chat id to a callback from the caller, so these composables
 * keep no chat state except animation values and remembered colors. AppTheme.Light picks white
 * surfaces, and other themes pick AccentColor or fixed dark colors; TextBubble and AnimatedBubble
 * add a triangular tail below their content.
 */
package app.chat.ui

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.chat.background.ChatBackground
import app.chat.settings.ChatSettings
import app.chat.state.ChatState
import app.theme.AppTheme
import app.ui.animation.PopupVisibility
import app.ui.image.RemoteImage
import app.ui.palette.AccentColor
import app.ui.shapes.Triangle
import com.me.aichat.R
import com.me.aichat.dataclass.chat.ChatType
import kotlinx.coroutines.launch

const val ZERO_INDEX = 0

/**
 * Round refresh button that scales and fades in and out with visible. Each tap spins the icon once
 * and reports chatId.
 */
@Composable
fun RegenerateButton(
    modifier: Modifier,
    chatId: Long,
    visible: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    onClick: (Long) -> Unit
) {
    SideEffect { }
    val scope = rememberCoroutineScope()
    val rotation = remember { Animatable(0f) }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(300)) + scaleIn(initialScale = 0.8f),
        exit = fadeOut(tween(200)) + scaleOut(targetScale = 0.8f)
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable {
                    // launch returns at once, so onClick runs right away and does not wait for the
                    // spin. snapTo cancels any spin still running, so a quick second tap restarts
                    // the turn from 0 instead of continuing past 360.
                    scope.launch {
                        rotation.snapTo(0f)
                        rotation.animateTo(360f, tween(300))
                    }
                    onClick(chatId)
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.rotate(rotation.value)
            )
        }
    }
}

/**
 * Stacks the caller's content above a MessageTail in a Column, so the tail is always drawn under
 * the bubble. PopupVisibility controls whether both are shown.
 */
@Composable
fun AnimatedBubble(
    modifier: Modifier,
    theme: AppTheme,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    PopupVisibility(visible = visible, modifier = modifier) {
        Column {
            content()
            MessageTail(Modifier, theme)
        }
    }
}

/**
 * Loads the avatar through RemoteImage, cropped to fill and clipped to a circle.
 */
@Composable
fun AvatarImage(
    modifier: Modifier,
    theme: AppTheme,
    chatType: ChatType? = null,
    model: Comparable<*>?
) {
    val description = stringResource(R.string.avatar)
    RemoteImage(
        model,
        description,
        modifier.composed {
            val borderColor = if (theme == AppTheme.Light) Color.White else AccentColor
            // A null chatType gives a plain circular clip. Any non-null chatType adds a 1dp ring,
            // white in Light theme and AccentColor otherwise.
            if (chatType == null) {
                clip(CircleShape)
            } else {
                clip(CircleShape).border(1.dp, borderColor, CircleShape)
            }
        },
        ContentScale.Crop,
        null
    )
}

/**
 * Shows a "<  current/total  >" pager that slides up from its own height when visible turns true.
 */
@Composable
fun AnimatedIndicator(
    modifier: Modifier,
    chatId: Long,
    visible: Boolean,
    color: Color,
    current: Int?,
    total: Int?,
    onPrevious: (Long) -> Unit,
    onNext: (Long) -> Unit
) {
    // Colors that are 20% opaque mark an arrow as inactive. Only the color changes; both arrows
    // still call their callbacks when tapped.
    val trackColor = remember(color) { color.copy(alpha = 0.2f) }
    val previousColor = remember(color, current) {
        // The previous arrow dims only when current is null, so current 1 still shows it at full
        // color.
        derivedStateOf { if (current == null) trackColor else color }
    }
    val nextColor = remember(current, color, total) {
        // The next arrow is bright only while current < total. For example, 2 of 3 shows the full
        // color, 3 of 3 shows the track color, and a null on either side also shows the track
        // color.
        derivedStateOf { if (current != null && total != null && current < total) color else trackColor }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(tween(300)) { it } + fadeIn(tween(300)),
        exit = slideOutVertically(tween(200)) { it } + fadeOut(tween(200))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "<",
                color = previousColor.value,
                modifier = Modifier.clickable { onPrevious(chatId) }
            )
            // Missing values are shown as 0, so null/null reads "0/0".
            Text(text = "${current ?: 0}/${total ?: 0}", color = color)
            Text(
                text = ">",
                color = nextColor.value,
                modifier = Modifier.clickable { onNext(chatId) }
            )
        }
    }
}

/**
 * weight, messages, theme, settings and the wallpaper Uri go straight to ChatBackground. The
 * toolbar is its content.
 */
@Composable
fun ChatScreen(
    modifier: Modifier,
    weight: Float,
    state: ChatState,
    theme: AppTheme,
    settings: ChatSettings,
    onEdit: (Long) -> Unit,
    onRegenerate: (Long) -> Unit,
    onPrevious: (Long) -> Unit,
    onNext: (Long) -> Unit,
    onShare: (Long) -> Unit
) {
    SideEffect { }
    // Keyed on revision, so the derived flag is rebuilt whenever revision changes. A revision of 0
    // or below leaves the toolbar out of composition completely.
    val hasMessages = remember(state.revision) { derivedStateOf { state.revision > 0 } }
    val wallpaperUri: Uri = state.wallpaper.uri
    ChatBackground(modifier, weight, state.messages, theme, settings, wallpaperUri) {
        if (hasMessages.value) {
            ChatToolbar(
                Modifier,
                state.chatId,
                theme,
                state.mode,
                state.current,
                state.total,
                onEdit,
                onRegenerate,
                onPrevious,
                onNext,
                onShare
            )
        }
    }
}

/**
 * Round share button with the same enter and exit animation as RegenerateButton. A tap calls
 * onClick with chatId.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    visible: Boolean,
    chatId: Long,
    backgroundColor: Color,
    contentColor: Color,
    label: String?,
    onClick: (Long) -> Unit
) {
    SideEffect { }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(300)) + scaleIn(initialScale = 0.8f),
        exit = fadeOut(tween(200)) + scaleOut(targetScale = 0.8f)
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(backgroundColor)
                .clickable { onClick(chatId) },
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = Icons.Default.Share, contentDescription = null, tint = contentColor)
        }
    }
}

/**
 * Draws the small triangular tail under a bubble. It is white in Light theme and AccentColor
 * otherwise, so it matches the bubble's surface color.
 */
@Composable
fun MessageTail(modifier: Modifier, theme: AppTheme) {
    val color = remember(theme) { if (theme == AppTheme.Light) Color.White else AccentColor }
    val layoutDirection = LocalLayoutDirection.current
    // Horizontal shift of the tail, mirrored for right-to-left layouts
    val offsetX = remember { (if (layoutDirection == LayoutDirection.Rtl) -15 else 15).dp }
    Triangle(modifier.widthIn(min = 16.dp).offset(x = offsetX), color, 12f, 6f, 0, 0f, 0f)
}

/**
 * Lays out the action buttons on the start side and the pager on the end side. Each part's
 * visibility is worked out from mode and total.
 */
@Composable
fun ChatToolbar(
    modifier: Modifier,
    chatId: Long,
    theme: AppTheme,
    mode: Int,
    current: Int?,
    total: Int?,
    onEdit: (Long) -> Unit,
    onRegenerate: (Long) -> Unit,
    onPrevious: (Long) -> Unit,
    onNext: (Long) -> Unit,
    onShare: (Long) -> Unit
) {
    SideEffect { }
    // In Light theme the buttons are white with AccentColor icons and the pager text is black. In
    // other themes the buttons are AccentColor with white icons and the pager text is white.
    val buttonColor = remember(theme) {
        derivedStateOf { if (theme == AppTheme.Light) Color.White else AccentColor }
    }
    val indicatorColor = remember(theme) {
        derivedStateOf { if (theme == AppTheme.Light) Color.Black else Color.White }
    }
    val iconColor = remember(theme) {
        derivedStateOf { if (theme == AppTheme.Light) AccentColor else Color.White }
    }
    // editVisible is true for every mode, so the edit button is always shown.
    val editVisible = remember(mode) { derivedStateOf { true } }
    // Mode 6 hides regenerate and mode 8 hides share. Every other mode shows both.
    val regenerateVisible = remember(mode) { derivedStateOf { mode != 6 } }
    val shareVisible = remember(mode) { derivedStateOf { mode != 8 } }
    // && binds tighter than ||, so the pager shows for mode 8 or mode 6, or when total is at least
    // 2. For example, mode 0 with total 1 or null hides it, and mode 0 with total 2 shows it.
    val indicatorVisible = remember(mode, total) {
        mode == 8 || mode == 6 || total != null && total >= 2
    }
    Row(
        modifier = modifier.padding(start = 10.dp, top = 15.dp, end = 15.dp, bottom = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            EditButton(Modifier, chatId, editVisible.value, buttonColor.value, iconColor.value, onEdit)
            Spacer(Modifier.width(8.dp))
            // The label argument is null here. The button shows only the share icon.
            ActionButton(Modifier, shareVisible.value, chatId, buttonColor.value, iconColor.value, null, onShare)
            Spacer(Modifier.width(8.dp))
            RegenerateButton(
                Modifier,
                chatId,
                regenerateVisible.value,
                buttonColor.value,
                iconColor.value,
                onRegenerate
            )
        }
        // The weighted spacer takes the leftover width and pushes AnimatedIndicator to the end
        // edge of the row.
        Spacer(Modifier.width(1.dp).weight(1f))
        AnimatedIndicator(
            Modifier,
            chatId,
            indicatorVisible,
            indicatorColor.value,
            current,
            total,
            onPrevious,
            onNext
        )
    }
}

/**
 * Unlike the other buttons, the caller's modifier goes on an outer centering Box, and
 * AnimatedVisibility sits inside it.
 */
@Composable
fun EditButton(
    modifier: Modifier,
    chatId: Long,
    visible: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    onClick: (Long) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(300)) + scaleIn(initialScale = 0.8f),
            exit = fadeOut(tween(200)) + scaleOut(targetScale = 0.8f)
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .clickable { onClick(chatId) },
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null, tint = contentColor)
            }
        }
    }
}

/**
 * Text message bubble: the text has a single color span and sits on a rounded surface, wrapped by
 * AnimatedBubble to get its tail and animation.
 */
@Composable
fun TextBubble(
    modifier: Modifier,
    theme: AppTheme,
    text: String,
    visible: Boolean
) {
    SideEffect { }
    val backgroundColor = remember(theme) {
        if (theme == AppTheme.Light) Color.White else Color(0xFF1D284E)
    }
    val textColor = remember(theme) {
        if (theme == AppTheme.Light) Color(0xFF908AAA) else Color(0xFF908AAA)
    }
    // The styled string is rebuilt only when text or textColor changes. The span covers the whole
    // text, so all of it takes textColor.
    val styledText = remember(text, textColor) {
        derivedStateOf {
            buildAnnotatedString {
                withStyle(SpanStyle(color = textColor)) { append(text) }
            }
        }
    }
    AnimatedBubble(modifier, theme, visible) {
        // background comes before padding in the modifier chain, so the 12dp padding is inside the
        // rounded colored area and the text does not touch its edge.
        Text(
            text = styledText.value,
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(12.dp))
                .padding(12.dp)
        )
    }
}

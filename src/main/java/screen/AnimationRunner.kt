/*
 * Lays out the text chat as a column: a top bar, a message list that fills the remaining height
 * with the caller's panel over its bottom edge, and an input row. Messages come as paging data
 * from the view model, and the draft text lives in local state. A send passes ordered checks
 * before the view model's suspend send runs in this composition's coroutine scope.
 */
package screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.me.aichat.R
import com.me.aichat.repository.publice_const.PopupMoreButtonClickType
import com.me.aichat.ui.chat.TextChatViewModel
import kotlinx.coroutines.launch

/**
 * The text chat screen of BaseTextChatActivity: a top bar (back, the activity's [title] content, VIP, more),
 * the messages over the activity's [panel] content, and the input bar. [statusBarHeight] is in dp.
 * [onBack] leaves, [onUpgrade] opens the subscription screen ([onVipBadge] once VIP), [onToast] shows a
 * string resource, [onLimitReached] offers more chats, the "more" icon opens a menu whose entry goes to [onMore].
 */
@Composable
fun AnimationRunner(
    modifier: Modifier,
    viewModel: TextChatViewModel,
    statusBarHeight: Float,
    title: @Composable (Modifier) -> Unit,
    panel: @Composable (Modifier) -> Unit,
    onBack: () -> Any?,
    onUpgrade: () -> Any?,
    onVipBadge: () -> Any?,
    onToast: (Any?) -> Any?,
    onLimitReached: () -> Any?,
    onMore: (Any?) -> Any?,
) {
    // This scope is tied to the composable's lifetime, so a send still running is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val input = remember { mutableStateOf("") }
    val messages = viewModel.roleMessagesFlow.collectAsLazyPagingItems()
    Column(modifier.padding(top = statusBarHeight.dp + viewModel.systemInset.value, bottom = viewModel.bottomPadding.value)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            title(Modifier.weight(1f))
            // One button covers both cases: once the VIP badge state is true it calls onVipBadge,
            // otherwise onUpgrade. The label never changes.
            TextButton(onClick = { if (viewModel.vipBadgeState.value) onVipBadge() else onUpgrade() }) {
                Text(stringResource(R.string.Upgrade_to_VIP))
            }
            Box {
                // The open flag lives inside this Box, so the dropdown anchors to the more icon.
                val menu = remember { mutableStateOf(false) }
                IconButton(onClick = { menu.value = true }) {
                    Icon(Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(menu.value, { menu.value = false }) {
                    DropdownMenuItem(
                        { Text(stringResource(R.string.clear_chat)) },
                        { menu.value = false; onMore(PopupMoreButtonClickType.CLEAR) },
                        leadingIcon = { Icon(painterResource(R.drawable.ic_delete), null) }
                    )
                }
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // With reverseLayout, index 0 of the paging data sits at the bottom next to the input,
            // and the list grows upward.
            LazyColumn(Modifier.fillMaxWidth(), reverseLayout = true, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A slot whose item is not loaded yet (null) draws nothing. Reading
                // messages[index] also lets paging load more near that index.
                items(messages.itemCount) { index ->
                    val message = messages[index] ?: return@items
                    // Level 1 marks the user's own messages, drawn right-aligned in white text on
                    // purple. Any other level is drawn left-aligned in black text on white.
                    val mine = message.level == 1
                    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
                        Text(
                            message.name,
                            Modifier
                                .background(if (mine) Color(0xFF9A4DFF) else Color.White, RoundedCornerShape(12.dp))
                                .padding(12.dp),
                            color = if (mine) Color.White else Color.Black
                        )
                    }
                }
            }
            // The panel is placed after the list in the same Box, so it overlays the list's bottom
            // instead of pushing the list up.
            panel(Modifier.fillMaxWidth().align(Alignment.BottomCenter))
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(input.value, { input.value = it }, Modifier.weight(1f), enabled = viewModel.isInputEnabled.value)
            // The checks run in order. Blank text after trimming is ignored, a send already in
            // progress shows the Processing toast, and a reached limit calls onLimitReached. Only
            // after that is the draft cleared and the trimmed text sent; for example, "  hi "
            // typed while idle and under the limit sends "hi".
            IconButton(onClick = {
                val text = input.value.trim()
                when {
                    text.isEmpty() -> Unit
                    viewModel.isProcessing.get() -> onToast(R.string.Processing)
                    !viewModel.canSendMore() -> onLimitReached()
                    else -> {
                        // The draft is cleared before launching, so the field empties at once
                        // rather than after the suspend send returns.
                        input.value = ""
                        scope.launch { viewModel.requestSend(text) }
                    }
                }
            }) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
            }
        }
    }
}

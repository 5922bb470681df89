/*
 * Composes the history tab on top of HistoryViewModel, passed as logger. The tab has a header that
 * switches between the edit icon and the selection controls, a role/model tab row, and a paged
 * list of chats. The view model's eventFlow drives toasts and navigation. Navigation first passes
 * through AdFrequencyLimiter.requestShow, and its callback hands onPause the chat's priority,
 * version and type. The selection lives in the view model (selectionMode, selectedIds and the
 * count in _uiState), while the shown chat type and the delete-dialog flag are local remembered
 * state.
 */
package com.me.aichat.ui.history

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.ads.AdFrequencyLimiter
import app.chat.model.ChatEntry
import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import com.me.aichat.dataclass.chat.ChatType
import events.HistoryEvent
import image.AppImage
import java.lang.ref.WeakReference

/**
 * The history tab: role and model chats in two lists, an edit mode that selects chats (one by one or all of
 * the shown type) and deletes them. A click reopens a chat through [onPause] after the interstitial check.
 */
@Composable
fun ScreenContent(
    expend: ToastHelper,
    presenter: AdFrequencyLimiter,
    logger: HistoryViewModel,
    onPause: (Int, Int, ChatType) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the view model, the collection lasts as long as this screen stays composed and
    // restarts only for a different view model.
    LaunchedEffect(logger) {
        logger.eventFlow.collect { event ->
            when (event) {
                is HistoryEvent.ShowToast -> expend.showToast(context.getString(event.resId))
                is HistoryEvent.NavigateToConversation ->
                    presenter.requestShow(WeakReference(context.activity())) {
                        // Navigation runs only when requestShow invokes this callback, not
                        // directly on the event.
                        onPause(event.priority, event.version, event.type)
                    }
            }
        }
    }
    // Because this remember has no key, the chosen tab survives recompositions. The view model's
    // selectedChatType only seeds it, and ChatRole is used when that is null.
    val chatType = remember { mutableStateOf(logger.selectedChatType ?: ChatType.ChatRole) }
    val editing = logger.selectionMode.value
    // The count is read both in the header and in each row, so both recompose when the selection
    // changes.
    val selectedCount by logger._uiState.collectAsState()
    val confirmDelete = remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = if (editing) stringResource(R.string.selected) + " " + selectedCount else stringResource(R.string.edit_history),
                modifier = Modifier.weight(1f),
            )
            if (editing) {
                Image(painterResource(R.drawable.ic_selection_all), null, Modifier.size(24.dp).clickable { logger.onExportAction() })
                Image(painterResource(R.drawable.ic_delete), null, Modifier.padding(start = 16.dp).size(24.dp).clickable {
                    // Only a true result opens the confirmation. The delete itself waits for the
                    // dialog's confirm button.
                    if (logger.hasSelectionCheck() == true) confirmDelete.value = true
                })
                Text(stringResource(R.string.cancel), Modifier.padding(start = 16.dp).clickable { logger.onRefreshAction() })
            } else {
                Image(painterResource(R.drawable.ic_edit), null, Modifier.size(24.dp).clickable { logger.onSyncAction() })
            }
        }
        val types = listOf(ChatType.ChatRole, ChatType.ChatModel)
        // The tab index follows the order of types: 0 for ChatRole, 1 for ChatModel.
        TabRow(selectedTabIndex = types.indexOf(chatType.value)) {
            types.forEach { type ->
                Tab(selected = type == chatType.value, onClick = {
                    if (editing) {
                        // In edit mode a tab change is refused with a toast, so the shown list
                        // can't change while chats are selected.
                        expend.showToast(context.getString(R.string.You_cannot_switch_chat_types_during_editing))
                    } else {
                        chatType.value = type
                        // The local state moves the tabs at once, and the view model is told of
                        // the new type.
                        logger.onChatTypeChanged(type)
                    }
                }) {
                    Text(stringResource(if (type == ChatType.ChatRole) R.string.role else R.string.model), Modifier.padding(12.dp))
                }
            }
        }
        // ChatRole shows chatPagingFlow and the other type shows roleChatPagingFlow.
        // collectAsLazyPagingItems starts collecting the other flow when the tab changes.
        val flow = if (chatType.value == ChatType.ChatRole) logger.chatPagingFlow else logger.roleChatPagingFlow
        val items = flow.collectAsLazyPagingItems()
        // itemCount is also 0 until the first page loads, so the empty picture shows until then.
        if (items.itemCount == 0) {
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.padding(top = 80.dp))
                Image(painterResource(R.drawable.ic_history_empty), null)
                Text(stringResource(R.string.no_chat_history))
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(items.itemCount) { index ->
                    val entry = items[index] as? ChatEntry ?: return@items
                    // A row is selected only when its id is in selectedIds. The click goes to
                    // onItemEventAction in both modes, and the view model decides what it means.
                    HistoryRow(entry, editing, selectedCount >= 0 && logger.selectedIds.containsKey(entry.id)) {
                        logger.onItemEventAction(entry)
                    }
                }
            }
        }
    }
    if (confirmDelete.value) {
        // Confirm closes the dialog before calling onShareAction; dismissing or cancelling only
        // closes it.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            confirmButton = {
                TextButton(onClick = { confirmDelete.value = false; logger.onShareAction() }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text(stringResource(R.string.cancel)) } },
            text = { Text(stringResource(R.string.Are_you_sure_to_delete)) },
        )
    }
}

@Composable
private fun HistoryRow(entry: ChatEntry, editing: Boolean, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(entry.source.uri, null, Modifier.size(48.dp).clip(CircleShape), ContentScale.Crop)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(entry.preview, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(entry.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Box {
            if (editing) {
                // In edit mode the row shows its check state in place of the summary text.
                Image(painterResource(if (selected) R.drawable.ic_check else R.drawable.ic_ready_select), null, Modifier.size(22.dp))
            } else {
                Text(entry.summary)
            }
        }
    }
}

/**
 * Follows baseContext through ContextWrapper layers until it reaches an Activity, and returns null
 * when the chain ends at any other Context.
 */
private fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}

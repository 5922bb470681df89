/*
 * Holds the chat history screen's state: two paged conversation lists, a multi-select kept in an
 * ordered map, and the selection count exposed as a state flow. UI callbacks arrive as
 * HistoryAction and HistoryEventHandler instances bound to this object; they launch tasks in
 * viewModelScope that call the suspend methods here. Each select or deselect is also written to
 * the chat repository on IO, and the map's size is then written to _uiState.
 */
package com.me.aichat.ui.history

import kotlinx.coroutines.CoroutineScope
import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import app.alarm.CacheRepository
import app.alarm.ChatRepository
import app.alarm.TimedPageWriteLambda
import app.chat2.RoleChatRepository
import contract.HistoryIntent
import contract.HistoryUiState
import app.datetime.DateFormatter
import selection.ConversationIndexEntry
import streams.Streams

import com.me.aichat.base.BaseMviViewModel
import com.me.aichat.dataclass.chat.ChatType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel(
    val repository: RoleChatRepository,
    val chatDataSource: ChatRepository,
    val preferences: CacheRepository,
    val userSession: DateFormatter,
    context: Context
) : BaseMviViewModel<HistoryUiState, HistoryIntent>() {
    val searchQuery = Streams.cachedNew(0, 7, null)
    /**
     * Replays the last event to a new subscriber, so a screen that subscribes again still receives
     * it.
     */
    val eventFlow = MutableSharedFlow<Any>(replay = 1)
    val pendingDeletes = Streams.cachedNew(0, 7, null)
    /**
     * Maps conversation id to the selected entry; insertion order is kept, and its size is the
     * count mirrored into _uiState.
     */
    val selectedIds = LinkedHashMap<Long, ConversationIndexEntry>()
    val selectionMode = mutableStateOf(false)
    val selectionMode2 get() = selectionMode
    var selectedChatType: ChatType? = null
    var canLoadMore = false
    /**
     * Holds the selection count rather than a full UI state; every method here that changes
     * selectedIds sets it afterwards.
     */
    val _uiState = MutableStateFlow(0)

    init {
        viewModelScope.launch(block = HistoryCollectLambda(this, null))
        viewModelScope.launch(block = CollectStateLambda(this, null))
    }

    val onRefreshAction = HistoryAction(this, 1)
    val onSyncAction = HistoryAction(this, 0)
    val onExportAction = HistoryAction(this, 2)
    val onShareAction = HistoryAction(this, 3)
    val hasSelectionCheck = HistoryAction(this, 4)
    val onItemEventAction = HistoryEventHandler(this, 0)
    val onChatTypeChanged = HistoryEventHandler(this, 1)

    /**
     * Loads pages of ten from the source built by id 5 (ChatRole) and maps them in mode 0; flowOn
     * moves paging and mapping to IO, and cachedIn keeps the loaded pages in viewModelScope, so a
     * re-collecting screen does not reload them.
     */
    @Suppress("UNCHECKED_CAST")
    val chatPagingFlow = HistoryMappedFlow(
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = HistoryAction(this, 5) as () -> PagingSource<Any, Any>
        ).flow,
        this,
        0
    ).flowOn(Dispatchers.IO).cachedIn(viewModelScope)

    /**
     * Runs the same pipeline with the source from id 6, which falls to ChatModel, mapped in mode
     * 1.
     */
    @Suppress("UNCHECKED_CAST")
    val roleChatPagingFlow = HistoryMappedFlow(
        Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = HistoryAction(this, 6) as () -> PagingSource<Any, Any>
        ).flow,
        this,
        1
    ).flowOn(Dispatchers.IO).cachedIn(viewModelScope)

    /**
     * Flips one conversation in or out of the selection. For example, with {5} selected, toggling
     * 5 removes it, writes (5, 1) and sets the count to 0; toggling 7 then stores it with its chat
     * type, writes (7, 2) and sets the count to 1. The count changes only after the repository
     * write returns.
     */
    suspend fun toggleItemSelection(conversationId: Long, chatType: Int) {
        if (selectedIds.containsKey(conversationId)) {
            selectedIds.remove(conversationId)
            canLoadMore = false
            publishSelectionChange(conversationId, 1)
        } else {
            selectedIds[conversationId] = ConversationIndexEntry(conversationId, chatType)
            publishSelectionChange(conversationId, 2)
        }
        _uiState.value = selectedIds.size
    }

    suspend fun refreshHistory() {
        // clearSelection runs only after this IO block returns, so the selection map is still
        // filled while the block runs.
        withContext(Dispatchers.IO, FlingSource(this, null))
        clearSelection()
    }

    suspend fun loadChatsByType(chatType: ChatType?) {
        withContext(Dispatchers.IO, ReloadHistoryLambda(this, chatType, null))
        _uiState.value = selectedIds.size
    }

    /**
     * The callers in this file pass action 2 when a conversation is selected and action 1 when it
     * is deselected.
     */
    suspend fun publishSelectionChange(conversationId: Long, action: Int) {
        withContext(Dispatchers.IO, TimedPageWriteLambda(chatDataSource, conversationId, action))
    }

    /** The fragment's first bind: the list starts without selection marks left from before. */
    suspend fun loadHistory() {
        clearSelection()
    }

    /** Leaving the tab ends the selection mode. */
    suspend fun saveHistory() {
        if (selectionMode.value) clearSelection()
    }

    /**
     * Resets both sides: the repository's select flags are set to 0, the in-memory map is emptied,
     * and the count is published as 0.
     */
    suspend fun clearSelection() {
        selectionMode.value = false
        canLoadMore = false
        chatDataSource.setAllSelectState(0)
        selectedIds.clear()
        _uiState.value = selectedIds.size
    }
}

// The coroutine blocks as the callers start them, `launch(block = X(owner, null))` or
// `withContext(Dispatchers.IO, X(owner, null))` (the last argument is the compiled lambda's unused
// continuation): each runs the task of the same name.
internal fun HistoryCollectLambda(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.HistoryCollectLambda() }

internal fun CollectStateLambda(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { CollectStateLambda(viewModel)() }

internal fun ReloadHistoryLambda(viewModel: HistoryViewModel, chatType: ChatType?, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ReloadHistoryLambda(viewModel, chatType)() }

/** Deletes the selected conversations (or all of the selected chat type): [LoadConversationsTask]. */
internal fun FlingSource(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { LoadConversationsTask(viewModel)() }

/*
 * A view model for one text chat with a role or a model: it picks and stores the chat index,
 * writes user messages, greetings and tip rows through the cache repository, and hands each reply
 * request to SendChatMessage. quotaCount holds the chat index in use, and once it is above zero
 * roleMessagesFlow pages that index's messages. isProcessing gates sending, retrying and deleting:
 * retryMessage sets it, while completeReply and resetChat clear it. The send quota lives in
 * QuotaPrefs, drops by one after each completed reply, and refreshQuotaState copies it into the
 * Compose state the screen reads.
 */
package com.me.aichat.ui.chat

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.me.aichat.R
import com.me.aichat.base.chat.BaseChatViewModel
import com.me.aichat.dataclass.chat.ChatType
import strings.StringCipher
import androidx.compose.ui.unit.Dp
import model.TrackSpec as ChatMessage
import model.ChunkSpec as ChatSession
import factory.TaskQueues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import keywords.CatchKeyword
import keywords.FinalKeyword
import keywords.SpatializerCallback
import kotlinx.coroutines.withContext
import photo.PhotoRepository
import prefs.ChatPrefs
import prefs.QuotaPrefs
import queue.TaskQueue
import app.alarm.CacheRepository
import app.alarm.ChatRepository
import app.alarm.UpdateEntry
import role.MessageStateStore
import app.chat2.RoleChatRepository as RoleRepository
import app.chat.ChatMessage as RequestMessage
import app.chat.model.MediaSource
import settings.SettingsRepository
import state.MessageState
import status.MessageStatus
import app.billing.PurchaseViewModel as SyncManager
import uistate.ChatUiState
import uistate.PageUiState
import data.UserRepository
import user.UserSession
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The opt-in is needed for flatMapLatest in roleMessagesFlow. A historyIndex of zero marks a chat
 * that has no session row yet (see isNewChat), and historyIndex is also the first value of
 * quotaCount.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TextChatViewModel(
    val roleId: Int,
    val historyIndex: Int,
    val chatTypeCode: Int,
    chatRepository: ChatRepository,
    cacheRepository: CacheRepository,
    val roleRepository: RoleRepository,
    val photoRepository: PhotoRepository,
    val messageStateStore: MessageStateStore,
    val userRepository: UserRepository,
    val syncManager: SyncManager,
    val settingsRepository: SettingsRepository,
    val context: Context
) : BaseChatViewModel<ChatUiState, PageUiState>(chatRepository, cacheRepository) {

    companion object {
        /**
         * Stores the current user's id from UserSession in ChatPrefs under KEY_USER_ID.
         */
        fun saveCurrentRole(model: TextChatViewModel) {
            val userId = UserSession.currentUserId()
            ChatPrefs.mmkv.encode(ChatPrefs.KEY_USER_ID, userId)
        }
    }

    /**
     * Backing value of hasUnlockPhoto; it stays null until something assigns it.
     */
    var cachedFlag: Boolean? = null
    var chatId: Long? = null
    var needRefresh = false

    /**
     * replay = 1 means a collector that subscribes late still gets the last ShowMessage.
     */
    val _uiStateFlow = MutableSharedFlow<PageUiState>(replay = 1)
    val taskQueue: TaskQueue = TaskQueues.create()
    val currentRoleId = roleId
    override val chatType: ChatType? = ChatType.fromValue(chatTypeCode)
    /**
     * Holds a chat index, not a count: it starts at historyIndex, and initChatIndex may emit a new
     * value; getQuotaCount reads it for every row and session written.
     */
    val quotaCount = MutableStateFlow(historyIndex)

    // A chat started without an index still needs its session row.
    var isNewChat = historyIndex == 0

    /**
     * Cleared by completeReply, resetReply and resetChat, so each reply starts from empty text.
     */
    val streamBuffer = StringBuilder()
    /**
     * Stays true from retryMessage until completeReply or resetChat; every send, retry and delete
     * path checks it first.
     */
    val isProcessing = AtomicBoolean(false)
    /**
     * Both flags go back to false in resetReply before a reply is asked for again.
     */
    val isCancelled = AtomicBoolean(false)
    val isPaused = AtomicBoolean(false)

    val vipBadgeState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * When true, canSendMore allows sending whatever the remaining count is.
     */
    val hasQuotaState: MutableState<Boolean> = mutableStateOf(QuotaPrefs.isVip())
    val remainingCountState: MutableState<Int> = mutableStateOf(QuotaPrefs.remainingCount())
    /**
     * Starts locked; refreshQuotaState sets the real value.
     */
    val isLocked: MutableState<Boolean> = mutableStateOf(true)
    val photoUriState: MutableState<Uri?> = mutableStateOf(null)

    val offsetX = mutableStateOf(Dp(0f))
    val offsetY = mutableStateOf(Dp(0f))
    // The screen's top inset and the banner's height, set by BaseTextChatActivity.
    val systemInset = mutableStateOf(androidx.compose.ui.unit.Dp(0f))
    val bottomPadding = mutableStateOf(androidx.compose.ui.unit.Dp(0f))

    /**
     * No replay and no buffer, so an event emitted while no one collects is dropped.
     */
    val _uiEvents = MutableSharedFlow<Unit>()
    val uiEventFlow: SharedFlow<Unit> = _uiEvents.asSharedFlow()

    /** The messages that go with each request, oldest first (SendChatMessage sends them, and trims them when too long). */
    val photoStore = RequestHistory()

    /** The role's avatar address and name, for the role chat's title bar. */
    val generationState: Flow<String?> = flow { emit((roleRepository.checkVipCategory(roleId) as MediaSource).uri?.toString()) }
    /**
     * Each emits a single value read from the role repository when collected.
     */
    val inputText: Flow<String?> = flow { emit(roleRepository.getRoleName(roleId)) }

    /**
     * Takes a saved photo for this role from ChatPrefs only when none is set; with no map, an
     * empty map or no entry for roleId it stays null.
     */
    init {
        if (photoUriState.value == null) {
            val photoMap = ChatPrefs.rolePhotoMap()
            if (photoMap != null && !photoMap.isEmpty()) {
                val uriString = photoMap[roleId]
                if (uriString != null) {
                    photoUriState.value = Uri.parse(uriString)
                }
            }
        }
        // Send states are kept in a store outside this instance, so they are cleared before this
        // chat loads.
        messageStateStore.states.clear()
        viewModelScope.launch {
            // Launched rather than awaited, so quotaCount may still hold historyIndex for a moment
            // after construction.
            initChatIndex()
        }
    }

    val vipMapper: (Boolean) -> Boolean = { isVip -> isVip }
    /**
     * Lets a caller switch the chat index; roleMessagesFlow then pages the new index.
     */
    val onQuotaIndexChanged: (Int) -> Unit = { index -> quotaCount.value = index }
    val isInputEnabled: MutableState<Boolean> = mutableStateOf(true)
    /**
     * The callbacks are not suspending, so each one launches the state write in viewModelScope.
     */
    val onSendSuccess: (Long, String) -> Unit = { id, text ->
        viewModelScope.launch { setSentMessage(id, text) }
    }
    val onSendFailed: (Long, String) -> Unit = { id, text ->
        viewModelScope.launch { setFailedMessage(id, text) }
    }
    val pageDataFlow: (Int) -> Flow<PagingData<ChatMessage>> = { index ->
        cacheRepository.pagingMessages(currentRoleId, index)
    }

    /**
     * Nothing is paged while the index is zero; flatMapLatest drops the old pager when the index
     * changes. For example, a new chat starts at 0, and when initChatIndex emits 6, paging of
     * index 6 begins.
     */
    val roleMessagesFlow: Flow<PagingData<ChatMessage>> = quotaCount
        .filter { index -> index > 0 }
        .flatMapLatest { index -> pageDataFlow(index) }
        .flowOn(Dispatchers.IO)

    // Keeps the current content as a previous variant before it is regenerated.
    suspend fun saveContentHistory(chatId: Long) {
        // Returns without writing when the message is not in the cache.
        val message = cacheRepository.getMessage(chatId) ?: return
        val contents = ArrayList<String>()
        val history = message.history
        // The last saved variant is replaced by the current content, so history [a, b, c] with
        // content d is saved as [a, b, d]; with no history only [d] is saved.
        if (history != null && !history.isEmpty()) {
            val mutableHistory = history as MutableList<String>
            mutableHistory.removeLastOrNull()
            contents.addAll(mutableHistory)
        }
        contents.add(message.content)
        cacheRepository.saveEntries(chatId, contents)
    }

    /**
     * Deletes from two positions earlier, so the round that contains this message goes too: with
     * position 10, everything after position 8 is deleted.
     */
    suspend fun removeFromPreviousRound(chatId: Long) {
        if (isProcessing.get()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.Processing))
            return
        }
        val position = cacheRepository.getMessagePosition(chatId) ?: return
        removeMessagesAfter(chatId, position - 2)
        reloadMessages(chatId, 8)
    }

    /**
     * Keeps the message itself and deletes only the ones after it.
     */
    suspend fun removeFromMessage(chatId: Long) {
        if (isProcessing.get()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.Processing))
            return
        }
        val position = cacheRepository.getMessagePosition(chatId) ?: return
        removeMessagesAfter(chatId, position)
        reloadMessages(chatId, 8)
    }

    /**
     * Chooses the chat index. Opened from history (historyIndex not 0): only KEY_CHAT_INDEX
     * changes and quotaCount keeps historyIndex. New non-role chat: the index is the entry count
     * plus one (5 entries give 6). New role chat: the role's saved index is reused when there is
     * one.
     */
    suspend fun initChatIndex() {
        val latestIndex = cacheRepository.countEntries()
        if (historyIndex != 0) {
            if (latestIndex == 0) {
                val mmkv = ChatPrefs.mmkv
                val key = ChatPrefs.KEY_CHAT_INDEX
                // With no entries, the stored index is raised by one; a missing key reads as 1 and
                // becomes 2.
                mmkv.encode(key, mmkv.decodeInt(key, 1) + 1)
                return
            }
            ChatPrefs.mmkv.encode(ChatPrefs.KEY_CHAT_INDEX, latestIndex)
            return
        }
        if (chatType != ChatType.ChatRole) {
            // With no entries, the stored index plus one is used instead of the count, so a new
            // chat does not start from 1 again.
            val index = if (latestIndex == 0) {
                ChatPrefs.mmkv.decodeInt(ChatPrefs.KEY_CHAT_INDEX, 1) + 1
            } else {
                latestIndex + 1
            }
            ChatPrefs.mmkv.encode(ChatPrefs.KEY_CHAT_INDEX, index)
            quotaCount.emit(index)
            return
        }
        // Role chats remember their chat index per role.
        val json = ChatPrefs.mmkv.decodeString(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        // No stored JSON gives an empty map, so the role falls through to a new index.
        val roleIndexMap: HashMap<Int, Int> = if (json == null) {
            HashMap()
        } else {
            GsonBuilder().create().fromJson(json, object : TypeToken<HashMap<Int, Int>>() {}.type)
        }
        val savedIndex = roleIndexMap[currentRoleId]
        if (savedIndex != null) {
            quotaCount.emit(savedIndex)
        } else {
            // The new index is written to the role map and to KEY_CHAT_INDEX, so the next chat
            // with this role reuses it.
            val newIndex = latestIndex + 1
            quotaCount.emit(newIndex)
            roleIndexMap[currentRoleId] = newIndex
            val mapJson = GsonBuilder().create()
                .toJson(roleIndexMap, object : TypeToken<HashMap<Int, Int>>() {}.type)
            val mmkv = ChatPrefs.mmkv
            mmkv.encode(StringCipher.decode(byteArrayOf(), byteArrayOf()), mapJson)
            mmkv.encode(ChatPrefs.KEY_CHAT_INDEX, newIndex)
        }
        // Only the role-chat path reaches this; the other paths return earlier.
        loadInitialMessages()
    }

    suspend fun insertUserMessage(text: String): Long {
        // The session row is created or updated before the message is inserted.
        ensureSession(text)
        val message = ChatMessage(
            sender = 1,
            content = text,
            photoId = null,
            roleId = currentRoleId,
            chatIndex = getQuotaCount(),
            type = 0,
            timestamp = System.currentTimeMillis(),
            uri = null
        )
        // The same text is also added to the request history; the nanoTime key puts it after every
        // earlier entry.
        photoStore.photos[System.nanoTime()] = RequestMessage(StringCipher.decode(byteArrayOf(), byteArrayOf()), text)
        // Returns the new row's id, which requestReply uses as the messageId.
        return insertMessage(message)
    }

    suspend fun emitUiEvent() {
        _uiEvents.emit(Unit)
    }

    /**
     * Order matters: the reply text and the message extra are written before the UI is told to
     * reload, and isProcessing is cleared only after the stream buffer is empty.
     */
    suspend fun completeReply(replyId: Long, messageId: Long, content: String) {
        updateReplyContent(replyId, content)
        updateMessageExtra(messageId, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        emitUiEvent()
        messageStateStore.states.remove(messageId)
        streamBuffer.clear()
        isProcessing.set(false)
        updateOnMain()
        // The remaining count drops by one and never goes below zero: 3 becomes 2, and 0 is
        // written back as 0.
        if (QuotaPrefs.remainingCount() > 0) {
            val remaining = QuotaPrefs.remainingCount() - 1
            QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, remaining)
        } else {
            QuotaPrefs.mmkv.encode(QuotaPrefs.KEY_REMAINING, 0)
        }
        refreshQuotaState()
    }

    /**
     * An empty row with sender 4 and type 5, placed in the current chat index.
     */
    override suspend fun insertTipMessage() {
        val index = getQuotaCount()
        val time = System.currentTimeMillis()
        insertMessage(
            ChatMessage(
                sender = 4,
                content = "",
                photoId = null,
                roleId = currentRoleId,
                chatIndex = index,
                type = 5,
                timestamp = time,
                uri = null
            )
        )
    }

    /**
     * The first call for a new chat inserts a session row built from the text, the index, the time
     * and chatTypeCode; later calls update the current index's row with the time and text.
     */
    suspend fun ensureSession(text: String) {
        if (isNewChat) {
            val session = ChatSession(
                0L, text, currentRoleId, getQuotaCount(), System.currentTimeMillis(), 0, chatTypeCode
            )
            insertSession(session)
            isNewChat = false
            return
        }
        updateSession(getQuotaCount(), System.currentTimeMillis(), text)
    }

    /**
     * The checks run in this order: busy, quota, then role access. Each failure shows one message
     * and sends nothing.
     */
    suspend fun sendMessage(text: String) {
        if (isProcessing.get()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.Processing))
            return
        }
        if (!canSendMore()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.chat_quota_has_been_exhausted))
            return
        }
        // A role that is not a VIP role is open to everyone, and a VIP user can use any role.
        val roleAvailable = withContext(Dispatchers.IO) {
            !roleRepository.isVipRole(currentRoleId) || QuotaPrefs.isVip()
        }
        if (!roleAvailable) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.This_role_requires_a_chat_subscription))
            return
        }
        // Inserting and requesting both run on IO; requestReply waits until SendChatMessage
        // returns.
        withContext(Dispatchers.IO) {
            val messageId = insertUserMessage(text)
            requestReply(messageId, false, null)
        }
    }

    override suspend fun insertGreeting() {
        // The greeting row (sender 2, type 7) is always inserted before the VIP check.
        val greeting = roleRepository.getGreeting(roleId)
        insertMessage(
            ChatMessage(
                sender = 2,
                content = greeting,
                photoId = null,
                roleId = currentRoleId,
                chatIndex = getQuotaCount(),
                type = 7,
                timestamp = System.currentTimeMillis(),
                uri = null
            )
        )
        if (QuotaPrefs.isVip()) {
            return
        }
        // Non-VIP users get one random locked photo of the role after the greeting.
        val photos = photoRepository.getUnlockPhotos(currentRoleId)?.takeIf { it.isNotEmpty() } ?: return
        val photo = photos.randomOrNull() ?: return
        // The photo's uri is recorded in pendingIds from the base class before its row is
        // inserted.
        pendingIds.add(photo.uri)
        val roleName = roleRepository.getRoleName(currentRoleId) ?: ""
        insertMessage(
            ChatMessage(
                sender = 6,
                content = roleName,
                photoId = photo.id,
                roleId = currentRoleId,
                chatIndex = getQuotaCount(),
                type = 9,
                timestamp = System.currentTimeMillis(),
                uri = photo.uri,
                extra = StringCipher.decode(byteArrayOf(), byteArrayOf())
            )
        )
    }

    suspend fun setSentMessage(id: Long, text: String) {
        messageStateStore.states[id] = MessageState(MessageStatus.SENT, text)
    }

    suspend fun setFailedMessage(id: Long, text: String) {
        messageStateStore.states[id] = MessageState(MessageStatus.FAILED, text)
    }

    /** The screen's intents go to the view model itself. */
    val dispatcher: TextChatViewModel get() = this

    /** A rewarded ad loading ([CatchKeyword]: the input waits for it) or its reward granted ([FinalKeyword]). */
    fun dispatch(intent: SpatializerCallback) {
        // Only these two intent types have an effect; any other SpatializerCallback matches no
        // branch.
        when (intent) {
            is CatchKeyword -> isInputEnabled.value = !intent.value
            is FinalKeyword -> viewModelScope.launch { refreshQuotaState() }
        }
    }

    /**
     * VIP users are never locked. Otherwise: tipState 1 locks; tipState 0 locks only when the
     * remaining count is 0 or less; any other tipState locks. For example, with remaining 0 and
     * tipState 0, tipState becomes 1 and the chat stays locked even after the count goes up again.
     */
    suspend fun refreshQuotaState() {
        remainingCountState.value = QuotaPrefs.remainingCount()
        vipBadgeState.value = vipMapper(QuotaPrefs.isVip())
        var showTip = false
        if (!QuotaPrefs.isVip()) {
            if (ChatPrefs.tipState != 1) {
                if (QuotaPrefs.remainingCount() <= 0 || ChatPrefs.tipState != 0) {
                    if (QuotaPrefs.remainingCount() == 0 && ChatPrefs.tipState == 0) {
                        ChatPrefs.tipState = 1
                    }
                    showTip = true
                }
            } else {
                showTip = true
            }
        }
        isLocked.value = showTip
    }

    suspend fun retryMessage(chatId: Long) {
        if (isProcessing.get()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.Processing))
            return
        }
        if (!canSendMore()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.chat_quota_has_been_exhausted))
            return
        }
        val roleAvailable = withContext(Dispatchers.IO) {
            !roleRepository.isVipRole(currentRoleId) || QuotaPrefs.isVip()
        }
        if (!roleAvailable) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.This_role_requires_a_chat_subscription))
            return
        }
        // The flag is set before the reply is reset, so no other send starts while the old reply
        // is being cleared.
        isProcessing.set(true)
        messageStateStore.states.remove(chatId)
        resetReply(chatId)
        // The message is set to type 6 with empty content, and the reply is then asked for again.
        updateMessage(chatId, 6, "")
        requestReply(chatId, true, null)
    }

    suspend fun requestReply(messageId: Long, isRetry: Boolean, replyId: Long?) {
        withContext(Dispatchers.IO) {
            // SendChatMessage is built with this view model and invoked at once on IO;
            // syncManager.refresh runs only after it returns.
            SendChatMessage(this@TextChatViewModel, messageId, isRetry, replyId)()
        }
        syncManager.refresh()
    }

    fun canSendMore(): Boolean {
        // Sending is allowed while hasQuotaState is true or at least one send remains.
        return hasQuotaState.value || QuotaPrefs.remainingCount() > 0
    }

    /**
     * Same busy check as the send paths; it shows the Processing message and returns false.
     */
    suspend fun isIdle(): Boolean {
        if (isProcessing.get()) {
            _uiStateFlow.emit(PageUiState.ShowMessage(R.string.Processing))
            return false
        }
        return true
    }

    suspend fun updateOnMain() {
        // Compose state is written on the main dispatcher, since callers may be on IO.
        withContext(Dispatchers.Main) {
            isInputEnabled.value = true
        }
    }

    suspend fun startNewChat() {
        // The chat index is not changed here; only the stream and send states are reset first.
        resetChat()
        when (chatType) {
            null -> return
            // For a role chat the next send creates a new session row, and the current index's
            // messages are deleted.
            ChatType.ChatRole -> {
                isNewChat = true
                clearSession(getQuotaCount())
            }
            else -> {
                // Other chats keep their session and reset its text and time to the greeting.
                val index = getQuotaCount()
                val greeting = roleRepository.getGreeting(roleId)
                updateSession(index, System.currentTimeMillis(), greeting)
            }
        }
    }

    fun getQuotaCount(): Int {
        return quotaCount.value
    }

    override fun clearResources() {}

    /**
     * Only role chats seed messages. A saved session means the next send updates that session
     * instead of inserting one, and a chat that already has messages gets nothing new.
     */
    suspend fun loadInitialMessages() {
        if (chatType != ChatType.ChatRole) {
            return
        }
        if (chatRepository.hasSession(quotaCount.value)) {
            isNewChat = false
        }
        if (cacheRepository.hasMessages(quotaCount.value)) {
            return
        }
        // The greeting (and maybe a photo) comes first, then the tip row.
        insertGreeting()
        insertTipMessage()
    }

    suspend fun insertMessage(message: ChatMessage): Long = cacheRepository.insertMessage(message)

    suspend fun updateMessage(chatId: Long, type: Int, content: String) {
        cacheRepository.updateMessage(chatId, type, content)
    }

    suspend fun updateReplyContent(replyId: Long, content: String) {
        // The update runs inside UpdateEntry with the same cache repository.
        UpdateEntry(cacheRepository, replyId, content).run()
    }

    suspend fun updateMessageExtra(messageId: Long, extra: String) {
        cacheRepository.updateExtra(messageId, extra)
    }

    // Drops the messages of this chat after [position]; the pager shows the rest.
    suspend fun removeMessagesAfter(chatId: Long, position: Int) {
        // Rows are selected by the current chat index and position.
        cacheRepository.deleteMessagesAfter(getQuotaCount(), position)
    }

    // Tells the screen to show the messages again (it scrolls to the newest); [mode] is not read.
    suspend fun reloadMessages(chatId: Long, mode: Int) {
        emitUiEvent()
    }

    suspend fun insertSession(session: ChatSession) {
        chatRepository.insertSession(session)
    }

    suspend fun updateSession(chatIndex: Int, time: Long, text: String) {
        chatRepository.updateSession(chatIndex, time, text)
    }

    // A reply is asked for again from an empty stream.
    fun resetReply(chatId: Long) {
        // Clears the text and both flags, but isProcessing is left as it is.
        streamBuffer.clear()
        isCancelled.set(false)
        isPaused.set(false)
    }

    fun resetChat() {
        streamBuffer.clear()
        // Clears isProcessing too, so a send can start at once afterwards.
        isProcessing.set(false)
        messageStateStore.states.clear()
    }

    suspend fun clearSession(chatIndex: Int) {
        cacheRepository.deleteChat(chatIndex)
    }

    override suspend fun processPending() {
        messageStateStore.states.clear()
    }

    override suspend fun loadNextPage() {
        // Calling it again inserts nothing once the chat has messages.
        loadInitialMessages()
    }

    // The names the chat's lambdas and collectors use for the members above.
    val roleIndex: Int
        get() = currentRoleId

    /**
     * Same repository as roleRepository.
     */
    val pageStore: RoleRepository
        get() = roleRepository

    /** The model of a model chat (its id comes in as [roleId]); SendChatMessage asks its name for the request. */
    val promptId: Int
        get() = roleId

    var hasUnlockPhoto: Boolean?
        get() = cachedFlag
        set(value) {
            cachedFlag = value
        }

    /**
     * Returns the flag itself, so a caller that sets it blocks every send path here.
     */
    fun getIsSending(): AtomicBoolean = isProcessing

    suspend fun emitRefresh() = emitUiEvent()

    suspend fun sendUserMessage(text: String): Long = insertUserMessage(text)

    // Deletes the message [messageId] and forgets its send state.
    suspend fun cancelMessage(messageId: Long) {
        cacheRepository.deleteMessage(messageId)
        messageStateStore.states.remove(messageId)
    }

    /**
     * The argument order is reversed from updateReplyContent.
     */
    suspend fun updateNewestMsg(content: String, replyId: Long) = updateReplyContent(replyId, content)

    suspend fun updateState() = refreshQuotaState()

    // Keeps the start of a finished reply for the requests that follow.
    fun addAssistant(text: String) {
        // The nanoTime key places this reply after the user message added for it.
        photoStore.photos[System.nanoTime()] = RequestMessage(StringCipher.decode(byteArrayOf(), byteArrayOf()), text)
    }

    // Sends [text] once the checks of [sendMessage] have passed.
    suspend fun requestSend(text: String) {
        // isProcessing is neither read nor set here.
        withContext(Dispatchers.IO) {
            val messageId = insertUserMessage(text)
            requestReply(messageId, false, null)
        }
    }
}

/**
 * A TreeMap keyed by System.nanoTime, which keeps the entries in the order they were added within
 * one process.
 */
class RequestHistory {
    val photos = TreeMap<Long, RequestMessage>()
}

// The chat message row under the names of its columns.
private fun ChatMessage(
    sender: Int,
    content: String,
    photoId: Int?,
    roleId: Int,
    chatIndex: Int,
    type: Int,
    timestamp: Long,
    uri: String?,
    extra: String = ""
): ChatMessage = model.TrackSpec(0L, sender, content, null, photoId, roleId, chatIndex, type, timestamp, uri ?: "", extra)

/**
 * Message history is read from the row's items field.
 */
private val ChatMessage.history: List<Any?>?
    get() = items

/**
 * Message content is read from the row's name field.
 */
private val ChatMessage.content: String
    get() = name

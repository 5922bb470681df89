/*
 * Base for MVI chat view models, holding the chat repository, the message cache and the retry and
 * pending state that the role-chat flow resets. sendMessage and scheduleRefresh run repository
 * calls on Dispatchers.IO. syncChatState works on a TextChatViewModel passed in: it writes that
 * model's quota to its cache, waits 100 ms, and then takes further steps only for ChatRole.
 */
package com.me.aichat.base.chat

import com.me.aichat.base.BaseMviViewModel
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.TextChatViewModel
import app.alarm.CacheRepository
import app.alarm.ChatRepository
import model.TrackSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.LinkedHashSet

abstract class BaseChatViewModel<I : Any, V : Any>(
    val chatRepository: ChatRepository,
    val cacheRepository: CacheRepository
) : BaseMviViewModel<I, V>() {

    /** The chat's message cache (Room); the callers read and write messages through it. */
    val messageSender: CacheRepository get() = cacheRepository

    val historyLimit: Int = 14
    var retryCount = 0
    /**
     * Keeps insertion order and drops duplicate ids; syncChatState clears it for ChatRole.
     */
    val pendingIds = LinkedHashSet<Any>()

    abstract val chatType: ChatType?
    abstract suspend fun processPending()
    abstract suspend fun loadNextPage()
    abstract suspend fun insertGreeting()
    abstract suspend fun insertTipMessage()
    abstract fun clearResources()

    /**
     * Returns whatever chatRepository.send returns, computed on the IO dispatcher.
     */
    suspend fun sendMessage(spec: TrackSpec) = withContext(Dispatchers.IO) {
        chatRepository.send(spec)
    }

    suspend fun scheduleRefresh(id: Long, delayMs: Int) {
        withContext(Dispatchers.IO) {
            chatRepository.refresh(id, delayMs)
        }
    }

    /**
     * Every read and write goes to superModel's fields and cache, not this instance's.
     */
    suspend fun syncChatState(superModel: TextChatViewModel) {
        val quota = superModel.quotaCount
        // The cache contents become a one-item list holding the quota count.
        superModel.cacheRepository.replaceAll(listOf(quota))
        delay(100L)

        when (superModel.chatType) {
            ChatType.ChatModel -> Unit
            // processPending runs before loadNextPage, and only then are retryCount reset to 0 and
            // pendingIds emptied. ChatModel and null stop after the cache write.
            ChatType.ChatRole -> {
                superModel.processPending()
                superModel.loadNextPage()
                superModel.retryCount = 0
                superModel.pendingIds.clear()
            }
            null -> Unit
        }
    }
}

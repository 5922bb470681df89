/*
 * Prepares a text chat view model. It stores the system-prompt message under key 0 and signals
 * readiness on the shared buffered flow. For model chats, and for role chats with no cached
 * background, that signal goes out directly; otherwise it goes through MediaCacheScope with the
 * view model's callbacks. It then loads pending messages on IO, records role-chat data in
 * CacheStore, and launches long-lived collectors in viewModelScope for chat events, language state
 * and network status.
 */
package com.me.aichat.ui.chat

import com.me.aichat.R
import com.me.aichat.common.SharedFlows
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.notification.NotificationTextHolder
import app.chat.ChatMessage
import app.settings2.ConstantStrings
import event.ChatEvent
import app.settings.CacheStore
import app.proxy.StringDecoder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ChatInitSuspend(viewmodel: TextChatViewModel) {
    val roleIndex = viewmodel.roleIndex
    // A role with no entry at roleIndex falls back to botId 0.
    val botId = (viewmodel.pageStore.roleStore.roleContents[roleIndex]?.botId ?: 0)
    val systemPrompt = viewmodel.pageStore.promptStore.getString(R.string.You_are_a_helpful_assistant)
    // The system prompt is always stored under key 0
    viewmodel.photoStore.messageMap[0L] = ChatMessage(
        content =  ConstantStrings.firstString,
        prompt = systemPrompt,
        messageType = 12,
        botId = botId,
    )
    if (viewmodel.chatType == ChatType.ChatModel) {
        SharedFlows.bufferedFlow.emit(ChatEvent.ModelReady)
    } else {
        // The background map is keyed by roleId, not by roleIndex.
        val value = CacheStore.instance.getModelBackground()
        val backgroundImageUrl = value[viewmodel.roleId]
        if (backgroundImageUrl == null) {
            SharedFlows.bufferedFlow.emit(ChatEvent.RoleReady)
        } else {
            viewmodel.settings.MediaCacheScope(
                backgroundImageUrl,
                viewmodel::ChatCommand,
                viewmodel::ImageEmitted,
                viewmodel::VideoEmitted
            )
        }
    }
    viewmodel.roleIndexUpdater()
    // Pending messages finish loading before any of the collectors below start.
    withContext(Dispatchers.IO) {
        viewmodel.loadPendingMessages()
    }
    viewmodel.viewModelScope.launch {
        collectChatFlow(viewmodel)
    }

    viewmodel.updateState()
    // Only role chats save the role id and a timestamp based on the quota count.
    if (viewmodel.chatType == ChatType.ChatRole) {
        val quotaCount = viewmodel.getQuotaCount()
        NotificationTextHolder.current()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        CacheStore.store.encode(CacheStore.roleChatKey, viewmodel.roleId)
        CacheStore.saveTimestamp(quotaCount)
    }

    viewmodel.viewModelScope.launch {
        CollectMessagesSuspend(viewmodel)
    }
    // The online flag is copied into routerSupport on the IO dispatcher.
    viewmodel.viewModelScope.launch(Dispatchers.IO) {
        viewmodel.networkMonitor.isOnline.collect {
            viewmodel.routerSupport.isOnline = it
        }
    }
    viewmodel.viewModelLogTag
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    viewmodel.viewModelScope.launch {
        viewmodel.networkMonitor.isOnline.collect { isOnline ->
            if (isOnline && viewmodel.chatState.value is ChatState2.Error) {
                viewmodel.updateChatState(ChatState2.BotDialogue)
            }
        }
    }
}

/*
 * Builds a suspending converter that the caller applies to each event, choosing the item type by
 * the event's type code. Types 2, 5 and 6 also pass what the page store resolves for the model's
 * chat type and role index. Type 4 reads role prompts on the IO dispatcher.
 */
package com.me.aichat.ui.chat

import app.chat.model.ChatRequest
import chatitem.EmptyMessageBatch
import app.chat.model.IdKey
import app.chat.model.MessageBatch
import app.chat.model.MessageStub
import app.chat.model.MessageSummary
import app.chat.model.TextMessage
import event.EventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat2.RolePromptsLoader
import app.proxy.StringDecoder

// Maps an event to the chat item for its type code.
fun ChatActionLambda(
    model: TextChatViewModel
): suspend (EventEntity) -> Any? = { item ->
    when (item.type) {
        1 -> {
            MessageStub(item)
        }
        2 -> {
            MessageSummary(item, model.pageStore.resolveVipForType(model.chatType, model.roleIndex))
        }
        3 -> {
            IdKey(item.id, item.name)
        }
        4 -> {
            val dispatcher = Dispatchers.IO
            val list = RolePromptsLoader(model.pageStore, item.width, null)
            // Suspends until the loader finishes on the IO dispatcher, then drops blank prompts,
            // so a result of only blank strings counts as empty.
            val prompts = withContext(dispatcher, list)
                .filter { prompt ->
                !prompt.isBlank()
            }
            if (prompts.isNotEmpty()) {
                MessageBatch(item.id, prompts)
            } else {
                // When no usable prompts remain, the branch still returns an item keyed by the
                // event id.
                EmptyMessageBatch(item.id)
            }
        }
        5 -> {
            TextMessage(item, model.pageStore.resolveVipForType(model.chatType, model.roleIndex))
        }
        6 -> {
            ChatRequest(item, model.pageStore.resolveVipForType(model.chatType, model.roleIndex))
        }
        else -> throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}

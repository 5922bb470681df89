/*
 * Routes chat UI values into actions on the view model. Mode 0 treats every value as a ChatEvent
 * and passes it to handleEvent, while any other mode treats it as a ChatState. Each branch does
 * one of three things: it calls a view model method, it launches a helper in the given scope so
 * collection is not held up, or it emits a follow-up event on messageFlow. The constructor's
 * parameter order fixes the mode. Several ChatEvent branches then log with the view model tag.
 */
package com.me.aichat.ui.chat

import com.me.aichat.R
import events.ActionEvent
import events.ActionRequest
import events.ChatEvent
import events.ChatListEvent
import events.ChatListUpdate
import events.ChatMessageEvent
import events.ChatState
import events.CopyEvent
import events.DecideEvent
import events.DeleteEvent
import events.InputModeEvent
import events.MessageActionEvent
import events.NoticeEvent
import events.NoticeState
import events.RegenerateEvent
import events.RoleSelectEvent
import events.SendRequest
import events.ShowLoadingEvent
import events.TextEvent
import events.UserRetryEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.proxy.StringDecoder
import java.util.Objects

class ChatStateCollector private constructor(
    // 0 collects ChatEvent values, anything else collects ChatState values.
    private val state: Int,
    private val scope: CoroutineScope,
    private val viewModel: TextChatViewModel,
) : FlowCollector<Any?> {

    /**
     * With the scope first, this constructor picks mode 0, the ChatEvent path, and
     * ChatLoadCoroutine uses it.
     */
    constructor(scope: CoroutineScope, viewModel: TextChatViewModel) :
            this(0, scope, viewModel)

    /**
     * With the view model first, this constructor picks mode 1, the ChatState path.
     */
    constructor(viewModel: TextChatViewModel, scope: CoroutineScope) :
            this(1, scope, viewModel)

    /**
     * A value of the wrong type for the mode fails its cast with ClassCastException. That
     * exception propagates out of emit and ends the collection.
     */
    override suspend fun emit(value: Any?) {
        when (state) {
            0 -> handleEvent(value as ChatEvent)
            else -> {
                val chatState = value as ChatState
                // Evaluated only; the results are unused.
                viewModel.viewModelTag
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Objects.toString(chatState)
                when (chatState) {
                    is RoleSelectEvent -> {
                        // The image work is launched so that it runs alongside collection instead
                        // of delaying the next value.
                        scope.launch { obtainImage(viewModel, chatState) }
                    }

                    is InputModeEvent -> {
                        // A positive count turns role chat on and requests a refresh. Zero or a
                        // negative count only turns it off, with no refresh.
                        if (chatState.count > 0) {
                            viewModel.isRoleChat = true
                            viewModel.emitRefresh()
                        } else {
                            viewModel.isRoleChat = false
                        }
                    }

                    is ShowLoadingEvent -> {
                        viewModel.loadFlow()
                    }

                    DecideEvent -> {
                        viewModel.launchPhotoPicker()
                    }

                    is NoticeState -> {
                        // The state's value is rewrapped as a NoticeEvent for messageFlow
                        // listeners.
                        viewModel.messageFlow.emit(NoticeEvent(chatState.value))
                    }
                }
            }
        }
    }

    /**
     * Only branches that assign tag go on to log, so ActionEvent, ChatListEvent and CopyEvent
     * produce no log line.
     */
    suspend fun handleEvent(event: ChatEvent) {
        val tag: String
        when (event) {
            is UserRetryEvent -> {
                val userTitle = event.title
                // An empty title skips the retry launch, but the branch still logs.
                if (userTitle.isNotEmpty()) {
                    scope.launch { onEditUserRetry(viewModel, event) }
                }

                tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(tag, viewModel.viewModelTag + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            is RegenerateEvent -> {
                val regenId = event.id
                // The call is made directly rather than launched, so collection waits for it to
                // return.
                viewModel.regenerate(regenId)

                tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(tag, viewModel.viewModelTag + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            is DeleteEvent -> {
                scope.launch { onDeleteMsg(viewModel, event) }
                tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(tag, viewModel.viewModelTag + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            is MessageActionEvent -> {
                val messageId = event.id
                viewModel.handleMessageAction(messageId)

                tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(tag, viewModel.viewModelTag + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            ActionEvent -> {
                viewModel.messageFlow.emit(ActionRequest)
            }

            is ChatMessageEvent -> {
                // While isProcessing is true, the text is not sent and a Processing notice is
                // shown instead. Input arriving during that time is dropped, not queued.
                val pendingMsgs = viewModel.isProcessing.get()
                if (!pendingMsgs) {
                    viewModel.messageFlow.emit(SendRequest(event.text))
                } else {
                    viewModel.messageFlow.emit(TextEvent(R.string.Processing))
                }

                tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(tag, viewModel.viewModelTag + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            is ChatListEvent -> {
                viewModel.messageFlow.emit(ChatListUpdate(event.items))
            }

            is CopyEvent -> {
                val msgBody = event.content
                // The copy runs on the IO dispatcher and the collector waits for it, so the
                // success message follows it. An exception thrown there skips that message.
                withContext(Dispatchers.IO) { copyHelper(viewModel, msgBody) }
                viewModel.messageFlow.emit(TextEvent(R.string.Copy_Success))
            }
        }
    }
}

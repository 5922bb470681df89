/*
 * Bundles several view-model callbacks into one Function0, with the behaviour chosen by an integer
 * id fixed at construction. Ids 0 to 3 start a task in the owner's viewModelScope, log, and return
 * Unit without waiting for the task. Id 4 checks the selection. Id 5 and any other id build a
 * paging source. The view model keeps one instance per id and hands them out as plain lambdas,
 * including as a Pager's source factory.
 */
package com.me.aichat.ui.history

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

import com.me.aichat.dataclass.chat.ChatType

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.launch

import logging.Logger2
import logging.Logger2 as LogTarget
import app.proxy.StringDecoder

class HistoryAction(
    val owner: HistoryViewModel,
    val actionId: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        val self = owner
        // The result type is Any? because ids 0–3 return Unit, id 4 returns a Boolean and the rest
        // return a paging source; the view model casts the factory instances to a lambda returning
        // PagingSource.
        return when (actionId) {
            0 -> {
                self.viewModelScope.launch(block = SetLoadingLambda(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            1 -> {
                self.viewModelScope.launch(block = RefreshLambda(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            2 -> {
                self.viewModelScope.launch(block = ChatTypeLoader(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            3 -> {
                self.viewModelScope.launch(block = InitialLoadLambda(self, null))
                Logger2.log(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTarget,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Unit
            }
            // Acts as a guard: it returns true when at least one conversation is selected; with an
            // empty map it returns false and launches the prompt task without waiting for it.
            4 -> if (self.selectedIds.isNotEmpty()) {
                true
            } else {
                self.viewModelScope.launch(block = SelectConversationPrompt(self, null))
                false
            }
            // The Pager calls its factory again for each new source, such as after invalidation,
            // so this line runs once per source; id 5 asks for ChatRole and every other id asks
            // for ChatModel.
            5 -> self.chatDataSource.createPager(ChatType.ChatRole)
            else -> self.chatDataSource.createPager(ChatType.ChatModel)
        }
    }
}

// The coroutine blocks as the callers start them, `launch(block = X(owner, null))` or
// `withContext(Dispatchers.IO, X(owner, null))` (the last argument is the compiled lambda's unused
// continuation): each runs the task of the same name.
internal fun SetLoadingLambda(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SetLoadingLambda(viewModel)() }

internal fun RefreshLambda(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { RefreshLambda(viewModel)() }

internal fun ChatTypeLoader(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ChatTypeLoader(viewModel)() }

internal fun InitialLoadLambda(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { InitialLoadLambda(viewModel)() }

internal fun SelectConversationPrompt(viewModel: HistoryViewModel, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SelectConversationPrompt(viewModel)() }

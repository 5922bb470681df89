/*
 * Writes an EntryUpdate with the captured time, a decoded statement, the text and 2 into the
 * message sender's cache database through ViewFinder.reset.
 */
package com.me.aichat.base.chat

import app.dao.EntryUpdate
import app.input.ViewFinder
import app.proxy.StringDecoder
import com.me.aichat.ui.chat.TextChatViewModel
import kotlinx.coroutines.CoroutineScope

class TextChatLoadLambda(
    val viewModel: TextChatViewModel,
    val time: Long,
    val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The upcast to BaseChatViewModel gives access to messageSender.
        val outerViewModel: BaseChatViewModel<*, *> = viewModel
        val dao = outerViewModel.messageSender.cache
        val statement = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewFinder.reset(dao.database, false, true, EntryUpdate(time, statement, text, 2))
    }
}

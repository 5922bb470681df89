/*
 * Reads the chat's record on the IO dispatcher and takes the item at index. It then passes that
 * item and index + 1 to RecordLookupLambda, also on IO.
 */
package com.me.aichat.base.chat

import app.alarm.QueryRecordLambda
import app.alarm.RecordLookupLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TrackSpec

class ModelListener(
    private val viewModel: BaseChatViewModel<*, *>,
    private val chatId: Long,
    private val index: Int,
) {

    suspend fun next() {
        val messageSender = viewModel.messageSender
        val record = withContext<TrackSpec?>(Dispatchers.IO, QueryRecordLambda(messageSender, chatId))
            ?: return
        val list = record.items ?: return
        // getOrNull returns null for a negative or too large index; with 3 items, index 3 stops
        // here.
        val text = list.getOrNull(index) ?: return
        withContext(
            Dispatchers.IO,
            RecordLookupLambda(viewModel.messageSender, chatId, text as String, index + 1),
        )
    }
}

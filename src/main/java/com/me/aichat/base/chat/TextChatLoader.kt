/*
 * Reads the chat's record on IO and copies its items into a list, or only its name if items is
 * null. It appends one empty entry, saves the list, and then runs KeyUpdateAction with the list
 * size on IO.
 */
package com.me.aichat.base.chat

import app.alarm.KeyUpdateAction
import app.alarm.QueryRecordLambda
import com.me.aichat.ui.chat.TextChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TrackSpec

class TextChatLoader(
    private val viewModel: TextChatViewModel,
    private val chatId: Long,
) {

    suspend fun load() {
        val messageSender = viewModel.messageSender
        // If there is no record, nothing is saved and KeyUpdateAction is not run.
        val record = withContext<TrackSpec?>(Dispatchers.IO, QueryRecordLambda(messageSender, chatId))
            ?: return
        val list = ArrayList<String>()
        val items = record.items
        if (items != null) {
            @Suppress("UNCHECKED_CAST")
            list.addAll(items as List<String>)
        } else {
            list.add(record.name)
        }
        // Trailing empty entry after the stored ones
        list.add("")
        // The count includes the trailing empty entry; for example, 2 stored items give 3, and a
        // name alone gives 2.
        val itemCount = list.size
        messageSender.saveEntries(chatId, list)
        // This step runs only after saveEntries has returned.
        withContext(Dispatchers.IO) { KeyUpdateAction(messageSender, chatId, itemCount).run() }
    }
}

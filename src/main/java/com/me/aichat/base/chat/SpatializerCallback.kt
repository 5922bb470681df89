/*
 * Suspends while an UpdateEntry for the given id and content runs against the view model's cache
 * repository on the IO dispatcher, which keeps the write off the caller's thread.
 */
package com.me.aichat.base.chat

import com.me.aichat.ui.chat.TextChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.alarm.UpdateEntry

suspend fun TextChatViewModel.updateEntry(
    id: Long,
    content: String
) {
    val repository = cacheRepository
    // The compiled suspend lambda runs on the IO dispatcher
    withContext(
        Dispatchers.IO,
        { UpdateEntry(repository, id, content).run() }
    )
}

/*
 * Marks a photo as unlocked for a conversation, then sends a chat message. The cached map of
 * conversation id to photos gains the photo unless its id is already listed, and it is saved back
 * only when it changed. The send on the IO dispatcher follows in every case.
 */
package com.me.aichat.ui.chat

import android.net.Uri
import android.util.Log
import app.proxy.StringDecoder
import app.settings.CacheStore
import com.me.aichat.base.chat.ChatSendLambda
import com.me.aichat.common.mmkv.MMKVUnencrypted.ChatUnLockPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Save unlocked photo into cache store, then run [ChatSendLambda] on the IO dispatcher.
 */
class AddUnlockPhotoLambda(
    private val conversationId: Int,
    private val photoId: Int,
    private val photoUri: Uri?,
    private val viewModel: TextChatViewModel,
    private val timestamp: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val unlockMap = CacheStore.getChatPrivatePhotos()
        val existing = unlockMap[conversationId]

        if (existing == null) {
            // A null photoUri is stored as the text "null".
            unlockMap[conversationId] = listOf(ChatUnLockPhoto(photoId, photoUri.toString()))
            CacheStore.saveChatPrivatePhotos(unlockMap)
        } else {
            val existingIds = ArrayList<Int>(existing.size)
            for (item in existing) existingIds.add(item.id)

            // Duplicates are judged by id alone. With ids [3, 7] cached, photo 7 leaves the list
            // untouched, while photo 9 makes it [3, 7, 9].
            if (!existingIds.contains(photoId)) {
                val newList = ArrayList<ChatUnLockPhoto>()
                newList.addAll(existing)
                newList.add(ChatUnLockPhoto(photoId, photoUri.toString()))
                unlockMap[conversationId] = newList
                CacheStore.saveChatPrivatePhotos(unlockMap)
            } else {
                Log.e(viewModel.getViewModelTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        withContext(Dispatchers.IO, ChatSendLambda(viewModel, timestamp, text))
    }
}

package com.me.aichat.ui.chat

import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import model.TrackSpec

/**
 * When retryCount is 5 or 10, sends a message for the first photo of the current role
 * that is not pending yet, then refreshes.
 */
class UnlockPhotoLambda(private val viewModel: TextChatViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val roleIndex = viewModel.roleIndex
        val currentRetry = viewModel.retryCount
        if (currentRetry != 5 && currentRetry != 10) return

        val availablePhoto = viewModel.photoRepository.getUnlockPhotos(roleIndex)?.firstOrNull { !viewModel.pendingIds.contains(it.uri) } ?: return
        viewModel.pendingIds.add(availablePhoto.uri)

        val roleName = viewModel.roleRepository.getRoleName(roleIndex).orEmpty()
        viewModel.sendMessage(TrackSpec(0L, 6, roleName, null, availablePhoto.id, viewModel.roleIndex, viewModel.getQuotaCount(), 10, System.currentTimeMillis(), availablePhoto.uri, StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        delay(300L)
        viewModel.emitRefresh()
    }
}

/*
 * Runs an ActionHandler with code 18 on the cache database and returns whatever ViewFinder.runOn
 * gives back. Unlike ChatContentClearer, it passes the cache object itself and the TrackSpec.
 */
package com.me.aichat.base.chat

import app.chat.flow.ActionHandler
import app.input.ViewFinder
import model.TrackSpec

class ChatRefresher(
    private val viewModel: BaseChatViewModel<*, *>,
    private val chat: TrackSpec,
) {

    suspend fun refresh(): Any? {
        val messageSender = viewModel.messageSender
        val cache = messageSender.getCache()
        return ViewFinder.runOn(cache.database, false, true, ActionHandler(18, cache, chat))
    }
}

package com.me.aichat.base

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class BaseMviViewModel<I : Any, V : Any> : BaseViewModel() {

    /** One-off events for the screen (each is taken once, by the screen's collector of [events]). */
    val eventChannel = Channel<Any>(Channel.BUFFERED)

    val events: Flow<Any> = eventChannel.receiveAsFlow()
}

package com.me.aichat.base.chat

/** The text chat screen's switch lambdas under the names BaseTextChatActivity uses for them. */
typealias Callback2 = ChatAdapterData

typealias ArgCallback = ChatActionCallback

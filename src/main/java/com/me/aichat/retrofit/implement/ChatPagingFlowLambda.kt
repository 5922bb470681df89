/*
 * Suspending function that wraps each given source in a ChatPagingFlowBlock inside a new final__2.
 */
package com.me.aichat.retrofit.implement

import androidx.paging.final__2

/**
 * 根据传入的对象创建分页数据流
 */
class ChatPagingFlowLambda : suspend (b6.if__2) -> final__2 {
    override suspend fun invoke(source: b6.if__2): final__2 = final__2(ChatPagingFlowBlock(source, null))
}

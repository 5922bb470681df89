@file:JvmName("PagingMaps")

package com.me.aichat.ui.history

import androidx.paging.PagingData
import androidx.paging.map

/** PagingData's suspend `map`, which the paging library keeps from Java callers. */
fun <T : Any, R : Any> mapPage(data: PagingData<T>, transform: suspend (T) -> R): PagingData<R> = data.map(transform)

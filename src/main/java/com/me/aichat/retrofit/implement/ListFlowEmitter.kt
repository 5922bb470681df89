/*
 * Wraps a list in a cold flow that emits its items in order on each collection.
 */
package com.me.aichat.retrofit.implement

import app.media.UriFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun emitItems(items: List<UriFile>): Flow<UriFile> = flow {

    for (item in items) {
        emit(item)
    }
}

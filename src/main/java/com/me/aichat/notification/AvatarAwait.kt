package com.me.aichat.notification

import android.graphics.Bitmap
import android.net.Uri
import app.proxy.StringDecoder
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the avatar at [uri] into Picasso's cache on the IO dispatcher before the notification's
 * RemoteViews ask for it; [maxDimension], when it is a size, bounds the loaded bitmap. Null when the
 * image can't be read.
 */
suspend fun StringDecoder.awaitAvatar(uri: Uri, maxDimension: Any?): Bitmap? = withContext(Dispatchers.IO) {
    val size = maxDimension as? Int
    runCatching {
        val request = Picasso.get().load(uri)
        if (size != null && size > 0) request.resize(size, size).centerInside().onlyScaleDown()
        request.get()
    }.getOrNull()
}

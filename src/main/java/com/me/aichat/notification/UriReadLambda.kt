package com.me.aichat.notification

import android.net.Uri
import app.proxy.StringDecoder

class UriReadLambda(private val uri: Uri) {
    suspend operator fun invoke(): Any? = StringDecoder.load(uri, coil3.compose.static__2(11))

    /** [invoke]: whether the image was fetched. */
    suspend fun read(): Any? = invoke()
}

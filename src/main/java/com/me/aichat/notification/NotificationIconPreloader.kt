/*
 * Asks StringDecoder to fetch an icon for the given URI and returns the result.
 */
package com.me.aichat.notification

import android.net.Uri
import coil3.compose.static__2
import app.proxy.StringDecoder

class NotificationIconPreloader(private val uri: Uri) {

    suspend fun preload(): Any? {
        return StringDecoder.fetchIcon(uri, static__2(12))
    }
}

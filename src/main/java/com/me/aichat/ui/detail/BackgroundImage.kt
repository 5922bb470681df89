/*
 * Holds one background image entry: its URI, an int position and a local flag.
 */
package com.me.aichat.ui.detail

import android.net.Uri

data class BackgroundImage(
    val isLocal: Boolean,
    val position: Int,
    val uri: Uri
)

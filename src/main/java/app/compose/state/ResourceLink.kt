package app.compose.state

import android.net.Uri

/**
 * What the ringing-alarm screen shows: the role's alarm image, the time it rings at, the alarm's
 * title and its remark.
 */
data class ResourceLink(
    val alarm: Uri?,
    val updatedAt: String,
    val lastLog: String,
    val lastError: String,
)

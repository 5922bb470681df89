/*
 * Stores every argument for an if__2.if__4 call and replays them as a (Composer, Int) function.
 * invoke ignores its own flags and forwards the stored values along with the composer it is given.
 */
package app.chat.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.constraintlayout.compose.if__2
import androidx.compose.ui.Modifier
import app.state.UiState

class ImageContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val timestamp: Long,
    @JvmField val imageUri: Uri,
    @JvmField val imageSource: UiState,
    @JvmField val contentDescription: String,
    @JvmField val fileSize: Long,
    @JvmField val showFileSize: Boolean,
    @JvmField val crossfade: Boolean,
    @JvmField val onLoadResult: Function1<*, *>,
    @JvmField val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value has its lowest bit forced on before it goes through
        // switch__2.protected__3; for example, a stored 6 becomes 7.
        val changedFlags = switch__2.protected__3(changed or 1)
        if__2.if__4(
            modifier, timestamp, imageUri, imageSource, contentDescription, fileSize,
            showFileSize, crossfade, onLoadResult, composer, changedFlags
        )
    }
}

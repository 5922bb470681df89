/*
 * Stacks three layers in one full-size box: the photo, scaled to fit without cropping, then a back
 * icon at the top left, then a Save button at the bottom centre. Both controls only forward their
 * clicks to the caller's callbacks.
 */
package preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import app.chat.model.MediaSource
import widget.RemoteImage
import com.me.aichat.R

/** A life photo full screen, with a back button ([onBack]) and one that makes it the chat background ([onApply]). */
@Composable
fun DetailImageSection(modifier: Modifier, photoUrl: String?, onBack: () -> Any?, onApply: () -> Any?) {
    Box(modifier.fillMaxSize()) {
        // A null URL is passed on as an empty source instead of being skipped; the two drawables
        // are the placeholders shown while loading and on error.
        RemoteImage(
            MediaSource(photoUrl ?: ""),
            Modifier.fillMaxSize(),
            ContentScale.Fit,
            R.drawable.ic_img_loading_background,
            R.drawable.ic_img_error_background,
        )
        // The padding comes before clickable, so only the icon itself takes taps, not its 16dp
        // margin.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopStart).padding(16.dp).clickable { onBack() }
        )
        Button(
            onClick = { onApply() },
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp)
        ) {
            Text(stringResource(R.string.Save))
        }
    }
}

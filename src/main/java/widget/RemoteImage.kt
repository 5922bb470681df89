package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.chat.model.MediaSource
import coil3.compose.AsyncImage

/** An image loaded from [source]'s address, [placeholder] while it loads and [error] when it can't. */
@Composable
fun RemoteImage(source: MediaSource, modifier: Modifier, contentScale: ContentScale, placeholder: Int, error: Int) {
    AsyncImage(
        model = source.uri,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(placeholder),
        error = painterResource(error),
        contentScale = contentScale,
    )
}

package alarm.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.model.ModelInfo
import coil3.compose.AsyncImage

/** A model's icon in its cell of the model-list tab. */
@Composable
fun ModelItemContent(info: ModelInfo) {
    AsyncImage(
        model = info.icon.uri,
        contentDescription = info.title,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

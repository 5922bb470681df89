/*
 * Builds the alarm screen's top toolbar as one row: a title image, a banner that takes all the
 * leftover width, and a settings icon that responds to taps. showAlarmToolbar keeps the banner's
 * visibility in Compose state, starting from SettingsStore.readFlag(), and passes that state to
 * collectLanguage once. It then renders drawAlarmToolbar with the current value, so any write to
 * the state recomposes the row. drawAlarmToolbar itself holds no state except one remembered
 * DeferredInit, which runs as a side effect after every successful composition.
 */
package alarm.ui

import animation.VipBanner
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.throttle.DeferredInit
import com.me.aichat.R
import app.language.ui.LanguageDiffCallback
import imageview.ResourceImage
import app.settings.SettingsStore
import androidx.work.noRippleClickable

val _ContentProvider = LanguageDiffCallback(1)

@Composable
fun drawAlarmToolbar(
    modifier: Modifier,
    visible: Boolean,
    onBackClick: DownloadClient,
    onAddClick: DownloadClient,
    onMoreClick: DownloadClient
) {
    // remember keeps a single DeferredInit for the life of this composition, so each recomposition
    // reuses it instead of building a new one.
    SideEffect(remember { DeferredInit(23) } as () -> Unit)
    Row(
        modifier = modifier.fillMaxWidth().height(58.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceImage(R.drawable.ic_title, null, Modifier.padding(start = 20.dp).height(20.dp))
        // weight(1f) lets the banner stretch between the two fixed-size images; its start callback
        // forwards to onAddClick and its click to onMoreClick.
        VipBanner.drawBanner(Modifier.weight(1f), visible, onStart = { onAddClick() }, onClick = { onMoreClick() })
        // The 58.dp height matches the row, so the icon's tap area covers the row's full height
        // rather than only the drawn icon.
        ResourceImage(
            R.drawable.ic_setting,
            stringResource(R.string.Add_Alarm),
            Modifier.padding(end = 16.dp).width(26.dp).height(58.dp)
                .noRippleClickable { onBackClick() }
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun showAlarmToolbar(onBackClick: DownloadClient, onAddClick: DownloadClient, onMoreClick: DownloadClient) {
    val visibleState = remember { mutableStateOf(SettingsStore.readFlag()) }
    // Keyed on Unit, this effect starts once when the toolbar enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { collectLanguage(visibleState) }
    drawAlarmToolbar(Modifier.fillMaxWidth(), visibleState.value, onBackClick, onAddClick, onMoreClick)
}

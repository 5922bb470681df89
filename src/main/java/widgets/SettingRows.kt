/*
 * Two settings rows with the same layout: a full-width row padded 16 dp horizontally and 14 dp
 * vertically, holding an icon, a 12 dp gap and a title, all centred vertically. LightRowEntry
 * looks up its title as a string resource and runs onClick when tapped. LabelRowEntry shows text
 * it is given and reacts to no taps.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A settings row: its icon and its [title] string; tapping it runs [onClick]. */
@Composable
fun LightRowEntry(title: Int, iconRes: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area and its ripple cover the padding as well.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description leaves the icon out of accessibility; the title text names the row.
        Image(painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.width(12.dp))
        // title must be a valid string resource id, or the lookup throws.
        Text(stringResource(title))
    }
}

/** A settings row that only shows its icon and the text [title]. */
@Composable
fun LabelRowEntry(title: String, iconRes: Int) {
    // This row has no clickable modifier, so taps on it do nothing.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.width(12.dp))
        // The text is shown as given, with no resource lookup.
        Text(title)
    }
}

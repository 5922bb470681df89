/*
 * Draws a drawable resource, chosen by id, as a Compose image with the given description and
 * modifier.
 */
package imageview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [id] as an image. */
@Composable
fun ResourceImage(id: Int, contentDescription: String?, modifier: Modifier) {
    Image(painterResource(id), contentDescription, modifier)
}

/*
 * Draws a round 40dp back button: a white back icon centred on containerColor that runs
 * onClickEvent when tapped.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.me.aichat.R

/** The round back button of a full-screen page: the back arrow on [containerColor]. */
@Composable
fun BackToHome(modifier: Modifier, containerColor: Color, onClickEvent: () -> Unit) {
    // Modifier order matters. The 8dp padding comes before size, so it lies outside the circle and
    // the tap area. Clip comes before background and clickable, so the fill and the touch ripple
    // stay round.
    Box(
        modifier.padding(8.dp).size(40.dp).clip(CircleShape).background(containerColor).clickable(onClick = onClickEvent),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(R.drawable.ic_back), null, tint = Color.White)
    }
}

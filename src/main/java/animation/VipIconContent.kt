/*
 * Holds three content lambdas with an AnimatedVisibilityScope receiver, ready to pass as
 * AnimatedVisibility content; each is created once with the object and recomposes its single image
 * or icon.
 */
package animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.codec.StringCodec
import coil3.compose.AsyncImage
import com.me.aichat.R

/**
 * Icon contents for animated visibility: a lock image, a selected check icon
 * and the same check icon tinted with the "unClick" color.
 */
object VipIconContent {
    /**
     * Coil takes the drawable resource id directly as the model; the description is decoded anew
     * on every composition of this lambda.
     */
    val lockStyle: @Composable AnimatedVisibilityScope.() -> Unit = {
        AsyncImage(
            model = R.drawable.ic_lock,
            contentDescription = StringCodec.decode(byteArrayOf(), byteArrayOf()),
            modifier = Modifier.size(40.dp),
        )
    }

    val selectStyle: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ready_select),
            contentDescription = null,
            tint = colorResource(R.color.click),
        )
    }

    /**
     * Identical to selectStyle except for the tint resource; neither sets a size, so the painter's
     * intrinsic size applies.
     */
    val unclickStyle: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ready_select),
            contentDescription = null,
            tint = colorResource(R.color.unClick),
        )
    }
}

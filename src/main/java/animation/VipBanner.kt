/*
 * Draws a VIP entry row whose content depends on a locked flag: when locked, a small tappable icon
 * between spacers; when unlocked, the same icon overlapped by a VIP badge inside a ripple-free
 * clickable row, mirrored for right-to-left layouts. A remembered DeferredInit instance is
 * registered as a SideEffect, so it runs after every successful composition of the banner.
 */
package animation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.codec.StringCodec
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.me.aichat.R
import app.throttle.DeferredInit
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.work.noRippleClickable

object VipBanner {
    /**
     * Decoded once when the object is first used; every RemoteImage in the banner shares this
     * value.
     */
    val title = StringCodec.decode(byteArrayOf(), byteArrayOf())

    /**
     * onClick is wired only in the locked branch and onStart only in the unlocked one, so each
     * callback fires in just one state.
     */
    @Composable
    fun drawBanner(
        modifier: Modifier,
        isLocked: Boolean,
        reverse: Boolean = true,
        onStart: () -> Unit,
        onClick: () -> Unit
    ) {
        val toScreen = LocalContext.current
        val layoutDirection = LocalLayoutDirection.current
        // Remembered without keys, so the same instance serves every recomposition at this call
        // site.
        val sideEffect = remember { DeferredInit(20) } as () -> Unit
        SideEffect(sideEffect)
        Row(modifier = modifier) {
            if (isLocked) {
                Spacer(modifier = Modifier.width(12.dp))
                // The interaction source is remembered inside the locked branch, so it is rebuilt
                // whenever isLocked turns true again.
                RemoteImage(
                    Modifier.size(30.dp).clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                    title
                )
                // Both branches pass the same reverse flag but a different second argument to
                // FlagModifierFactory.
                Spacer(modifier = Modifier.width(5.dp).composed(factory = FlagModifierFactory(reverse, 1)))
            } else {
                Spacer(modifier = Modifier.width(5.dp).composed(factory = FlagModifierFactory(reverse, 2)))
                Row(
                    modifier = Modifier.noRippleClickable { onStart() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The VIP badge overlaps the title; the side it shifts to follows the layout direction.
                    if (layoutDirection == LayoutDirection.Rtl) {
                        // offset moves the badge without changing its measured width, and in
                        // right-to-left layouts a positive x shifts toward the start, so the badge
                        // overlaps the 28dp title by 11dp; the title's higher zIndex draws it on
                        // top.
                        AsyncImage(
                            model = ImageRequest.Builder(toScreen).data(R.drawable.img_vip_pro).build(),
                            contentDescription = null,
                            modifier = Modifier.height(26.dp).offset(x = 11.dp).zIndex(1f)
                        )
                        RemoteImage(Modifier.size(28.dp).zIndex(2f), title)
                        Spacer(modifier = Modifier.width(12.dp))
                    } else {
                        RemoteImage(Modifier.size(28.dp).zIndex(2f), title)
                        AsyncImage(
                            model = ImageRequest.Builder(toScreen).data(R.drawable.img_vip_pro).build(),
                            contentDescription = null,
                            modifier = Modifier.height(26.dp).offset(x = (-11).dp).zIndex(1f)
                        )
                    }
                }
            }
        }
    }
}

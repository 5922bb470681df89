package animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * VipBanner's composed factory for the spacer beside the badge ([id] 1: locked, 2: unlocked); the
 * spacer draws nothing, so the modifier is passed on as it is.
 */
fun FlagModifierFactory(reverse: Boolean, id: Int): @Composable Modifier.() -> Modifier = { this }

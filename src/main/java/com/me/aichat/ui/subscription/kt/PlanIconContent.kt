/*
 * Draws small plan indicator icons through one untyped three-argument function object, with the
 * drawing chosen by id. Id 0 reads a Boolean and draws either a drawable labelled with the
 * selected string or an empty bordered box. Ids 1 and 2 expect an AnimatedVisibilityScope and draw
 * a tinted drawable or an 18-dp bordered box.
 */
package com.me.aichat.ui.subscription.kt

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.me.aichat.R
import graphics.ColorUtils
import graphics.TintFilter
import shapes.RoundedShapes
import theme.NoopCallback
import ui.EmptyModifier
import widgets.ComposeHelpers

class PlanIconContent(
    private val id: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Callers pick a drawing by instance rather than by id: SELECTED_ICON, READY_ICON and
     * PLAN_ICON map to ids 0, 1 and 2.
     */
    companion object {
        val SELECTED_ICON = PlanIconContent(0)
        val READY_ICON = PlanIconContent(1)
        val PLAN_ICON = PlanIconContent(2)
    }

    /**
     * Each branch casts p1, p2 and p3 itself, so arguments of the wrong type throw at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = EmptyModifier.instance
        when (id) {
            0 -> {
                val isSelected = p1 as Boolean
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when the selection flag is unchanged and the composer allows skipping.
                val dirty = if ((changed and 14) == 0) {
                    changed or (if (!(composer as Composer).changed(isSelected)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 91) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (isSelected) {
                    val composerImpl = composer as Composer
                    // Each branch opens a replaceable group with its own key and closes it before
                    // returning, so the composer can swap content when isSelected flips. Start and
                    // end calls must stay paired.
                    composerImpl.startReplaceableGroup(-422996202)
                    androidx.compose.material3.native__2.if__4(
                        androidx.work.continue__2.implements__3(R.drawable.ic_ready_select, composerImpl, 0),
                        androidx.work.impl.model.else__2.l(composerImpl, R.string.selected),
                        modifier.size(16f.dp),
                        ColorUtils.color(4288302591L),
                        composerImpl,
                        3464,
                        0
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-422680374)
                    val borderColor = ColorUtils.color(4292009215L)
                    val size = 16f
                    androidx.compose.foundation.layout.throw__2.if__4(
                        (((modifier.border(1f.dp, borderColor, RoundedShapes.rounded(size))).width(size.dp)).height(size.dp)).background(ColorUtils.color(4294967295L), RoundedShapes.rounded(size)),
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceableGroup()
                }
            }
            1 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val icon = R.drawable.ic_ready_select
                val tint = NoopCallback.tintColor
                val tintFilter = TintFilter(tint, 5)
                // Unlike id 0, this branch has no skip check and draws on every call.
                ComposeHelpers.BackgroundImage(
                    icon,
                    null,
                    null,
                    null,
                    tintFilter,
                    composer,
                    100663344,
                    1788
                )
            }
            else -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The outer size fixes the box at 18 dp, while the unselected id-0 box uses width
                // and height of 16.
                val iconModifier = modifier.size(18f.dp)
                val borderColor = ColorUtils.color(4292009215L)
                val size = 16f
                androidx.compose.foundation.layout.throw__2.if__4(
                    (iconModifier.border(1f.dp, borderColor, RoundedShapes.rounded(size))).background(ColorUtils.color(4294967295L), RoundedShapes.rounded(size)),
                    composer,
                    0
                )
            }
        }
    }
}

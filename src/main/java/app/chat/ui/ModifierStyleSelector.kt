/*
 * Adjusts a given modifier according to `kind` and a UI state. Kind 0 adds a bordered, rounded
 * background unless the state is PrimaryVariant. Kind 1 adds a rectangular background only for
 * EmphasizedVariant. Any other kind either fills the width or appends K_2.new__3. Each branch
 * wraps its work in its own replaceable group, and the Int argument is ignored.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.Composer
import functions.TriFunction
import graphics.ColorUtils
import shapes.ShapeDefaults
import style.EmphasizedVariant
import style.PrimaryVariant
import style.UiState
import ui.UiModifier

class ModifierStyleSelector(
    @JvmField val variant: UiState,
    @JvmField val kind: Int,
) : TriFunction<UiModifier, Composer, Int, UiModifier> {
    override fun invoke(p1: UiModifier, p2: Composer?, p3: Int): UiModifier {
        val rectangle = ColorUtils.rectangleShape
        val emphasized = EmphasizedVariant
        val variant = this.variant
        return when (kind) {
            0 -> {
                var modifier = p1
                val composer = p2 as Composer
                composer.startReplaceableGroup(815974159)
                if (variant != PrimaryVariant) {
                    val strokeWidth = 1f
                    // The border comes first, then padding by the same 1dp stroke, so the
                    // background with 48 rounded corners starts 1dp inside the border and does not
                    // cover it.
                    modifier =
                        ((modifier.border(strokeWidth.dp, ColorUtils.argb(4294967295L), rectangle)).padding(strokeWidth.dp)).background(ColorUtils.argb(4294439423L), ShapeDefaults.roundedCorners(48))
                }
                composer.endReplaceableGroup()
                modifier
            }
            1 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(189059132)
                val result =
                    if (variant == emphasized) {
                        p1.background(ColorUtils.argb(4294704123L), rectangle)
                    } else {
                        p1
                    }
                composer.endReplaceableGroup()
                result
            }
            else -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-869671619)
                val result =
                    if (variant == emphasized) {
                        p1.fillMaxWidth(1.0f)
                    } else {
                        // `then` appends K_2.new__3 after the incoming chain, so whatever p1
                        // already had is kept.
                        p1.then(K_2.new__3)
                    }
                composer.endReplaceableGroup()
                result
            }
        }
    }
}

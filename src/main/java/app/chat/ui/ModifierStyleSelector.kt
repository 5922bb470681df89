package app.chat.ui

import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.class_
import androidx.compose.runtime.throw__2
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
) : TriFunction<UiModifier, class_, Int, UiModifier> {
    override fun invoke(p1: UiModifier, p2: class_?, p3: Int): UiModifier {
        val rectangle = ColorUtils.rectangleShape
        val emphasized = EmphasizedVariant
        val variant = this.variant
        return when (kind) {
            0 -> {
                var modifier = p1
                val composer = p2 as throw__2
                composer.l(815974159)
                if (variant != PrimaryVariant) {
                    val strokeWidth = 1f
                    modifier =
                        androidx.compose.foundation.native__2.case__2(
                            androidx.compose.foundation.layout.new__2.native__3(
                                androidx.compose.foundation.native__2.this__3(
                                    strokeWidth,
                                    ColorUtils.argb(4294967295L),
                                    modifier,
                                    rectangle,
                                ),
                                strokeWidth,
                            ),
                            ColorUtils.argb(4294439423L),
                            ShapeDefaults.roundedCorners(48),
                        )
                }
                composer.while__3(false)
                modifier
            }
            1 -> {
                val composer = p2 as throw__2
                composer.l(189059132)
                val result =
                    if (variant == emphasized) {
                        androidx.compose.foundation.native__2.case__2(p1, ColorUtils.argb(4294704123L), rectangle)
                    } else {
                        p1
                    }
                composer.while__3(false)
                result
            }
            else -> {
                val composer = p2 as throw__2
                composer.l(-869671619)
                val result =
                    if (variant == emphasized) {
                        K_2.case__2(p1, 1.0f)
                    } else {
                        p1.then(K_2.new__3)
                    }
                composer.while__3(false)
                result
            }
        }
    }
}

package app.chat.ui

import graphics.ColorUtils
import androidx.compose.ui.graphics.Color as ColorValue
import app.state.UiState.Unset as EmphasizedVariant
import app.state.UiState.Default as PrimaryVariant
import app.state.UiState
import theme.AccentColor

class VariantColorSupplier(
    @JvmField val variant: UiState,
    @JvmField val kind: Int,
) : () -> ColorValue {
    override fun invoke(): ColorValue {
        val color =
            when (kind) {
                0 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.White
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                1 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.White
                    } else {
                        AccentColor
                    }

                2 ->
                    if (variant == PrimaryVariant) {
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                3 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.White
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                4 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.White
                    } else {
                        AccentColor
                    }

                5 ->
                    if (variant == PrimaryVariant) {
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                6 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.White
                    } else {
                        AccentColor
                    }

                7 ->
                    if (variant == PrimaryVariant) {
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                8 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.White
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                9 ->
                    if (variant == EmphasizedVariant) {
                        ColorUtils.argb(4282280447L)
                    } else {
                        ColorValue.White
                    }

                else ->
                    if (variant == EmphasizedVariant) {
                        ColorUtils.argb(4280100942L)
                    } else {
                        ColorValue.White
                    }
            }

        return color
    }
}

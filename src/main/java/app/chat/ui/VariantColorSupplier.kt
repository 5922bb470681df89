package app.chat.ui

import graphics.ColorUtils
import graphics.ColorValue
import style.EmphasizedVariant
import style.PrimaryVariant
import style.UiState
import theme.ThemeColors

class VariantColorSupplier(
    @JvmField val variant: UiState,
    @JvmField val kind: Int,
) : () -> ColorValue {
    override fun invoke(): ColorValue {
        val color =
            when (kind) {
                0 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.neutral
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                1 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.neutral
                    } else {
                        ThemeColors.accent
                    }

                2 ->
                    if (variant == PrimaryVariant) {
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                3 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.neutral
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                4 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.neutral
                    } else {
                        ThemeColors.accent
                    }

                5 ->
                    if (variant == PrimaryVariant) {
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                6 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.neutral
                    } else {
                        ThemeColors.accent
                    }

                7 ->
                    if (variant == PrimaryVariant) {
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                8 ->
                    if (variant == PrimaryVariant) {
                        ColorValue.neutral
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                9 ->
                    if (variant == EmphasizedVariant) {
                        ColorUtils.argb(4282280447L)
                    } else {
                        ColorValue.neutral
                    }

                else ->
                    if (variant == EmphasizedVariant) {
                        ColorUtils.argb(4280100942L)
                    } else {
                        ColorValue.neutral
                    }
            }

        return ColorValue(color)
    }
}

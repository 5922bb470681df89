/*
 * Returns a Color chosen by `kind` and a UiState. Kinds 0 to 8 compare the state with
 * PrimaryVariant, an alias of UiState.Default. Kind 9 and all other kinds compare with
 * EmphasizedVariant, an alias of UiState.Unset, and give White on the non-matching side instead.
 * Nothing is cached; each call evaluates the branch again.
 */
package app.chat.ui

import graphics.ColorUtils
import androidx.compose.ui.graphics.Color
import app.state.UiState.Unset as EmphasizedVariant
import app.state.UiState.Default as PrimaryVariant
import app.state.UiState
import theme.AccentColor

class VariantColorSupplier(
    @JvmField val variant: UiState,
    @JvmField val kind: Int,
) : () -> Color {
    override fun invoke(): Color {
        val color =
            when (kind) {
                // Kinds 0, 3 and 8 give White for Default and argb(4280100942L) otherwise; kinds
                // 1, 4 and 6 give White or AccentColor; kinds 2, 5 and 7 give argbInt(345656831)
                // or argb(4294439423L).
                0 ->
                    if (variant == PrimaryVariant) {
                        Color.White
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                1 ->
                    if (variant == PrimaryVariant) {
                        Color.White
                    } else {
                        AccentColor
                    }

                2 ->
                    if (variant == PrimaryVariant) {
                        // For Default, kinds 2, 5 and 7 build their colour from an Int through
                        // argbInt, not from a Long through argb.
                        ColorUtils.argbInt(345656831)
                    } else {
                        ColorUtils.argb(4294439423L)
                    }

                3 ->
                    if (variant == PrimaryVariant) {
                        Color.White
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                4 ->
                    if (variant == PrimaryVariant) {
                        Color.White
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
                        Color.White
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
                        Color.White
                    } else {
                        ColorUtils.argb(4280100942L)
                    }

                // Example: kind 9 with Unset gives argb(4282280447L), and with Default gives
                // White.
                9 ->
                    if (variant == EmphasizedVariant) {
                        ColorUtils.argb(4282280447L)
                    } else {
                        Color.White
                    }

                else ->
                    if (variant == EmphasizedVariant) {
                        // Example: kind 12 with Unset gives argb(4280100942L), the colour that
                        // kinds 0, 3 and 8 use for states other than Default.
                        ColorUtils.argb(4280100942L)
                    } else {
                        Color.White
                    }
            }

        return color
    }
}

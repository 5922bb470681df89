/*
 * Supplies a Compose Color unpacked from bits when current equals ifSame, including both null,
 * otherwise from mask.
 */
package app.chat.ui

import androidx.compose.ui.graphics.Color

class LongChoiceLambda(
    val current: Int?,
    val ifSame: Int?,
    val bits: Long,
    val mask: Long,
) : Function0<Color> {
    override fun invoke(): Color {
        val same = current == ifSame
        return Color((if (same) bits else mask).toULong())
    }
}

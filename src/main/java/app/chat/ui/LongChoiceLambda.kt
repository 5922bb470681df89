package app.chat.ui

import androidx.compose.ui.graphics.Color as Alpha

class LongChoiceLambda(
    val current: Int?,
    val ifSame: Int?,
    val bits: Long,
    val mask: Long,
) : Function0<Alpha> {
    override fun invoke(): Alpha {
        val same = current == ifSame
        return Alpha((if (same) bits else mask).toULong())
    }
}

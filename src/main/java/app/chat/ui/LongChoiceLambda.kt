package app.chat.ui

import app.style.Alpha

class LongChoiceLambda(
    val current: Int?,
    val ifSame: Int?,
    val bits: Long,
    val mask: Long,
) : Function0<Alpha> {
    override fun invoke(): Alpha {
        val same = current == ifSame
        return Alpha(if (same) bits else mask)
    }
}

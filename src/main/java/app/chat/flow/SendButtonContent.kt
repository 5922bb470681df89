package app.chat.flow

import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.new__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.throw__2
import androidx.work.continue__2
import androidx.work.impl.model.else__2
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.ui.chat.ChatCommand
import animation.IconLabel

class SendButtonContent(
    private val onSend: () -> Unit,
    private val durationMillis: Long,
    private val onPause: ChatCommand,
) : (androidx.compose.animation.throw__2, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        part1: androidx.compose.animation.throw__2,
        part2: Boolean,
        part3: Composer,
        part4: Int,
    ) {
        if (part2) {
            val composerImpl = part3 as throw__2
            composerImpl.l(1082687570)
            IconLabel(
                new__2.native__3(
                    continue__2.j(
                        K_2.new__3,
                        onSend,
                        composerImpl,
                    ),
                    16,
                ),
                R.drawable.ic_send,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                durationMillis,
                composerImpl,
                384,
                0,
            )
            composerImpl.while__3(false)
        } else {
            val composerImpl = part3 as throw__2
            composerImpl.l(1083039885)
            IconLabel(
                new__2.native__3(
                    continue__2.j(
                        K_2.new__3,
                        onPause,
                        composerImpl,
                    ),
                    12,
                ),
                R.drawable.ic_pause_circle_24px,
                else__2.l(composerImpl, R.string.stop_replying),
                durationMillis,
                composerImpl,
                0,
                0,
            )
            composerImpl.while__3(false)
        }
    }
}

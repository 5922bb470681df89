/*
 * Draws one of two icon buttons, chosen by the Boolean passed at call time. One is a send icon
 * tied to onSend and the other is a pause icon tied to onPause, with the stop_replying string as
 * its label. Both go through IconLabel with the stored duration.
 */
package app.chat.flow

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.Composer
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
        // True picks the send icon with 16 dp padding. False picks the pause icon with 12 dp
        // padding and a label read from the stop_replying resource.
        if (part2) {
            val composerImpl = part3 as Composer
            // Each branch sits in its own replaceable group with a distinct key, so the composer
            // treats the two layouts as separate groups when the flag changes.
            composerImpl.startReplaceableGroup(1082687570)
            // Unlike the pause branch, this call passes 384 rather than 0 as the first trailing
            // Int.
            IconLabel(
                continue__2.j(
                        K_2.new__3,
                        onSend,
                        composerImpl,
                    ).padding(16.dp),
                R.drawable.ic_send,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                durationMillis,
                composerImpl,
                384,
                0,
            )
            // This must pair with the start call in the same branch, or the composer's group
            // nesting goes out of balance.
            composerImpl.endReplaceableGroup()
        } else {
            val composerImpl = part3 as Composer
            composerImpl.startReplaceableGroup(1083039885)
            IconLabel(
                continue__2.j(
                        K_2.new__3,
                        onPause,
                        composerImpl,
                    ).padding(12.dp),
                R.drawable.ic_pause_circle_24px,
                else__2.l(composerImpl, R.string.stop_replying),
                durationMillis,
                composerImpl,
                0,
                0,
            )
            composerImpl.endReplaceableGroup()
        }
    }
}

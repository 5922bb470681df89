/*
 * Holds the arguments of one of two composable calls so that call can be replayed later with a new
 * Composer. Each constructor fixes kind (0 or 1) and stores its arguments in the same shared
 * untyped fields. invoke casts those fields back to the types that constructor took and passes
 * them on in the same order. The stored flags, with their lowest bit set, go through
 * updateChangedFlags before each replay.
 */
package app.anim.transition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.work.impl.model.else__2
import app.chat.model.MediaSource
import app.compose.state.ResourceLink
import androidx.compose.ui.Modifier
import b.for__2
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.alarm.kit.AlarmShowAction
import message.ChatMessage
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Restart lambda for two composables; [kind] selects which one is invoked again.
 */
class ChatAlarmLambda : Function2<Composer, Int, Unit> {
    @JvmField
    val kind: Int
    @JvmField
    val receiver: Any
    @JvmField
    val label: Any
    @JvmField
    val source: Any
    @JvmField
    val target: Any
    /**
     * Holds a ChatType? when kind is 0, or the first AlarmShowAction when kind is 1.
     */
    @JvmField
    val chatType: Any?
    @JvmField
    val callback: Function0<*>
    /**
     * Holds the for__2 content when kind is 0, or the third AlarmShowAction when kind is 1.
     */
    @JvmField
    val listener: Any
    /**
     * invoke builds the replay flags from this captured value, not from its own changed argument.
     */
    @JvmField
    val flags: Int

    constructor(mediaSource: MediaSource, label: String, source: String, target: String, chatType: ChatType?, callback: Function0<*>, content: for__2, changed: Int) {
        kind = 0
        receiver = mediaSource
        this.label = label
        this.source = source
        this.target = target
        this.chatType = chatType
        this.callback = callback
        listener = content
        flags = changed
    }

    constructor(receiver: Modifier, label: ResourceLink, source: File, target: ChatMessage, action: AlarmShowAction, callback: AlarmShowAction, listener: AlarmShowAction, changed: Int) {
        kind = 1
        this.receiver = receiver
        this.label = label
        this.source = source
        this.target = target
        chatType = action
        this.callback = callback
        this.listener = listener
        flags = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects Anim2.activate; every other kind value takes the else branch. The casts
        // there match only what the second constructor stored.
        when (kind) {
            0 -> {
                // Sets bit 0 before updating, so stored flags of 6 become 7.
                val changedFlags = updateChangedFlags(flags or 1)
                Anim2.activate(receiver as MediaSource, label as String, source as String, target as String, chatType as ChatType?, callback, listener as for__2, composer, changedFlags)
            }
            else -> {
                val changedFlags = updateChangedFlags(flags or 1)
                else__2.new__3(receiver as Modifier, label as ResourceLink, source as File, target as ChatMessage, chatType as AlarmShowAction, callback as AlarmShowAction, listener as AlarmShowAction, composer, changedFlags)
            }
        }
    }
}

/*
 * Stores the arguments of one ActionButton call. When invoked with a Composer, it calls
 * ActionButton again with those same values and the stored flags.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes ActionButton with the captured arguments when it is recomposed.
class ComposeLambda(
    @JvmField val owner: Modifier,
    @JvmField val dismissible: Boolean,
    @JvmField val anchorId: Long,
    @JvmField val ownerId: Long,
    @JvmField val sourceId: Long,
    @JvmField val label: String,
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val changedBits: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(composer: Any?, changed: Any?): Any {
        val currentComposer = composer as Composer
        // The incoming changed value is only cast. The flags passed on come from changedBits with
        // bit 0 set, so 4 becomes 5 before updateChangedFlags.
        changed as Int
        ActionButton(
            owner,
            dismissible,
            anchorId,
            ownerId,
            sourceId,
            label,
            onClick,
            currentComposer,
            updateChangedFlags(changedBits or 1)
        )
        return Unit
    }
}

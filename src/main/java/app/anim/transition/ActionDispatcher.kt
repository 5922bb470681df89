/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Int. Each constructor fixes variant at 0 or 1 and fills the shared fields in its
 * own order. invoke then calls ComposeHelpers.AnimatedPanel for variant 0 and continue__2.final__3
 * for any other value, casting the fields back to the types the matching constructor stored.
 */
package app.anim.transition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.continue__2
import app.cache.ComposeHelpers
import androidx.compose.ui.Modifier
import com.me.aichat.ui.history.HistoryAction
import kotlin.Unit

class ActionDispatcher : Function2<Composer, Int, Unit> {

    /**
     * Only the constructors set this: 0 from the HistoryAction constructor and 1 from the String
     * one. invoke treats any value other than 0 the same as 1.
     */
    val variant: Int

    val owner: Modifier

    val index: Int

    /**
     * Holds a HistoryAction under variant 0 and a String under variant 1. invoke casts it to the
     * type its variant expects, so the variant and the stored value must come from the same
     * constructor or the cast throws ClassCastException.
     */
    val value: Any

    val flag: Boolean

    val primaryAction: Function0<Unit>

    val secondaryAction: Function0<Unit>

    val tertiaryAction: Function0<Unit>

    /**
     * The caller's changed bits, kept so each replay passes the same value. invoke ORs in 1 before
     * handing it to switch__2.protected__3.
     */
    val changedFlags: Int

    constructor(
        owner: Modifier,
        flag: Boolean,
        action: HistoryAction,
        onClick: Function0<Unit>,
        onLongClick: HistoryAction,
        onEdit: HistoryAction,
        index: Int,
        changed: Int
    ) {
        this.variant = 0
        this.owner = owner
        this.flag = flag
        this.value = action
        this.primaryAction = onClick
        this.secondaryAction = onLongClick
        this.tertiaryAction = onEdit
        this.index = index
        this.changedFlags = changed
    }

    constructor(
        owner: Modifier,
        index: Int,
        value: String,
        flag: Boolean,
        onAttachment: Function0<Unit>,
        onPlayPause: Function0<Unit>,
        onSeekTo: Function0<Unit>,
        changed: Int
    ) {
        this.variant = 1
        this.owner = owner
        this.index = index
        this.value = value
        this.flag = flag
        this.primaryAction = onAttachment
        this.secondaryAction = onPlayPause
        this.tertiaryAction = onSeekTo
        this.changedFlags = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Re-invokes the composable that created this instance, with the stored arguments.
        when (this.variant) {
            0 -> {
                val action: HistoryAction = this.value as HistoryAction
                // The first constructor stored its two HistoryAction arguments in these fields, so
                // these casts recover the parameter types that AnimatedPanel takes.
                val onEdit: HistoryAction = this.secondaryAction as HistoryAction
                val onEdit2: HistoryAction = this.tertiaryAction as HistoryAction
                // invoke does not use its own changed argument. Only the stored changedFlags
                // reaches the call.
                ComposeHelpers.AnimatedPanel(
                    this.owner,
                    this.flag,
                    action,
                    this.primaryAction,
                    onEdit,
                    onEdit2,
                    this.index,
                    composer,
                    switch__2.protected__3(this.changedFlags or 1)
                )
            }
            else -> {
                val value: String = this.value as String
                // Passes the arguments in the same order the second constructor took them.
                continue__2.final__3(
                    this.owner,
                    this.index,
                    value,
                    this.flag,
                    this.primaryAction,
                    this.secondaryAction,
                    this.tertiaryAction,
                    composer,
                    switch__2.protected__3(this.changedFlags or 1)
                )
            }
        }
    }
}

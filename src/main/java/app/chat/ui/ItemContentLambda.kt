/*
 * Supplies a composable item body that calls y_2.for__3 with the current value of stateHolder, the
 * given modifier and the result of K.c over timeout. It first records in its change flags whether
 * modifier changed. It then either skips to the end of its group or makes the call.
 */
package app.chat.ui

import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.screens.ComposeScreenUtils

class ItemContentLambda(
    @JvmField val timeout: Long,
    @JvmField val stateHolder: State<Any?>,
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int) {
        var changed = flags
        // When the caller left these bits unset, composer.changed(modifier) fills them in: 4 if
        // the modifier changed, 2 if not. For example, flags 0 with an unchanged modifier becomes
        // 2.
        if ((changed and 0xE) == 0) {
            changed = changed or if ((composer as Composer).changed(modifier)) 4 else 2
        }
        // Skip when the modifier is unchanged and the composer is skipping
        if ((changed and 91) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // stateHolder.value is read on every run that is not skipped. Its cast to K.this__2
            // throws ClassCastException for any other type. The changed flags are shifted left by
            // three and masked with 112 before being passed on.
            y_2.for__3(
                stateHolder.value as K.this__2,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                1,
                null,
                null,
                K.c(
                    timeout,
                    ComposeScreenUtils.toPackedFloat(14),
                    O.extends__2(600),
                    null,
                    0L,
                    null,
                    5,
                    0L,
                    16744440,
                ),
                composer,
                (changed shl 3) and 112,
                24576,
                0x1BFFC,
            )
        }
    }
}

/*
 * Forwards a stored modifier, list and callback, plus the calling Composer, to one of two
 * composables.
 */
package com.me.aichat.ui.alarm.kit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.continue__2
import androidx.compose.ui.Modifier
import com.me.aichat.ui.alarm.widget.AlarmWidgetLayoutKt

// Re-invokes one of two composables, chosen by branchIndex, when its scope restarts.
class BranchLambda(
    val owner: Modifier,
    val items: List<*>,
    val callback: () -> Unit,
    val flags: Int,
    val branchIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects class__2; any other branchIndex, negatives included, reaches RenderItems,
        // and changed is never read.
        when (branchIndex) {
            // Both branches set the low bit of flags first, so a stored 4 is passed to
            // protected__3 as 5.
            0 -> continue__2.class__2(owner, items, callback, composer, switch__2.protected__3(flags.or(1)))
            else -> AlarmWidgetLayoutKt.RenderItems(owner, items, callback, composer, switch__2.protected__3(flags.or(1)))
        }
    }
}

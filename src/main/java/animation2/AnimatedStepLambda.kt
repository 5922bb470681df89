/*
 * Acts as a lambda taking a Composer and an Int, forwarding its stored modifier, delay and action,
 * with adjusted flags, to else__2.case__2.
 */
package animation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.work.impl.model.else__2
import androidx.compose.ui.Modifier

class AnimatedStepLambda(
    private val owner: Modifier,
    private val delayMillis: Long,
    private val action: () -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(target: Composer, identity: Int) {
        // The or sets the lowest bit and keeps every other bit, so flags 4 becomes 5, while 5
        // stays 5.
        val card = flags or 1
        val updatedFlags = switch__2.protected__3(card)
        else__2.case__2(owner, delayMillis, action, target, updatedFlags)
    }
}

package animation2

import androidx.compose.runtime.class_
import androidx.compose.runtime.switch__2
import androidx.work.impl.model.else__2
import app.core.Modifier2

class AnimatedStepLambda(
    private val owner: Modifier2,
    private val delayMillis: Long,
    private val action: () -> Unit,
    private val flags: Int,
) : (class_, Int) -> Unit {
    override fun invoke(target: class_, identity: Int) {
        val card = flags or 1
        val updatedFlags = switch__2.protected__3(card)
        else__2.case__2(owner, delayMillis, action, target, updatedFlags)
    }
}

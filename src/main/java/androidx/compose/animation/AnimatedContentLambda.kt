/*
 * Captures the arguments of one ToggleContent call so that the same call can be replayed later
 * with a Composer supplied at that time.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import content.ToggleContent
import androidx.compose.ui.Modifier

// Restart lambda that recomposes [ToggleContent] with the captured arguments.
class AnimatedContentLambda(
    val flag: Boolean?,
    val transition: Modifier,
    val animationSpec: FiniteAnimationSpec<Float>,
    val label: String,
    val stateHolder: b.for__2,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, pcLimit: Int) {
        // The incoming Int is ignored; the stored changedFlags go on with their lowest bit set,
        // while defaultFlags pass unchanged.
        ToggleContent.render(
            this.flag,
            this.transition,
            this.animationSpec,
            this.label,
            this.stateHolder,
            composer,
            androidx.compose.runtime.switch__2.protected__3(this.changedFlags or 1),
            this.defaultFlags,
        )
    }
}

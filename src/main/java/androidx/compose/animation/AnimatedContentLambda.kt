package androidx.compose.animation

import androidx.compose.animation.core.package__2
import androidx.compose.runtime.class_
import content.ToggleContent
import app.core.Modifier2

// Restart lambda that recomposes [ToggleContent] with the captured arguments.
class AnimatedContentLambda(
    val flag: Boolean?,
    val transition: Modifier2,
    val animationSpec: package__2,
    val label: String,
    val stateHolder: b.for__2,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (class_, Int) -> Unit {

    /**
     * Each restart replays the captured arguments; the lowest bit of changedFlags is forced on
     * before protected__3, and defaultFlags passes unchanged.
     */
    override fun invoke(composer: class_, pcLimit: Int) {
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

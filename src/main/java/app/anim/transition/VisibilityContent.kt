/*
 * Composes an AnimatedVisibility driven by a Boolean State inside a lazy list item, with variant
 * choosing the content. Variant 0 uses RouteKeys.routeKey and any other value uses
 * AlarmWidgetLambdas.visibilityContent. The lazyItemScope argument is not used.
 */
package app.anim.transition

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import animation.AnimationRunner
import com.me.aichat.ui.alarm.widget.AlarmWidgetLambdas
import kotlin.Unit

class VisibilityContent(
    val visible: State<*>,
    val variant: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, int: Int) {
        val visible = this.visible
        when (variant) {
            0 -> {
                // Composition is skipped only when int masked by 81 equals 16 and the composer is
                // skipping. For example, int = 16 skips and int = 17 composes.
                if ((int and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // visible.value is read during composition, so a change to the State
                    // recomposes this content. The cast requires the State to hold a Boolean.
                    AnimationRunner.AnimatedVisibility(
                        visible.value as Boolean,
                        K_2.new__3,
                        null,
                        null,
                        null,
                        RouteKeys.routeKey,
                        composer,
                        196656,
                        28
                    )
                }
            }
            else -> {
                // This branch uses the same skip rule and the same call as variant 0, and only the
                // content lambda differs.
                if ((int and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AnimationRunner.AnimatedVisibility(
                        visible.value as Boolean,
                        K_2.new__3,
                        null,
                        null,
                        null,
                        AlarmWidgetLambdas.visibilityContent,
                        composer,
                        196656,
                        28
                    )
                }
            }
        }
    }
}

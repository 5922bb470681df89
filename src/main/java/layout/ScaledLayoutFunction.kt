/*
 * Compose measure block: converts a stored size to pixels, scales it to the incoming maximum
 * width, measures the child within that box and places the child at the origin.
 */
package layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.functions.Function3
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Constraints
import unit.Density

/** Layout block that measures the content scaled to fit the available width. */
internal class ScaledLayoutFunction(
    private val size: Size,
    private val density: Density,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val contentSize = Size(density.toPx(size.width), density.toPx(size.height))
        val constraintsSize = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())

        // The same factor is used on both axes, so the aspect ratio is kept.
        val scaleFactor = constraintsSize.width / contentSize.width

        // Only the maximums change, so the incoming minimums are kept; e.g. content of 200x100 px
        // with maxWidth 400 gives factor 2 and a 400x200 limit.
        val layoutConstraints = constraints.copy(
            maxWidth = (scaleFactor * contentSize.width).roundToInt(),
            maxHeight = (scaleFactor * contentSize.height).roundToInt(),
        )

        val placeable = measurable.measure(layoutConstraints)
        // The layout takes the child's measured size, which can be smaller than the scaled limit
        // when the child doesn't fill it.
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

// Stand-in for androidx.constraintlayout:constraintlayout-compose, which no registry here serves: the
// members that the app calls. The children go in a row, centred across it, in the order written; a child
// whose width is Dimension.fillToConstraints takes the room the others leave. Links are taken, not solved.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) { ConstraintLayoutScope(this).content() }
}

class ConstraintLayoutScope internal constructor(private val row: RowScope) {
    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        if (ConstrainScope().apply(constrainBlock).width == Dimension.fillToConstraints) {
            with(row) { this@constrainAs.weight(1f) }
        } else {
            this
        }
}

class ConstrainedLayoutReferences internal constructor() {
    operator fun component1(): ConstrainedLayoutReference = ConstrainedLayoutReference()
    operator fun component2(): ConstrainedLayoutReference = ConstrainedLayoutReference()
}

open class ConstrainedLayoutReference internal constructor() {
    val top = Anchor()
    val bottom = Anchor()
    val start = Anchor()
    val end = Anchor()
}

/** A side of a child or of the layout. */
class Anchor internal constructor() {
    fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {}
}

class ConstrainScope internal constructor() {
    val parent = ConstrainedLayoutReference()
    val top = Anchor()
    val bottom = Anchor()
    val start = Anchor()
    val end = Anchor()
    var width: Dimension = Dimension.wrapContent
}

interface Dimension {
    companion object {
        val fillToConstraints: Dimension = object : Dimension {}
        val wrapContent: Dimension = object : Dimension {}
    }
}

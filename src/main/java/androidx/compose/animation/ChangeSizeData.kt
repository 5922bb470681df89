/*
 * Value holder for a size-change setup whose equality and hash both cover all four fields, so two
 * instances built from equal parts compare equal and hash alike.
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Alignment

class ChangeSizeData(
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val alignment: Alignment,
    val size: (Any?) -> Any?,
    val clip: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangeSizeData) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        // The size function is compared through its own equals, so whether two holders match
        // depends on how that function object defines equality.
        if (size != other.size) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return clip == other.clip
    }

    override fun hashCode(): Int {
        // Fields fold in the order alignment, size, spec, clip: with hashes a, s, p and c the
        // result is ((a*31 + s)*31 + p)*31 + c.
        var result = alignment.hashCode() * 31
        result = (size.hashCode() + result) * 31
        result = (animationSpec.hashCode() + result) * 31
        return clip.hashCode() + result
    }

    override fun toString(): String =
        "ChangeSize(alignment=$alignment, size=$size, animationSpec=$animationSpec, clip=$clip)"
}

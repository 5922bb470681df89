/*
 * Function object whose every call returns true, whatever the state.
 */
package androidx.compose.animation

object AlwaysTrueLambda : () -> Boolean {
    override fun invoke(): Boolean = true
}

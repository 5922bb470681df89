/*
 * Binds one Int to a callback; whatever kind holds, invoke calls callback(argument) exactly once.
 */
package app.anim.transition

import kotlin.Unit

internal class IndexedCallback(
    private val argument: Int,
    private val kind: Int,
    private val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(argument)
            else -> callback(argument)
        }
    }
}

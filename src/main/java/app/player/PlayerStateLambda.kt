/*
 * Invoking it runs observeState on the wrapped holder.
 */
package app.player

internal class PlayerStateLambda(private val stateHolder: PlayerStateHolder) {

    suspend operator fun invoke() { stateHolder.observeState() }
}

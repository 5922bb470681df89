/*
 * Runs one of three cleanups when disposed, chosen by kind, with owner, key and value cast to the
 * types that branch needs. Kind 0 drops the key from a state list, kind 1 removes a saved-state
 * entry and may keep its state, and any other kind unregisters an observer from a lifecycle and
 * releases a held handle.
 */
package androidx.compose.animation

import androidx.compose.runtime.protected__2
import androidx.lifecycle.throws__2
import effect.ReleaseHandle
import kotlin.jvm.internal.Ref
import observer.EffectObserver
import saveable.SavedStateEntry
import saveable.SavedStateHolder
import snapshot.StateList

// Cleanup run on dispose; [kind] picks which of the merged cleanups runs.
class DisposeTask(
    val owner: Any?,
    val key: Any?,
    val value: Any?,
    val kind: Int,
) : protected__2 {

    override fun if__4() {
        when (this.kind) {
            0 -> {
                val entries = this.owner as StateList<Any?>
                entries.remove(this.key)
                val key = this.value as switch__2<Any?>
                key.case__2.catch__3(this.key)
            }

            1 -> {
                val listener = this.owner as SavedStateHolder
                val currentBinding = listener.entries
                    .remove(this.key)
                val restoredBinding = this.value as SavedStateEntry
                // Only the entry still registered under the key saves its state.
                if (currentBinding === restoredBinding) {
                    val saved = restoredBinding.save()
                    // An empty save clears any earlier state under the key instead of storing an
                    // empty result.
                    if (saved.isEmpty()) {
                        listener.savedStates.remove(this.key)
                    } else {
                        listener.savedStates.put(this.key, saved)
                    }
                }
            }

            else -> {
                val layer = this.owner as throws__2
                layer.lifecycle.for__3(this.key as EffectObserver)
                val effect = (this.value as Ref.ObjectRef<ReleaseHandle?>).element
                // The ref may hold null, in which case nothing is released.
                effect?.release()
            }
        }
    }
}

/*
 * Supplies a saved-state owner that is restored from an empty Bundle and RESUMED as soon as it is
 * constructed.
 */
package app.render

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateOwner : SavedStateRegistryOwner {
    val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    val savedStateController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    init {
        // Restore must happen while the lifecycle is still INITIALIZED, so this call has to come
        // before setting RESUMED.
        savedStateController.performRestore(Bundle())
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }
}

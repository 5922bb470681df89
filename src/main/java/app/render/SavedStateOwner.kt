package app.render

import G2.case_
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.extends__2
import androidx.lifecycle.super__2
import app.savedstate.SavedStateController
import app.savedstate.StateRegistryOwner

class SavedStateOwner : StateRegistryOwner {
    val lifecycleRegistry = extends__2(this, false)
    val savedStateController = SavedStateController(this)

    override val lifecycle: super__2 get() = lifecycleRegistry
    override val savedStateRegistry: case_ get() = savedStateController.savedStateRegistry

    init {
        // The restore step runs before the lifecycle is moved to RESUMED. The empty Bundle
        // supplies no earlier state.
        savedStateController.performRestore(Bundle())
        lifecycleRegistry.goto__3(Lifecycle.State.RESUMED)
    }
}

package androidx.compose.runtime

import tracking.DependencyMap
import tracking.InstanceCounts

/**
 * A part of the composition that its [owner] can invalidate. It keeps the values it read until
 * [release] is called.
 */
class InvalidationScope(
    owner: static__2?,
) {
    @JvmField
    var token = 0

    /** Map read by [isStateChanged]; cleared on [release]. */
    @JvmField
    var anchorKey: DependencyMap? = null

    /** Cleared on [release]. */
    @JvmField
    var slotReference: InstanceCounts? = null

    /** State bits of the scope. */
    @JvmField
    var flags = 0

    @JvmField
    var pendingTracker: if__2? = null

    /** Block that recomposes this scope. */
    @JvmField
    var recomposeBlock: Function2<Any?, Any?, Any?>? = null

    @JvmField
    var owner: C_2? = owner

    /** Sets or clears flag bit 0x20. */
    fun setForced(force: Boolean) {
        flags = if (force) {
            flags or 0x20
        } else {
            flags and 0x20.inv()
        }
    }

    fun setRecomposeBlock(recompose: Function2<Any?, Any?, Any?>?) {
        recomposeBlock = recompose
    }

    /** `true` while the scope has an owner and [pendingTracker] reports `true`. */
    val isInvalid: Boolean
        get() = owner != null && (pendingTracker?.if__4() ?: false)

    /** Asks the owner to invalidate this scope; [InvalidationResult.IGNORED] without an owner. */
    fun invalidate(slot: Any?): InvalidationResult =
        owner?.for__3(this, slot) ?: InvalidationResult.IGNORED

    /** Detaches the scope from its owner and drops what it read. */
    fun release() {
        owner?.if__4()
        owner = null
        slotReference = null
        anchorKey = null
    }

    companion object {
        @JvmStatic
        fun isStateChanged(derivedState: DerivedState<*>, location: DependencyMap): Boolean {
            @Suppress("UNCHECKED_CAST")
            val state = derivedState as DerivedState<Any?>
            var policy = state.while__3
            if (policy == null) {
                switch__2.volatile__3()
                policy = h_2.public__3
            }
            return !policy.if__4(state.class__2().else__3, location.get(state))
        }
    }
}

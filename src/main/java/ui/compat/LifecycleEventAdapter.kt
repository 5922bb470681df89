/*
 * Reacts to lifecycle events in one of two modes chosen by kind. Kind 0 adds an item to a holder's
 * set when the source rises to a target state and removes it when the source falls below that
 * state, running the holder's listener each time. Any other kind creates a value through an
 * ActionHandler on start, keeps it in a shared ObjectRef, and runs that value's stop effect on
 * stop.
 */
package ui.compat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.flow.ActionHandler
import app.database.ModelItemContent
import java.io.Serializable
import kotlin.jvm.internal.Ref
import lifecycle.LifecycleOwnerImpl

class LifecycleEventAdapter(
    private val id: Any,
    private val hidden: Serializable,
    private val ref: Any,
    private val kind: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val continuation = id as ContextHolder
                val state = hidden as Lifecycle.State
                // For state STARTED, upTo is ON_START and downFrom is ON_STOP. For RESUMED they
                // are ON_RESUME and ON_PAUSE.
                val upTo = Lifecycle.Event.upTo(state)
                val listener = continuation.onChanged
                val set = continuation.items
                val continuation1 = ref as LazyInitializer
                if (event == upTo) {
                    set.add(continuation1)
                    listener.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    continuation.removeItem(continuation1)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    set.remove(continuation1)
                    listener.run()
                }
            }

            else -> {
                // Event ordinals run ON_CREATE 0, ON_START 1, ON_RESUME 2, ON_PAUSE 3, ON_STOP 4.
                val state = event.ordinal

                hidden as Ref.ObjectRef<Any?>

                // 1 is ON_START, 4 is ON_STOP
                when (state) {

                    1 -> hidden.element = (ref as ActionHandler).invoke(
                        id as LifecycleOwnerImpl
                    )

                    4 -> {
                        (hidden.element as ModelItemContent?)?.runStopEffect()
                        // Clearing the element stops a second ON_STOP from running the same effect
                        // again, and lets the next ON_START store a new value.
                        hidden.element = null
                    }

                }
            }
        }
    }
}

/*
 * Packs several two-argument callbacks into one function-reference class and picks the behaviour
 * by an integer id fixed at construction. Ids 0 to 3 forward two strings to one of the credential
 * exception mappings. Id 4 reacts to a focus status change on the receiver node, and id 5 works
 * out per-lane item indices for a staggered layout. Any other id forwards a focus move to the
 * receiver view. The metadata passed to the superclass names a target function, but invoke uses
 * only switchId and the receiver to choose the branch, so the two must be given consistently.
 */
package app.adapters

import androidx.compose.foundation.g_2
import androidx.compose.foundation.h_2
import androidx.compose.foundation.i_2
import androidx.compose.foundation.lazy.layout.transient__2
import androidx.compose.foundation.lazy.staggeredgrid.finally__2
import androidx.compose.foundation.lazy.staggeredgrid.while__2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView
import checks.Preconditions
import coroutines.Launcher
import credentials.CredentialController
import credentials.CredentialExceptionMapper
import focus.FocusMove
import focus.FocusStatus
import geometry.Bounds
import interaction.Focus
import interaction.Unfocus
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import node.NodeOps

/**
 * Callers use it as a plain two-argument function. The receiver held by the superclass is the
 * object that the id-specific branch casts and acts on.
 */
class FunctionRefAdapter : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Set once in either constructor and never changed afterwards; it alone selects the branch
     * taken in invoke.
     */
    @JvmField
    val switchId: Int

    // Ids 1 and 2 reference the create mapping, every other id the get mapping.
    constructor(switchId: Int) : super(
        2,
        CredentialController.mapper,
        CredentialExceptionMapper::class.java,
        if (switchId == 1 || switchId == 2) "createCredentialExceptionTypeToException" else "getCredentialExceptionTypeToException",
        if (switchId == 1 || switchId == 2)
            "createCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/CreateCredentialException;"
        else
            "getCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
        0
    ) {
        this.switchId = switchId
    }

    /**
     * Takes the full reference metadata from the caller, which lets a branch's receiver be
     * something other than the credential mapper, such as the node, state or view that invoke
     * casts.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        switchId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.switchId = switchId
    }

    /**
     * Both arguments are cast to the types the chosen branch expects, so a non-null argument of
     * the wrong type fails with a cast exception instead of being ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (switchId) {
            0 -> CredentialExceptionMapper.getCredentialExceptionTypeToException(p1 as String?, p2 as String?)
            1 -> CredentialExceptionMapper.createCredentialExceptionTypeToException(p1 as String?, p2 as String?)
            2 -> CredentialExceptionMapper.createCredentialExceptionTypeToException(p1 as String?, p2 as String?)
            3 -> CredentialExceptionMapper.getCredentialExceptionTypeToException(p1 as String?, p2 as String?)
            4 -> {
                val previous = p1 as FocusStatus
                val current = p2 as FocusStatus
                val node = receiver as i_2
                // Nothing happens unless node.package__3 is set and the focused flag differs
                // between the previous and current status, so a repeated identical status does no
                // work.
                if (node.package__3) {
                    val focused = current.isFocused
                    if (focused != previous.isFocused) {
                        node.strictfp__3?.invoke(focused)
                        // On gaining focus, a coroutine is launched in node.P(), and the value
                        // captured under observeReads is stored in interface__3 after if__4 is
                        // called on it. The coordinator in protected__3 is passed to b0 only when
                        // its tail node has package__3 set.
                        if (focused) {
                            Launcher.launch(node.P(), null, null, g_2(node, null), 3)
                            val ref = Ref.ObjectRef<Any?>()
                            NodeOps.observeReads(node, h_2(ref, node))
                            val element = ref.element as transient__2?
                            element?.if__4()
                            node.interface__3 = element
                            val coordinator = node.protected__3
                            if (coordinator != null && coordinator.tailNode().package__3) {
                                node.f0()?.b0(node.protected__3)
                            }
                        } else {
                            // On losing focus, the stored element gets for__3 and is cleared, and
                            // b0 receives null.
                            node.interface__3?.for__3()
                            node.interface__3 = null
                            node.f0()?.b0(null)
                        }
                        // Invalidation runs for either direction of change and happens before any
                        // interaction is emitted.
                        NodeOps.invalidate(node)
                        // Interactions are emitted only when continue__3 is non-null. volatile__3
                        // holds the Focus that was last emitted, so a later Unfocus can refer to
                        // it.
                        val source = node.continue__3
                        if (source != null) {
                            // A pending focus interaction is always closed before a new one is emitted.
                            if (focused) {
                                val previousFocus = node.volatile__3
                                if (previousFocus != null) {
                                    node.e0(source, Unfocus(previousFocus))
                                    node.volatile__3 = null
                                }
                                val focus = Focus()
                                node.e0(source, focus)
                                node.volatile__3 = focus
                            } else {
                                val previousFocus = node.volatile__3
                                if (previousFocus != null) {
                                    node.e0(source, Unfocus(previousFocus))
                                    node.volatile__3 = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // Returns an IntArray with one item index per lane, anchored at itemIndex in its
            // recorded lane. A value of -1 marks a lane that has no earlier item.
            5 -> {
                var itemIndex = (p1 as Number).toInt()
                val laneCount = (p2 as Number).toInt()
                val state = receiver as finally__2
                val indices = IntArray(laneCount)
                ((state.try__3 as MutableState<Any?>).value as while__2).catch__3.while__3(itemIndex)
                val laneInfo = state.case__2
                laneInfo.ensureValidIndex(itemIndex + laneCount)
                val previousLane = laneInfo.getLane(itemIndex)
                var lane: Int
                // Lane values -1 and -2 fall back to lane 0, and any other negative value throws.
                // A lane beyond the current count is clamped, so previousLane 5 with laneCount 3
                // places the item in lane 2.
                if (previousLane != -2 && previousLane != -1) {
                    if (previousLane < 0) {
                        Preconditions.throwIllegalArgument("Expected positive lane number, got $previousLane instead.")
                    }
                    lane = Math.min(previousLane, laneCount - 1)
                } else {
                    lane = 0
                }
                // Lanes before the target lane take the nearest earlier items.
                var current = itemIndex
                for (i in lane - 1 downTo 0) {
                    current = laneInfo.findPreviousItemIndex(current, i)
                    indices[i] = current
                    // Once no earlier item is found, every lower lane is set to -1 as well. For
                    // example, if the search for lane 1 returns -1 while the target is lane 2,
                    // index 0 is filled with -1 too.
                    if (current == -1) {
                        indices.fill(-1, 0, i)
                        break
                    }
                }
                indices[lane] = itemIndex
                // Lanes after the target lane take the nearest later items.
                while (++lane < laneCount) {
                    itemIndex++
                    val end = laneInfo.anchor + (laneInfo.lanes as IntArray).size
                    while (true) {
                        if (itemIndex < end) {
                            if (!laneInfo.isInLane(itemIndex, lane)) {
                                itemIndex++
                                continue
                            }
                        } else {
                            itemIndex = laneInfo.anchor + (laneInfo.lanes as IntArray).size
                        }
                        indices[lane] = itemIndex
                        break
                    }
                }
                indices
            }
            else -> AndroidComposeView.goto__3(receiver as AndroidComposeView, p1 as FocusMove?, p2 as Bounds?)
        }
}

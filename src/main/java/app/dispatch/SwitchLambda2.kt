/*
 * Holds one zero-argument function object whose behaviour is picked by the integer opcode given at
 * construction, acting on the captured receiver. invoke switches on the opcode, casts receiver to
 * the type that branch expects, and does one job. Jobs include marking slot entries invalidated
 * and asking for a remeasure, flipping state flags, dispatching positioned callbacks inside a
 * trace section, building input objects, finding the longest clock duration, grouping entries into
 * a multimap, and resuming a frame awaiter. Branches share no state beyond the two fields. A
 * receiver of the wrong type for its opcode fails the cast, and any opcode not listed falls to the
 * cancelling else branch.
 */
package app.dispatch

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.L_2
import androidx.compose.foundation.T_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.i0_2
import androidx.compose.runtime.K_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u0_2
import androidx.compose.ui.tooling.ComposeViewAdapter
import app.animation3.CaptureBounds
import app.animation3.DurationValue
import app.cache.ComposeHelpers
import app.clock.ClockRegistry
import app.core.collection.GrowableList
import app.core.collection.ListSupport
import app.core.collection.SlotMap
import app.core.global.GlobalState
import app.core.structures.MultiMap
import app.core.structures.VectorList
import app.events.PositionedDispatcher
import app.gif.PackedSize
import app.gif.ScrollEvent
import app.proto.CoroutineLauncher
import app.proto.CoroutineScope
import app.proto.ResumableContinuation
import app.store.StateEntry
import app.support.Wrappers
import app.text2.PositionTracker
import app.timing.DurationSource
import app.timing.IterationSource
import app.ui.input.InputViewHolder
import app.ui.node.CompatNode
import app.ui.node.CoordinatorDefaults
import app.ui.node.NodeUtils
import app.ui.node.TreeNode
import app.ui.text.AnnotatedText
import app.ui.widget.ToggleState
import app.ui.widget.WidgetNode
import app.version.VersionInfo
import java.math.BigInteger
import kotlin.jvm.internal.Lambda

/**
 * Compiled lambda whose body is selected by [opcode]; [receiver] is the captured value.
 */
class SwitchLambda2(@JvmField val receiver: Any?, @JvmField val opcode: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds the opcode-25 variant from a Composer; the second argument only selects this
     * constructor and is not stored.
     */
    constructor(owner: androidx.compose.runtime.Composer, ignored: androidx.compose.runtime.k_2) : this(owner, 25)

    /**
     * Every branch returns from inside the when, so no branch falls through; the unchecked casts
     * are needed where receiver, state or list values are treated with concrete generic types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val state = (receiver as SlotHost).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Work happens only when the current index differs from the root's child count;
                // otherwise nothing is invalidated and no remeasure is requested.
                if (state.currentIndex != childCount) {
                    val entries = state.entries
                    val elements = entries.elements
                    val metadata = entries.metadata
                    // With metadata of length 3, groups 0 and 1 are scanned; a length of 1 gives
                    // -1 and the loop is skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            // Copied into a local so the shifting below does not alter the
                            // metadata array.
                            var slots = metadata[group]
                            // Each metadata word holds eight one-byte slots; a byte below 0x80 marks a filled slot
                            if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // For a group before the last, group - lastIndex is negative, its
                                // inverse is non-negative and ushr 31 gives 0, so slotCount is 8;
                                // on the last group the inverse of 0 is -1, ushr 31 gives 1, and
                                // slotCount is 7.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Element index is group * 8 + slot, so group 2, slot 3 reads
                                    // elements[19]; shifting by 8 afterwards brings the next
                                    // slot's byte into the low position.
                                    if ((slots and 0xFFL) < 128L) {
                                        (elements[(group shl 3) + slot] as SubscriptionComposablesKt).invalidated = true
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // scan after it.
                                if (slotCount != 8) break
                            }
                            if (group == lastIndex) break
                            group++
                        }
                    }
                    // The remeasure request comes after all entries are marked, and is skipped
                    // when the root reports that it skips remeasure.
                    if (!root.skipsRemeasure()) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                return Unit
            }

            1 -> {
                val delegate = (receiver as TreeNode).delegate
                // extraState is optional; when it is null, only mainState is flagged.
                delegate.mainState.flagged = true
                delegate.extraState?.flagged = true
                return Unit
            }

            2 -> {
                val scope = CoordinatorDefaults.sharedLayerScope
                (receiver as (Any?) -> Any?).invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }

            3 -> {
                val dispatcher = receiver as PositionedDispatcher
                // The pending request is cleared before dispatching, so it is null while dispatch
                // runs.
                dispatcher.pendingRequest = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block ends the trace section even if dispatch throws, keeping begin
                // and end paired.
                try {
                    dispatcher.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }

            4 -> {
                // The input method service is looked up through the context of the wrapped view; a
                // null result makes the non-null cast throw.
                val systemService = ((receiver as androidx.work.impl.model.throws__2).super__3 as View)
                    .context.getSystemService("input_method")
                return systemService as InputMethodManager
            }

            5 -> {
                val view = (receiver as InputViewHolder).view
                // The false argument creates a connection that is not a full editor.
                return BaseInputConnection(view, false)
            }

            6 -> {
                val tracker = receiver as PositionTracker
                // The result stays null unless the position is both specified and not invalid;
                // only then is it mapped through the tracker's mapper.
                var result: Any? = null
                // 0x7FC00000 in both halves marks an unspecified position
                if (((tracker.positionState as MutableState<*>).value as ScrollEvent).packedValue != 0x7FC000007FC00000L) {
                    val positionState = tracker.positionState
                    if (!ScrollEvent.isInvalid(((positionState as MutableState<*>).value as ScrollEvent).packedValue)) {
                        val position = ((positionState as MutableState<*>).value as ScrollEvent).packedValue
                        result = tracker.mapper.transform(position)
                    }
                }
                return result
            }

            7 -> {
                val version = receiver as VersionInfo
                // Packs the three parts as major * 2^64 + minor * 2^32 + patch; version 1.2.3
                // gives 18446744082299486211.
                return BigInteger.valueOf(version.major.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.minor.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
            }

            8 -> {
                val composeView = (receiver as ComposeViewAdapter).getChildAt(0) as ComposeView
                // The adapter's first child must be a ComposeView; that view's first child may not
                // be an owner, in which case the root call is skipped.
                val owner = composeView.getChildAt(0) as? u0_2
                if (owner != null) {
                    AndroidComposeView.native__3((owner as AndroidComposeView).root)
                }
                var hasChanges = false
                // The modified set is only checked while holding the global lock; advancing
                // happens after the lock is released and only when that set has elements.
                synchronized(GlobalState.lock) {
                    val modified = GlobalState.current.modified
                    if (modified != null && modified.hasElements()) {
                        hasChanges = true
                    }
                }
                if (hasChanges) {
                    GlobalState.advance()
                }
                return Unit
            }

            9 -> {
                val registry = receiver as ClockRegistry
                // All four maps' values are combined and the largest maxDuration is taken; when
                // all are empty the result is null and counts as 0.
                val longestClock = registry.primaryClocks.values
                    .plus(registry.secondaryClocks.values)
                    .plus(registry.tertiaryClocks.values)
                    .plus(registry.quaternaryClocks.values)
                    .maxOfOrNull { (it as DurationSource).maxDuration() }
                val longest = longestClock ?: 0L
                val longestIteration = registry.repeatingClocks.values
                    .maxOfOrNull { (it as IterationSource).iterationDuration() }
                // Returns the larger of the two maxima, e.g. 300 from the clock maps and 450 from
                // repeating clocks gives 450.
                return Math.max(longest, longestIteration ?: 0L)
            }

            10 -> {
                val toggle = receiver as ToggleState
                // Reads the current Boolean and writes back its negation, so each call flips the
                // flag.
                val flipped = !((toggle.toggledState as MutableState<*>).value as Boolean)
                (toggle.toggledState as MutableState<Any?>).value = flipped
                return Unit
            }

            11 -> {
                NodeUtils.invalidateNode(receiver as WidgetNode)
                return Unit
            }

            12 -> {
                return androidx.compose.animation.core.v_2.goto__3((receiver as CoroutineScope).coroutineContext)
            }

            13 -> {
                (receiver as androidx.compose.foundation.class_).transient__3.invoke()
                // Returns true after running the callback.
                return true
            }

            14 -> {
                (receiver as androidx.compose.foundation.implements__2).j?.invoke()
                return true
            }

            15 -> {
                return Wrappers.wrap((receiver as androidx.compose.foundation.i_2).transient__3)
            }

            16 -> {
                val state = receiver as L_2
                var result: Any? = null
                // A float is produced only when c0() exceeds b0() and either the state's if__4 is
                // not 1 or the protected flag is set; with c0() = 5 and e0() = 10 the result is
                // 15.0f, otherwise null.
                if (state.c0() > state.b0() &&
                    (((state.synchronized__3 as MutableState<*>).value as androidx.compose.foundation.F_2).if__4 != 1 ||
                            ((state.protected__3 as MutableState<*>).value as Boolean))
                ) {
                    val c0 = state.c0()
                    result = (state.e0() + c0).toFloat()
                }
                return result
            }

            17 -> {
                val local = T_2.if__4
                val node = receiver as i0_2
                // Both node.c and node.d are always overwritten, so a missing local clears both.
                val config = NodeUtils.readLocal(node, local) as androidx.compose.foundation.throw__2?
                node.c = config
                var effect: androidx.compose.foundation.super__2? = null
                if (config != null) {
                    val context = config.if__4
                    val padding = config.try__3
                    val color = config.for__3
                    val value = config.new__3
                    // The constructor receives the config fields in the order if__4, for__3,
                    // new__3, try__3.
                    effect = androidx.compose.foundation.super__2(context, color, value, padding)
                }
                node.d = effect
                return Unit
            }

            18 -> {
                val toggleable = receiver as androidx.compose.foundation.selection.case_
                // Calls j with the negation of i.
                toggleable.j.invoke(!toggleable.i)
                return Unit
            }

            19 -> {
                // Returns the receiver itself, only cast.
                return receiver as AnnotatedText
            }

            20 -> {
                ComposeHelpers.resetState(receiver as StateEntry)
                return Unit
            }

            21 -> {
                return (receiver as androidx.compose.foundation.text.v_2).try__3()
            }

            22 -> {
                return androidx.compose.foundation.text.f0_2(receiver as Orientation, 0.0f)
            }

            23 -> {
                val bounds = (receiver as CaptureBounds).packedBounds()
                return DurationValue(bounds)
            }

            24 -> {
                val animationSpec = androidx.compose.foundation.text.selection.interface__2.if__4
                val packed = ((receiver as State<*>).value as PackedSize).packedValue
                // Wraps the state's packed value in a new PackedSize.
                return PackedSize(packed)
            }

            25 -> {
                androidx.compose.runtime.Composer.for__3(receiver as androidx.compose.runtime.Composer, null, null)
                return Unit
            }

            26 -> {
                val groups = receiver as androidx.compose.runtime.v_2
                // The map is sized for one key per entry, which is the most keys it can hold.
                val map = SlotMap<Any?, Any?>(groups.if__4.size)
                val entries = groups.if__4
                for (index in 0 until entries.size) {
                    val entry = entries[index] as androidx.compose.runtime.e_2
                    var value: Any? = entry
                    // Entries sharing a key are collected into one list
                    val key: Any? = if (entry.for__3 != null) {
                        androidx.compose.runtime.d_2(entry.if__4, entry.for__3)
                    } else {
                        entry.if__4
                    }
                    // A negative slot means the key is absent, and its inverse is the insertion
                    // index, e.g. -4 inserts at 3.
                    val slot = map.findInsertIndex(key)
                    val absent = slot < 0
                    val existing = if (absent) null else map.values[slot]
                    // The first entry for a key is stored alone, the second turns the value into a
                    // two-item GrowableList, and later ones are appended to that list.
                    if (existing != null) {
                        if (existing is GrowableList<*>) {
                            (existing as GrowableList<Any?>).add(value)
                            value = existing
                        } else {
                            val emptyItems = ListSupport.emptyArray
                            val list = GrowableList<Any?>(2)
                            list.add(existing)
                            list.add(value)
                            value = list
                        }
                    }
                    if (absent) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                }
                return MultiMap(map)
            }

            27 -> {
                val recomposer = receiver as K_2
                // The awaiter is taken under the recomposer's lock; if the state is at or before
                // ShuttingDown in enum order, a cancellation is thrown instead and nothing is
                // resumed.
                val awaiter = synchronized(recomposer.for__3) {
                    val pending = recomposer.static__3()
                    if ((recomposer.return__3.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw CoroutineLauncher.createCancellation(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.try__3
                        )
                    }
                    pending
                }
                // Resuming happens after the synchronized block, so the awaiter is not resumed
                // while the lock is held.
                if (awaiter != null) {
                    (awaiter as ResumableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }

            28 -> {
                val manager = receiver as androidx.compose.ui.modifier.try__2
                // The flag is cleared before the lists are drained.
                manager.else__3 = false
                val updated = HashSet<CompatNode>()
                val layoutNodes = manager.try__3
                val layoutItems = layoutNodes.items
                val layoutCount = layoutNodes.size
                val layoutKeys = manager.case__2
                // Layout nodes and keys are paired by index; only nodes whose head node is
                // attached are processed, and updated nodes are collected into the set.
                for (index in 0 until layoutCount) {
                    val layoutNode = layoutItems[index] as TreeNode
                    val key = layoutKeys.items[index] as androidx.compose.ui.modifier.goto__2
                    val head = layoutNode.nodes.head
                    if (head.isAttached) {
                        androidx.compose.ui.modifier.try__2.for__3(head, key, updated)
                    }
                }
                // Both lists are cleared after the pass, so entries skipped for being detached are
                // dropped too.
                layoutNodes.clear()
                layoutKeys.clear()
                val compatNodes = manager.for__3
                val compatItems = compatNodes.items
                val compatCount = compatNodes.size
                val compatKeys = manager.new__3
                for (index in 0 until compatCount) {
                    val node = compatItems[index] as CompatNode
                    val key = compatKeys.items[index] as androidx.compose.ui.modifier.goto__2
                    if (node.isAttached) {
                        androidx.compose.ui.modifier.try__2.for__3(node, key, updated)
                    }
                }
                compatNodes.clear()
                compatKeys.clear()
                // The HashSet means each node gets updateConsumer once, even when several keys
                // updated it.
                for (node in updated) {
                    node.updateConsumer()
                }
                return Unit
            }

            else -> {
                // Any opcode not matched above cancels with a null cause.
                CoroutineLauncher.cancel((receiver as androidx.compose.ui.platform.j_2).while__3, null)
                return Unit
            }
        }
    }
}

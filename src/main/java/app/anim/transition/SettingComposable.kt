/*
 * Emits Compose UI by driving the composer directly, with kind choosing between two screens. Kind
 * 0 looks up paging state for the entry at the given index in a data list, then passes a derived
 * state and the owner, cast to HistoryEventHandler, to a lazy list. Any other kind casts owner to
 * SettingActivity and, by page number, emits one animated column of setting rows. Page 1 also adds
 * a header read from data as SettingsState. Each group and node opened is closed before its branch
 * returns, and remembered slots are read in the same order every time, because the composer
 * matches them by position.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.anim.transition

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import E7.final__2
import androidx.compose.animation.core.J_2
import androidx.compose.animation.k_2
import androidx.compose.animation.r_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.h_2
import androidx.compose.runtime.State
import androidx.compose.runtime.w_2
import app.compose.ComposeHelpers
import app.compose.state.ConfigEntry
import app.core.AlignmentPresets
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core.ModifierMaterializer
import app.derived.DerivedValue
import app.input.ViewFinder
import app.listing.LoadStatus
import app.proxy.StringDecoder
import app.settings.HeaderData
import app.settings.SettingsState
import app.throttle.DeferredInit
import app.ui.list.ItemScope
import app.ui.node.NodeConstants
import app.ui.node.NodeFactory
import app.ui.node.Nodes
import app.ui.node.SetFunction
import app.widget.SettingRow
import com.me.aichat.R
import com.me.aichat.ui.chat.SlideOffset
import com.me.aichat.ui.history.HistoryEventHandler
import com.me.aichat.ui.settings.SettingActivity
import com.me.aichat.ui.settings.SettingClickAction

/**
 * The types that data and owner must have depend on kind. For 0 they are a List and a
 * HistoryEventHandler. Otherwise owner is a SettingActivity, and on page 1 data is also a
 * SettingsState. A mismatch throws ClassCastException inside invoke.
 */
class SettingComposable(
   val kind: Int,
   val data: Any,
   val owner: Any,
) : final__2 {
   /**
    * Receives scope, an Int index or page, the Composer and the changed flags as untyped
    * arguments, casts each one, and returns Unit on both paths.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
      when (kind) {
         0 -> {
            p1 as ItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            val changed = (p4 as Number).toInt()
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(1064332515)
            // Traced: if changed masked by 0x70 is 0x00, xor gives 0x30 = 48 > 32, so
            // composerImpl.changed(index) decides. If it is 0x20, xor gives 16, but (changed and
            // 0x30) == 32 makes invalid true. If it is 0x30, xor gives 0 and 0x30 != 32, so
            // invalid is false. Because && short-circuits, changed(index) is skipped in the last
            // two cases.
            val invalid = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(index) || (changed and 0x30) == 32
            var rt = composerImpl.rememberedValue()
            val empty: h_2 = androidx.compose.runtime.Composer.Empty
            // A fresh DeferredInit(22) is stored when invalid is true or the slot is still empty
            // on first composition. Otherwise the stored instance is kept, so the side effect
            // below receives the same object.
            if (invalid || rt === empty) {
               rt = DeferredInit(22)
               composerImpl.updateRememberedValue(rt)
            }
            val function = rt as Function0<Unit>
            composerImpl.endReplaceableGroup()
            // The remembered function is registered to run after this composition is applied, not
            // while it is running.
            composerImpl.recordSideEffect(function as () -> Unit)

            composerImpl.startReplaceableGroup(1064334574)
            var remembered = composerImpl.rememberedValue()
            var loadStatus: LoadStatus? = null
            val entries = data as List<*>
            // The entry is looked up only while the slot is empty, so later compositions reuse the
            // stored value without reading index again. getOrNull turns an out-of-range index into
            // null instead of throwing.
            if (remembered === empty) {
               val entry = entries.getOrNull(index) as ConfigEntry?
               remembered = if (entry != null) {
                  entry.pagingItems
               } else {
                  null
               }
               composerImpl.updateRememberedValue(remembered)
            }
            val pagingItems = remembered as androidx.paging.compose.try__2?
            composerImpl.endReplaceableGroup()
            // loadStatus stays null when there is no entry or the value held in case__2 is null.
            // Reading a MutableState during composition subscribes this scope, so a new value
            // recomposes here.
            if (pagingItems != null) {
               val value = (pagingItems.case__2 as MutableState<*>).value as androidx.paging.native__2?
               if (value != null) {
                  loadStatus = value.if__4
               }
            }

            // Derived state is recreated whenever the load status changes
            composerImpl.startReplaceableGroup(1064338218)
            // changed() consumes a slot too, so it must stay before rememberedValue() in this
            // group for slot positions to line up across compositions.
            val statusChanged = composerImpl.changed(loadStatus)
            var derived = composerImpl.rememberedValue()
            if (statusChanged || derived === empty) {
               // derivedStateOf caches the result of DerivedValue(pagingItems, 17) and recomputes
               // it only when a state read during that computation changes.
               derived = androidx.compose.runtime.derivedStateOf(DerivedValue(pagingItems, 17))
               composerImpl.updateRememberedValue(derived)
            }
            val state = derived as State<*>
            composerImpl.endReplaceableGroup()
            // The entries list, index, owner and derived state go to HistoryListContent, which
            // supplies the list body. A wrong owner type fails at the cast on this call.
            ViewFinder.lazyList(Modifier, null, null, false,
               androidx.compose.foundation.layout.catch__2.this__3(15), null, null, false, null,
               HistoryListContent(entries, index, owner as HistoryEventHandler, state, 0),
               composerImpl, 24582, 494)
            return Unit
         }
         else -> {
            val scope = p1 as androidx.compose.animation.throw__2
            val page = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            (p4 as Number).toInt()
            // The alignment and the bare Modifier are shared by all three page layouts below.
            val alignment: Alignment.Horizontal = AlignmentPresets.COLUMN_ALIGNMENT
            val modifier = Modifier
            val activity = owner as SettingActivity
            // Pages 0, 1 and 2 each get their own replaceable group key. Switching pages therefore
            // replaces the previous page's slots instead of reusing them.
            if (page != 0) {
               if (page != 1) {
                  if (page != 2) {
                     val composerImpl = composer as androidx.compose.runtime.Composer
                     // Pages outside 0 to 2 emit nothing, but still open and close a group so the
                     // slot table stays balanced.
                     composerImpl.startReplaceableGroup(1982239204)
                     composerImpl.endReplaceableGroup()
                  } else {
                     val composerImpl = composer as androidx.compose.runtime.Composer
                     composerImpl.startReplaceableGroup(1981293983)
                     // Page 2 enters with a 300 ms tween and exits with a 200 ms tween. Page 1
                     // uses the same pair.
                     val animated: Modifier = with(scope) { Modifier.animateEnterExit(
                        k_2.new__3(androidx.compose.animation.core.tween(300), 2),
                        k_2.try__3(androidx.compose.animation.core.tween(200), 2)) }
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val measurePolicy: androidx.compose.foundation.layout.extends__2 =
                        androidx.compose.foundation.layout.throws__2.if__4(
                           androidx.compose.foundation.layout.catch__2.new__3, alignment, composerImpl, 0)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val keyHash = composerImpl.compoundKeyHash
                     val locals: w_2 = composerImpl.currentCompositionLocalMap
                     val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, animated)
                     Nodes.INSTANCE.javaClass
                     val factory: NodeFactory = NodeConstants.CONSTRUCTOR
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     // Column node: create or reuse, then apply measure policy, locals, key hash and modifier
                     composerImpl.startReusableNode()
                     if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                     } else {
                        composerImpl.useNode()
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.SET_MEASURE_POLICY)
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, locals, NodeConstants.SET_RESOLVED_LOCALS)
                     val setKeyHash: SetFunction = NodeConstants.SET_COMPOSITE_KEY_HASH
                     // The compound key hash is written only when the node is new or the slot
                     // holds a different hash. A reused node with an unchanged hash skips the
                     // write.
                     if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, materialized, NodeConstants.SET_MODIFIER)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     // enabledState is read during composition, so changing it recomposes this
                     // page's toggle.
                     activity.toggleContent((activity.enabledState as MutableState<*>).value as Boolean?,
                        activity.toggleHandler, composerImpl, 4102)
                     androidx.compose.foundation.layout.new__2.try__3(composerImpl, modifier.height(10.dp))
                     // Page 2's alarm row is built with SettingClickAction(activity, 9). Page 1
                     // passes 8 for the same row.
                     SettingRow.render(null, R.string.Character_Alarm, R.drawable.ic_alarm_full, 0L,
                        SettingClickAction(activity, 9), composerImpl, 0)
                     // endNode must pair with the startReusableNode above, before the group is
                     // closed.
                     composerImpl.endNode()
                     composerImpl.endReplaceableGroup()
                  }
               } else {
                  val composerImpl = composer as androidx.compose.runtime.Composer
                  composerImpl.startReplaceableGroup(2142079808)
                  // On page 1, a null header skips the whole column and leaves the group empty.
                  val header: HeaderData? = (data as SettingsState).header
                  if (header != null) {
                     val animated: Modifier = with(scope) { Modifier.animateEnterExit(
                        k_2.new__3(androidx.compose.animation.core.tween(300), 2),
                        k_2.try__3(androidx.compose.animation.core.tween(200), 2)) }
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val measurePolicy: androidx.compose.foundation.layout.extends__2 =
                        androidx.compose.foundation.layout.throws__2.if__4(
                           androidx.compose.foundation.layout.catch__2.new__3, alignment, composerImpl, 0)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val keyHash = composerImpl.compoundKeyHash
                     val locals: w_2 = composerImpl.currentCompositionLocalMap
                     val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, animated)
                     Nodes.INSTANCE.javaClass
                     val factory: NodeFactory = NodeConstants.CONSTRUCTOR
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     composerImpl.startReusableNode()
                     if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                     } else {
                        composerImpl.useNode()
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.SET_MEASURE_POLICY)
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, locals, NodeConstants.SET_RESOLVED_LOCALS)
                     val setKeyHash: SetFunction = NodeConstants.SET_COMPOSITE_KEY_HASH
                     if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, materialized, NodeConstants.SET_MODIFIER)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     // Page 1 differs from page 2 only by this header above the toggle, spacer and
                     // alarm row, and by passing 8 instead of 9.
                     StringDecoder.header(modifier, header, composerImpl, 6)
                     activity.toggleContent((activity.enabledState as MutableState<*>).value as Boolean?,
                        activity.toggleHandler, composerImpl, 4102)
                     androidx.compose.foundation.layout.new__2.try__3(composerImpl, modifier.height(10.dp))
                     SettingRow.render(null, R.string.Character_Alarm, R.drawable.ic_alarm_full, 0L,
                        SettingClickAction(activity, 8), composerImpl, 0)
                     composerImpl.endNode()
                  }
                  // The group closes outside the header check, so it stays balanced whether or not
                  // a node was emitted.
                  composerImpl.endReplaceableGroup()
               }
            } else {
               val composerImpl = composer as androidx.compose.runtime.Composer
               composerImpl.startReplaceableGroup(1978573516)
               // Page 0 builds its enter and exit transitions from explicit offset functions,
               // unlike pages 1 and 2.
               val enterSpec: J_2 = androidx.compose.animation.core.tween(300)
               composerImpl.startReplaceableGroup(2142038958)
               var enterOffset = composerImpl.rememberedValue()
               val empty: h_2 = androidx.compose.runtime.Composer.Empty
               // Each SlideOffset is created once, on first composition, and reused afterwards, so
               // the transition receives the same function object on every recomposition. Empty is
               // compared by identity.
               if (enterOffset === empty) {
                  enterOffset = SlideOffset(12)
                  composerImpl.updateRememberedValue(enterOffset)
               }
               val enterFunction = enterOffset as Function1<Int, Int>
               composerImpl.endReplaceableGroup()
               val enter: r_2 = k_2.this__3(enterSpec, enterFunction)
               val exitSpec: J_2 = androidx.compose.animation.core.tween(200)
               composerImpl.startReplaceableGroup(2142045039)
               var exitOffset = composerImpl.rememberedValue()
               // This reuses the Empty marker read above. Both offsets sit in their own nested
               // groups, so their slot positions stay fixed.
               if (exitOffset === empty) {
                  exitOffset = SlideOffset(13)
                  composerImpl.updateRememberedValue(exitOffset)
               }
               val exitFunction = exitOffset as Function1<Int, Int>
               composerImpl.endReplaceableGroup()
               val animated: Modifier = with(scope) { Modifier.animateEnterExit( enter,
                  k_2.break__3(exitSpec, exitFunction)) }
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               val measurePolicy: androidx.compose.foundation.layout.extends__2 =
                  androidx.compose.foundation.layout.throws__2.if__4(
                     androidx.compose.foundation.layout.catch__2.new__3, alignment, composerImpl, 0)
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               val keyHash = composerImpl.compoundKeyHash
               val locals: w_2 = composerImpl.currentCompositionLocalMap
               val materialized: Modifier = ModifierMaterializer.materialize(composerImpl, animated)
               Nodes.INSTANCE.javaClass
               val factory: NodeFactory = NodeConstants.CONSTRUCTOR
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               composerImpl.startReusableNode()
               if (composerImpl.inserting) {
                  composerImpl.createNode(factory)
               } else {
                  composerImpl.useNode()
               }
               androidx.compose.runtime.switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.SET_MEASURE_POLICY)
               androidx.compose.runtime.switch__2.abstract__3(composerImpl, locals, NodeConstants.SET_RESOLVED_LOCALS)
               val setKeyHash: SetFunction = NodeConstants.SET_COMPOSITE_KEY_HASH
               if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                  ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
               }
               androidx.compose.runtime.switch__2.abstract__3(composerImpl, materialized, NodeConstants.SET_MODIFIER)
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               // Page 0's column starts with an item built from SettingClickAction(activity, 7).
               // It is followed by the same toggle as the other pages, with no spacer or alarm
               // row.
               androidx.work.impl.model.else__2.if__4(modifier,
                  SettingClickAction(activity, 7), composerImpl, 6)
               activity.toggleContent((activity.enabledState as MutableState<*>).value as Boolean?,
                  activity.toggleHandler, composerImpl, 4102)
               composerImpl.endNode()
               composerImpl.endReplaceableGroup()
            }
            return Unit
         }
      }
   }
}

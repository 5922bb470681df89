package app.anim.transition

import E7.final__2
import androidx.compose.animation.core.J_2
import androidx.compose.animation.k_2
import androidx.compose.animation.r_2
import androidx.compose.foundation.layout.K_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.w_2
import app.compose.ComposeHelpers
import app.compose.state.ConfigEntry
import app.core.AlignmentPresets
import app.core.HorizontalAlignment
import app.core.Modifier2
import app.core.ModifierCompanion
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

class SettingComposable(
   val kind: Int,
   val data: Any,
   val owner: Any,
) : final__2 {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
      when (kind) {
         0 -> {
            p1 as ItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.class_
            val changed = (p4 as Number).toInt()
            val composerImpl = composer as androidx.compose.runtime.throw__2
            composerImpl.l(1064332515)
            val invalid = ((changed and 0x70) xor 0x30) > 32 && composerImpl.case__2(index) || (changed and 0x30) == 32
            var rt = composerImpl.synchronized__3()
            val empty: h_2 = androidx.compose.runtime.catch__2.if__4
            if (invalid || rt === empty) {
               rt = DeferredInit(22)
               composerImpl.w(rt)
            }
            val function = rt as Function0<Unit>
            composerImpl.while__3(false)
            androidx.compose.runtime.switch__2.this__3(function, composerImpl)

            composerImpl.l(1064334574)
            var remembered = composerImpl.synchronized__3()
            var loadStatus: LoadStatus? = null
            val entries = data as List<*>
            if (remembered === empty) {
               val entry = entries.getOrNull(index) as ConfigEntry?
               remembered = if (entry != null) {
                  entry.pagingItems
               } else {
                  null
               }
               composerImpl.w(remembered)
            }
            val pagingItems = remembered as androidx.paging.compose.try__2?
            composerImpl.while__3(false)
            if (pagingItems != null) {
               val value = (pagingItems.case__2 as f0_2<*>).value as androidx.paging.native__2?
               if (value != null) {
                  loadStatus = value.if__4
               }
            }

            // Derived state is recreated whenever the load status changes
            composerImpl.l(1064338218)
            val statusChanged = composerImpl.goto__3(loadStatus)
            var derived = composerImpl.synchronized__3()
            if (statusChanged || derived === empty) {
               derived = androidx.compose.runtime.switch__2.throw__3(DerivedValue(pagingItems, 17))
               composerImpl.w(derived)
            }
            val state = derived as p0_2<*>
            composerImpl.while__3(false)
            ViewFinder.lazyList(ModifierCompanion.EMPTY, null, null, false,
               androidx.compose.foundation.layout.catch__2.this__3(15), null, null, false, null,
               HistoryListContent(entries, index, owner as HistoryEventHandler, state, 0),
               composerImpl, 24582, 494)
            return Unit
         }
         else -> {
            val scope = p1 as androidx.compose.animation.throw__2
            val page = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.class_
            (p4 as Number).toInt()
            val alignment: HorizontalAlignment = AlignmentPresets.COLUMN_ALIGNMENT
            val modifier = ModifierCompanion.EMPTY
            val activity = owner as SettingActivity
            if (page != 0) {
               if (page != 1) {
                  if (page != 2) {
                     val composerImpl = composer as androidx.compose.runtime.throw__2
                     composerImpl.l(1982239204)
                     composerImpl.while__3(false)
                  } else {
                     val composerImpl = composer as androidx.compose.runtime.throw__2
                     composerImpl.l(1981293983)
                     val animated: Modifier2 = androidx.compose.animation.continue__2.if__4(scope,
                        k_2.new__3(androidx.compose.animation.core.case_.class__2(300, 0, null, 6), 2),
                        k_2.try__3(androidx.compose.animation.core.case_.class__2(200, 0, null, 6), 2))
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val measurePolicy: androidx.compose.foundation.layout.extends__2 =
                        androidx.compose.foundation.layout.throws__2.if__4(
                           androidx.compose.foundation.layout.catch__2.new__3, alignment, composerImpl, 0)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val keyHash = composerImpl.d
                     val locals: w_2 = composerImpl.final__3()
                     val materialized: Modifier2 = ModifierMaterializer.materialize(composerImpl, animated)
                     Nodes.INSTANCE.javaClass
                     val factory: NodeFactory = NodeConstants.CONSTRUCTOR
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     // Column node: create or reuse, then apply measure policy, locals, key hash and modifier
                     composerImpl.p()
                     if (composerImpl.c) {
                        composerImpl.const__3(factory)
                     } else {
                        composerImpl.z()
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.SET_MEASURE_POLICY)
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, locals, NodeConstants.SET_RESOLVED_LOCALS)
                     val setKeyHash: SetFunction = NodeConstants.SET_COMPOSITE_KEY_HASH
                     if (composerImpl.c || composerImpl.synchronized__3() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, materialized, NodeConstants.SET_MODIFIER)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     activity.toggleContent((activity.enabledState as f0_2<*>).value as Boolean?,
                        activity.toggleHandler, composerImpl, 4102)
                     androidx.compose.foundation.layout.new__2.try__3(composerImpl, K_2.goto__3(modifier, 10))
                     SettingRow.render(null, R.string.Character_Alarm, R.drawable.ic_alarm_full, 0L,
                        SettingClickAction(activity, 9), composerImpl, 0)
                     composerImpl.while__3(true)
                     composerImpl.while__3(false)
                  }
               } else {
                  val composerImpl = composer as androidx.compose.runtime.throw__2
                  composerImpl.l(2142079808)
                  val header: HeaderData? = (data as SettingsState).header
                  if (header != null) {
                     val animated: Modifier2 = androidx.compose.animation.continue__2.if__4(scope,
                        k_2.new__3(androidx.compose.animation.core.case_.class__2(300, 0, null, 6), 2),
                        k_2.try__3(androidx.compose.animation.core.case_.class__2(200, 0, null, 6), 2))
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val measurePolicy: androidx.compose.foundation.layout.extends__2 =
                        androidx.compose.foundation.layout.throws__2.if__4(
                           androidx.compose.foundation.layout.catch__2.new__3, alignment, composerImpl, 0)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     val keyHash = composerImpl.d
                     val locals: w_2 = composerImpl.final__3()
                     val materialized: Modifier2 = ModifierMaterializer.materialize(composerImpl, animated)
                     Nodes.INSTANCE.javaClass
                     val factory: NodeFactory = NodeConstants.CONSTRUCTOR
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     composerImpl.p()
                     if (composerImpl.c) {
                        composerImpl.const__3(factory)
                     } else {
                        composerImpl.z()
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.SET_MEASURE_POLICY)
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, locals, NodeConstants.SET_RESOLVED_LOCALS)
                     val setKeyHash: SetFunction = NodeConstants.SET_COMPOSITE_KEY_HASH
                     if (composerImpl.c || composerImpl.synchronized__3() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                     }
                     androidx.compose.runtime.switch__2.abstract__3(composerImpl, materialized, NodeConstants.SET_MODIFIER)
                     StringDecoder.decode(byteArrayOf(), byteArrayOf())
                     StringDecoder.header(modifier, header, composerImpl, 6)
                     activity.toggleContent((activity.enabledState as f0_2<*>).value as Boolean?,
                        activity.toggleHandler, composerImpl, 4102)
                     androidx.compose.foundation.layout.new__2.try__3(composerImpl, K_2.goto__3(modifier, 10))
                     SettingRow.render(null, R.string.Character_Alarm, R.drawable.ic_alarm_full, 0L,
                        SettingClickAction(activity, 8), composerImpl, 0)
                     composerImpl.while__3(true)
                  }
                  composerImpl.while__3(false)
               }
            } else {
               val composerImpl = composer as androidx.compose.runtime.throw__2
               composerImpl.l(1978573516)
               val enterSpec: J_2 = androidx.compose.animation.core.case_.class__2(300, 0, null, 6)
               composerImpl.l(2142038958)
               var enterOffset = composerImpl.synchronized__3()
               val empty: h_2 = androidx.compose.runtime.catch__2.if__4
               if (enterOffset === empty) {
                  enterOffset = SlideOffset(12)
                  composerImpl.w(enterOffset)
               }
               val enterFunction = enterOffset as Function1<Int, Int>
               composerImpl.while__3(false)
               val enter: r_2 = k_2.this__3(enterSpec, enterFunction)
               val exitSpec: J_2 = androidx.compose.animation.core.case_.class__2(200, 0, null, 6)
               composerImpl.l(2142045039)
               var exitOffset = composerImpl.synchronized__3()
               if (exitOffset === empty) {
                  exitOffset = SlideOffset(13)
                  composerImpl.w(exitOffset)
               }
               val exitFunction = exitOffset as Function1<Int, Int>
               composerImpl.while__3(false)
               val animated: Modifier2 = androidx.compose.animation.continue__2.if__4(scope, enter,
                  k_2.break__3(exitSpec, exitFunction))
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               val measurePolicy: androidx.compose.foundation.layout.extends__2 =
                  androidx.compose.foundation.layout.throws__2.if__4(
                     androidx.compose.foundation.layout.catch__2.new__3, alignment, composerImpl, 0)
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               val keyHash = composerImpl.d
               val locals: w_2 = composerImpl.final__3()
               val materialized: Modifier2 = ModifierMaterializer.materialize(composerImpl, animated)
               Nodes.INSTANCE.javaClass
               val factory: NodeFactory = NodeConstants.CONSTRUCTOR
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               composerImpl.p()
               if (composerImpl.c) {
                  composerImpl.const__3(factory)
               } else {
                  composerImpl.z()
               }
               androidx.compose.runtime.switch__2.abstract__3(composerImpl, measurePolicy, NodeConstants.SET_MEASURE_POLICY)
               androidx.compose.runtime.switch__2.abstract__3(composerImpl, locals, NodeConstants.SET_RESOLVED_LOCALS)
               val setKeyHash: SetFunction = NodeConstants.SET_COMPOSITE_KEY_HASH
               if (composerImpl.c || composerImpl.synchronized__3() != keyHash) {
                  ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
               }
               androidx.compose.runtime.switch__2.abstract__3(composerImpl, materialized, NodeConstants.SET_MODIFIER)
               StringDecoder.decode(byteArrayOf(), byteArrayOf())
               androidx.work.impl.model.else__2.if__4(modifier,
                  SettingClickAction(activity, 7), composerImpl, 6)
               activity.toggleContent((activity.enabledState as f0_2<*>).value as Boolean?,
                  activity.toggleHandler, composerImpl, 4102)
               composerImpl.while__3(true)
               composerImpl.while__3(false)
            }
            return Unit
         }
      }
   }
}

/*
 * Draws a chat card and two list helpers in Jetpack Compose by driving the Composer by hand.
 * ChatScreen folds each argument's change state into a dirty mask, then either skips or builds a
 * clickable card row holding an avatar, a text column (title row, subtitle, highlighted
 * description) and the caller's content slot. ChatStateBanner shows an indicator from a remembered
 * derived state, and ChatHistoryList passes entries, pagerState and handler to one list-building
 * call. Each function ends by registering a restart lambda with its own arguments so the runtime
 * can rerun it alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.anim.transition

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import K.c
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.H_2
import androidx.compose.foundation.layout.J_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.h_2
import androidx.compose.runtime.State
import androidx.compose.runtime.w_2
import app.chat.model.MediaSource
import app.chat.ui.SnapshotStateLambda
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import app.throttle.DeferredInit
import app.ui.screens.ClickCallbackLambda
import app.ui.screens.ComposeScreenUtils
import app.ui2.AnnotatedStringParser
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.history.HistoryEventHandler
import m.interface__2

private val initializer = StringDecoder.decode(byteArrayOf(), byteArrayOf())

/**
 * Renders one chat card; changed carries the caller's knowledge of which arguments changed, and
 * any group it leaves at zero is worked out here by asking the composer.
 */
fun ChatScreen(
    mediaSource: MediaSource,
    name: String,
    subtitle: String,
    description: String,
    type: ChatType,
    onClick: Function0<*>,
    content: b.for__2,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val modifierCompanion = g.final__2.for__3
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(983026049)
    // Compose change flags: each parameter owns a bit group of [changed]
    var partial: Int
    // A zero group means the state is unknown, so the composer is asked: for the first group 4
    // means changed and 2 means unchanged, and each later parameter uses the same two patterns
    // shifted up by three bits.
    if ((changed and 0xe) == 0) {
        partial = (if (composerImpl.changed(modifierCompanion)) 4 else 2) or changed
    } else {
        partial = changed
    }
    if ((changed and 0x70) == 0) {
        // The test is negated but the result matches the other groups: unchanged gives 16 and
        // changed gives 32.
        partial = partial or (if (!composerImpl.changed(mediaSource)) 16 else 32)
    }
    if ((changed and 0x380) == 0) {
        partial = partial or (if (composerImpl.changed(name)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        partial = partial or (if (composerImpl.changed(subtitle)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        partial = partial or (if (composerImpl.changed(description)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        partial = partial or (if (composerImpl.changed(type)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        partial = partial or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
    }
    val dirty = if ((changed and 0x1c00000) == 0) partial or (if (composerImpl.changedInstance(content)) 8388608 else 4194304) else partial
    // The mask keeps bit 0 and the low and high bit of each three-bit group. 4793490 is
    // 2+16+128+1024+8192+65536+524288+4194304, the unchanged pattern in all eight groups. A
    // changed argument sets the middle bit instead of the low one, so the test fails and the body
    // runs.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-1297326476)
        // Created once and kept across recompositions. It is recorded as a side effect on each
        // composition that reaches this branch, and skipped runs do not record it.
        var initAction = composerImpl.rememberedValue()
        val emptyMarker: h_2 = androidx.compose.runtime.Composer.Empty
        if (initAction === emptyMarker) {
            initAction = DeferredInit(21)
            composerImpl.updateRememberedValue(initAction)
        }
        val initFunction = initAction as Function0<*>
        composerImpl.endReplaceableGroup()
        composerImpl.recordSideEffect(initFunction as () -> Unit)
        composerImpl.startReplaceableGroup(-1297324656)
        // Computed only on first composition and reused afterwards; its value becomes
        // highlightColor, which is handed to AnnotatedStringParser.parse together with
        // description.
        var colorHolder = composerImpl.rememberedValue()
        if (colorHolder === emptyMarker) {
            val color = interface__2.new__3(857548878)
            colorHolder = m.public__2(color)
            composerImpl.updateRememberedValue(colorHolder)
        }
        val highlightColor: Long = (colorHolder as m.public__2).if__4
        composerImpl.endReplaceableGroup()
        // The card is 88 dp tall and fills the width. The elevation value 10 is also reused below
        // as the content slot's end padding, so changing it moves that padding too.
        val cardModifier: g.while__2 = modifierCompanion.height(88f.dp).fillMaxWidth(1.0f)
        val elevation = 10f
        val cornerRadius = 20f
        val shadowedModifier: g.while__2 = (androidx.work.continue__2.h(
                cardModifier, elevation,
                extends_.else__2.if__4(cornerRadius), false, 0L, interface__2.new__3(335544320), 12
            )).background(m.public__2.new__3, extends_.else__2.if__4(cornerRadius))
        composerImpl.startReplaceableGroup(-1297311907)
        // The onClick group equals 1048576 only when the composer saw a new instance.
        // ClickCallbackLambda is then rebuilt so the row calls the latest onClick; otherwise the
        // remembered one is reused.
        val clickChanged = if ((dirty and 0x380000) == 1048576) 1 else 0
        var clickAction = composerImpl.rememberedValue()
        if (clickChanged != 0 || clickAction === emptyMarker) {
            clickAction = ClickCallbackLambda(3, onClick)
            composerImpl.updateRememberedValue(clickAction)
        }
        val clickFunction = clickAction as Function0<*>
        composerImpl.endReplaceableGroup()
        val clickableModifier: g.while__2 = androidx.work.continue__2.j(shadowedModifier, clickFunction, composerImpl)
        val centerVertically: g.goto__2 = g.new__2.default__3
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val arrangementStart: androidx.compose.foundation.layout.for__2 = androidx.compose.foundation.layout.catch__2.if__4
        val rowPolicy: H_2 = F_2.if__4(arrangementStart, centerVertically, composerImpl, 48)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val keyHash = composerImpl.compoundKeyHash
        val localMap: w_2 = composerImpl.currentCompositionLocalMap
        val rowModifier: g.while__2 = g.if__2.try__3(composerImpl, clickableModifier)
        val nodeFactory: B.catch__2 = B.class_.for__3
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // All three nested layout nodes follow this order: start the node, create it on first
        // insertion or reuse it, then set measure policy, local map, key hash and modifier. The
        // key hash is written only when inserting or when the stored value differs. nodeFactory
        // and the setter handles are shared by all three.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: B.break__2 = B.class_.else__3
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocalMap: B.break__2 = B.class_.case__2
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, localMap, setLocalMap)
        val setKeyHash: B.break__2 = B.class_.goto__3
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            BuilderUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier: B.break__2 = B.class_.try__3
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowModifier, setModifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val rowScope: J_2 = J_2.if__4
        val gap = 12f
        androidx.compose.foundation.layout.new__2.try__3(composerImpl, modifierCompanion.width(gap.dp))
        // ChatType.ChatModel gets ChatModelAvatar; every other type gets ChatAvatar, both at 64
        // dp. ChatModelAvatar takes mediaSource first, so (dirty shr 3) and 0xe moves its group
        // from bits 4–6 down to the first slot. ChatAvatar takes it second, so dirty and 0x70
        // keeps the group in place.
        if (type == ChatType.ChatModel) {
            composerImpl.startReplaceableGroup(-172154770)
            ComposeScreenUtils.ChatModelAvatar(
                mediaSource, modifierCompanion.size(64f.dp), null, null, null, composerImpl,
                ((dirty shr 3) and 0xe) or 0x30, 28
            )
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(-172018494)
            ComposeScreenUtils.ChatAvatar(modifierCompanion.size(64f.dp), mediaSource, composerImpl, (dirty and 0x70) or 6)
            composerImpl.endReplaceableGroup()
        }
        // A second 12 dp spacer. gap is also the text column's end padding, so all three spacings
        // change together.
        androidx.compose.foundation.layout.new__2.try__3(composerImpl, modifierCompanion.width(gap.dp))
        val textColumnModifier: g.while__2 = rowScope.if__4(modifierCompanion, 1.0f, true).padding(end = gap.dp)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val columnPolicy: androidx.compose.foundation.layout.extends__2 = androidx.compose.foundation.layout.throws__2.if__4(
            androidx.compose.foundation.layout.catch__2.new__3,
            g.new__2.finally__3, composerImpl, 0
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap: w_2 = composerImpl.currentCompositionLocalMap
        val columnModifier: g.while__2 = g.if__2.try__3(composerImpl, textColumnModifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Opens the text column node. It is closed by the endNode that follows the description.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            BuilderUtils.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnModifier, setModifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Opens the title row inside the column. It holds the name and subtitle texts and is
        // closed by the first endNode after them.
        val titleRowPolicy: H_2 = F_2.if__4(arrangementStart, g.new__2.throws__3, composerImpl, 0)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val titleKeyHash = composerImpl.compoundKeyHash
        val titleLocalMap: w_2 = composerImpl.currentCompositionLocalMap
        val titleRowModifier: g.while__2 = g.if__2.try__3(composerImpl, modifierCompanion)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, titleRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, titleLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
            BuilderUtils.updateKeyHash(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
        }
        androidx.compose.runtime.switch__2.abstract__3(composerImpl, titleRowModifier, setModifier)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val titleFontSize = q3.goto__2.abstract__3(16)
        val titleLineHeight = q3.goto__2.abstract__3(20)
        val titleWeight = O.extends__2(500)
        val titleColor = interface__2.try__3(4280100942L)
        val titleStyle = c(titleColor, titleFontSize, titleWeight, null, 0L, null, 5, titleLineHeight, 16613368)
        // (dirty shr 6) and 0xe moves name's group from bits 7–9 into the first-argument slot. The
        // subtitle call below does the same with shr 9 for bits 10–12.
        y_2.if__4(
            name, rowScope.if__4(modifierCompanion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composerImpl, (dirty shr 6) and 0xe, 0, 65532
        )
        val subtitleFontSize = q3.goto__2.abstract__3(14)
        val subtitleLineHeight = q3.goto__2.private__3(15.6)
        val subtitleWeight = O.extends__2(400)
        val subtitleColor = interface__2.try__3(4287662762L)
        y_2.if__4(
            subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            c(subtitleColor, subtitleFontSize, subtitleWeight, null, 0L, null, 0, subtitleLineHeight, 16646136), composerImpl,
            (dirty shr 9) and 0xe, 0, 65534
        )
        // Closes the title row. The next endNode closes the column and the last one closes the
        // outer card row, so any added node needs a matching endNode in this order.
        composerImpl.endNode()
        androidx.compose.foundation.layout.new__2.try__3(composerImpl, modifierCompanion.height(8f.dp))
        // Re-parsed on every non-skipped run. The highlight color stays the same because it is
        // remembered, but description may differ.
        val descriptionText: K.this__2 = AnnotatedStringParser.parse(highlightColor, description)
        val descFontSize = q3.goto__2.abstract__3(14)
        val descLineHeight = q3.goto__2.abstract__3(16)
        val descWeight = O.extends__2(400)
        val descColor = interface__2.try__3(4287662762L)
        y_2.for__3(
            descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, null,
            c(descColor, descFontSize, descWeight, null, 0L, null, 0, descLineHeight, 16646136), composerImpl, 0,
            27696, 104446
        )
        composerImpl.endNode()
        // The end padding reuses elevation, so 10 becomes 10 dp. (dirty shr 18) and 0x70 moves
        // content's group from bits 22–24 into the second-argument slot, and 6 fills the first
        // slot for the modifier built here.
        content.invoke(
            modifierCompanion.padding(start = 2f.dp, end = elevation.dp), composerImpl,
            ((dirty shr 18) and 0x70) or 6
        )
        composerImpl.endNode()
    }
    // Reached on both the skip path and the full path. The lambda keeps the original changed
    // rather than dirty, so a rerun recomputes the mask from the same caller flags.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChatScreenRestart(mediaSource, name, subtitle, description, type, onClick, content, changed))
    }
}

/**
 * The argument order differs from the bit order: modifier owns the first group and flags the
 * second, which matches the argument order of the restart lambda.
 */
fun ChatStateBanner(flags: Int, changed: Int, composer: androidx.compose.runtime.Composer, modifier: g.while__2) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1062411093)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(flags)) 32 else 16)
    }
    // 0x5b keeps bit 0 and the low and high bit of each of the two groups. 18 is 2+16, so the body
    // is skipped only when both modifier and flags are unchanged and the composer is skipping.
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-618848724)
        // When flags changed, the derived state is rebuilt around the new value; otherwise the
        // remembered one keeps tracking its dependencies.
        val flagsChanged = if ((dirty and 0x70) == 32) 1 else 0
        var stateHolder = composerImpl.rememberedValue()
        if (flagsChanged != 0 || stateHolder === androidx.compose.runtime.Composer.Empty) {
            stateHolder = androidx.compose.runtime.derivedStateOf(SnapshotStateLambda(flags, 2))
            composerImpl.updateRememberedValue(stateHolder)
        }
        val state = stateHolder as State<Any?>
        composerImpl.endReplaceableGroup()
        // A null value draws nothing, but the remembered state is still kept for later
        // recompositions.
        val value = state.value as Boolean?
        if (value != null) {
            ComposeScreenUtils.StateIndicator(modifier, value, composerImpl, dirty and 0xe)
        }
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChatStateBannerRestart(modifier, flags, changed, 0))
    }
}

/**
 * Unlike the two functions above, this one has no skip check, so its body runs on every
 * recomposition of this scope.
 */
fun ChatHistoryList(
    modifier: g.while__2,
    pagerState: throws_.try__2,
    scrollEnabled: Boolean,
    entries: List<*>,
    handler: HistoryEventHandler,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(902341969)
    val pageSize = throws_.class_.if__4
    val vertical = 20f
    val horizontal = 16f
    // The caller's flags are remapped to the callee's argument order. pagerState moves from bits
    // 4–6 to 1–3 (shr 3), modifier from 1–3 to 4–6 (shl 3), and scrollEnabled from bits 7–9 to
    // 25–27 (shl 18, mask 0xe000000). IndexedTextLookup in mode 0 and ComposeListLambda both read
    // the same entries list.
    n5.continue__2.if__4(
        pagerState, modifier, z_2(horizontal, vertical, horizontal, vertical), pageSize, 0, horizontal, g.new__2.throws__3, null, scrollEnabled, false,
        IndexedTextLookup(entries, 0), null, null, null,
        b.this__2.try__3(-32130798, ComposeListLambda(0, entries, handler), composerImpl),
        composerImpl,
        ((changed shr 3) and 0xe) or 0x1b0c00 or ((changed shl 3) and 0x70) or ((changed shl 18) and 0xe000000), 24576, 14992
    )
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChatHistoryListRestart(modifier, pagerState, scrollEnabled, entries, handler, changed))
    }
}

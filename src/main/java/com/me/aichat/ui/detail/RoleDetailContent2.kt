/*
 * Draws the role detail screen as one outer layout node that holds a crossfading media overlay, a
 * column with a lazy vertical grid of the role's items, an animated detail card and a bottom bar
 * carrying the start-chat action. Nodes are emitted by hand: each one is started, created or
 * reused, given its measure policy, composition locals, key hash and modifier, and later closed
 * with endNode, so these calls must stay balanced and in order. The caller owns the grid's scroll
 * state through lazyGridState. progressState drives the overlay and decides when the card and bar
 * switch to their finished state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.foundation.layout.K_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.foundation.lazy.grid.volatile__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.switch__2
import app.cache.ComposeHelpers
import app.core.AlignmentPresets
import androidx.compose.ui.Modifier
import core.materializeModifier
import core.weightModifier
import graphics.Alpha
import graphics.ColorUtils
import grid.CursorUtil
import app.chat.model.MediaSource
import app.ui.node.Nodes
import app.proxy.StringDecoder
import app.startup.BuilderUtils

class RoleDetailContent2(
    val source: MediaSource,
    val topPadding: Float,
    val bottomPadding: Float,
    val roleName: String,
    val onStartChat: RoleDetailAction,
    val progressState: State<Float>,
    val lazyGridState: volatile__2,
    val items: List<Any>,
    val spacing: Float,
    val verticalSpacing: Float,
    val subtitle: String,
    val tags: List<String>,
    val context: Context,
    val onClickHandler: RoleDetailHandler,
) : (y_2, Composer, Int) -> Unit {

    override fun invoke(columnScope: y_2, composer: Composer, other: Int) {
        val composerA = composer as androidx.compose.runtime.Composer
        // Nothing changed and the composer may skip: jump to the end of the group
        val maskCheck = other and 81
        if (maskCheck == 16 && composerA.skipping) {
            composerA.skipToGroupEnd()
            return
        }
        // The plain Modifier is the base for the weighted modifiers and the grid modifier below.
        val modifierIn = Modifier
        val fillMax = K_2.new__3
        val paddingStart = fillMax.padding(bottom = 94f.dp)
        val surface = Alpha.background
        val shapeFactory = ColorUtils.shape
        // The background is added after the 94 dp bottom padding, so the padded strip stays
        // outside the background.
        val background = paddingStart.background(surface, shapeFactory)
        val boxName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val center = AlignmentPresets.center
        val propagateMinConstraints = false
        val measurePolicy = androidx.compose.foundation.layout.throw__2.try__3(center, propagateMinConstraints)
        val compoundKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val compositionKey = composerA.compoundKeyHash
        val localMap = composerA.currentCompositionLocalMap
        val boxModOpt = materializeModifier(composerA, background)
        val nodeFactory = Nodes.nodeConstructor
        val applierName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // On recomposition the existing node is reused, and a new one is created only while
        // inserting.
        composerA.startReusableNode()
        val inserting = composerA.inserting
        if (inserting) {
            composerA.createNode(nodeFactory)
        } else {
            composerA.useNode()
        }
        val setMeasurePolicy = Nodes.setMeasurePolicy
        switch__2.abstract__3(composerA, measurePolicy, setMeasurePolicy)
        val setLocalMap = Nodes.setLocalMap
        switch__2.abstract__3(composerA, localMap, setLocalMap)
        val setKeyHash = Nodes.setKeyHash
        val keyInserting = composerA.inserting
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so recompositions where nothing changed skip the update.
        if (keyInserting || composerA.rememberedValue() != compositionKey) {
            BuilderUtils.applyPair(compositionKey, composerA, compositionKey, setKeyHash)
        }
        val setModifier = Nodes.setModifier
        switch__2.abstract__3(composerA, boxModOpt, setModifier)

        val progressWeightName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val weightModifier = weightModifier(modifierIn, 0.0f)
        // Reading progressState.value during composition subscribes this lambda to progress
        // changes, so a new value recomposes the overlay and the threshold checks further down.
        val progressRaw = progressState.value
        val progress = progressRaw.toFloat()
        val source = this.source
        val topPadding = this.topPadding
        val bottomPadding = this.bottomPadding
        val childCompositionKey = 24582
        // Emitted before the column, so it is the first child of the outer node.
        CrossfadeOverlay(weightModifier, source, progress, topPadding, bottomPadding, composerA, childCompositionKey)

        val alignStart = AlignmentPresets.horizontalCenter
        val colCenterName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val mod1 = Modifier
        val weightOne = weightModifier(mod1, 1.0f)
        val surfaceA = Alpha.surface
        val shapeFactoryB = ColorUtils.shape
        // The background comes before the bottom and horizontal padding in the chain, so the
        // surface colour also fills the padded area.
        val bgCard = weightOne.background(surfaceA, shapeFactoryB)
        val fillPair = K_2.new__3
        val combined = bgCard.then(fillPair)
        val heightOffset = 13
        val padBottom = androidx.compose.foundation.layout.new__2.switch__3(combined, 0f, bottomPadding, 0f, 0f, heightOffset)
        val horizontalPad = padBottom.padding(horizontal = 16f.dp)
        val fillWidth = androidx.compose.foundation.layout.new__2.extends__3(horizontalPad)
        val columnPolicyFlags = 48
        val topVertName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val topKey = androidx.compose.foundation.layout.catch__2.new__3
        val columnMeasure = androidx.compose.foundation.layout.throws__2.if__4(topKey, alignStart, composerA, columnPolicyFlags)
        val colKey = composerA.compoundKeyHash
        val colLocalMap = composerA.currentCompositionLocalMap
        val colModif = materializeModifier(composerA, fillWidth)
        val colApplier = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Second node, nested inside the outer one until the endNode after the grid; it reuses
        // nodeFactory and the same setter functions.
        composerA.startReusableNode()
        val innerInserting = composerA.inserting
        if (innerInserting) {
            composerA.createNode(nodeFactory)
        } else {
            composerA.useNode()
        }
        switch__2.abstract__3(composerA, columnMeasure, setMeasurePolicy)
        switch__2.abstract__3(composerA, colLocalMap, setLocalMap)
        val colKeyInserting = composerA.inserting
        if (colKeyInserting || composerA.rememberedValue() != colKey) {
            BuilderUtils.applyPair(colKey, composerA, colKey, setKeyHash)
        }
        switch__2.abstract__3(composerA, colModif, setModifier)

        val dpEntry = 16f
        val spaceDp = androidx.compose.foundation.layout.catch__2.this__3(dpEntry)
        val gridPair = androidx.compose.foundation.lazy.grid.if__2()
        val button = null
        val capacity = false
        val insets = null
        val padding = null
        val animationSpec = null
        val border = false
        // DetailGridLambda builds the grid cells from the items, spacings, texts, tags, context
        // and click handler, so taps on grid cells reach RoleDetailHandler.
        val lazyColumnContent = DetailGridLambda(items, spacing, verticalSpacing, roleName, subtitle, tags, context, onClickHandler)
        val bgSurface = Alpha.surface
        val shapeD = ColorUtils.shape
        val gridBg = modifierIn.background(bgSurface, shapeD)
        val fillPairNext = K_2.new__3
        val modifierAggregate = gridBg.then(fillPairNext)
        val gridName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The grid takes lazyGridState from the constructor, so its scroll position is held by the
        // caller and is not reset when this lambda recomposes.
        CursorUtil.LazyVerticalGrid(
            gridPair,
            modifierAggregate,
            lazyGridState,
            button,
            capacity,
            insets,
            spaceDp,
            padding,
            border,
            animationSpec,
            lazyColumnContent,
            composerA,
            0x180030,
            0
        )
        // Closes the column, so the card and bar that follow become children of the outer node.
        composerA.endNode()

        val progressValueRaw = progressState.value
        // The card switches only once progress reaches 1.0: a value of 0.99 gives false and 1.0
        // gives true.
        val animatedThreshold = progressValueRaw.toFloat() >= 1.0f
        AnimatedDetailCard(animatedThreshold, source, roleName, ComposeHelpers.measureWidth(composerA), weightModifier(mod1, 3.0f), composerA, 24576)

        val finalButtonModifier = androidx.compose.foundation.layout.new__2.extends__3(weightModifier(mod1, 4.0f))
        val progressValueRaw2 = progressState.value
        val animatedCondition = progressValueRaw2.toFloat() >= 1.0f
        // The bar uses the same progress threshold as the card and gets the start-chat action.
        DetailBottomBar(finalButtonModifier, bottomPadding, animatedCondition, onStartChat, composerA, 48)
        // Closes the outer node opened at the top; dropping either endNode leaves the node tree
        // unbalanced.
        composerA.endNode()
    }
}

/*
 * Composes a layout node that holds the role categories, a 10 dp spacer and the role grid. invoke
 * reads the Composer and the change mask from its second and third arguments. When the composer
 * may skip, it skips the whole group. Otherwise it creates or reuses the node, sets its measure
 * policy, composition locals, key hash and modifier, and composes the three children. The
 * selection callback is remembered across recompositions. The node and group start/end calls must
 * stay paired and in this order, or the composer's slot layout no longer matches.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.ui.role

import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.FillElement
import actions.ActionLambda
import app.proxy.StringDecoder
import com.me.aichat.ui.chat.ChatController
import functions.Callback3
import helpers.Support
import model.RoleOptions
import modifiers.AlignmentValues
import modifiers.ModifierMaterializer
import modifiers.ModifierRoot
import node.NodeSetters
import pager.PageState
import scrolling.ScrollTracker

/** Column holding the role categories, a spacer and the role grid. */
class RoleScaffoldContent(
    val roles: List<*>,
    val pageState: PageState,
    val chatController: ChatController,
    val scrollTracker: ScrollTracker,
    val refreshing: Boolean,
    val roleState: RoleListState,
    val secondaryRoles: List<*>,
    val options: RoleOptions,
    val onSelect: Function1<*, *>,
) : Callback3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.Composer
        // A mask of 16 gives 16 & 0x51 = 16, so skipping is possible. A mask of 17 gives 17, so
        // the content is composed.
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip: reuse the previous result
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierRoot = ModifierRoot.empty
            val fillWidth: FillElement = androidx.compose.foundation.layout.K_2.new__3
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val measurePolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                AlignmentValues.start, composer, 0)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val composerImpl = composer as androidx.compose.runtime.Composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = ModifierMaterializer.materialize(composer, fillWidth)
            val factory = NodeSetters.factory
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // startReusableNode must come before createNode or useNode and is closed by endNode.
            // When inserting on first composition, a new node is created; otherwise the existing
            // node is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, NodeSetters.measurePolicySetter)
            androidx.compose.runtime.switch__2.abstract__3(composer, localMap, NodeSetters.localMapSetter)
            val keyHashSetter = NodeSetters.keyHashSetter
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                Support.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            androidx.compose.runtime.switch__2.abstract__3(composer, modifier, NodeSetters.modifierSetter)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The fixed group key keeps the remembered callback in a stable slot between
            // recompositions.
            composerImpl.startReplaceableGroup(-502178511)
            val chatControllerChanged = composerImpl.changed(chatController)
            var remembered = composerImpl.rememberedValue()
            // Composer.Empty means nothing has been remembered yet. The ActionLambda is rebuilt
            // only then or when chatController has changed.
            if (chatControllerChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = ActionLambda(9, onSelect, chatController)
                composerImpl.updateRememberedValue(remembered)
            }
            val function = remembered as Function1<*, *>
            composerImpl.endReplaceableGroup()
            RoleCategoryList(roles, pageState, function, scrollTracker, refreshing, roleState, composer, 8)
            androidx.compose.foundation.layout.new__2.try__3(composer,
                modifierRoot.height(10f.dp))
            RoleGridSection(secondaryRoles, pageState, scrollTracker, refreshing, roleState, options, composer, 8)
            // Closes the node opened by startReusableNode, so the three children composed above
            // become its contents.
            composerImpl.endNode()
        }
        return Unit
    }
}

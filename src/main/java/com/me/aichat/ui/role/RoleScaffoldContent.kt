package com.me.aichat.ui.role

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
        val composer = o1 as androidx.compose.runtime.class_
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip: reuse the previous result
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.throw__2).private__3()) {
            composer.f()
        } else {
            val modifierRoot = ModifierRoot.empty
            val fillWidth: FillElement = androidx.compose.foundation.layout.K_2.new__3
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val measurePolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                AlignmentValues.start, composer, 0)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val composerImpl = composer as androidx.compose.runtime.throw__2
            val keyHash = composerImpl.d
            val localMap = composerImpl.final__3()
            val modifier = ModifierMaterializer.materialize(composer, fillWidth)
            val factory = NodeSetters.factory
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            composerImpl.p()
            if (composerImpl.c) {
                composerImpl.const__3(factory)
            } else {
                composerImpl.z()
            }
            androidx.compose.runtime.switch__2.abstract__3(composer, measurePolicy, NodeSetters.measurePolicySetter)
            androidx.compose.runtime.switch__2.abstract__3(composer, localMap, NodeSetters.localMapSetter)
            val keyHashSetter = NodeSetters.keyHashSetter
            if (composerImpl.c || composerImpl.synchronized__3() != keyHash) {
                Support.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            androidx.compose.runtime.switch__2.abstract__3(composer, modifier, NodeSetters.modifierSetter)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            composerImpl.l(-502178511)
            val chatControllerChanged = composerImpl.goto__3(chatController)
            var remembered = composerImpl.synchronized__3()
            if (chatControllerChanged || remembered === androidx.compose.runtime.catch__2.if__4) {
                remembered = ActionLambda(9, onSelect, chatController)
                composerImpl.w(remembered)
            }
            val function = remembered as Function1<*, *>
            composerImpl.while__3(false)
            RoleCategoryList(roles, pageState, function, scrollTracker, refreshing, roleState, composer, 8)
            androidx.compose.foundation.layout.new__2.try__3(composer,
                androidx.compose.foundation.layout.K_2.goto__3(modifierRoot, 10f))
            RoleGridSection(secondaryRoles, pageState, scrollTracker, refreshing, roleState, options, composer, 8)
            composerImpl.while__3(true)
        }
        return Unit
    }
}

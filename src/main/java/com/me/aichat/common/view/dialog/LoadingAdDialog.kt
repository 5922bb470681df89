@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.me.aichat.common.view.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.K_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.cache.ComposeHelpers
import app.chat.ui.SwitchInvoker
import clipping.ShapeModifiers
import colors.Colors
import com.me.aichat.R
import com.me.aichat.base.chat.ChatActionLambda
import fonts.Weight
import modifiers.Alignments
import modifiers.ModifierChain
import modifiers.ModifierMaterializer
import modifiers.ModifierRoot
import nodes.NodeSetters
import scaling.ScaleModes
import shapes.ShapeFactory
import text.TextStyle
import app.ui.ComposeDialogFragment
import units.TextUnits
import updates.KeyHashUpdater

class LoadingAdDialog : ComposeDialogFragment() {
    var loadingMessage: String? = null

    override fun bindContent(composerParam: Composer?, changed: Int) {
        val composer = composerParam as Composer
        composer.startRestartGroup(-1715544648)
        val localContext = composer.consume(LocalContext)
        LoadingContent(
            ModifierRoot.instance.fillMaxWidth(1.0F),
            loadingMessage ?: localContext.getString(R.string.loading_ad),
            composer,
            518
        )
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup == null) {
            return
        }

        endRestartGroup.try__3 = ChatActionLambda(changed, 5, this)
    }

    fun LoadingContent(
        modifier: ModifierChain,
        message: String,
        composerParam: Composer?,
        changed: Int
    ) {
        val composer = composerParam as Composer
        composer.startRestartGroup(1619284524)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(modifier)) {
                4
            } else {
                2
            }
        }

        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(message)) {
                32
            } else {
                16
            }
        }

        // Inputs unchanged: keep the previous composition
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Box holding the background image and the content column
            val boxModifier = ShapeModifiers.withShape(
                modifier.fillMaxWidth(1.0F).padding(horizontal = 30.dp),
                ShapeFactory.create(18)
            )
            val boxPolicy = androidx.compose.foundation.layout.throw__2.try__3(Alignments.boxAlignment, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            androidx.compose.runtime.switch__2.abstract__3(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            androidx.compose.runtime.switch__2.abstract__3(composer, boxLocalMap, setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            androidx.compose.runtime.switch__2.abstract__3(composer, boxMaterialized, setModifier)

            val boxScope = androidx.compose.foundation.layout.return__2.if__4
            val background = R.drawable.img_chat_count_background
            val imageScale = ScaleModes.imageScale
            val root = ModifierRoot.instance
            val imageModifier = boxScope.for__3(root)
            ComposeHelpers.image(background, null, imageModifier, imageScale, null, composer, 1572912, 1976)

            // Column with the progress indicator and the message
            val columnModifier = K_2.native__3(root.fillMaxWidth(1.0F))
            val columnAlignment = Alignments.columnAlignment
            val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                columnAlignment,
                composer,
                48
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.switch__2.abstract__3(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.switch__2.abstract__3(composer, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.switch__2.abstract__3(composer, columnMaterialized, setModifier)

            androidx.compose.foundation.layout.new__2.try__3(composer, root.height(40.dp))
            androidx.compose.material3.extends__2.if__4(
                root.size(78.dp),
                Colors.fromLong(4290857215L),
                6,
                Colors.fromInt(396994985),
                0,
                composer,
                3510,
                16
            )
            androidx.compose.foundation.layout.new__2.try__3(composer, root.height(26.dp))

            val fontSize = TextUnits.fromInt(14)
            val lineHeight = TextUnits.fromDouble(19.6)
            val fontWeight = Weight(400)
            val textColor = Colors.fromLong(4287662762L)
            val textStyle = TextStyle(textColor, fontSize, fontWeight, null, 0L, null, 3, lineHeight, 16613368)
            val textModifier = root.padding(horizontal = 10.dp)

            y_2.if__4(
                message,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                ((dirty shr 3) and 0xe) or 0x30,
                0,
                65532
            )

            androidx.compose.foundation.layout.new__2.try__3(composer, root.height(50.dp))
            composer.endNode()
            composer.endNode()
        }

        val endRestartGroup = composer.endRestartGroup()

        if (endRestartGroup == null) {
            return
        }

        endRestartGroup.try__3 = SwitchInvoker(this, modifier, message, changed, 8)
    }

    fun setMessage(message: String) {
        loadingMessage = message
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }
}

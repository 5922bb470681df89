package app.chat.flow

import app.chat.ui.ActionRunner
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.base.chat.ChatActionCallback

class ChatActionsContent(
    val modifier: g.while__2,
    val backgroundColor: Long,
    val chatController: ChatActionCallback,
    val onDeleteClick: () -> Unit,
    val iconTint: Long,
    val labelTextStyle: K.c,
) : Function2<androidx.compose.runtime.class_, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.class_, changed: Int) {
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.throw__2).private__3()) {
            composer.f()
        } else {
            // Column container with a rounded background (top end corner left square)
            val cornerRadius = 16f
            val shape = extends_.else__2.for__3(cornerRadius, 0.0f, cornerRadius, cornerRadius, 2)
            val backgroundModifier = androidx.compose.foundation.native__2.case__2(modifier, backgroundColor, shape)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val columnPolicy = androidx.compose.foundation.layout.throws__2.if__4(
                androidx.compose.foundation.layout.catch__2.new__3,
                g.new__2.finally__3,
                composer,
                0,
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val composerImpl = composer as androidx.compose.runtime.throw__2
            val columnKeyHash = composerImpl.d
            val columnLocals = composerImpl.final__3()
            val columnModifier = g.if__2.try__3(composerImpl, backgroundModifier)
            val nodeFactory = B.class_.for__3
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            composerImpl.p()
            if (composerImpl.c) {
                composerImpl.const__3(nodeFactory)
            } else {
                composerImpl.z()
            }
            val setMeasurePolicy = B.class_.else__3
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = B.class_.case__2
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnLocals, setLocals)
            val setKeyHash = B.class_.goto__3
            if (composerImpl.c || composerImpl.synchronized__3() != columnKeyHash) {
                D5.goto__2.throws__3(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = B.class_.try__3
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, columnModifier, setModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val modifierCompanion = g.final__2.for__3

            // Click handler is remembered and rebuilt when the controller or callback change
            composerImpl.l(242547743)
            val chatController = this.chatController
            val controllerChanged = composerImpl.goto__3(chatController)
            val onDeleteClick = this.onDeleteClick
            val invalid = controllerChanged or composerImpl.goto__3(onDeleteClick)
            var remembered = composerImpl.synchronized__3()
            if (invalid || remembered === androidx.compose.runtime.catch__2.if__4) {
                remembered = ActionRunner(2, chatController, onDeleteClick)
                composerImpl.w(remembered)
            }
            val onClick = remembered as Function0<*>
            composerImpl.while__3(false)

            // Row with the delete icon and the label
            val rowModifier = androidx.work.continue__2.j(modifierCompanion, onClick, composerImpl)
            val verticalAlignment = g.new__2.default__3
            val horizontalArrangement = androidx.compose.foundation.layout.catch__2.if__4
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rowPolicy = androidx.compose.foundation.layout.F_2.if__4(
                horizontalArrangement,
                verticalAlignment,
                composerImpl,
                54,
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val rowKeyHash = composerImpl.d
            val rowLocals = composerImpl.final__3()
            val rowNodeModifier = g.if__2.try__3(composerImpl, rowModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            composerImpl.p()
            if (composerImpl.c) {
                composerImpl.const__3(nodeFactory)
            } else {
                composerImpl.z()
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowLocals, setLocals)
            if (composerImpl.c || composerImpl.synchronized__3() != rowKeyHash) {
                D5.goto__2.throws__3(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.switch__2.abstract__3(composerImpl, rowNodeModifier, setModifier)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val painter = androidx.work.continue__2.implements__3(R.drawable.ic_delete, composerImpl, 0)
            val description = androidx.work.impl.model.else__2.l(composerImpl, R.string.delete)
            val iconPadding = 10f
            val iconTint = this.iconTint
            androidx.compose.material3.native__2.if__4(
                painter,
                description,
                androidx.compose.foundation.layout.K_2.final__3(
                    androidx.compose.foundation.layout.new__2.switch__3(
                        modifierCompanion, iconPadding, iconPadding, 0.0f, iconPadding, 4,
                    ),
                    24f,
                ),
                iconTint,
                composerImpl,
                392,
                0,
            )
            androidx.compose.material3.y_2.if__4(
                androidx.work.impl.model.else__2.l(composerImpl, R.string.clear_chat),
                androidx.compose.foundation.layout.new__2.switch__3(modifierCompanion, 6f, 0.0f, 15f, 0.0f, 10),
                iconTint, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelTextStyle,
                composerImpl, 48, 1572864, 65528,
            )
            composerImpl.while__3(true)
            composerImpl.while__3(true)
        }
    }
}

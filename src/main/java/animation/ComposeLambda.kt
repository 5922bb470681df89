/*
 * Bundles seven composable bodies into one Function3 and picks one by caseIndex; each body reads a
 * single captured value: a click callback, a chat entry, a dismiss lambda, an alarm entry, a chat
 * activity, a chat page or a text state. Cases 0 to 3 and 5 take a Modifier as the first argument,
 * case 4 an AnimatedVisibilityScope, and the default case a content lambda. Most cases follow the
 * Compose changed-flags protocol: fill in the first parameter's bits when the caller left them
 * unknown, then skip the body when nothing changed and the composer allows skipping. Case 0
 * returns a Modifier, the others Unit.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.alarm.model.AlarmEntry
import app.chat.model.ChatEntry
import app.chat.model.ChatPage
import androidx.compose.ui.Modifier
import app.graphics.Colors
import app.layers.SynchronizedLayer
import app.proxy.StringDecoder
import app.style.TextStyleConfig
import app.text.FontWeight
import app.ui.screens.ComposeScreenUtils
import app.widgets.DialogComposables
import com.me.aichat.R
import com.me.aichat.common.view.dialog.DismissDialogLambda
import com.me.aichat.ui.alarm.widget.AlarmComposablesKt
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.role.RoleScreenKt
import functions.Function3

class ComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val two = 2
        val captured = this.captured
        when (caseIndex) {
            // Case 0 is a modifier factory, used by ImageViewer as ComposeLambda(click, 0). A null
            // callback returns the incoming modifier, and a null result from j also falls back to
            // it, so the result is never null.
            0 -> {
                val base = modifier as Modifier
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                // The group opens before the null check and closes after it, so both branches run
                // inside the same keyed group.
                comp.startReplaceableGroup(92266288)
                val function = captured as Function0<*>?
                val result: Modifier = if (function == null) {
                    base
                } else {
                    androidx.work.continue__2.j(base, function, comp) ?: base
                }
                comp.endReplaceableGroup()
                return result
            }
            1 -> {
                val base = modifier as Modifier
                var flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                // When the caller left the modifier's bits (1 to 3) at zero, the composer is
                // asked: 4 marks it changed, 2 marks it the same. Example: changed = 0 and an
                // unchanged modifier give flags = 2, and 2 and 0x5b is 2, not 18, so the body
                // runs. With flags = 18 the test matches and the body is skipped while skipping is
                // true.
                if ((flags and 0xe) == 0) {
                    flags = flags or if (comp.changed(base)) 4 else two
                }
                // Nothing changed and the composer may skip: jump to the group end.
                if ((flags and 0x5b) == 18 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Only the modifier's bits (flags and 0xe) are forwarded, together with the
                    // entry's flags field.
                    SynchronizedLayer.content((captured as ChatEntry).flags, flags and 0xe, comp, base)
                }
                return Unit
            }
            2 -> {
                val base = modifier as Modifier
                var flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                if ((flags and 0xe) == 0) {
                    flags = flags or if (comp.changed(base)) 4 else two
                }
                if ((flags and 0x5b) == 18 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // index holds only the modifier's changed bits, which DialogComposables.render
                    // receives as its flags argument.
                    val index = flags and 0xe
                    DialogComposables.render(base, captured as DismissDialogLambda?, comp, index)
                }
                return Unit
            }
            3 -> {
                val base = modifier as Modifier
                var flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                if ((flags and 0xe) == 0) {
                    flags = flags or if (comp.changed(base)) 4 else two
                }
                if ((flags and 0x5b) == 18 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // 0x40 is ORed onto the modifier's bits before they reach DaysOfWeekPicker
                    // together with the entry's source.
                    AlarmComposablesKt.DaysOfWeekPicker(base, (captured as AlarmEntry).source, comp, flags and 0xe or 0x40)
                }
                return Unit
            }
            4 -> {
                val content = modifier as androidx.compose.animation.AnimatedVisibilityScope
                val comp = composer as Composer
                (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val scope = Modifier
                val activity = captured as ModelTextChatActivity
                // Case 4 has no skip check. Each call reads connectionStatus.value, casts it to a
                // List and passes it to PopularQuestions on the empty Modifier, along with the
                // activity's retryAction and clickHandler.
                activity.PopularQuestions(scope, activity.connectionStatus.value as List<*>, activity.retryAction, activity.clickHandler, comp, 32838)
                return Unit
            }
            5 -> {
                val base = modifier as Modifier
                val flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val comp = composer as Composer
                // Case 5 never asks the composer about its modifier and uses a different mask: it
                // skips only when flags and 0x51 equals 16 and skipping is allowed.
                if ((flags and 0x51) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val scope = Modifier
                    val page = captured as ChatPage
                    // The three page states are cast without checks to String, String and List, so
                    // a value of another type throws ClassCastException. The incoming modifier is
                    // not used; the empty Modifier is passed instead.
                    RoleScreenKt.RoleScreen(
                        scope,
                        page.sourceState.value as String,
                        page.textState.value as String,
                        page.itemsState.value as List<*>,
                        comp,
                        4102,
                    )
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = modifier as Function2<Any?, Any?, Any?>
                val comp = composer as Composer
                var flags = (changed as Number).toInt()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                if ((flags and 0xe) == 0) {
                    // Here the first argument is a content lambda, so its identity is compared
                    // with changedInstance rather than changed.
                    flags = flags or if (comp.changedInstance(function)) 4 else two
                }
                if ((flags and 0x5b) == 18 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    val comp1 = composer as Composer
                    // This group wraps only the conditional placeholder. The content lambda below
                    // is invoked outside it on every run that is not skipped.
                    comp1.startReplaceableGroup(1794460104)
                    // Placeholder text while the input is empty.
                    if (((captured as MutableState<*>).value as CharSequence).length == 0) {
                        val s = androidx.work.impl.model.else__2.l(comp1, R.string.type_you_r_message_here)
                        val fontSize = ComposeScreenUtils.toPackedFloat(14)
                        val lineHeight = ComposeScreenUtils.toPackedDouble(16.8)
                        val weight = FontWeight(400)
                        val textColor = Colors.fromLong(4291415508L)
                        androidx.compose.material3.y_2.if__4(
                            s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyleConfig(textColor, fontSize, weight, null, 0L, null, 0, lineHeight, 16646136),
                            comp1, 0, 0, 65534,
                        )
                    }
                    comp1.endReplaceableGroup()
                    // The content lambda gets the same first-parameter bits this lambda computed,
                    // so its own skip check can see whether it changed.
                    function.invoke(comp1, flags and 0xe)
                }
                return Unit
            }
        }
    }
}

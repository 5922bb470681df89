/*
 * Holds a context, a target and a value plus an Int of flags, and when invoked with a Composer and
 * an Int it casts those three to the types one case expects and calls that composable, always
 * returning Unit. The case is fixed at construction: two typed constructors hard-code cases 3 and
 * 13, while the other constructors take the index as an argument and differ only in the order
 * their value and target parameters arrive. Every case passes the invoking composer, then the
 * stored flags with the lowest bit set, run through switch__2.protected__3. A caseIndex that does
 * not match the stored types fails only at invoke, as a ClassCastException.
 */
package app.chat.ui

import alarm.ui.MenuAction
import alarm.ui.showAlarmToolbar
import androidx.compose.runtime.Composer
import app.ad.AdDialog
import app.anim.AniMachine
import app.anim.AnimatePagerScrollDelta
import app.anim.CancelSubscriptionPlan
import keywords.ChatAction
import app.chat.dialog.DestroyChooseImageDialog
import pager.ChatUiState
import app.chat.model.TextValue
import app.state.UiState
import app.compose.ComposableLambda
import app.compose.state.IndexedValue2
import androidx.compose.ui.Modifier
import app.dialog.showAlarmDialogs
import app.io.LambdaDispatcher
import app.text.TextStyle
import app.util.printSupportTypes
import app.util.renderItems
import com.me.aichat.common.view.dialog.AlarmDialogCallback
import com.me.aichat.common.view.dialog.Callback2
import com.me.aichat.common.view.dialog.DialogButtonAction
import com.me.aichat.common.view.dialog.DismissDialogLambda
import com.me.aichat.common.view.dialog.LoadingAdDialog
import com.me.aichat.ui.alarm.widget.LabelText
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.main.SelectableTab
import com.me.aichat.ui.settings.SettingActivity
import com.me.aichat.ui.settings.SettingClickAction
import com.me.aichat.ui.subscription.SubscriptionLambda
import com.me.aichat.ui.subscription.kt.AnyStringStr
import com.me.aichat.ui.subscription.kt.ErrorContent
import com.me.aichat.ui.subscription.kt.FeedbackTitle

/**
 * Recomposition callback that re-invokes one of several composables, chosen by [caseIndex],
 * with the captured arguments and the updated changed flags.
 */
class SwitchInvoker private constructor(
    @JvmField val context: Any?,
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    @JvmField val flags: Int,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 3, so invoke casts all three stored values back to MenuAction and hands
     * them to showAlarmToolbar in context, target, value order.
     */
    constructor(context: MenuAction, target: MenuAction, value: MenuAction, flags: Int) :
        this(context as Any?, target, value, flags, 3)

    /**
     * Fixes caseIndex at 13; invoke then calls SuggestionChip on the stored ModelTextChatActivity,
     * passing the String value first and the function target second.
     */
    constructor(context: ModelTextChatActivity, value: String, target: Function1<*, *>, flags: Int) :
        this(context as Any?, target, value, flags, 13)

    /**
     * General form for composables that take a Modifier; the caller must pick a caseIndex whose
     * casts fit the target and value, for example case 12 expects a TextStyle target and a String
     * value.
     */
    constructor(context: Modifier, target: Any?, value: Any?, flags: Int, caseIndex: Int) :
        this(context as Any?, target, value, flags, caseIndex)

    // The flag only selects this overload; value and target come in swapped order.
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Modifier, value: Any?, target: Any?, flags: Int, caseIndex: Int, swapped: Boolean) :
        this(context as Any?, target, value, flags, caseIndex)

    /**
     * Stores the same fields as the Modifier-first form, with only the argument order changed, so
     * invoke cannot tell which constructor built the instance.
     */
    constructor(target: Any?, context: Modifier, value: Any?, flags: Int, caseIndex: Int) :
        this(context as Any?, target, value, flags, caseIndex)

    /**
     * Both parameters are untyped because the class implements Function2<Any?, Any?, Any?>; the
     * first must be a Composer and the second a non-null Int, or the casts throw before any
     * composable runs.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changedParams = rawChanged as Int
        // caseIndex only picks a branch, and each branch applies its own casts, so the same field
        // has different roles: in case 0 target is a UiState, while in case 1 value is the
        // TextValue and target the UiState.
        return when (caseIndex) {
            0 -> {
                val ctx = context as Modifier
                val a0 = target as UiState
                val a1 = value as String
                // The flags are OR-ed with 1 before the call, so stored flags 6 become 7 and flags
                // 7 stay 7; the result goes through switch__2.protected__3 and is passed after the
                // composer.
                CoverContext(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            // Argument order here is value then target, the reverse of the field order used in
            // case 0, so the caller must store the TextValue as value.
            1 -> {
                val ctx = context as Modifier
                val a0 = value as TextValue
                val a1 = target as UiState
                androidx.work.continue__2.const__3(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            2 -> {
                val ctx = context as Modifier
                val a0 = target as ChatUiState
                val a1 = value as (Any?) -> Any?
                DestroyChooseImageDialog(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            // Besides case 13, the only branch whose context is not a Modifier; it pairs with the
            // MenuAction constructor, which sets this index.
            3 -> {
                val ctx = context as MenuAction
                val a0 = target as MenuAction
                val a1 = value as MenuAction
                showAlarmToolbar(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            4 -> {
                val ctx = context as Modifier
                val a0 = target as DialogButtonAction
                val a1 = value as DialogButtonAction
                CancelSubscriptionPlan(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            5 -> {
                val ctx = context as Modifier
                val a0 = target as DismissDialogLambda
                val a1 = value as DismissDialogLambda
                AnimatePagerScrollDelta(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            6 -> {
                val ctx = context as Modifier
                val a0 = target as () -> Unit
                val a1 = value as ComposableLambda
                AniMachine(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            7 -> {
                val ctx = context as Modifier
                val a0 = target as Callback2
                val a1 = value as Callback2
                AdDialog(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            // LoadingContent receives only the Modifier and the String value, yet target is still
            // cast, so any target that is not a LoadingAdDialog makes the call fail before
            // LoadingContent runs.
            8 -> {
                val ctx = context as Modifier
                val a0 = target as LoadingAdDialog
                val a1 = value as String
                model2.LoadingContent(ctx, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            9 -> {
                val ctx = context as Modifier
                val a0 = target as androidx.room.private__2
                val a1 = value as ActionRunner
                androidx.constraintlayout.compose.if__2.this__3(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            10 -> {
                val ctx = context as Modifier
                val a0 = target as List<*>
                val a1 = value as (Any?) -> Any?
                androidx.work.continue__2.goto__3(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            11 -> {
                val ctx = context as Modifier
                val a0 = target as AlarmDialogCallback
                val a1 = value as AlarmDialogCallback
                showAlarmDialogs(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            // As in case 1, the text comes from value and the style from target, so an instance
            // built with the swapped constructor has to be paired with the matching index.
            12 -> {
                val ctx = context as Modifier
                val a0 = value as String
                val a1 = target as TextStyle
                LabelText(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            // context is the receiver of SuggestionChip rather than an argument, so no Modifier is
            // passed in this branch.
            13 -> {
                val ctx = context as ModelTextChatActivity
                val a0 = value as String
                val a1 = target as (Any?) -> Any?
                ctx.SuggestionChip(a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            14 -> {
                val ctx = context as Modifier
                val a0 = target as List<*>
                val a1 = value as LambdaDispatcher
                printSupportTypes(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            15 -> {
                val ctx = context as Modifier
                val a0 = target as SelectableTab
                val a1 = value as (Any?) -> Any?
                renderItems(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            16 -> {
                val ctx = context as Modifier
                // target must still be a SettingActivity even though NotifyPermissionItem receives
                // only the Modifier and the IndexedValue2 value; case 17 has the same requirement
                // for SettingsTitleBar.
                val a0 = target as SettingActivity
                val a1 = value as IndexedValue2
                model2.NotifyPermissionItem(ctx, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            17 -> {
                val ctx = context as Modifier
                val a0 = target as SettingActivity
                val a1 = value as SettingClickAction
                model2.SettingsTitleBar(ctx, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            18 -> {
                val ctx = context as Modifier
                val a0 = target as androidx.compose.runtime.MutableState<Any?>
                val a1 = value as ChatAction
                AnyStringStr(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            19 -> {
                val ctx = context as Modifier
                val a0 = target as TextStyle
                // The ComposableLambda comes from value, and the TextStyle from target, for
                // FeedbackTitle; case 6 reads a ComposableLambda from value in the same way.
                val a1 = value as ComposableLambda
                FeedbackTitle(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
            else -> {
                // Reached for every caseIndex outside 0 to 19, for example 20 or -1, and then
                // requires a SubscriptionLambda target and a ChatAction value for ErrorContent.
                val ctx = context as Modifier
                val a0 = target as SubscriptionLambda
                val a1 = value as ChatAction
                ErrorContent(ctx, a0, a1, composer, androidx.compose.runtime.switch__2.protected__3(flags or 1))
                Unit
            }
        }
    }
}

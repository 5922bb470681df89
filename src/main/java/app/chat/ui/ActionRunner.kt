/*
 * Implements one zero-argument function object whose behaviour depends on an integer action id.
 * Each branch casts the two captured values to the types that branch expects, then calls
 * callbacks, updates Compose state or views, or computes a value. Callers build an ActionRunner
 * with an id and two values and pass it wherever a `() -> Any?` is needed. Branches 14, 15 and 25
 * return a Boolean and 23 returns a String; the others return Unit. If the id and the captured
 * types do not match, `invoke` throws ClassCastException, and ids with no branch (such as 4, 10
 * and 18) do nothing.
 */
package app.chat.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import app.ui.binding.AvatarViewHolder as RoleItemBinding
import com.google.android.gms.ads.AdSize
import com.me.aichat.R
import com.me.aichat.base.chat.BaseTextChatActivity
import com.me.aichat.base.chat.ChatActionCallback as MoreButtonClickCallback
import com.me.aichat.dataclass.notify.Sex
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.repository.publice_const.PopupMoreButtonClickType
import com.me.aichat.repository.timepicker.ui.viewmodel.TimePickerViewModel
import com.me.aichat.ui.alarm.AlarmListActivity
import com.me.aichat.ui.alarm.AlarmRefreshTask
import com.me.aichat.ui.chat.TextChatViewModel
import com.me.aichat.ui.history.HistoryAction
import com.me.aichat.ui.history.HistoryEventHandler as HistoryItemCallback
import com.me.aichat.ui.main.SelectableTab as MainMenuItem
import app.subscription.PlanState as SubscriptionOption
import util.Dimensions as Helpers
import app.coroutines.CoroutineLauncher as Launcher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Offset
import app.compose.state.Timecode as ItemClick
import items.ItemPreview
import items.ItemSelection
import app.compose.state.CheckableItem as ToggleItem
import androidx.paging.LoadState
import app.chat.model.ChatEntry as ChatHistoryItem
import app.chat.model.ChatRequest as ChatMessage
import alarm.ui.ModelListAdapter as ModelPickerCallbacks
import alarm.ui.ModelViewHolder as ModelPickerState
import alarm.ui.ModelSelectCallback
import com.me.aichat.ui.subscription.SubscriptionLambda as PlanSelectedCallback
import chatparams.NotifyInfo as RoleInfo
import com.me.aichat.ui.subscription.SubViewModel as SubscriptionState
import com.me.aichat.repository.timepicker.data.model.TimeOfDay as HourMinute
import app.timepicker.state.TimePickerConfig as TimePickerState
import app.proxy.StringDecoder as ViewUtils

/** 按 [actionId] 分发的合并 lambda，捕获的两个值为 [first] 与 [second]。 */
@Suppress("UNCHECKED_CAST")
class ActionRunner(
    val actionId: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (actionId) {
        0 -> { (first as (ChatMessage) -> Unit).invoke(second as ChatMessage); Unit }
        1 -> {
            // The offset is read from the state when the runner is invoked, not when it is built,
            // so the callback gets the latest value.
            val callback = first as (Offset) -> Unit
            val state = second as MutableState<Offset>
            callback.invoke(state.value)
            Unit
        }
        // CLEAR reaches the more-button callback before the second lambda runs.
        2 -> { (first as MoreButtonClickCallback).invoke(PopupMoreButtonClickType.CLEAR); (second as () -> Unit).invoke(); Unit }
        3 -> { (first as HistoryItemCallback).invoke(second as ChatHistoryItem); Unit }
        5 -> {
            val picker = first as ModelPickerState
            val callbacks = second as ModelPickerCallbacks
            // Only an explicit `true` counts, so a null `loading` takes the message branch. When
            // `count` is null, nothing is forwarded at all.
            if (picker.loading == true) {
                val index = picker.count
                if (index != null) {
                    (callbacks.onItemClick as ModelSelectCallback).invoke(index.toInt())
                }
            } else {
                // The message string is resolved through the context of the binding's root view
                // and handed to the picker's listener.
                val message = picker.binding.root.context.getString(R.string.The_model_list_is_loading)
                picker.listener.invoke(message)
            }
            Unit
        }
        6 -> {
            val model = first as TimePickerViewModel
            val callback = second as (Int, Int) -> Unit
            // If there is no picker state, `time` stays null and the callback is never invoked.
            val state = model.state.value as TimePickerState?
            val time = if (state != null) {
                // Hour and minute text is parsed, so a non-numeric item throws
                // NumberFormatException.
                val parsed = Integer.parseInt(state.hourItems[state.hourIndex] as String)
                // 12 小时制时按上/下午换算为 24 小时制
                val hour = if (!state.enabled) parsed % 12 + (if (state.periodIndex != 1) 0 else 12) else parsed
                HourMinute(hour, Integer.parseInt(state.minuteItems[state.minuteIndex] as String))
            } else {
                null
            }
            if (time != null) {
                callback.invoke(time.hour, time.minute)
            }
            Unit
        }
        // The flag is cleared first, so the nested runner already sees it as false.
        7 -> { (second as MutableState<Boolean>).value = false; (first as ActionRunner).invoke(); Unit }
        8 -> {
            val activity = first as BaseTextChatActivity
            val size = second as AdSize
            val viewModel: TextChatViewModel = activity.viewModel
            // Takes the ad's height in pixels for this activity, converts it with
            // `Helpers.pxToDp`, and stores the result as the view model's bottom padding.
            val height = Helpers.pxToDp(size.getHeightInPixels(activity))
            viewModel.bottomPadding.value = Dp(height)
            Unit
        }
        9 -> {
            val sex = (first as RoleInfo).sex
            val binding = second as RoleItemBinding
            // A female role shows the gradient border. Male and model both clear the image and
            // hide the frame. Any other value leaves the frame as it was.
            if (sex == Sex.female) {
                val frame: View = binding.avatarFrame as ImageView
                frame.setBackgroundResource(R.drawable.shape_gradient_border)
                ViewUtils.show(frame)
            } else if (sex == Sex.male) {
                val frame = binding.avatarFrame as ImageView
                frame.setImageDrawable(null)
                ViewUtils.hide(frame)
            } else if (sex == Sex.model) {
                val frame = binding.avatarFrame as ImageView
                frame.setImageDrawable(null)
                ViewUtils.hide(frame)
            }
            Unit
        }
        // Starts an AlarmRefreshTask for the given activity in the captured scope. The remaining
        // arguments are passed to the launcher as they stand.
        11 -> { Launcher.launch(first as CoroutineScope, null, null, AlarmRefreshTask(second as AlarmListActivity, null), 3); Unit }
        12 -> { (second as MutableState<Boolean>).value = false; (first as () -> Unit).invoke(); Unit }
        13 -> { (first as (Any?) -> Unit).invoke((second as ItemSelection).value); Unit }
        14 -> {
            val preview = first as ItemPreview
            val state = second as MutableState<Boolean>
            // Yields true when the preview has no content or the flag is false.
            preview.content == null || !state.value
        }
        15 -> {
            val items = first as androidx.paging.compose.LazyPagingItems<*>
            val status = second as LoadState
            // True only for an empty list whose load state is NotLoading. A Loading or Error state
            // gives false even when there are no items.
            items.itemCount == 0 && status is LoadState.NotLoading
        }
        16 -> { (first as (Any?) -> Unit).invoke((second as ItemClick).id); Unit }
        17 -> {
            val toggle = first as ToggleItem
            val callback = second as () -> Unit
            // The state is flipped to the opposite of `isChecked()` before the callback runs, so
            // the callback sees the new value.
            toggle.state.value = !toggle.isChecked()
            callback.invoke()
            Unit
        }
        19 -> {
            val action = first as HistoryAction
            val state = second as MutableState<Boolean>
            // The flag is set only when the action returns true. A false result leaves the flag
            // unchanged.
            if (action.invoke() as Boolean) {
                state.value = true
            }
            Unit
        }
        // The action runs before the flag is cleared, the reverse of the order in branch 12.
        20 -> { (first as HistoryAction).invoke(); (second as MutableState<Boolean>).value = false; Unit }
        21 -> { (first as (Any?) -> Unit).invoke((second as MainMenuItem).key); Unit }
        22 -> { (first as (SubscriptionOption) -> Unit).invoke(second as SubscriptionOption); Unit }
        // Returns the formatted `just_day` string with `second` as its argument.
        23 -> (first as Context).getString(R.string.just_day, second as String)
        24 -> { (first as PlanSelectedCallback).invoke((second as SubscriptionState).selectedPlan.value); Unit }
        // Uses identity (`===`), so the result is true only when this is the same instance as the
        // selected plan.
        25 -> (first as BasePlanID) === (second as SubscriptionState).selectedPlan.value
        else -> Unit
    }
}

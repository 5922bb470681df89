package app.chat.ui

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import app.ui.binding.AvatarViewHolder as RoleItemBinding
import com.google.android.gms.ads.AdSize
import com.me.aichat.R
import com.me.aichat.base.chat.BaseTextChatActivity
import com.me.aichat.base.chat.MoreButtonClickCallback
import com.me.aichat.common.LanguageHelp
import com.me.aichat.dataclass.notify.ExitAppData
import com.me.aichat.dataclass.notify.Sex
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.notification.NotificationAction
import com.me.aichat.notification.NotificationCenter
import com.me.aichat.notification.NotificationController
import com.me.aichat.repository.publice_const.PopupMoreButtonClickType
import com.me.aichat.repository.timepicker.ui.viewmodel.TimePickerViewModel
import com.me.aichat.ui.alarm.AlarmListActivity
import com.me.aichat.ui.alarm.AlarmRefreshTask
import com.me.aichat.ui.alarm.vm.DismissAction
import com.me.aichat.ui.chat.RoleTextChatActivity
import com.me.aichat.ui.chat.TextChatViewModel
import com.me.aichat.ui.history.HistoryAction
import com.me.aichat.ui.history.HistoryItemCallback
import com.me.aichat.ui.main.MainMenuItem
import com.me.aichat.ui.subscription.kt.SubscriptionOption
import common.Helpers
import coroutine.Launcher
import coroutine.Scope
import decoder.DecoderFactory
import decoding.SourceFactory
import geometry.Length
import geometry.Position
import imagesource.HeaderListener
import imaging.ImageDecodeJob
import items.ItemClick
import items.ItemPreview
import items.ItemSelection
import items.ToggleItem
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import language.ApplyLanguageTask
import language.LanguageViewModel
import loading.LoadStatus
import message.ChatHistoryItem
import message.ChatMessage
import modelpicker.ModelPickerCallbacks
import modelpicker.ModelPickerState
import alarm.ui.ModelSelectCallback
import purchase.PlanSelectedCallback
import role.RoleInfo
import store.ExitAppStore
import subscription.SubscriptionState
import time.HourMinute
import timepicker.TimePickerState
import types.TypeToken
import util.ViewUtils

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
            val callback = first as (Position) -> Unit
            val state = second as MutableState<Position>
            val packed = state.value.packedValue
            callback.invoke(Position(packed))
            Unit
        }
        2 -> { (first as MoreButtonClickCallback).invoke(PopupMoreButtonClickType.CLEAR); (second as () -> Unit).invoke(); Unit }
        3 -> { (first as HistoryItemCallback).invoke(second as ChatHistoryItem); Unit }
        4 -> {
            val viewModel = first as LanguageViewModel
            val scope = second as androidx.lifecycle.native__2
            val language: LanguageHelp.LanguageType? = viewModel.pendingLanguage
            if (language != null) {
                Launcher.launch(scope, null, null, ApplyLanguageTask(language, null), 3)
            }
            Unit
        }
        5 -> {
            val picker = first as ModelPickerState
            val callbacks = second as ModelPickerCallbacks
            if (picker.loaded == true) {
                val index = picker.selectedIndex
                if (index != null) {
                    (callbacks.onSelect as ModelSelectCallback).invoke(index.toInt())
                }
            } else {
                val message = picker.binding.root.context.getString(R.string.The_model_list_is_loading)
                picker.showToast.invoke(message)
            }
            Unit
        }
        6 -> {
            val model = first as TimePickerViewModel
            val callback = second as (Int, Int) -> Unit
            val state = model.uiState.current() as TimePickerState?
            val time = if (state != null) {
                val parsed = Integer.parseInt(state.hours[state.hourIndex] as String)
                // 12 小时制时按上/下午换算为 24 小时制
                val hour = if (!state.is24Hour) parsed % 12 + (if (state.amPm != 1) 0 else 12) else parsed
                HourMinute(hour, Integer.parseInt(state.minutes[state.minuteIndex] as String))
            } else {
                null
            }
            if (time != null) {
                callback.invoke(time.hour, time.minute)
            }
            Unit
        }
        7 -> { (second as MutableState<Boolean>).value = false; (first as ActionRunner).invoke(); Unit }
        8 -> {
            val activity = first as BaseTextChatActivity
            val size = second as AdSize
            val viewModel: TextChatViewModel = activity.chatViewModel()
            val height = Helpers.pxToDp(size.getHeightInPixels(activity))
            viewModel.bannerHeight.value = Length(height)
            Unit
        }
        9 -> {
            val sex = (first as RoleInfo).sex
            val binding = second as RoleItemBinding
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
        10 -> {
            (first as () -> Unit).invoke()
            val action = NotificationAction(second as NotificationController, 0)
            NotificationCenter.prepare()
            action.invoke()
            val data: ExitAppData? = ExitAppStore.getExitAppData()
            if (data != null) {
                data.showFloatingState = true
                ExitAppStore.saveExitAppData(data)
            }
            ExitAppStore.storage.putInt(-1, ExitAppStore.lastShowKey)
            ExitAppStore.setLastShowTime(0L)
            Unit
        }
        11 -> { Launcher.launch(first as Scope, null, null, AlarmRefreshTask(second as AlarmListActivity, null), 3); Unit }
        12 -> { (second as MutableState<Boolean>).value = false; (first as DismissAction).invoke(); Unit }
        13 -> { (first as (Any?) -> Unit).invoke((second as ItemSelection).value); Unit }
        14 -> {
            val preview = first as ItemPreview
            val state = second as MutableState<Boolean>
            preview.content == null || !state.value
        }
        15 -> {
            val items = first as androidx.paging.compose.try__2
            val status = second as LoadStatus
            items.new__3() == 0 && status is androidx.paging.e_2
        }
        16 -> { (first as (Any?) -> Unit).invoke((second as ItemClick).value); Unit }
        17 -> {
            val toggle = first as ToggleItem
            val callback = second as () -> Unit
            toggle.checkedState.value = !toggle.isChecked()
            callback.invoke()
            Unit
        }
        18 -> {
            val activity = first as RoleTextChatActivity
            val message = second as ChatMessage
            activity.onMessageAction.invoke(message.text, message.messageId, message.role.roleId)
            Unit
        }
        19 -> {
            val action = first as HistoryAction
            val state = second as MutableState<Boolean>
            if (action.invoke() as Boolean) {
                state.value = true
            }
            Unit
        }
        20 -> { (first as HistoryAction).invoke(); (second as MutableState<Boolean>).value = false; Unit }
        21 -> { (first as (Any?) -> Unit).invoke((second as MainMenuItem).route); Unit }
        22 -> { (first as (SubscriptionOption) -> Unit).invoke(second as SubscriptionOption); Unit }
        23 -> (first as Context).getString(R.string.just_day, second as String)
        24 -> { (first as PlanSelectedCallback).invoke((second as SubscriptionState).selectedPlan()); Unit }
        25 -> (first as BasePlanID) === (second as SubscriptionState).selectedPlan()
        26 -> {
            val state = first as SubscriptionState
            val shown = second as MutableState<Boolean>
            shown.value && state.error() == null && state.products() != null
        }
        27 -> listOf((first as DecoderFactory).to(second as TypeToken))
        else -> {
            val ref = second as Ref.BooleanRef
            val job = first as ImageDecodeJob
            val input = androidx.constraintlayout.compose.if__2.strictfp__3(job.input, job.settings)
            val drawable: Drawable = try {
                val source = SourceFactory.createSource(input, job.options, true) ?: run {
                    // 无法直接得到 Source 时，先把全部数据读入直接缓冲区
                    val reader = input.source()
                    val buffer = try {
                        reader.request(Long.MAX_VALUE)
                        val data = ByteBuffer.allocateDirect(reader.buffer().size.toInt())
                        while (!reader.buffer().exhausted()) {
                            reader.buffer().read(data)
                        }
                        data.flip()
                        data
                    } catch (e: Throwable) {
                        Helpers.closeFinally(reader, e)
                        throw e
                    }
                    Helpers.closeFinally(reader, null)
                    ImageDecoder.createSource(buffer)
                }
                ImageDecoder.decodeDrawable(source, HeaderListener(job, ref, 1))
            } catch (e: Throwable) {
                androidx.work.impl.model.else__2.while__3(input, e)
                throw e
            }
            androidx.work.impl.model.else__2.while__3(input, null)
            drawable
        }
    }
}

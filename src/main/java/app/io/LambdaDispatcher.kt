/*
 * Implements one shared one-argument function whose behaviour is picked by the integer kind. Each
 * branch casts the captured target and the argument to the types that branch expects, then either
 * changes state, forwards to another function, or builds and returns a value. If a kind is paired
 * with the wrong target or argument type, the cast throws ClassCastException. The branches set a
 * storage error flag, build alarm view models from a component provider, start chat sends, handle
 * tab selection and back presses, prune the alarm queue, and number cache keys.
 */
package app.io

import androidx.compose.ui.unit.IntSize
import alarm.AlarmScheduler
import alarm.AlarmScheduler2
import app.startup.ClassProvider
import app.startup.ConstProvider
import app.settings.CacheStore
import app.sqlite.SqlConnection
import app.sqlite.SqlStatement
import app.role.loader.RoleConfigSync
import app.chat2.RoleChatRepository
import app.alarm.AlarmRepository
import app.files.FileSystemStorage
import app.proxy.StringDecoder
import imagetransform.BitmapTransformation
import indexing.IndexLookup
import keywords.Null
import keywords.SentinelC
import keywords.SentinelD
import keywords.TabKey
import graphics.Alpha
import graphics.ColorUtils
import logging.Logger2
import app.coroutines.CoroutineLauncher
import suppliers.ValueSupplier
import androidx.compose.foundation.lazy.LazyListScope
import androidx.activity.viewModels
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.alarm.AlarmSettingActivity
import com.me.aichat.ui.alarm.AlarmShowActivity
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel
import com.me.aichat.ui.alarm.vm.AlarmShowViewModel
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.chat.SendQueryLambda
import com.me.aichat.ui.history.HistoryViewModel
import com.me.aichat.ui.main.MainActivity
import com.me.aichat.ui.main.MainViewModel
import com.me.aichat.ui.main.SelectItemsLambda
import com.me.aichat.ui.subscription.SubViewModel
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/**
 * Shared implementation of several unrelated one-argument lambdas.
 * [kind] selects the lambda body; [target] is the value it captured.
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        18 -> {
            val e = arg as IOException
            val storage = target as FileSystemStorage
            // Only the flag is set; the exception itself is never inspected.
            storage.hasJournalError = true
            Unit
        }
        // Ignores the argument and returns whatever the captured zero-argument function returns.
        8 -> {
            (target as Function0<*>).invoke()
        }
        // The result is the projection's string form; the target is only cast, never used.
        19 -> {
            (target as TypeReference).let { (arg as KTypeProjection).toString() }
        }
        // Builds an AlarmSettingViewModel from the activity's stored id and dependencies taken
        // from the provider's singleton component.
        10 -> {
            val factory = arg as ClassProvider
            val constAlarmSettingKey = AlarmSettingActivity.SETTINGS_KEY
            val alarmSettingActivity = target as AlarmSettingActivity
            val storedId = alarmSettingActivity.binding.value as Long?
            val alarmId = storedId ?: -1L
            val appComponentInt = factory.component
            val alarmManager = appComponentInt.singletonImpl.themeManager.get()
            val alarmQueueRepository = alarmManager as AlarmRepository
            val audioPreviewHelper = appComponentInt.singletonImpl.adProvider.get()
            val soundHelper = audioPreviewHelper as RoleConfigSync
            val notificationManager = appComponentInt.singletonImpl.guideCoordinator.get()
            val flowCollector = notificationManager as RoleChatRepository
            val alarmReceiver = appComponentInt.singletonImpl.launcherState.get()
            val alarmRepository = alarmReceiver as AlarmScheduler
            val alarmDatabase = appComponentInt.singletonImpl.appModule.application
            val hilt = alarmDatabase as Hilt_MyApplication
            // Throws before the view model is built if the application instance from the module is
            // null.
            dagger.internal.Preconditions.checkNotNullFromProvides(hilt)
            AlarmSettingViewModel(alarmId, alarmQueueRepository, soundHelper, flowCollector, alarmRepository, hilt)
        }
        9 -> {
            val sqlStatement = arg as SqlStatement
            // The captured consumer takes the wrapped type, so the raw statement is wrapped before
            // being passed on.
            val roomStmt = androidx.room.for__2(sqlStatement)
            (target as (androidx.room.for__2) -> Unit).invoke(roomStmt)
            Unit
        }
        12 -> {
            val text = arg as String
            val isSendEnabled = ModelTextChatActivity.INITIAL_STATE
            val modelTextChatActivity = target as ModelTextChatActivity
            val canSend = modelTextChatActivity.viewModel.canSendMore()
            // When canSendMore returns false nothing changes: the content stays visible and no
            // coroutine starts.
            if (canSend) {
                val capturedVisible = modelTextChatActivity.contentVisible
                // The content is hidden before the launch, so it is already hidden by the time the
                // send coroutine runs.
                capturedVisible.value = false
                CoroutineLauncher.launch(
                    modelTextChatActivity.lifecycleScope,
                    null,
                    null,
                    SendQueryLambda(modelTextChatActivity, text),
                    3,
                )
            }
            Unit
        }
        4 -> {
            val intSize = arg as IntSize
            val floatState = target as MutableFloatState
            // low 32 bits of the packed size hold the height
            val height = intSize.height
            val heightF = height.toFloat()
            // For example, a size of 200x480 stores 480f.
            floatState.floatValue = heightF
            Unit
        }
        15 -> {
            val tabKey = arg as TabKey
            val lambdaDispatcher = target as LambdaDispatcher
            // Forwards to another dispatcher, so what happens depends on that dispatcher's own
            // kind.
            lambdaDispatcher.invoke(tabKey)
            Unit
        }
        14 -> {
            val tabKey2 = arg as TabKey
            val mainViewModel = target as MainViewModel
            // Selection runs asynchronously in viewModelScope, so the colour and the log below are
            // set before it has necessarily finished.
            CoroutineLauncher.launch(mainViewModel.viewModelScope, null, null, { SelectItemsLambda(mainViewModel, tabKey2).select() }, 3)
            // Picks a per-tab background colour: white for SentinelC, a near-white for SentinelD,
            // and a faint blue tint for any other tab.
            val selectedColor = when (tabKey2) {
                SentinelC.INSTANCE -> ColorUtils.argbOf(0xFFFFFFFF)
                SentinelD.INSTANCE -> ColorUtils.argbOf(0xFFFBFBFB)
                else -> ColorUtils.argbOf(0xFFF6F8FF)
            }
            // Observers of lastRefreshState receive the chosen colour wrapped in Alpha.
            val stateHolder = mainViewModel.lastRefreshState
            stateHolder.value = Alpha(selectedColor)
            val decoded = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The log tag is chosen from the same three cases as the colour.
            val logTag = when (tabKey2) {
                SentinelC.INSTANCE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                SentinelD.INSTANCE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            Logger2.log(decoded, logTag)
            Unit
        }
        13 -> {
            val backCallback = arg as androidx.activity.static__2
            val defaultCode = MainActivity.defaultCode
            val mainActivity = target as MainActivity
            val supportFragmentManager = mainActivity.supportFragmentManager
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            // A back press first pops a fragment if one is on the stack. Only when the stack is
            // empty does history selection mode matter, and otherwise the task is sent to the
            // background without finishing.
            if (backStackEntryCount > 0) {
                val fragmentManager = mainActivity.supportFragmentManager
                fragmentManager.popBackStack()
            } else {
                val historyViewModelHolder = mainActivity.viewModels<HistoryViewModel>()
                val historyViewModel = historyViewModelHolder.value as HistoryViewModel
                val selectionMode = historyViewModel.selectionMode
                val isSelectionActive = selectionMode.value
                val selectionState = isSelectionActive as Boolean
                if (selectionState) {
                    val historyViewModel2 = historyViewModelHolder.value as HistoryViewModel
                    val pendingDeletes = historyViewModel2.pendingDeletes
                    // While selection mode is on, Null.INSTANCE is sent as a signal instead of
                    // leaving the screen.
                    pendingDeletes.trySend(Null.INSTANCE)
                } else {
                    // Passing true lets the task move back even when this activity is not the root
                    // of the task.
                    mainActivity.moveTaskToBack(true)
                }
            }
            Unit
        }
        5 -> {
            val lazyInitializer = target as java.util.concurrent.Callable<*>
            // Returns the result of call(); any exception it throws propagates to the caller.
            lazyInitializer.call()
        }
        2 -> {
            val notifId = arg as Long
            val alarmScheduler2 = target as AlarmScheduler2
            // Removes the id from the persisted queue, replaces the in-memory map with the result,
            // then saves it. For example, a queue {5, 7} with notifId 5 leaves scheduledTimes {7}
            // and saves {7}. An id that is not present leaves the queue unchanged, but the map is
            // still resynced and saved.
            val alarmQueue = CacheStore.getAlarmQueue()
            alarmQueue.remove(notifId)
            val scheduledTimes = alarmScheduler2.scheduledTimes
            scheduledTimes.clear()
            scheduledTimes.putAll(alarmQueue)
            CacheStore.saveAlarmQueue(alarmQueue)
            Unit
        }
        20 -> {
            val index = arg as Int
            val indexLookup = target as IndexLookup
            // Returns the lookup result for the given index.
            indexLookup.lookup(index)
        }
        11 -> {
            val provider = arg as ConstProvider
            val threadId = AlarmShowActivity.ALARM_ID_EXTRA
            val alarmShowActivity = target as AlarmShowActivity
            val storedId = alarmShowActivity.alarmId as Long?
            val alarmId = storedId ?: 0L
            val componentProvider = provider.component
            val dbModule = componentProvider.singletonImpl.launcherState.get()
            val definition = dbModule as AlarmScheduler
            val hooks = componentProvider.singletonImpl.themeManager.get()
            val privacyRepository = hooks as AlarmRepository
            val repository = componentProvider.singletonImpl.dialogController.get()
            val listener = repository as AlarmScheduler2
            AlarmShowViewModel(alarmId, definition, privacyRepository, listener)
        }
        3 -> {
            (target as ValueSupplier).get()
        }
        1 -> {
            val lazyItem = arg as LazyListScope
            val contentBuilder = target as (LazyListScope) -> Unit
            // Runs the captured content builder against the given list scope.
            contentBuilder.invoke(lazyItem)
            Unit
        }
        16 -> {
            val plan = arg as BasePlanID
            val subViewModel = target as SubViewModel
            val selectedPlanState = subViewModel.selectedPlan as MutableState<BasePlanID>
            // Replaces the selected plan; anything reading this state sees the new plan.
            selectedPlanState.value = plan
            Unit
        }
        0 -> {
            val obj = arg as String
            val list = target as ArrayList<String>
            // Appends each string in call order; duplicates are kept.
            list.add(obj)
            Unit
        }
        else -> {
            val transformation = arg as BitmapTransformation
            val intRef = target as Ref.IntRef
            // Works as a post-increment counter: with element 0 the result is "0:" plus the cache
            // key and element becomes 1, so keys from the same IntRef are numbered in call order.
            val index = intRef.element
            intRef.element = index + 1
            "$index:${transformation.cacheKey()}"
        }
    }
}

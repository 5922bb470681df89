/*
 * Packs one of 27 composable calls into a single Function2 that can be stored and later called
 * again with a Composer. Each constructor records a case number, a target and an argument. invoke
 * switches on caseIndex, casts target and argument to the types that case expects, and calls the
 * matching composable, screen content or activity method with the stored flags. The case is fixed
 * when the object is built, so target and argument must already have the types the chosen case
 * will cast them to.
 */
package app.chat.ui

import alarm.WeekDays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.media3.common.case_
import androidx.room.private__2
import animation.ProfileImage
import app.compose.state.ConfigEntry
import app.chat.model.AudioUiState
import app.chat.model.MediaSource
import app.state.UiState
import androidx.compose.ui.Modifier
import app.input.ViewFinder
import app.proxy.StringDecoder
import app.screens.ScreenSelector
import app.viewbased.ui.HistoryWidgets
import app.widgets.AnimationRunner
import com.me.aichat.base.chat.BaseTextChatActivity
import com.me.aichat.common.view.dialog.DismissDialogLambda
import com.me.aichat.ui.alarm.AlarmSettingActivity
import com.me.aichat.ui.alarm.AlarmShowActivity
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import com.me.aichat.ui.alarm.vm.AlarmSettingViewModel
import com.me.aichat.ui.alarm.vm.AlarmShowViewModel
import com.me.aichat.ui.alarm.widget.AlarmListScreen
import com.me.aichat.ui.alarm.widget.DaysOfWeekPicker
import com.me.aichat.ui.chat.LookPhotoActivity
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.chat.RoleTextChatActivity
import com.me.aichat.ui.detail.PortraitGrid
import com.me.aichat.ui.detail.PreviewActivity
import com.me.aichat.ui.detail.RoleDetailAction
import com.me.aichat.ui.detail.RoleDetailActivity
import com.me.aichat.ui.history.HistoryAction
import com.me.aichat.ui.history.HistoryViewModel
import com.me.aichat.ui.role.RoleActionDispatcher
import com.me.aichat.ui.settings.SettingClickAction
import com.me.aichat.ui.subscription.SubResultActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import com.me.aichat.ui.subscription.kt.BannerImage
import com.me.aichat.ui.subscription.kt.SubscriptionState

/**
 * One instance stands for one recorded call. Every field is a val, so invoking the same instance
 * again repeats the identical call.
 */
class ScreenDispatchLambda : Function2<Any?, Any?, Any> {

    // Selects which composable is re-invoked on recomposition.
    @JvmField val caseIndex: Int
    /**
     * Holds a Modifier in every case except 14, where it holds the ModelTextChatActivity whose
     * RetryButton is called.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?
    @JvmField val changedFlags: Int

    /**
     * This is the only constructor that fixes the case itself. It always yields case 14, with the
     * chat activity as target and the private__2 value as argument, so callers pass no caseIndex.
     */
    constructor(target: ModelTextChatActivity, argument: private__2, changedFlags: Int) {
        this.caseIndex = 14
        this.target = target
        this.argument = argument
        this.changedFlags = changedFlags
    }

    /**
     * caseIndex is stored as given and is never range-checked here. A value outside 0–25 is
     * accepted and later falls into the BannerImage branch.
     */
    constructor(target: Modifier, argument: Any?, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.argument = argument
        this.changedFlags = changedFlags
    }

    /**
     * Sets the same fields as the previous constructor, but with the first two parameters swapped.
     * The swap gives the two overloads distinct signatures, and the object behaves the same
     * whichever one built it.
     */
    constructor(argument: Any?, target: Modifier, changedFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.target = target
        this.changedFlags = changedFlags
    }

    /**
     * The incoming changed value is cast but not otherwise used. Every branch passes
     * updateChangedFlags(changedFlags or 1) instead, so stored flags of 6 become 7 first. A target
     * or argument of the wrong type for caseIndex fails here with a ClassCastException, not at
     * construction.
     */
    override fun invoke(value: Any?, changed: Any?): Any {
        val composer = value as Composer
        changed as Int
        // In cases 5, 7, 8, 13, 15, 17, 18, 24 and 25 the argument is an activity used as the
        // receiver, and only the Modifier is passed as a parameter.
        when (caseIndex) {
            0 -> {
                UiStateContent(
                    target as Modifier,
                    argument as UiState,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Cases 1 and 4 give the callee the argument before the Modifier, which is the reverse
            // of the other cases that take both.
            1 -> {
                ScreenSelector.AudioInfoRow(
                    argument as AudioUiState,
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            2 -> {
                ProfileImage(
                    target as Modifier,
                    argument as MediaSource,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            3 -> {
                HistoryWidgets.HistoryTitleBar(
                    target as Modifier,
                    argument as HistoryAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            4 -> {
                ViewFinder.showMedia(
                    argument as case_,
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            5 -> {
                (argument as BaseTextChatActivity).ContentView(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            6 -> {
                AnimationRunner.DismissDialog(
                    target as Modifier,
                    argument as DismissDialogLambda,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            7 -> {
                (argument as AlarmSettingActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            8 -> {
                (argument as AlarmShowActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            9 -> {
                androidx.work.continue__2.else__3(
                    target as Modifier,
                    argument as AlarmSettingViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            10 -> {
                androidx.work.impl.model.else__2.for__3(
                    target as Modifier,
                    argument as AlarmShowViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            11 -> {
                AlarmListScreen(
                    target as Modifier,
                    argument as AlarmListViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            12 -> {
                DaysOfWeekPicker(
                    target as Modifier,
                    argument as WeekDays,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            13 -> {
                (argument as LookPhotoActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // This is the only case with no Modifier. The target slot holds the activity itself,
            // which is what the three-argument constructor stores.
            14 -> {
                (target as ModelTextChatActivity).RetryButton(
                    argument as private__2, composer, updateChangedFlags(changedFlags or 1)
                )
            }
            15 -> {
                (argument as RoleTextChatActivity).RoleChatContent(
                    target as Modifier, composer, updateChangedFlags(changedFlags or 1)
                )
            }
            16 -> {
                PortraitGrid(
                    target as Modifier,
                    argument as RoleDetailAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            17 -> {
                (argument as PreviewActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            18 -> {
                (argument as RoleDetailActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            19 -> {
                ScreenSelector.HistoryContent(
                    target as Modifier,
                    argument as HistoryViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            20 -> {
                androidx.constraintlayout.compose.if__2.goto__3(
                    target as Modifier,
                    argument as RoleActionDispatcher,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Cases 21 and 23 both take a SettingClickAction but call different composables. With
            // the same argument type, caseIndex alone decides which one runs.
            21 -> {
                androidx.work.impl.model.else__2.if__4(
                    target as Modifier,
                    argument as SettingClickAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            22 -> {
                StringDecoder.ConfigItem(
                    target as Modifier,
                    argument as ConfigEntry,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            23 -> {
                AnimationRunner.SettingRow(
                    target as Modifier,
                    argument as SettingClickAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            24 -> {
                (argument as SubResultActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            25 -> {
                (argument as SubscriptionActivity).setContent(
                    target as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                // Reached for 26 and for any other value outside 0–25, including negatives. It
                // works only if the target is a Modifier and the argument is a SubscriptionState.
                BannerImage(
                    target as Modifier,
                    argument as SubscriptionState,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
        // Always returns Unit to satisfy the Any return type of Function2. Nothing produced by the
        // composable is handed back to the caller.
        return Unit
    }
}

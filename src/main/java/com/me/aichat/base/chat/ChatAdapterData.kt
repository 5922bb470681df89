/*
 * Runs one of twelve numbered no-argument actions for a BaseTextChatActivity, picked by the caseId
 * fixed at construction, and falls back to back-press handling for any other id. One class can
 * therefore serve as every click, dismiss or lazy-value callback the chat screen passes around.
 * Cases 0, 8 and 9 return integers read from the launch intent's extras. Case 10 returns
 * view-model creation extras whose callback is ChatActionCallback case 1. The other cases start
 * subscription screens, log events, update stored counters, or show dialogs and toasts, and then
 * return Unit.
 */
package com.me.aichat.base.chat

import logging.Logger2 as Logger
import android.content.Intent
import android.icu.util.Calendar
import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import com.me.aichat.common.view.dialog.ActionDialog
import com.me.aichat.common.view.dialog.CallbackDialog
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.subscription.SubResultActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import androidx.core.os.bundleOf
import analytics.EventTracker
import keywords.CatchKeyword
import keywords.FinalKeyword
import app.settings.CacheStore
import app.settings.SettingsStore
import androidx.compose.ui.unit.Dp
import app.input.ViewFinder as ViewModelExtras
import java.util.Date

class ChatAdapterData(
    private val activity: BaseTextChatActivity,
    private val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Yields 0 when the extra is absent, and null when the intent or its extras are
                // missing, so callers must handle both results.
                return activity.intent?.extras?.getInt(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), 0)
            }

            1 -> {
                // Passes one integer extra, set to 1, to the subscription result screen.
                val bundle = bundleOf(b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to 1)
                val intent = Intent(activity, SubResultActivity::class.java).apply {
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }

            2 -> {
                val bundle = bundleOf(b8.for__2.while__3(byteArrayOf(), byteArrayOf()) to 1)
                activity.startActivity(
                    Intent(
                        activity,
                        SubscriptionActivity::class.java
                    ).apply {
                        putExtras(bundle)
                    })
            }

            3 -> {
                activity.viewModel.offsetX.value = Dp(0f)
            }

            4 -> {
                // extraAction is handed to loadRewardedAd as its callback instead of being called
                // here.
                activity.loadRewardedAd { activity.extraAction() }

                // Logs one of two events depending on whether the chat is a plain model chat or
                // some other type; when there is no chat type, nothing is logged.
                when (activity.viewModel.chatType) {
                    null -> Unit
                    ChatType.ChatModel -> EventTracker.track(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    )
                    else -> EventTracker.track(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            5 -> {
                activity.startActivity(Intent(activity, SubscriptionActivity::class.java))

                // Uses the same event split as case 4, this time for the subscribe path.
                when (activity.viewModel.chatType) {
                    null -> Unit
                    ChatType.ChatModel -> EventTracker.track(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    )
                    else -> EventTracker.track(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            6 -> {
                when (activity.viewModel.chatType) {
                    null -> Unit
                    ChatType.ChatModel -> EventTracker.track(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    )
                    else -> EventTracker.track(
                        byteArrayOf(),
                        byteArrayOf(),
                        Logger,
                        b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                    )
                }
                // Both dialog buttons reuse this class: the secondary button loads a rewarded ad
                // (case 4), and the primary button opens subscriptions (case 5).
                val dialog = ActionDialog().apply {
                    secondaryAction = ChatAdapterData(
                        this@ChatAdapterData.activity,
                        4
                    )
                    primaryAction = ChatAdapterData(
                        this@ChatAdapterData.activity,
                        5
                    )
                }
                dialog.show(activity.supportFragmentManager, null)
            }

            7 -> {
                ToastHelper.showToast(
                    activity.toastHelper,
                    activity.getString(R.string.Loading_rewarded_ad_please_wait)
                )
                // After the toast tells the user a rewarded ad is loading, CatchKeyword with true
                // is dispatched to the view model.
                activity.viewModel.dispatcher.dispatch(CatchKeyword(true))
            }

            8 -> {
                return activity.intent?.extras?.getInt(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), 0)
            }

            9 -> {
                return activity.intent?.extras?.getInt(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), 0)
            }

            10 -> {
                // Wraps the activity's default creation extras with ChatActionCallback case 1, so
                // that factory lambda builds the view model.
                return ViewModelExtras.withCreationCallback(
                    activity.defaultViewModelCreationExtras,
                    ChatActionCallback(activity, 1)
                )
            }

            11 -> {
                // 累计次数
                val freeAccumulateCount = SettingsStore.getFreeContentAccumulateCount() + 5
                SettingsStore.store.encode(SettingsStore.freeContentAccumulateCountKey, freeAccumulateCount)
                // 最新日期
                val key = b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                val currentTimeMillis = System.currentTimeMillis()
                val calendar = Calendar.getInstance()
                calendar.time = Date(currentTimeMillis)
                // Stores only today's day of the year, from 1 to 366, so a date of 1 February
                // saves 32, with no year attached.
                CacheStore.store.encode(key, calendar.get(Calendar.DAY_OF_YEAR))
                // The view model is notified first, and then the callback dialog is shown under
                // the activity's TAG.
                activity.viewModel.dispatcher.dispatch(FinalKeyword.INSTANCE)
                val dialog = CallbackDialog()
                dialog.show(activity.supportFragmentManager, BaseTextChatActivity.TAG)
            }

            else -> {
                // Any caseId not listed logs a message that includes the screen name and then runs
                // the activity's back handling.
                Logger.log(
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                    activity.getScreenName() + b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                )
                activity.handleBackPressed()
            }
        }
        return Unit
    }
}

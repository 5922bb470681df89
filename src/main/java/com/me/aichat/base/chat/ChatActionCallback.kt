/*
 * Performs one of four actions for a BaseTextChatActivity, chosen by the caseId fixed at
 * construction, each time it is called with one untyped argument. Case 0 stores an ad view, case 1
 * builds and returns a TextChatViewModel from a factory's singleton component and from launch
 * values the activity holds, case 2 clears the chat in a lifecycle coroutine, and any other case
 * shows a toast. Each case casts the argument without a check, so an argument of the wrong type
 * throws ClassCastException.
 */
package com.me.aichat.base.chat

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.ToastHelper
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.repository.publice_const.PopupMoreButtonClickType
import com.me.aichat.ui.chat.TextChatViewModel
import app.alarm.CacheRepository
import app.alarm.ChatRepository
import app.billing.PurchaseViewModel
import app.chat2.RoleChatRepository
import app.startup.SuperProvider as TextChatViewModelFactoryImpl
import data.UserRepository
import photo.PhotoRepository
import prefs.PreferenceCache
import role.MessageStateStore
import settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChatActionCallback(
    private val activity: BaseTextChatActivity,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (caseId) {
            0 -> {
                val result = argument as AdView
                activity.adView = result
            }

            1 -> {
                val factory = argument as TextChatViewModelFactoryImpl
                // Missing launch values fall back to defaults: a null role id becomes 1001, and a
                // null mode becomes 0.
                val roleId = activity.lazyFirst.value as Int? ?: 1001
                val mode = activity.lazySecond.value as Int? ?: 0
                val chatTypeValue = activity.lazyThird.value as Int? ?: ChatType.ChatModel.tag
                val singletonComponent = factory.component.singletonImpl
                // Most repositories come from providers on the singleton component and are cast to
                // the types the view model constructor takes.
                val messageRepository = singletonComponent.packageChecker.get() as ChatRepository
                val chatHistoryRepository = singletonComponent.secureStorage.get() as CacheRepository
                val roleChatRepository = singletonComponent.guideCoordinator.get() as RoleChatRepository
                val userRepository = PhotoRepository(singletonComponent.strictMode.get() as PreferenceCache)
                val providerNodeManager = MessageStateStore()
                val dateRepository = UserRepository()
                val purchaseViewModel = singletonComponent.navigator.get() as PurchaseViewModel
                val pageLoader = SettingsRepository()
                val application =
                    singletonComponent.appModule.application as Hilt_MyApplication
                // Throws if the application is null, before it can reach the view model.
                dagger.internal.Preconditions.checkNotNullFromProvides(application)
                return TextChatViewModel(
                    roleId,
                    mode,
                    chatTypeValue,
                    messageRepository,
                    chatHistoryRepository,
                    roleChatRepository,
                    userRepository,
                    providerNodeManager,
                    dateRepository,
                    purchaseViewModel,
                    pageLoader,
                    application,
                )
            }

            2 -> {
                // The clearing coroutine runs in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed first.
                val type = argument as PopupMoreButtonClickType
                // The compiled suspend lambda is the coroutine body
                activity.lifecycleScope.launch { clearChat(type, activity) }
            }

            else -> {
                // Here the argument is a string resource id, which is turned into text before the
                // toast shows it.
                val permission = argument as Int
                val toastHelper = activity.toastHelper
                val text = activity.getString(permission)
                ToastHelper.showToast(toastHelper, text)
            }
        }
        return Unit
    }
}

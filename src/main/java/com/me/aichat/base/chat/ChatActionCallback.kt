package com.me.aichat.base.chat

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdView
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.ToastHelper
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.repository.publice_const.PopupMoreButtonClickType
import com.me.aichat.ui.chat.TextChatViewModel
import di.TextChatViewModelFactoryImpl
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
                val roleId = activity.lazyFirst.value as Int? ?: 1001
                val mode = activity.lazySecond.value as Int? ?: 0
                val chatTypeValue = activity.lazyThird.value as Int? ?: ChatType.ChatModel.tag
                val component = factory.viewModelComponent
                val messageRepository = component.singletonComponent.messageRepositoryProvider.get()
                val singletonComponent = component.singletonComponent
                val chatHistoryRepository = singletonComponent.chatHistoryRepositoryProvider.get()
                val roleChatRepository = singletonComponent.roleChatRepositoryProvider.get()
                val userRepository = singletonComponent.userRepositoryProvider.get()
                val providerNodeManager = singletonComponent.providerNodeManagerProvider.get()
                val dateRepository = singletonComponent.dateRepositoryProvider.get()
                val purchaseViewModel = singletonComponent.purchaseViewModelProvider.get()
                val pageLoader = singletonComponent.pageLoaderProvider.get()
                val application =
                    singletonComponent.applicationContextModule.applicationContext as Hilt_MyApplication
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
                val type = argument as PopupMoreButtonClickType
                // The compiled suspend lambda is the coroutine body
                activity.lifecycleScope.launch(
                    block = PopupMoreClickTask(type, activity, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                val permission = argument as Int
                val toastHelper = activity.toastHelper
                val text = activity.getString(permission)
                ToastHelper.showToast(toastHelper, text)
            }
        }
        return Unit
    }
}

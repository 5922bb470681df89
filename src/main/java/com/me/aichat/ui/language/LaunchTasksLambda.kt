package com.me.aichat.ui.language

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchTasksLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { LoadRepositoryLambda(activity)() }
        scope.launch { SetupListSyncLambda(activity)() }
        scope.launch { ObserveLanguagesLambda(activity)() }
        scope.launch { NotificationRefreshLambda(activity)() }
    }
}

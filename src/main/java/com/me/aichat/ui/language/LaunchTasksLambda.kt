/*
 * Launches four child coroutines in the given scope for the interstitial refresh, activity sync,
 * presenter load and notification files; none waits for another.
 */
package com.me.aichat.ui.language

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchTasksLambda(private val activity: LanguageActivity) {
    open suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { LoadRepositoryLambda(activity)() }
        scope.launch { ActivitySyncAwaiter(activity).run() }
        scope.launch { activity.presenter.awaitLoad() }
        scope.launch { NotificationRefreshLambda(activity)() }
    }
}

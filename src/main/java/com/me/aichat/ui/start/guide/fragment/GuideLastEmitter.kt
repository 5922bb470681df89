/*
 * Suspending block that emits true into the loading flow of the GuideLastFragment's view model,
 * reached through viewModelDelegate.value.
 */
package com.me.aichat.ui.start.guide.fragment

import kotlinx.coroutines.CoroutineScope

class GuideLastEmitter(
    val fragment: GuideLastFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModelDelegate.value.loading.emit(true)
    }
}

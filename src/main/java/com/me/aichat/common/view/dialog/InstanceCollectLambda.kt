/*
 * Suspend lambda that runs the fragment's delayThenSetReady on the main dispatcher and returns
 * once it has finished.
 */
package com.me.aichat.common.view.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstanceCollectLambda(
    val fragment: RatingDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { fragment.delayThenSetReady() }
    }
}

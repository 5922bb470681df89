/*
 * Coroutine block that sets the view model's isLocked state back to false.
 */
package com.me.aichat.ui.chat

import kotlinx.coroutines.CoroutineScope

class ClearFlagLambda(
   val viewModel: TextChatViewModel
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      viewModel.isLocked.value = false
   }
}

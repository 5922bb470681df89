/*
 * Turns one untyped action into a coroutine on the held scope, choosing the job by the actionType
 * fixed at construction. Each cast runs before the launch, so a payload of the wrong type throws a
 * ClassCastException in the caller, not inside the coroutine.
 */
package app.chat.flow

import kotlinx.coroutines.launch
import app.chat.model.ChatRequest

class ChatActionDispatcher(
    val scope: kotlinx.coroutines.CoroutineScope,
    val actionType: Int,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        val scope = this.scope
        when (actionType) {
            0 -> {
                // Types 0 to 4 all take a Long and differ only in the job class they launch.
                val value = action as Long
                scope.launch(block = FirstValueJob(value, null))
            }
            1 -> {
                val value = action as Long
                scope.launch(block = SecondValueJob(value, null))
            }
            2 -> {
                val value = action as Long
                scope.launch(block = ThirdValueJob(value, null))
            }
            3 -> {
                val value = action as Long
                scope.launch(block = FourthValueJob(value, null))
            }
            4 -> {
                val value = action as Long
                scope.launch(block = FifthValueJob(value, null))
            }
            5 -> {
                val text = action as String
                scope.launch(block = TextJob(text, null))
            }
            else -> {
                // Every actionType outside 0 to 5, negatives included, expects a ChatRequest here.
                val request = action as ChatRequest
                scope.launch(block = RequestJob(request, null))
            }
        }
    }
}

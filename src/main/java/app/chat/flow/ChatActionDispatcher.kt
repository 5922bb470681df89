package app.chat.flow

import app.chat.model.ChatRequest

class ChatActionDispatcher(
    val scope: O7.protected__2,
    val actionType: Int,
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        val scope = this.scope
        when (actionType) {
            0 -> {
                val value = action as Long
                O7.implements__2.extends__3(scope, null, null, FirstValueJob(value, null), 3)
            }
            1 -> {
                val value = action as Long
                O7.implements__2.extends__3(scope, null, null, SecondValueJob(value, null), 3)
            }
            2 -> {
                val value = action as Long
                O7.implements__2.extends__3(scope, null, null, ThirdValueJob(value, null), 3)
            }
            3 -> {
                val value = action as Long
                O7.implements__2.extends__3(scope, null, null, FourthValueJob(value, null), 3)
            }
            4 -> {
                val value = action as Long
                O7.implements__2.extends__3(scope, null, null, FifthValueJob(value, null), 3)
            }
            5 -> {
                val text = action as String
                O7.implements__2.extends__3(scope, null, null, TextJob(text, null), 3)
            }
            else -> {
                val request = action as ChatRequest
                O7.implements__2.extends__3(scope, null, null, RequestJob(request, null), 3)
            }
        }
    }
}

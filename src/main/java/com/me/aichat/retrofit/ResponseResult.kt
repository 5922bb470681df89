/*
 * Models each outcome of a chat completion request as a sealed Throwable, so a result can be
 * thrown or matched exhaustively with when. Objects mark fixed error kinds, and data classes carry
 * a chunk, a message or a cause.
 */
package com.me.aichat.retrofit

import com.me.aichat.dataclass.chat.ChatCompletionChunk

sealed class ResponseResult :
	Throwable() {
	
	data object TokenOverFlow : ResponseResult()
	data object InsufficientQuota :ResponseResult()
	data object AccountDeactivated : ResponseResult()
	
	
	
	data object ReadStringUnKnowStart : ResponseResult()

	
	
	data object ChatEndThrow : ResponseResult()
	
	
	data class ResponseErrorMessage(val errorMsg: String) : ResponseResult()
	
	data class Successful(val content: ChatCompletionChunk) : ResponseResult()
	
	
	data class JsonParseError(val t: Throwable) : ResponseResult()
	
	data class OnFailureCallBack(val t: Throwable) : ResponseResult()
	
	data class HarmfulContent(val hintText: String) : ResponseResult()
}

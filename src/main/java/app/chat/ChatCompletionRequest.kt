package app.chat

import com.google.gson.annotations.SerializedName as JsonFieldName

class ChatCompletionRequest(
            model: String, messages: List<ChatMessage>, maxTokens: Int?) {

        @JsonFieldName("model")
        private val model: String = model

        @JsonFieldName("stream")
        private val stream: Boolean? = true

        @JsonFieldName("messages")
        private val messages: List<ChatMessage> = messages

        @JsonFieldName("temperature")
        private val temperature: Double? = null

        @JsonFieldName("top_p")
        private val topP: Double? = null

        @JsonFieldName("n")
        private val choiceCount: Int? = null

        @JsonFieldName("stop")
        private val stopSequences: List<String>? = null

        @JsonFieldName("max_tokens")
        private val maxTokens: Int? = maxTokens

        @JsonFieldName("presence_penalty")
        private val presencePenalty: Double? = null

        @JsonFieldName("frequency_penalty")
        private val frequencyPenalty: Double? = null

        @JsonFieldName("logit_bias")
        private val logitBias: Map<String, Int>? = null

        @JsonFieldName("user")
        private val user: String? = null

        @JsonFieldName("function_call")
        private var functionCall: FunctionCall? = null

        @JsonFieldName("functions")
        private val functions: List<Any>? = null
    }

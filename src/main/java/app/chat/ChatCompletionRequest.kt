/*
 * Holds the body of a chat completion request as private fields that Gson writes under the
 * snake_case JSON keys given by their SerializedName annotations. Only model, messages and
 * maxTokens come from the constructor. stream is fixed to true, and every other field starts as
 * null.
 */
package app.chat

import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters only seed the private properties of the same name. Because nothing is
 * exposed, the values can be reached only through serialization.
 */
class ChatCompletionRequest(
            model: String, messages: List<ChatMessage>, maxTokens: Int?) {

        @SerializedName("model")
        private val model: String = model

        @SerializedName("stream")
        private val stream: Boolean? = true

        @SerializedName("messages")
        private val messages: List<ChatMessage> = messages

        @SerializedName("temperature")
        private val temperature: Double? = null

        @SerializedName("top_p")
        private val topP: Double? = null

        @SerializedName("n")
        private val choiceCount: Int? = null

        @SerializedName("stop")
        private val stopSequences: List<String>? = null

        /**
         * A null maxTokens stays null, the same as the optional fields the constructor never sets.
         */
        @SerializedName("max_tokens")
        private val maxTokens: Int? = maxTokens

        @SerializedName("presence_penalty")
        private val presencePenalty: Double? = null

        @SerializedName("frequency_penalty")
        private val frequencyPenalty: Double? = null

        @SerializedName("logit_bias")
        private val logitBias: Map<String, Int>? = null

        @SerializedName("user")
        private val user: String? = null

        @SerializedName("function_call")
        private var functionCall: FunctionCall? = null

        @SerializedName("functions")
        private val functions: List<Any>? = null
    }

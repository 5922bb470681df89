/*
 * Represents one chat message for Gson with a role, optional content and an optional bot id. The
 * constructor never sets name or functionCall. equals and hashCode both use role, content, name
 * and botId, so messages that differ only in functionCall count as equal and hash alike, which
 * keeps the two methods consistent. toString joins the fields with strings from StringDecoder.
 */
package app.chat

import com.google.gson.annotations.SerializedName
import app.proxy.StringDecoder

/**
 * botId defaults to null, so a two-argument call builds a message without a bot id.
 */
class ChatMessage(role: String, content: String?, botId: Int? = null) {
        @SerializedName("role")
        private val role: String = role

        @SerializedName("content")
        private val content: String? = content

        @SerializedName("name")
        private val name: String? = null

        @SerializedName("function_call")
        private var functionCall: FunctionCall? = null

        @SerializedName("bot_id")
        private val botId: Int? = botId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ChatMessage) return false

            if (role != other.role) return false
            if (content != other.content) return false
            if (name != other.name) return false
            // functionCall takes no part in equality
            if (botId != other.botId) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields with the usual 31 multiplier, in the same order as equals, and a
            // null field adds 0; for example, null content and null name add nothing beyond the
            // multiplications.
            var result = role.hashCode()
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            // functionCall always contributes 0
            result = 31 * result
            result = 31 * result + (botId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return buildString {
                // Each value is appended after a string from StringDecoder.decode. Kotlin string
                // concatenation prints a null content, name or botId as the text "null".
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + role + ")")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name)
                // functionCall is always printed as null
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + null)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + botId)
                append(')')
            }
        }
    }

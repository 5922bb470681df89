package app.host

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.gestures.Orientation
import androidx.work.impl.model.else__2
import buffer.DataBuffer
import input.TextInput
import ops.OperationBuffer
import pager.PackedRange
import app.ui.screens.SourceResponseBody
import strings.StringBuilders
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger

object Util {

    fun <K, V> unmodifiableMapCopy(map: Map<K, V>): Map<K, V>? {
        when (map.size) {
            0 -> return emptyMap()
            1 -> {
                val entry = map.entries.iterator().next()
                return java.util.Collections.singletonMap(entry.key, entry.value)
            }
        }
        return Collections.unmodifiableMap<K, V>(LinkedHashMap<K, V>(map))
    }

    /**
     * Writes the content of [source] into a new [DataBuffer] and closes [source], also when writing fails.
     */
    suspend fun runSuspending(source: SourceResponseBody): DataBuffer {
        val buffer: DataBuffer
        try {
            buffer = DataBuffer()
            source.content.writeTo(buffer)
        } catch (e: Throwable) {
            else__2.while__3(source, e)
            throw e
        }
        else__2.while__3(source, null)
        return buffer
    }

    /**
     * Stores [value] into the object slot [index] of the last operation.
     */
    fun OperationBuffer.setSlot(index: Int, value: Any?) {
        array[gapStart - operations[operationCount - 1].objectArgCount + index] = value
    }

    /**
     * Returns the low half of the packed value for a vertical [PackedRange], the high half otherwise.
     */
    fun extractIndex(packedRange: PackedRange): Int {
        val isVertical = packedRange.orientation == Orientation.Vertical

        val rawValue = if (isVertical) {
            packedRange.packed()
        } else {
            packedRange.packed() shr 32
        }

        return (rawValue and 0xFFFFFFFF).toInt()
    }

    /**
     * Stores two values into the object slots of the last operation.
     */
    fun setTwoSlots(
        gapBuffer: OperationBuffer,
        firstIndex: Int,
        firstValue: Any?,
        secondIndex: Int,
        secondValue: Any?
    ) {
        val base = gapBuffer.gapStart - gapBuffer.operations[gapBuffer.operationCount - 1].objectArgCount
        gapBuffer.array.also {
            it[firstIndex + base] = firstValue
            it[base + secondIndex] = secondValue
        }
    }

    fun TextInput.toExtractedText(): ExtractedText {
        val extractedText = ExtractedText()
        extractedText.text = annotated.text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = annotated.text.length
        extractedText.partialStartOffset = -1
        extractedText.selectionStart = selection.start
        extractedText.selectionEnd = selection.end
        extractedText.flags = if (annotated.text.contains('\n')) 0 else
            ExtractedText.FLAG_SINGLE_LINE
        return extractedText
    }
    /**
     * Returns **true** if string is **null** or 0-length.
     *
     * @param str string to be examined
     * @return **true** if str is **null** or zero length
     */
    fun isNullOrEmpty(str: String?): Boolean {
        return str?.isEmpty() ?: true
    }

    fun <V> unmodifiableListCopy(list: List<V>): List<V>? {
        return when (list.size) {
            0 -> emptyList<V>()
            1 -> java.util.Collections.singletonList(list.first())
            else -> Collections.unmodifiableList<V>(ArrayList<V>(list))
        }
    }

    /**
     * Accepts a string template and a series of placeholder objects, and returns a string in
     * which the placeholders in the template are replaced with the string representation of
     * the corresponding placeholder objects.
     *
     *
     * The patterns in the template string are treated as literals and Regular Expression
     * over the template string is not supported
     */
        fun lenientFormat(template: String?, vararg args: Any?): String {
            var template = template
            template = template ?: "null"

            // replace every argument by its string form; a failing toString() is logged and described instead
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $description", e)
                        StringBuilders.of("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }

            // start substituting the arguments into the template's placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }
}

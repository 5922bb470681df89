/*
 * Reads float attributes from a TypedArray, checked against an XML resource parser, and gathers
 * the changing-configuration flags from each array passed to readFloat or each value passed to
 * addConfig. Equality and hashing cover only the parser and the gathered flags, not the buffer.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.recyclerview.widget.interface__2
import androidx.core.content.res.TypedArrayUtils

internal class AndroidVectorParser(val parser: XmlResourceParser) {

    val buffer = interface__2(25).apply {
        throw__3 = FloatArray(64)
    }

    var config = 0

    // Falls back to the default when the parser does not declare the attribute.
    fun readFloat(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val value = if (TypedArrayUtils.hasAttribute(parser, attrName)) {
            typedArray.getFloat(index, defaultValue)
        } else defaultValue
        // Flags are ORed in even when the default is returned, so config keeps each bit it has
        // gained.
        addConfig(typedArray.changingConfigurations)
        return value
    }

    fun addConfig(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false

        val vector = other
        return parser == vector.parser && config == vector.config
    }

    override fun hashCode() = 31 * parser.hashCode() + config.hashCode()

    override fun toString() = "AndroidVectorParser(xmlParser=$parser, config=$config)"
}

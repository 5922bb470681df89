package app.startup

import androidx.compose.runtime.Composer
import app.proxy.StringDecoder
import logging.Logger2
import app.provider.Flow as BindingFlow
import dagger.internal.DoubleCheck

/**
 * Small shared helpers that the code calls as `BuilderUtils.x(...)`: the tail of generated
 * `toString`/`hashCode` bodies, the composite-key-hash step of a layout node, event logging of
 * hidden names. (The top-level functions of BuilderUtils.kt are a separate set.)
 */
object BuilderUtils {

    /** When the app last sent the user out to another app (store page, browser). */
    @JvmField
    var lastUpdateTime: Long = 0L

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringChar(builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendList(builder: StringBuilder, list: List<*>?, suffix: Char): String {
        builder.append(list)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun closeWith(builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)

    /** One step of a generated hashCode: `(value.hashCode() + acc) * multiplier`. */
    @JvmStatic
    fun hashInt(value: Int, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

    @JvmStatic
    fun mixHash(value: Int, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

    @JvmStatic
    fun hashBoolean(acc: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + acc) * multiplier

    /** Stores a layout node's composite key hash: remembers [hash] and applies [setter] with it. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        app.cache.ComposeHelpers.setCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun <T> applyPair(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun <T> hashInt(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateKeyHash(hash, composer, value, setter)

    /** A cast that can only succeed for null: anything else is a ClassCastException. */
    @JvmStatic
    fun requireNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    /** Logs [tag] with the hidden name held by [data] to [logger]. */
    @JvmStatic
    fun decodeAndPut(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) {
        logger.put(tag, StringDecoder.decode(data, key))
    }

    @JvmStatic
    fun track(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) =
        decodeAndPut(data, key, logger, tag)

    /** A singleton binding of the app component: [SwitchingProvider] `index`, created once, on first use. */
    @JvmStatic
    fun wrapFlow(component: AppComponentImpl, index: Int): BindingFlow {
        @Suppress("UNCHECKED_CAST")
        val provider = DoubleCheck.provider<Any>(SwitchingProvider(component, index, 0) as dagger.internal.Provider<Any>)
        return BindingFlow { provider.get() }
    }
}

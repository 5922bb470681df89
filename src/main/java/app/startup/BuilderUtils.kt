/*
 * Small top-level helpers that build strings, fold one value into a running hash, do simple
 * arithmetic, create reflection and lazy wrappers, and forward calls to a work model, a composer
 * and a logger. The functions keep no state of their own. The StringBuilder helpers change the
 * builder the caller passes in and return its whole contents, so any earlier text stays in the
 * result.
 */
package app.startup

import androidx.compose.runtime.Composer
import androidx.work.impl.model.throws__2
import logging.Logger2
import app.proxy.StringDecoder
import app.ui.ComposeArgument
import app.values.PackedValue
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * The element at index is read first, so an out-of-range index throws IndexOutOfBoundsException.
 * The ClassCastException is only returned, and the caller must throw it.
 */
fun classCastExceptionFor(list: ArrayList<*>, index: Int): ClassCastException {
    // Throws NullPointerException when the element is null.
    list[index]!!.javaClass
    return ClassCastException()
}

/**
 * This is one step of a hash fold: acc 1, multiplier 31 and value 0L give (0 + 1) * 31 = 31. Int
 * overflow wraps silently.
 */
fun hashStepLong(acc: Int, multiplier: Int, value: Long): Int = (value.hashCode() + acc) * multiplier

/**
 * joinIntPair(3, 4, "x=", ", y=") gives "x=3, y=4".
 */
fun joinIntPair(first: Int, second: Int, prefix: String, middle: String): String =
    StringBuilder(prefix).append(first).append(middle).append(second).toString()

fun joinInt(value: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun appendIntString(value: Int, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Appends the string form of the wrapped PackedValue and returns nothing, unlike the other builder
 * helpers.
 */
fun appendPackedValue(value: Long, suffix: String, builder: StringBuilder) {
    builder.append(PackedValue.wrap(value))
    builder.append(suffix)
}

fun hashStepBoolean(acc: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + acc) * multiplier

/**
 * public__3().import__3() runs before o(value) on the same model.
 */
fun updateWorkModel(model: throws__2, value: Long) {
    model.public__3().import__3()
    model.o(value)
}

fun concatTwo(first: String, second: String): String = first + second

/**
 * Returns normally only for null; any other value throws.
 */
fun throwClassCastIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun hashStepFloat(value: Float, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

fun mutablePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

/**
 * value 5, origin 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
 */
fun scaledDifferencePlus(value: Float, origin: Float, scale: Float, offset: Float): Float =
    (value - origin) * scale + offset

fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringChar(builder: StringBuilder, value: String, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun hashStepInt(value: Int, acc: Int, multiplier: Int): Int = (value.hashCode() + acc) * multiplier

/**
 * The decoded text becomes the message passed to logger.put under tag.
 */
fun logDecoded(data: ByteArray, key: ByteArray, logger: Logger2, tag: String) {
    val message = StringDecoder.decode(data, key)
    logger.put(tag, message)
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The list is appended through its toString, for example "[1, 2]" followed by the char.
 */
fun appendListChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun concatThree(first: String, second: String, third: String): String = first + second + third

fun builderOfThree(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

/**
 * Uses the default synchronized lazy, so the factory runs on first access and later reads reuse
 * its stored value.
 */
fun lazyValue(owner: LazyOwner, id: Int): Lazy<*> = lazy(LazyValueFactory(owner, id, 0))

fun concatFour(first: String, second: String, third: String, fourth: String): String =
    first + second + third + fourth

/**
 * w(key) is called before new__3 on the same composer.
 */
fun composeCall(key: Int, composer: Composer, index: Int, argument: ComposeArgument) {
    composer.w(key)
    composer.new__3(index, argument)
}

/**
 * Multiplication comes before the integer division, so 7 * 3 / 2 + 1 gives 21 / 2 = 10, then 11. A
 * zero divisor throws ArithmeticException.
 */
fun scaleAndAdd(value: Int, factor: Int, divisor: Int, offset: Int): Int = value * factor / divisor + offset

fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

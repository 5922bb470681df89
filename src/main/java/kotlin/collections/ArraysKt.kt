@file:JvmMultifileClass
@file:JvmName("AppArraysKt")

package kotlin.collections


/**
 * Joins the elements into a string with [separator], [prefix] and [postfix].
 * Bits 1, 2 and 4 of [mask] use the default separator, prefix and postfix instead.
 */
fun Array<out Any?>.abstract__3(separator: String, prefix: String, postfix: String, mask: Int): String { return this.joinToString(separator = if ((mask and 1) != 0) ", " else separator, prefix = if ((mask and 2) != 0) "" else prefix, postfix = if ((mask and 4) != 0) "" else postfix) }

/**
 * Searches the sorted array for the specified [element] using the binary search algorithm.
 *
 * @return the non-negative index of the element, if it is found;
 * otherwise, a negative number.
 */
fun FloatArray.catch__3(element: Float): Int { return this.binarySearch(element) }

/**
 * Copies the range [startIndex] until [endIndex] of [source] into [destination] at [destinationOffset].
 */
fun class__2(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Copies the range [startIndex] until [endIndex] of this array into [destination] at [destinationOffset].
 */
fun CharArray.const__3(destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { this.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Returns the elements as a comma-separated string in square brackets.
 */
fun ShortArray.continue__3(): String { return this.joinToString(separator = ",", prefix = "[", postfix = "]") }

/**
 * Sets all elements of this array to the given [value].
 */
fun Array<Any?>.default__3(value: Any?) { return this.fill(value) }

/**
 * Returns the elements as a comma-separated string in square brackets.
 */
fun DoubleArray.extends__3(): String { return this.joinToString(separator = ",", prefix = "[", postfix = "]") }

/**
 * Copies the elements before [endIndex] to the start of [destination].
 */
fun FloatArray.final__3(destination: FloatArray, endIndex: Int) { this.copyInto(destination, destinationOffset = 0, startIndex = 0, endIndex = endIndex) }

/**
 * Returns the elements as a comma-separated string in square brackets.
 */
fun FloatArray.finally__3(): String { return this.joinToString(separator = ",", prefix = "[", postfix = "]") }

/**
 * Copies the first six elements to the start of [destination].
 */
fun FloatArray.import__3(destination: FloatArray) { this.copyInto(destination, destinationOffset = 0, startIndex = 0, endIndex = 6) }

/**
 * Sorts the elements of [array] before [toIndex] in-place with the given [comparator].
 *
 * The sort is _stable_. It means that equal elements preserve their order relative to each other after sorting.
 */
fun interface__3(comparator: Comparator<in Any?>, toIndex: Int, array: Array<Any?>) { return array.sortWith(comparator, fromIndex = 0, toIndex = toIndex) }

/**
 * Copies the whole array into [destination] at [destinationOffset].
 */
fun LongArray.native__3(destination: LongArray, destinationOffset: Int) { this.copyInto(destination, destinationOffset, startIndex = 0, endIndex = this.size) }

/**
 * Returns the elements as a comma-separated string in square brackets.
 */
fun IntArray.package__3(): String { return this.joinToString(separator = ",", prefix = "[", postfix = "]") }

/**
 * Returns the elements as a comma-separated string in square brackets.
 */
fun LongArray.private__3(): String { return this.joinToString(separator = ",", prefix = "[", postfix = "]") }

/**
 * Copies the elements of [source] before [endIndex] into [destination] at [destinationOffset] and returns [destination].
 * Bit 2 of [mask] copies to offset 0 instead, bit 8 copies up to the end of [source].
 */
fun public__3(destinationOffset: Int, endIndex: Int, mask: Int, source: IntArray, destination: IntArray): IntArray { return source.copyInto(destination, if ((mask and 2) != 0) 0 else destinationOffset, 0, if ((mask and 8) != 0) source.size else endIndex) }

/**
 * Copies the elements before [endIndex] to the start of [destination] and returns [destination].
 * Bit 8 of [mask] copies up to the end of this array instead.
 */
fun Array<Any?>.return__3(destination: Array<Any?>, endIndex: Int, mask: Int): Array<Any?> { return this.copyInto(destination, destinationOffset = 0, startIndex = 0, endIndex = if ((mask and 8) != 0) this.size else endIndex) }

/**
 * Returns a list containing all elements of the original array without the first two elements.
 */
fun Array<out Any?>.static__3(): List<Any?> { return this.drop(n = 2) }

/**
 * Returns a new array with the elements of [array] followed by [set] as a single element.
 */
fun strictfp__3(set: Set<Any?>, array: Array<Any?>): Array<Any?> { return array.plus(set as Any?) }

/**
 * Copies the range [startIndex] until [endIndex] of this array into [destination] at [destinationOffset].
 */
fun LongArray.super__3(destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { this.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Fills the elements before [toIndex] with the provided [value].
 * Bit 4 of [mask] fills the whole array instead.
 */
fun IntArray.switch__3(value: Int, toIndex: Int, mask: Int) { return this.fill(value, fromIndex = 0, toIndex = if ((mask and 4) != 0) this.size else toIndex) }

/**
 * Copies the range [startIndex] until [endIndex] of this array into [destination] at [destinationOffset].
 */
fun ShortArray.throw__3(destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { this.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Fills the whole array with the provided [value].
 */
fun LongArray.throws__3(value: Long) { return this.fill(value) }

/**
 * Sorts the elements of [array] before [toIndex] in-place.
 */
fun volatile__3(toIndex: Int, array: IntArray) { return array.sort(fromIndex = 0, toIndex = toIndex) }

/**
 * Copies the range [startIndex] until [endIndex] of this array to the start of [destination].
 */
fun ByteArray.while__3(destination: ByteArray, startIndex: Int, endIndex: Int) { this.copyInto(destination, destinationOffset = 0, startIndex, endIndex) }

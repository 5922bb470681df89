@file:JvmMultifileClass
@file:JvmName("AppCollectionsKt")

package kotlin.collections

import java.util.AbstractSet
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

/**
 * Returns an array of Int containing all the elements of this list.
 */
fun List<Int>.abstract__3(): IntArray { return this.toIntArray() }

/**
 * Splits this list into lists of at most 300 elements.
 */
fun List<Any?>.break__3(): List<List<Any?>> { return this.chunked(300) }

/**
 * Adds all elements of the given [elements] array to this collection.
 */
fun MutableCollection<in Any?>.case__2(elements: Array<out Any?>) { this.addAll(elements) }

/**
 * Returns the size of this iterable if it is known, or 10 otherwise.
 */
fun Iterable<Any?>.catch__3(): Int { return if (this is Collection<*>) size else 10 }

/**
 * Returns a list containing all elements except the first one.
 */
fun Iterable<Any?>.class__2(): List<Any?> { return this.drop(n = 1) }

/**
 * Returns a list containing all elements except the last one.
 */
fun List<Any?>.const__3(): List<Any?> { return this.dropLast(n = 1) }

/**
 * Returns an array of Long containing all the elements of this list.
 */
fun List<Long>.continue__3(): LongArray { return this.toLongArray() }

/**
 * Retains only elements of this set for which the predicate returns `true`.
 */
fun AbstractSet<Any?>.default__3(predicate: (Any?) -> Boolean) { this.retainAll(predicate) }

/**
 * Binary-searches the elements before [toIndex] with the given [comparison].
 *
 * @return the index of the element, if it is contained in the list within the specified range;
 * otherwise, the inverted insertion point `(-insertion point - 1)`.
 */
inline fun List<Any?>.else__3(toIndex: Int, noinline comparison: (Any?) -> Int): Int { return this.binarySearch(fromIndex = 0, toIndex = toIndex, comparison) }

/**
 * Returns a list containing all elements of this set in the reversed order.
 */
fun Set<Any?>.extends__3(): List<Any?> { return this.reversed() }

/**
 * Returns a single list of all elements from all lists in this list.
 */
fun ArrayList<List<Any?>>.final__3(): List<Any?> { return this.flatten() }

/**
 * Returns a list containing the first [count] elements of [list].
 *
 * @throws IllegalArgumentException if the [count] is negative.
 */
fun finally__3(count: Int, list: List<Any?>): List<Any?> { return list.take(n = count) }

/**
 * Binary-searches this sorted list for the provided [element].
 *
 * @return the index of the element, if it is contained in the list;
 * otherwise, the inverted insertion point `(-insertion point - 1)`.
 */
fun List<Comparable<Any?>?>.goto__3(element: Comparable<Any?>?): Int { return this.binarySearch(element) }

/**
 * Returns the largest element or `null` if there are no elements.
 */
fun ArrayList<Comparable<Any?>>.import__3(): Comparable<Any?>? { return this.maxOrNull() }

/**
 * Returns a list of pairs of the elements of [other] and of this list with the same index.
 *
 * The returned list has length of the shortest collection.
 */
fun ArrayList<Any?>.interface__3(other: List<Any?>): List<Pair<Any?, Any?>> { return other.zip(this) }

/**
 * Returns the smallest element or `null` if there are no elements.
 */
fun ArrayList<Comparable<Any?>>.native__3(): Comparable<Any?>? { return this.minOrNull() }

/**
 * Adds all elements of the given [elements] to this list.
 */
fun ArrayList<Any?>.new__3(elements: Collection<Any?>) { this.addAll(elements) }

/**
 * Returns an array of Byte containing all the elements of this list.
 */
fun ArrayList<Byte>.package__3(): ByteArray { return this.toByteArray() }

/**
 * Returns an array of Float containing all the elements of this list.
 */
fun List<Float>.private__3(): FloatArray { return this.toFloatArray() }

/**
 * Returns a list containing the elements of this list without the first occurrence of [element].
 */
fun List<Any?>.public__3(element: Lambda<*>): List<Any?> { return this.minus(element) }

/**
 * Returns a random element from this list using the specified source of randomness.
 *
 * @throws NoSuchElementException if this list is empty.
 */
fun List<Any?>.return__3(random: Random.Default): Any? { return this.random(random) }

/**
 * Removes all elements from this list that match the given predicate.
 */
fun MutableList<Any?>.static__3(predicate: (Any?) -> Boolean) { this.removeAll(predicate) }

/**
 * Splits this list of pairs into a pair of lists of the first and of the second values.
 */
fun ArrayList<Pair<Any?, Any?>>.strictfp__3(): Pair<List<Any?>, List<Any?>> { return this.unzip() }

/**
 * Appends the elements to [buffer], one per line, each passed through [transform].
 * Bit 2 of [mask] uses the default separator instead, bit 64 appends the elements untransformed.
 */
fun List<Any?>.super__3(buffer: StringBuilder, transform: (Any?) -> CharSequence, mask: Int): Appendable { return this.joinTo(buffer, if ((mask and 2) != 0) ", " else "\n", transform = if ((mask and 64) != 0) null else transform) }

/**
 * Removes the first element from this list and returns it, or `null` if the list was empty.
 */
fun ArrayList<Any?>.switch__3(): Any? { return this.removeFirstOrNull() }

/**
 * Binary-searches the whole list with the given [comparison].
 *
 * @return the index of the element, if it is contained in the list;
 * otherwise, the inverted insertion point `(-insertion point - 1)`.
 */
inline fun List<Any?>.this__3(noinline comparison: (Any?) -> Int): Int { return this.binarySearch(fromIndex = 0, toIndex = size, comparison) }

/**
 * Creates a string from all the elements separated using [separator] and using the given [prefix] and [postfix].
 * Bits 1, 2 and 4 of [mask] use the default separator, prefix and postfix instead, bit 32 drops [transform].
 */
fun Iterable<Any?>.throw__3(separator: CharSequence, prefix: String, postfix: String, transform: ((Any?) -> CharSequence)?, mask: Int): String { return this.joinToString(if ((mask and 1) != 0) ", " else separator, if ((mask and 2) != 0) "" else prefix, if ((mask and 4) != 0) "" else postfix, transform = if ((mask and 32) != 0) null else transform) }

/**
 * Removes the last element of this list, or does nothing if the list is empty.
 */
fun MutableList<Any?>.throws__3() { this.removeLastOrNull() }

/**
 * Adds all elements of the given [elements] to this collection.
 */
fun MutableCollection<in Any?>.try__3(elements: Iterable<Any?>) { this.addAll(elements) }

/**
 * Splits this list into consecutive lists of 20 elements; the last one may be shorter.
 */
fun List<Any?>.volatile__3(): List<List<Any?>> { return this.windowed(size = 20, step = 20, partialWindows = true) }

/**
 * Returns a list containing only the given [element], or an empty list if it is `null`.
 */
inline fun <T : Any> while__3(element: T?): List<T> { return listOfNotNull(element) }

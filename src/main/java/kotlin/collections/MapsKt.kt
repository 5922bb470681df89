@file:JvmMultifileClass
@file:JvmName("AppMapsKt")

package kotlin.collections

/**
 * Returns a new map containing all key-value pairs from the original map and the given [pair].
 */
inline fun LinkedHashMap<Any?, Any?>.for__3(pair: Pair<Any?, Any?>): Map<Any?, Any?> { return this.plus(pair) }

/**
 * Returns the value for the given [key] in [map]; the key must be present.
 */
fun if__4(key: Any?, map: HashMap<Any?, Any?>): Any? { return map.getValue(key) }

/**
 * Returns a [Map] containing key-value pairs provided in this list of [Pair]s. Later occurrences of the same keys overwrite
 * the previous values associated with these keys.
 */
fun List<Pair<Any?, Any?>>.new__3(): Map<Any?, Any?> { return this.toMap() }

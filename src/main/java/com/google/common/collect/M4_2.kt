package com.google.common.collect

/** A Guava multimap view (renamed, library-internal): the LinkedListMultimap it reads from. */
class M4_2(@JvmField val native__3: LinkedListMultimap<Any?, Any?>)

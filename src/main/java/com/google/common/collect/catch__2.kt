package com.google.common.collect

/** A Guava collection wrapper (renamed, library-internal): the multimap view it holds. */
class catch__2(@JvmField val import__3: M4_2)

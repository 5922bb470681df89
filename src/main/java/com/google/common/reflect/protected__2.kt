package com.google.common.reflect

import java.lang.reflect.Type

/** Guava's type resolver step (renamed, library-internal): resolves a type against its TypeResolver. */
class protected__2(@JvmField val resolver: TypeResolver) {
    fun for__3(type: Type): Type = resolver.resolveType(type)
}

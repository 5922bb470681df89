package com.google.firebase.inject

/** Stand-in for firebase-components' Provider (the library is not on Maven Central): gives its value. */
fun interface Provider<T> {
    fun get(): T
}

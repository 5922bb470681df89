package com.google.firebase.inject

/** Stand-in for firebase-components' Deferred (the library is not on Maven Central): a value that may come later. */
interface Deferred<T> {
    /** Told the provider once the value is available. */
    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>)
    }
}

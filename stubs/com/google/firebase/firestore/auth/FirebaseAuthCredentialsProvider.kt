package com.google.firebase.firestore.auth

import com.google.firebase.inject.Provider

/** Stand-in for Firestore's auth credentials provider (Firestore is not a dependency): keeps the auth provider once it comes. */
class FirebaseAuthCredentialsProvider {
    @JvmField var authProvider: Any? = null

    companion object {
        /** The deferred auth provider became available (a renamed library-internal lambda body). */
        @JvmStatic
        fun for__3(owner: FirebaseAuthCredentialsProvider, provider: Provider<Any?>) {
            synchronized(owner) {
                owner.authProvider = provider.get()
            }
        }
    }
}

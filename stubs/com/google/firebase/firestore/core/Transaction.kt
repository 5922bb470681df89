package com.google.firebase.firestore.core

import com.google.android.gms.tasks.Task

/** Stand-in for Firestore's transaction (Firestore is not a dependency): records the documents its lookups read. */
class Transaction {
    @JvmField val readDocuments = ArrayList<Any?>()

    companion object {
        /** A lookup finished (a renamed library-internal lambda body): records what it read, hands the task on. */
        @JvmStatic
        fun if__4(transaction: Transaction, task: Task<Any?>): Any? {
            if (task.isSuccessful) {
                (task.result as? Iterable<*>)?.forEach { transaction.readDocuments.add(it) }
            }
            return task
        }
    }
}

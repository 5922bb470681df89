/*
 * Hands the given message list to the chat DAO's suspending list processing.
 */
package app.alarm

import app.batch.processListsSuspend

class InsertMessages(private val repository: ChatRepository, private val messages: List<Any?>) {

    suspend fun run() {
        val database = repository.database;
        database.processListsSuspend(messages);
    }
}

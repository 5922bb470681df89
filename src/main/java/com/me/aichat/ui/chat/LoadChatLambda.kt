/*
 * Loads the chat screen's state for the selected id, which may be null. It sets the query text and
 * error message from the preferences, then publishes the repository's cached role messages. If
 * none exist yet, it collects the page data flow into an EventCollector instead.
 */
package com.me.aichat.ui.chat

import app.flow.EventCollector
import kotlinx.coroutines.CoroutineScope

fun LoadChatLambda(
    activity: ModelTextChatActivity
): suspend CoroutineScope.() -> Unit = {
    val prefs = activity.getPreferences()
    val textName = prefs.findName(activity.selectedIdState.value as Int?)
    activity.queryText.value = textName
    val promptEntry = activity.getPreferences().findEntry(activity.selectedIdState.value as Int?)
    activity.errorMessage.value = promptEntry
    val roleMessages = activity.getRoleRepository().roleMessages()
    if (roleMessages != null) {
        activity.roleMessagesState.value = roleMessages
    } else {
        // No cached messages yet: keep collecting the shared flow, which never completes.
        activity.getRoleRepository().pageDataFlow.collect(EventCollector(activity, 19))
    }
}

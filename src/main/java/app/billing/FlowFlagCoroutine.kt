/*
 * Emits the stored flag into the shared languageState flow when invoked.
 */
package app.billing

import com.me.aichat.common.SharedFlows

class FlowFlagCoroutine(private val enabled: Boolean) {
    suspend fun invoke() {
        SharedFlows.languageState.emit(enabled)
    }
}

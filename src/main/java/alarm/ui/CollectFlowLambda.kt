/*
 * Copies every SharedFlows.languageState emission into the given MutableState, casting each one to
 * Boolean, and suspends its caller for as long as collection runs.
 */
package alarm.ui

import androidx.compose.runtime.MutableState
import com.me.aichat.common.SharedFlows
import kotlinx.coroutines.flow.collectLatest

suspend fun collectLanguage(mutableState: MutableState<Boolean>) {
    SharedFlows.languageState.collectLatest {
        mutableState.value = it as Boolean
    }
}

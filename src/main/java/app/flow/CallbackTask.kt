/*
 * Turns one stored payload into a no-argument function whose behaviour is chosen by an integer
 * tag. Each tag casts the payload to one expected type. It then reports the type's simple class
 * name, compares it with the default UI state, reads the pager page or an intent extra, or runs
 * the payload for its side effect and yields Unit. The caller must pair each payload with its
 * matching tag, because a mismatched type fails the cast only when invoke runs.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.flow

import alarm.AlarmScheduler2
import alarm.ui.MenuAction
import alarm.ui.ModelListAdapter
import app.proxy.StringDecoder
import app.sync.SyncAdapter
import app.ui.BaseFragment
import com.me.aichat.base.BaseComposeActivity
import com.me.aichat.base.BaseReceiver
import com.me.aichat.base.BaseService
import com.me.aichat.base.BaseViewBindingActivity
import com.me.aichat.base.BaseViewModel
import com.me.aichat.base.chat.ChatAdapterData
import com.me.aichat.ui.history.HistoryAction
import com.me.aichat.ui.web.EmptyWebActivity
import androidx.work.impl.WorkManagerImpl
import app.state.UiState
import app.state.UiState.Default as UiStateDefaults
import androidx.compose.foundation.pager.PagerState

class CallbackTask(
    val payload: Any?,
    val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Tags 10, 13, 17, 23 and 26, any tag above 27 and any tag below 1 fall through to the
        // Runnable branch.
        return when (tag) {
            1 -> (payload as SyncAdapter).javaClass.simpleName
            2 -> (payload as AlarmScheduler2).javaClass.simpleName
            3 -> (payload as Any).javaClass.simpleName
            4 -> (payload as BaseComposeActivity).javaClass.simpleName
            5 -> (payload as BaseFragment).javaClass.simpleName
            6 -> (payload as BaseReceiver).javaClass.simpleName
            7 -> (payload as BaseService).javaClass.simpleName
            8 -> (payload as BaseViewBindingActivity).javaClass.simpleName
            9 -> (payload as BaseViewModel).javaClass.simpleName
            // Yields a Boolean from equals, true only when the state equals the default.
            11 -> (payload as UiState) == UiStateDefaults
            12 -> {
                (payload as ChatAdapterData).invoke()
                // Returning Unit discards whatever invoke produced, so this branch always yields
                // Unit.
                Unit
            }
            14 -> {
                (payload as ChatAdapterData).invoke()
                Unit
            }
            // Returns the payload unchanged, including null.
            15 -> payload
            16 -> (payload as PagerState).currentPage
            18 -> {
                (payload as HistoryAction).invoke()
                Unit
            }
            19 -> {
                (payload as HistoryAction).invoke()
                Unit
            }
            20 -> {
                (payload as HistoryAction).invoke()
                Unit
            }
            21 -> (payload as ModelListAdapter).javaClass.simpleName
            22 -> {
                (payload as MenuAction).invoke()
                Unit
            }
            24 -> (payload as Any).javaClass.simpleName
            // A missing intent or missing extras yields null instead of failing.
            25 -> (payload as EmptyWebActivity).intent?.extras
                ?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            27 -> {
                (payload as WorkManagerImpl).rescheduleEligibleWork()
                Unit
            }
            else -> {
                (payload as Runnable).run()
                Unit
            }
        }
    }
}

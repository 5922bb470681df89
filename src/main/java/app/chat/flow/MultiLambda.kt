/*
 * Bundles seven unrelated no-argument callbacks behind one Function0, picking the body by lambdaId
 * and reading its inputs from the three captured slots, whose types differ per id. The bodies
 * cover chat input submission, database connection opening, a fire-and-forget animation,
 * subscription price text and plan state, a daily-price label and a work progress write. Callers
 * must pair each id with captures of the matching types, or the casts in invoke throw
 * ClassCastException.
 */
package app.chat.flow

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.DatabaseConnectionManager
import androidx.room.RoomDatabase
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.DriverHolder
import androidx.work.impl.model.SqlExecutor
import androidx.work.impl.model.WorkProgress
import app.progress.ProgressUpdater
import app.proxy.StringDecoder
import app.sqlite.ConnectionDriver
import app.subscription.PlanState
import com.me.aichat.R
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.chat.AnimateLambda
import com.me.aichat.ui.subscription.kt.PlanDefaults
import com.me.aichat.ui.subscription.kt.PlanSelected
import com.me.aichat.ui.subscription.kt.PlanUnavailable
import com.me.aichat.ui.subscription.kt.PlanUnselected
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several small lambdas grouped into one class; [lambdaId] selects the body that [invoke] runs
 * and what the three captured values are.
 */
class MultiLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val lambdaId: Int
) : Function0<Any?> {

    /**
     * Stores isSelected in capture1 and showPrice in capture2, the order branch 4 reads them in.
     */
    constructor(plan: PlanState, showPrice: MutableState<Boolean>, isSelected: State<Boolean>) :
        this(plan, isSelected, showPrice, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (lambdaId) {
            0 -> {
                val onSend = capture0 as (String) -> Unit
                val onError = capture1 as (Int) -> Unit
                val input = capture2 as MutableState<String>
                // Blank input only triggers the error callback; otherwise "  hi " is sent as "hi"
                // and the field is cleared.
                if (!input.value.isBlank()) {
                    onSend(input.value.trim())
                    input.value = ""
                } else {
                    onError(R.string.empty_message)
                }
                Unit
            }
            1 -> {
                val manager = capture0 as DatabaseConnectionManager
                // The flag is true only while configureDatabase runs, so this catches re-entry
                // from inside configuration.
                if (manager.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = ((capture1 as DriverHolder).driver as ConnectionDriver).open(capture2 as String)
                if (!manager.isConfigured) {
                    // The first connection configures the database; the finally resets the flag
                    // even when configuration throws.
                    try {
                        manager.isInitializing = true
                        DatabaseConnectionManager.configureDatabase(manager, connection)
                    } finally {
                        manager.isInitializing = false
                    }
                } else {
                    // WAL journaling gets synchronous NORMAL, any other mode FULL; every later
                    // connection is then configured and reported to the open callback.
                    if (manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlExecutor.execute(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExecutor.execute(connection, "PRAGMA synchronous = FULL")
                    }
                    DatabaseConnectionManager.configureConnection(connection)
                    manager.openCallback.onOpen(connection)
                }
                connection
            }
            2 -> {
                val scope = capture0 as CoroutineScope
                val onDone = capture1 as () -> Unit
                val animatable = capture2 as Animatable<Float, AnimationVector1D>
                // launch returns at once, so onDone runs before the animation finishes.
                scope.launch(block = AnimateLambda(animatable, null) as suspend CoroutineScope.() -> Unit)
                onDone()
                Unit
            }
            3 -> {
                val context = capture0 as Context
                val plan = capture1 as PlanState
                val showPrice: State<Boolean> = capture2 as MutableState<Boolean>
                // The price shown is the description, else the label, else PlanDefaults.FALLBACK;
                // with showPrice false the result is an empty string.
                if (showPrice.value) {
                    val template = context.getString(R.string.Just_per_monthly)
                    val placeholder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val price = plan.description ?: plan.label ?: PlanDefaults.FALLBACK
                    template.replace(placeholder, price)
                } else {
                    ""
                }
            }
            4 -> {
                val plan = capture0 as PlanState
                val showPrice: State<Boolean> = capture2 as MutableState<Boolean>
                val isSelected = capture1 as State<Boolean>
                // A plan without a description counts as unavailable even when prices are shown.
                if (showPrice.value && plan.description != null) {
                    if (isSelected.value) PlanSelected else PlanUnselected
                } else {
                    PlanUnavailable
                }
            }
            5 -> {
                val prices = capture0 as HashMap<*, *>
                val planId = capture1 as BasePlanID
                val context = capture2 as Context
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Objects.toString(prices)
                val price = prices[planId]
                // A missing entry falls back to PlanDefaults.FALLBACK; a present value that is not
                // a String makes the cast throw.
                context.getString(R.string.day, (price ?: PlanDefaults.FALLBACK) as String)
            }
            else -> {
                val updater = capture0 as ProgressUpdater
                val id = capture1 as UUID
                val workSpecId = id.toString()
                Logger.get()
                id.toString()
                val data = capture2 as Data
                Objects.toString(data)
                val workDatabase = updater.workDatabase
                // The spec lookup and the progress insert run in one transaction.
                workDatabase.beginTransaction()
                try {
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only for RUNNING work; other states leave the table
                    // unchanged but still commit.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgress(workSpecId, data)
                        val progressDao = workDatabase.workProgressDao()
                        progressDao.insert(progress)
                    } else {
                        Logger.get()
                    }
                    workDatabase.setTransactionSuccessful()
                } catch (e: Throwable) {
                    try {
                        Logger.get()
                        throw e
                    } finally {
                        workDatabase.endTransaction()
                    }
                }
                // On the success path the transaction ends here and the lambda returns null.
                workDatabase.endTransaction()
                null
            }
        }
    }
}

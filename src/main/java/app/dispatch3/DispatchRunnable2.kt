/*
 * Runs one of many small jobs on whatever thread executes it, and `kind` picks which one. Each
 * branch casts `target` and `argument` to the types that branch needs. A caller must therefore
 * pair each kind with objects of matching types, or `run` fails with a ClassCastException. Kind 2
 * runs again by posting itself to a view, and kind 4 may hand itself back to a dispatcher. Kind 4
 * is also the only branch that writes `target`, replacing it with each task it takes from the
 * queue.
 */
package app.dispatch3

import android.app.Application
import android.graphics.Typeface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.concurrent.futures.catch__2
import androidx.work.impl.model.while__2
import androidx.work.switch__2
import app.background.DelayedWorkRunner
import app.cache.ComposeHelpers
import app.compat2.RecreateHelper
import app.compat2.StartSpinnerCallback
import app.coroutines.CoroutineExceptionHandlerImpl
import app.coroutines.SuspendCallback
import app.coroutines.TaskDispatcher
import app.events.NetworkReceiver
import app.events.NetworkWatcher
import app.executor.WorkTaskExecutor
import app.fling.FlingSource
import app.fonts.TypefaceCallback
import app.foreground.ForegroundDispatcher
import app.host.ScreenCallback
import app.input.FutureUtils
import app.network.NetworkStateCallback
import app.scheduling.TaskQueue
import app.scheduling.TaskQueueHelper
import app.session.ResultCallback
import app.views.ViewSupport
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.new__2
import com.android.billingclient.api.volatile__2
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.measurement.internal.b_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.textfield.break__2
import com.google.android.material.textfield.case_
import com.google.android.material.textfield.for__2
import com.google.android.material.textfield.import__2
import com.google.common.reflect.instanceof__2
import com.google.common.util.concurrent.ListenableFuture
import com.me.aichat.common.ImageCropper
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext

// Runnable whose work is picked by [kind]; [target] and [argument] carry its operands.
class DispatchRunnable2 : Runnable {

    /**
     * Values 0 through 23 each have their own branch in run. Any other value falls through to the
     * reflective stop call at the end. Kind 17 also changes what toString returns.
     */
    @JvmField
    val kind: Int
    /**
     * This is a var only because kind 4 overwrites it with each task it polls. Every other branch
     * only reads it.
     */
    @JvmField
    var target: Any?
    @JvmField
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        // The operands are stored without any type check, so a wrong pairing only shows up later
        // as a ClassCastException when run executes.
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    // The first object becomes the argument, the second the target.
    constructor(kind: Int, argument: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * This builds kind 6. The future becomes the target and the continuation becomes the argument,
     * which is the order branch 6 casts them in.
     */
    constructor(futureToObserve: ListenableFuture<*>, continuation: SuspendCallback<*>) : this(6, futureToObserve, continuation)

    /**
     * This goes through the four-argument constructor, so the behavior becomes the argument and
     * the view becomes the target, matching branch 2.
     */
    constructor(behavior: SwipeDismissBehavior<*>?, view: View?, flag: Boolean) : this(2, behavior, view, false)

    /**
     * This is used by kind 19. If__4 runs in a finally block, so it runs even when the wrapped
     * runnable throws. That exception still propagates after if__4 returns.
     */
    private fun runAndUnlock() {
        try {
            (argument as Runnable).run()
        } finally {
            val executor = target as androidx.appcompat.app.const__2
            // if__4 is called while holding the monitor of the executor's import__3, so it is
            // serialized with other code that locks the same object.
            synchronized(executor.import__3) { executor.if__4() }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // The callback is read from the FlingSource's kind field. When it is null, the
                // typeface is simply dropped.
                val callback = (target as FlingSource).kind as TypefaceCallback?
                if (callback != null) {
                    callback.onFontRetrieved(argument as Typeface?)
                }
            }
            1 -> (target as CallbackDispatcher).accept(argument)
            2 -> {
                // While the drag helper reports that it is still settling, this runnable reposts
                // itself for the view's next animation frame. It stops repeating once
                // continueSettling returns false or no helper exists.
                val swipeHelper = (argument as SwipeDismissBehavior<*>).viewDragHelper
                if (swipeHelper != null && swipeHelper.continueSettling()) {
                    ViewSupport.tagMap
                    (target as View).postOnAnimation(this)
                }
            }
            3 -> {
                val dispatcher = target as TaskDispatcher
                (argument as SuspendCallback<Unit>).complete(dispatcher, Unit)
            }
            // Kind 4 drains a queue on this thread. The target is the first task to run, and each
            // later task is polled from the queue in the argument.
            4 -> try {
                // Steps counts the tasks run in this call. From the sixteenth task onward,
                // shouldYield is asked after every task, not just once.
                var steps = 0
                while (true) {
                    try {
                        (target as Runnable).run()
                    } catch (throwable: Throwable) {
                        // An exception from one task is reported and swallowed, so later tasks in
                        // the queue still run.
                        CoroutineExceptionHandlerImpl.reportException(
                            EmptyCoroutineContext, throwable)
                    }
                    val nextTask = (argument as TaskQueue).poll()
                    // The loop exits normally once the queue is empty, and the outer catch is not
                    // involved.
                    if (nextTask == null) return
                    target = nextTask
                    if (++steps >= 16) {
                        val queue = argument as TaskQueue
                        if (TaskQueueHelper.shouldYield(queue.dispatcher, queue)) {
                            val queue2 = argument as TaskQueue
                            // Target already holds the task just polled. When this same runnable
                            // is rescheduled, it therefore resumes with that task instead of
                            // losing it.
                            TaskQueueHelper.scheduleNext(queue2.dispatcher, queue2, this)
                            return
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // This handles a failure outside the per-task catch, for example in poll or
                // shouldYield. The pending count is lowered under the queue lock and the error is
                // rethrown.
                val queue = argument as TaskQueue
                synchronized(queue.lock) {
                    TaskQueue.pendingCount.decrementAndGet(queue)
                }
                throw throwable
            }
            5 -> {
                switch__2.if__4()
                DelayedWorkRunner.logTag
                val workSpecs = arrayOf<while__2>(target as while__2)
                (argument as DelayedWorkRunner).scheduler.schedule(workSpecs)
            }
            6 -> {
                // Kind 6 hands the result of a ListenableFuture to a continuation. A cancelled
                // future cancels the continuation with no cause.
                val future = target as ListenableFuture<*>
                val continuation = argument as SuspendCallback<Any?>
                if (future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        val uninterruptibly = catch__2.getUninterruptibly(future)
                        continuation.resumeWith(Result.success(uninterruptibly))
                    } catch (ex: ExecutionException) {
                        // A failed future resumes the continuation with its cause. If the cause is
                        // null, a NullPointerException is thrown from run and the continuation is
                        // not resumed.
                        val result = ex.cause ?: throw NullPointerException()
                        continuation.resumeWith(Result.failure(result))
                    }
                }
            }
            7 -> run {
                // The worker for the id is looked up while holding the processor lock. Processing
                // stops if there is no worker, no workSpec, or new__3 returns false.
                val processor = (argument as ForegroundDispatcher).workManager.processor
                val workSpecId = target as String
                val workSpec = synchronized(processor.lock) {
                    processor.findWorker(workSpecId)?.workSpec
                } ?: return@run
                if (!workSpec.new__3()) return@run
                val track = argument as ForegroundDispatcher
                // The workSpec and its tracking job are stored under the same derived key, both
                // while holding track.lock, so the two maps change together.
                synchronized(track.lock) {
                    track.workSpecById[ComposeHelpers.toWorkSpecInfo(workSpec)] = workSpec
                    val tracker = track.constraintsTracker
                    val taskExecutor = (track.taskExecutor as WorkTaskExecutor).dispatcher
                    track.trackedJobs[ComposeHelpers.toWorkSpecInfo(workSpec)] =
                        androidx.work.impl.constraints.const__2.if__4(tracker, workSpec, taskExecutor, track)
                }
            }
            8 -> {
                // Kinds 8, 10 and 12 follow the same pattern. Each calls switch__3 with 24, a
                // per-kind second value (9, 7 or 3) and the same fixed result. That result is then
                // passed to the listener.
                val clientImpl = target as new__2
                val result = volatile__2.const__3
                clientImpl.switch__3(24, 9, result)
                (argument as PurchasesResponseListener).onQueryPurchasesResponse(
                    result, zzco.zzl())
            }
            9 -> {
                val future = target as Future<*>
                // This acts only while the future is still pending. Cancel(true) may interrupt it,
                // and the argument runnable runs afterwards if one is present. A future that has
                // already finished leaves the argument unrun.
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!")
                    (argument as Runnable?)?.run()
                }
            }
            10 -> {
                val clientImpl = target as new__2
                val result = volatile__2.const__3
                clientImpl.switch__3(24, 7, result)
                (argument as ProductDetailsResponseListener).onProductDetailsResponse(result, ArrayList())
            }
            11 -> {
                val clientImpl = target as new__2
                val result = argument as BillingResult
                // The result is delivered to the PurchasesUpdatedListener held by case__2 with a
                // null purchase list. Without a listener, only a log line is written.
                if (clientImpl.case__2.new__3 != null) {
                    (clientImpl.case__2.new__3 as PurchasesUpdatedListener).onPurchasesUpdated(result, null)
                } else {
                    zze.zzl("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }
            12 -> {
                val clientImpl = target as new__2
                val result = volatile__2.const__3
                clientImpl.switch__3(24, 3, result)
                (argument as ResultCallback).onResult(result)
            }
            13 -> {
                val holder = argument as for__2
                // The watcher is removed from the EditText before case__2(true) is called on the
                // same holder.
                val watcher = (holder.for__3 as case_).case__2
                (target as EditText).removeTextChangedListener(watcher)
                (holder.for__3 as case_).case__2(true)
            }
            14 -> {
                // The popup state is passed to break__3 first and then stored in const__3, so
                // break__3 still sees the previous stored value.
                val showing = (target as AutoCompleteTextView).isPopupShowing
                val breakHolder = argument as break__2
                (breakHolder.throw__3 as com.google.android.material.textfield.const__2).break__3(showing)
                (breakHolder.throw__3 as com.google.android.material.textfield.const__2).const__3 = showing
            }
            15 -> {
                val watcher = ((argument as for__2).for__3 as com.google.android.material.textfield.const__2).case__2
                (target as AutoCompleteTextView).removeTextChangedListener(watcher)
            }
            16 -> {
                val watcher = ((argument as for__2).for__3 as import__2).case__2
                (target as EditText).removeTextChangedListener(watcher)
            }
            17 -> {
                val callback = argument as b_2
                val future = target as ListenableFuture<*>
                // An ExecutionException passes its cause to if__4, and that cause may be null. Any
                // other throwable is passed as it is. Only a future that completed cleanly reaches
                // for__3.
                try {
                    FutureUtils.getDone(future)
                } catch (ex: ExecutionException) {
                    callback.if__4(ex.cause)
                    return
                } catch (t: Throwable) {
                    callback.if__4(t)
                    return
                }
                callback.for__3()
            }
            18 -> {
                val transformation = target as ImageCropper
                val ex = argument as RuntimeException?
                val name = transformation.getDefaultName()
                // This branch always throws. The argument, if any, becomes the cause, and the
                // message names the cropper from getDefaultName.
                throw RuntimeException("Transformation " + name + " crashed with exception.", ex)
            }
            19 -> runAndUnlock()
            20 -> {
                val connectivityManager = (argument as NetworkWatcher).connectivityManager
                val networkCallback = target as NetworkStateCallback
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            21 -> {
                val context = (argument as NetworkWatcher).context
                val networkReceiver = target as NetworkReceiver
                context.unregisterReceiver(networkReceiver)
            }
            // The argument is stored as it is, and a null argument clears hostActivity.
            22 -> {
                (target as StartSpinnerCallback).hostActivity = argument
            }
            23 -> {
                (target as Application).unregisterActivityLifecycleCallbacks(argument as StartSpinnerCallback)
            }
            else -> try {
                // The method taking a reason string is preferred when it was found. Otherwise the
                // two-argument stopMethod is used. An exception thrown inside the invoked method
                // arrives as InvocationTargetException and lands in the final catch.
                val method: Method? = RecreateHelper.stopWithReasonMethod
                val argument = argument
                val target = target
                if (method != null) {
                    method.invoke(target, argument, false, "AppCompat recreation")
                } else {
                    RecreateHelper.stopMethod.invoke(target, argument, false)
                }
            } catch (e: RuntimeException) {
                // The check compares the exact class, so a subclass such as IllegalStateException
                // is swallowed even when its message starts with "Unable to stop".
                if (e.javaClass == RuntimeException::class.java
                    && e.message?.startsWith("Unable to stop") == true) {
                    throw e
                }
            } catch (t: Throwable) {
                // Any other failure is ignored.
            }
        }
    }

    /**
     * For kind 17, a new entry holding the callback is linked after the current holder of the
     * ScreenCallback description. That entry then becomes the holder before the description is
     * turned into text. Every other kind uses the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val sequence = ScreenCallback.describe(this)
                val tail = instanceof__2(20, false)
                (sequence.holder as instanceof__2).import__3 = tail
                sequence.holder = tail
                tail.throw__3 = argument as b_2?
                return sequence.toString()
            }
        }
        return super.toString()
    }
}

/*
 * Runs in one of two roles chosen by the constructor, reusing the same fields with different
 * types. Built from a runner and flag, it keeps at most one tracked Job, swapping it under a Mutex
 * through replaceJob and clearJob. Built from a Context, it holds a list of observers, runs a
 * start-up task, and broadcasts version changes through dispatchInvalidate under a monitor.
 * Methods of one role cast fields to the other role's types, so they only work on an instance from
 * the matching constructor.
 */
package paging.runner

import android.content.Context
import androidx.paging.e1_2
import androidx.paging.j1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.tasks2.TaskRunnable
import app.tracking.DispatchTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class PagingInvalidator {

    // Either the single runner or the callback executor, depending on the constructor used.
    @JvmField
    val executor: Any

    @JvmField
    var scheduled: Boolean = false

    // Either the mutex guarding the running job or the list of registered observers.
    @JvmField
    val observers: Any

    // Either the monitor for the observer state or the currently running job.
    @JvmField
    var lock: Any? = null

    @JvmField
    var version = 0

    constructor(singleRunner: j1_2, scheduled: Boolean) {
        executor = singleRunner
        this.scheduled = scheduled
        observers = Mutex()
    }

    constructor(context: Context) {
        executor = GlChecks.createExecutor()
        observers = CopyOnWriteArrayList<ConnectionObj>()
        lock = Any()
        version = 0
        (executor as Executor).execute(TaskRunnable(26, this, context))
    }

    fun dispatchInvalidate(versionToInvalidate: Int) {
        val observerList = observers as CopyOnWriteArrayList<ConnectionObj>
        // The list's iterators work on snapshots, so removing entries inside this loop is allowed.
        for (observer in observerList) {
            if (observer.ref.get() == null) {
                observerList.remove(observer)
            }
        }
        val itr: Iterator<ConnectionObj>
        synchronized(lock!!) {
            // A repeat of an already scheduled version returns early, so calling twice with 3
            // notifies observers only once.
            if (scheduled && version == versionToInvalidate) {
                return
            }
            scheduled = true
            version = versionToInvalidate
            // The snapshot is taken under the monitor, but tasks go to each observer's executor
            // after the monitor is released.
            itr = observerList.iterator()
        }
        var obs: ConnectionObj
        while (itr.hasNext()) {
            obs = itr.next()
            val task = DispatchTask(obs, 1)
            obs.callbackExecutor.execute(task)
        }
    }

    fun getVersion(): Int = synchronized(lock!!) { version }

    suspend fun clearJob(jobToKill: Job) {
        (observers as Mutex).withLock {
            // Identity check: a job that has already been replaced cannot clear its successor.
            if (jobToKill === lock) lock = null
        }
    }

    suspend fun replaceJob(
        versionBeforeRead: Int,
        newJob: Job
    ): Boolean = (observers as Mutex).withLock {
        val liveJob = lock as Job?
        if (liveJob != null && liveJob.isActive) {
            // Keep the running job unless the new one has a higher version, or an equal one while scheduled.
            if (version >= versionBeforeRead && (version != versionBeforeRead || !scheduled)) {
                return false
            }
        }

        liveJob?.cancel(e1_2(executor as j1_2))
        // The old job has finished before the new one is stored.
        liveJob?.join()
        lock = newJob
        version = versionBeforeRead
        true
    }

    companion object {
        @JvmField
        var instance: PagingInvalidator? = null

        @JvmStatic
        fun getInstance(context: Context): PagingInvalidator {
            // The class monitor makes creation happen once even under concurrent first calls.
            synchronized(PagingInvalidator::class.java) {
                if (instance == null) {
                    instance =
                        PagingInvalidator(context)
                }
                return instance!!
            }
        }
    }

}

/*
 * Ties a coroutine Job to an Android Lifecycle. start registers this observer, onDestroy then
 * cancels the job, and detach unregisters it. await waits through LifecycleWaiter for the
 * lifecycle to reach the started state. start must run before the lifecycle is destroyed, or the
 * job is never cancelled.
 */
package app.defaults;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwner;

import app.util.LifecycleWaiter;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LifecycleJobObserver implements SuspendTask, androidx.lifecycle.DefaultLifecycleObserver {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final Job job;

    public LifecycleJobObserver(androidx.lifecycle.Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }


    @Override
    public final void start() {
        lifecycle.addObserver(this);
    }

    @Override
    public final Object await(Continuation continuation) {
        Object result = LifecycleWaiter.INSTANCE.awaitStarted(lifecycle, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and later
        // resumes through continuation; any other result means the wait ended at once and is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else return Unit.INSTANCE;
    }

    @Override
    public final void detach() {
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Passing null cancels the job with the default cancellation cause.
        job.cancel(null);
    }
}

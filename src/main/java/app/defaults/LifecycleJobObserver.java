package app.defaults;

import jobs.Job;

import androidx.lifecycle.throws__2;

import app.util.LifecycleWaiter;
import app.work.model.LoadPageContinuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Ties a job's life to a lifecycle: start registers this observer and detach removes it.
 */
public final class LifecycleJobObserver implements SuspendTask, androidx.lifecycle.try__2 {
    public final androidx.lifecycle.super__2 lifecycle;
    public final Job job;

    public LifecycleJobObserver(androidx.lifecycle.super__2 lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }


    @Override
    public final void start() {
        lifecycle.if__4(this);
    }

    @Override
    public final Object await(LoadPageContinuation continuation) {
        Object result = LifecycleWaiter.awaitStarted(lifecycle, continuation);
        // The suspension marker is passed through so the caller suspends; any other result means
        // the wait already finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else return Unit.INSTANCE;
    }

    @Override
    public final void detach() {
        lifecycle.for__3(this);
    }

    @Override
    public final void super__3(throws__2 owner) {
        // Cancels the whole job when this callback fires, with no cause given.
        job.cancel(null);
    }
}

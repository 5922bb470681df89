/*
 * Connects the platform job scheduler to a JobIntentService. Starting a job records its parameters
 * and launches a background task held on the service. Stopping the job cancels that task and
 * clears the parameters while holding lockObject.
 */
package app.compat2;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

public final class JobServiceBridge extends JobServiceEngine {
    public final JobIntentService jobService;
    public JobParameters jobParams;
    public final Object lockObject = new Object();

    @Override
    public final boolean onStartJob(JobParameters jobParams) {
        this.jobParams = jobParams;
        final JobIntentService service = this.jobService;
        // The task is created only when none exists, so a repeated start does not launch a second
        // one.
        if (service.throw__3 == null) {
            service.throw__3 = new ModelListener(service);
            service.throw__3.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        return true;
    }

    public JobServiceBridge(final JobIntentService js) {
        super(js);
        this.jobService = js;
    }

    @Override
    public final boolean onStopJob(final JobParameters jobParams) {
        final AsyncTask task = this.jobService.throw__3;
        if (task != null) {
            // cancel(false) marks the task cancelled without interrupting a thread that is already
            // running it.
            task.cancel(false);
        }
        final Object lockObject = this.lockObject;
        synchronized (lockObject) {
            // jobParams is cleared inside the lock, and returning true asks the scheduler to
            // reschedule the job.
            this.jobParams = null;
            return true;
        }
    }
}

/*
 * Adapts Status results to a TaskCompletionSource: a failed Status becomes an ApiException on the
 * task, and setResult lets TaskUtil choose between success and an ApiException.
 */
package activityrecognition;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A ResultHolder which sets the result on a Task, as well as translating the Status code into an
 * ApiException and tolerating null status.
 *
 */
public final class NullableResultHolder implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource taskSource;

    public NullableResultHolder(TaskCompletionSource taskCompletionSource) {
        // Checks at construction, so a missing task source shows up here rather than when a result
        // arrives.
        Preconditions.checkNotNull(taskCompletionSource);
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        // A null status is dropped, which leaves the task incomplete rather than failing it.
        if (status == null) {
            return;
        }
        ApiException statusException = new ApiException(status);
        this.taskSource.setException((Exception) statusException);
    }

    @Override
    public final void setResult(Object status) {
        TaskUtil.setResultOrApiException((Status) status, null, this.taskSource);
    }
}

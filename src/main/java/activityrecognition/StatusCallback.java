/*
 * Binder callback that finishes a task from a Status: TaskUtil sets the result on success, or an
 * ApiException otherwise.
 */
package activityrecognition;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A StatusCallback implementation.
 *
 */
public final class StatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public StatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.taskSource);
    }
}

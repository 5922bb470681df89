/*
 * Completes a Play services task with Boolean.TRUE when the remote status callback reports
 * success, or fails it with an ApiException built from the status.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public BooleanStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // The try-variant does not throw if the task was already completed, so a repeated callback
        // is harmless.
        TaskUtil.trySetResultOrApiException(status, Boolean.TRUE, this.taskSource);
    }
}

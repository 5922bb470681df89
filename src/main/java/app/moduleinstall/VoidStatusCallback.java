/*
 * Completes a Play services task with a null result when the remote status callback reports
 * success, or fails it with an ApiException built from the status.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class VoidStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public VoidStatusCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // Only success or failure is reported here, unlike the Boolean variant, which carries
        // TRUE.
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
    }
}

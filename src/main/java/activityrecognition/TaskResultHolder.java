package activityrecognition;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A ResultHolder which sets the result on a Task, as well as translating the Status code into an
 * ApiException.
 *
 */
public final class TaskResultHolder implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * Wraps the status in an ApiException; setException throws if the task is already complete.
     */
    @Override
    public final void setFailedResult(Status status) {
        ApiException ex = new ApiException(status);
        this.taskSource.setException(ex);
    }

    /**
     * A success status completes the task with null, and any other status fails it. A non-Status
     * argument fails the cast.
     */
    @Override
    public final void setResult(Object status) {
        TaskUtil.setResultOrApiException((Status)status, null, this.taskSource);
    }
}

/*
 * Settles one task from whichever callback matches the request kind fixed at construction: 0
 * availability, 1 plain status, 2 install response, 3 intent response. A callback that does not
 * match goes to the zaa base method and leaves this task untouched.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallTaskCallback extends zaa {
    /**
     * Picks the single override that completes the task. For example, with 2 only zad settles it,
     * using the ModuleInstallResponse as the result, while zab, zac and zae defer to the base
     * class.
     */
    public final int requestType;
    public final TaskCompletionSource taskSource;

    public ModuleInstallTaskCallback(int requestType, TaskCompletionSource taskSource) {
        this.requestType = requestType;
        this.taskSource = taskSource;
    }

    @Override
    public void zab(Status status) {
        if (requestType != 1) {
            super.zab(status);
        } else {
            // A status-only reply has no payload, so success gives the task a null result.
            TaskUtil.trySetResultOrApiException(status, null, taskSource);
        }
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse response) {
        if (requestType != 3) {
            super.zac(status, response);
        } else {
            // On success the intent response becomes the task result; on failure the status
            // becomes an ApiException.
            TaskUtil.trySetResultOrApiException(status, response, taskSource);
        }
    }

    @Override
    public void zad(Status status, ModuleInstallResponse response) {
        if (requestType != 2) {
            super.zad(status, response);
        } else {
            TaskUtil.trySetResultOrApiException(status, response, taskSource);
        }
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse response) {
        if (requestType != 0) {
            super.zae(status, response);
        } else {
            TaskUtil.trySetResultOrApiException(status, response, taskSource);
        }
    }
}

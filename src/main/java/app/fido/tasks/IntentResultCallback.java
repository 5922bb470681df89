/*
 * Completes a Play services task from a status and a PendingIntent. When zzb is called back, it
 * wraps the pending intent in a zzt and passes it with the status to
 * TaskUtil.setResultOrApiException, which either sets that value as the result of taskSource or
 * fails the task with an ApiException built from the status.
 */
package app.fido.tasks;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentResultCallback extends zzu {
    public final TaskCompletionSource taskSource;
    public final int kind;

    public IntentResultCallback(final int kind, final TaskCompletionSource taskSource) {
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(final Status status, final PendingIntent pendingIntent) {
        // Case 0 and the default branch make the same call, so the value of kind does not change
        // the outcome.
        switch (kind) {
            default:
                TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.taskSource);
                return;
            case 0:
                TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.taskSource);
                break;
        }
    }
}

/*
 * Callback task of type 1 whose zzc clears the flag of the ListenerRequestCall in throw__3. It
 * then removes the LocationCallback in while__3 from the client in super__3, and completes the
 * task of the CallbackHolder in import__3 with null.
 */
package activityrecognition;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import callback.CallbackHolder;

/**
 * A request for api service to removing the listener for locations updates.
 *
 */
public final class RemoveLocationUpdatesCall extends CallbackTask {
    public final androidx.work.impl.model.break__2 workSpec;

    public RemoveLocationUpdatesCall(TaskCompletionSource source, androidx.work.impl.model.break__2 workSpec) {
        super(1, source);
        this.workSpec = workSpec;
    }

    @Override
    public final void zzc() {
        ((ListenerRequestCall) this.workSpec.throw__3).flag = false;
        ((FusedLocationProviderClient) this.workSpec.super__3).removeLocationUpdates((LocationCallback) this.workSpec.while__3);
        // A null holder is skipped; trySetResult leaves an already completed task unchanged.
        CallbackHolder holder = (CallbackHolder) this.workSpec.import__3;
        if (holder != null) {
            ((TaskCompletionSource) holder.taskSource).trySetResult(null);
        }

    }
}

package activityrecognition;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call that either sets the client's last location on the task source, or passes the task
 * source to the client wrapped in a CallbackTask.
 *
 */
public final class StatusCallType implements RemoteCall {

    /**
     * Shared instances. Type 0 answers with the client's last location; any other type registers a
     * CallbackTask of type 1.
     */
    public static final StatusCallType LAST_LOCATION;

    public static final StatusCallType LOCATION_UPDATES;
    public final int type;

    public StatusCallType(int i) {
        this.type = i;
    }

    static {
        final StatusCallType locationUpdatesCall = new StatusCallType(1);
        LOCATION_UPDATES = locationUpdatesCall;
        LAST_LOCATION = new StatusCallType(0);
    }

    @Override
    public final void accept(Object object, Object object2) throws RemoteException {
        zzaz client = (zzaz)object;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        switch (this.type) {

            // Completes synchronously with the value the client returns.
            case 0: {
                taskCompletionSource.setResult(client.zzA());

            } break;
            // Every nonzero type lands here; the task completes later through the CallbackTask.
            default: {
                client.zzK(new CallbackTask(1, taskCompletionSource));

            }
        }

    }
}

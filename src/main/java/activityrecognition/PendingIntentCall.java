package activityrecognition;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call that passes a PendingIntent to the client. Type 0 reports the status through a
 * TaskResultHolder; other types complete the task source directly.
 *
 */
public final class PendingIntentCall implements RemoteCall {
    public final PendingIntent intent;
    public final int type;

    /**
     * The value n selects the branch taken in accept.
     */
    public PendingIntentCall(int n, PendingIntent pendingIntent) {
        this.type = n;
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object object, Object object2) throws RemoteException {
        int n = this.type;
        zzaz client = (zzaz) object;
        TaskCompletionSource source = (TaskCompletionSource) object2;
        // Type 0 passes a TaskResultHolder, so the task completes from the status the client
        // reports. Every other type completes the task with null right after the call.
        switch (n) {

            default: {
                client.zzt(intent);
                source.setResult(null);

            } break;

            case 0: {
                TaskResultHolder holder = new TaskResultHolder(source);
                client.zzx(this.intent, holder);

            } break;
        }

    }
}

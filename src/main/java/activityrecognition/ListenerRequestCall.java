/*
 * Remote call that, while its flag is true, passes the holder's listener key and a type 0
 * CallbackTask to zzaz's zzH. The flag starts true; RemoveLocationUpdatesCall clears it before
 * removing the updates.
 */
package activityrecognition;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call that hands the listener key of the holder to the client while the flag is set.
 *
 */
public final class ListenerRequestCall extends FlagBase {
    public final ListenerHolder listenerHolder;

    /**
     * The client argument is not stored.
     */
    public ListenerRequestCall(FusedLocationProviderClient client, ListenerHolder holder) {
        super();
        this.listenerHolder = holder;
        this.flag = true;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        zzaz locationClient = (zzaz)client;
        TaskCompletionSource source = (TaskCompletionSource)taskSource;
        if (this.flag) {
            CallbackTask callback = new CallbackTask(0, source);
            try {
                ListenerHolder.ListenerKey listenerKey = this.listenerHolder.getListenerKey();
                // If the key is null or the flag is false, the method returns without completing
                // the task. A RuntimeException from getListenerKey or zzH fails the task instead.
                if (listenerKey != null) {
                    locationClient.zzH(listenerKey, callback);
                    return;
                }
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        }
    }
}
